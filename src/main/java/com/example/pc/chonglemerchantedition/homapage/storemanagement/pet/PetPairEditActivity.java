/*
 * Edits an existing pet pairing listing. The intent's extras pre-fill the form, the merchant can
 * change the fields and pick up to nine new photos, and Save posts everything as a multipart form
 * to the pairing edit endpoint, while the delete icon posts only the user and listing ids to the
 * pairing delete endpoint. Values move from the intent into the CW_* fields and then into the
 * views in initView, and back from the views into the CW_* fields in onClick before initBaoCun
 * reads them; sex alone is kept current by the radio group listener. Picked photos live in
 * selectList, which the grid adapter, the picker and the upload all read.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.pet;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.GridImageAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 配对编辑
 */
public class PetPairEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each bound field is filled by PetPairEditActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and set back to null by its unbind.
     */
    @BindView(R.id.pet_pair_edit_linear_back)
    LinearLayout petPairEditLinearBack;
    @BindView(R.id.pet_pair_edit_img_shanchu)
    ImageView petPairEditImgShanchu;
    @BindView(R.id.pet_pair_edit_rb_sex_boy)
    RadioButton petPairEditRbSexBoy;
    @BindView(R.id.pet_pair_edit_rb_sex_girl)
    RadioButton petPairEditRbSexGirl;
    @BindView(R.id.pet_pair_edit_et_age)
    EditText petPairEditEtAge;
    @BindView(R.id.pet_pair_edit_rg_sex)
    RadioGroup petPairEditRgSex;
    @BindView(R.id.pet_pair_edit_et_pinzhong)
    EditText petPairEditEtPinzhong;
    @BindView(R.id.pet_pair_edit_et_jiage)
    EditText petPairEditEtJiage;
    @BindView(R.id.pet_pair_edit_et_dizhi)
    EditText petPairEditEtDizhi;
    @BindView(R.id.pet_pair_edit_et_jianjie)
    EditText petPairEditEtJianjie;
    @BindView(R.id.pet_pair_edit_et_phone)
    EditText petPairEditEtPhone;
    @BindView(R.id.pet_pair_edit_recycler)
    RecyclerView petPairEditRecycler;
    @BindView(R.id.pet_pair_edit_btn)
    Button petPairEditBtn;

    /**
     * Merchant id and listing id taken from the intent; both are sent with save and with delete.
     */
    private String user_id,id; // 定义user_id
    /**
     * Every picked file is uploaded with this type, whatever its real format.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private GridImageAdapter adapter;
    /**
     * Current picked photos, replaced as a whole in onActivityResult, so the adapter must be
     * handed the new list each time; while it is empty, save sends the original image value
     * instead of files.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Caps both the picker and the grid's add tile at nine photos.
     */
    private int maxSelectNum = 9;
    /**
     * Limits the album and camera pickers to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private int themeId;
    /**
     * Set by showPop and set back to null by closePopupWindow.
     */
    private PopupWindow pop;

    // 提交的数据
    private String CW_sex, CW_age, CW_type, CW_price,CW_contail,CW_address,CW_phone,image;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields through the generated PetPairEditActivity_ViewBinding,
        // which looks each id up in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pet_pair_edit;
    }

    @Override
    protected void initView() {
        // Set here because both the album and the camera builders in showPop read it.
        themeId = R.style.picture_default_style;
        initWidget();
        // Both ids are read once here and reused unchanged by save and delete.
        user_id = getIntent().getStringExtra("user_id");
        id = getIntent().getStringExtra("id");


        // 性别
        CW_sex = getIntent().getStringExtra("sex");
        // The sex extra must be present: "1" checks the male button, "0" the female one, and any
        // other value checks neither, leaving that raw value in CW_sex for saving unless a button
        // is picked later. The listener is attached further down, so these setChecked calls do not
        // run it; CW_sex already holds the matching code.
        if (CW_sex.equals("1")){
            petPairEditRbSexBoy.setChecked(true);
        }else if (CW_sex.equals("0")){
            petPairEditRbSexGirl.setChecked(true);
        }


        // 年龄
        CW_age = getIntent().getStringExtra("age");
        petPairEditEtAge.setText(CW_age);

        // 电话
        CW_phone = getIntent().getStringExtra("phone");
        petPairEditEtPhone.setText(CW_phone);

        // 价格
        CW_price = getIntent().getStringExtra("price");
        // A price containing "面议" shows an empty field, and an empty field is saved as "面议", as
        // the add screen does. A missing "price" extra throws here.
        if (CW_price.contains("面议")){
            petPairEditEtJiage.setText("");
        }else {
            petPairEditEtJiage.setText(CW_price);
        }

        // 地址
        CW_address = getIntent().getStringExtra("address");
        petPairEditEtDizhi.setText(CW_address);

        // 品种
        CW_type = getIntent().getStringExtra("type");
        petPairEditEtPinzhong.setText(CW_type);

        // 介绍
        CW_contail = getIntent().getStringExtra("contail");
        petPairEditEtJianjie.setText(CW_contail);

        // 原本图片，如若不改则用原本图片
        image = getIntent().getStringExtra("image");

        // Keeps CW_sex in step with the radio buttons; the save path never reads the buttons, so
        // this listener is the only way a changed sex reaches the request.
        petPairEditRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (R.id.pet_pair_edit_rb_sex_boy == i) {  // 男
                    CW_sex = "1";
                } else if (R.id.pet_pair_edit_rb_sex_girl == i) { //女
                    CW_sex = "0";
                }
            }
        });

        // All three clicks go to onClick below, which tells them apart by view id.
        petPairEditLinearBack.setOnClickListener(this);
        petPairEditImgShanchu.setOnClickListener(this);
        petPairEditBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pet_pair_edit_linear_back:  // 返回
                finish();
                break;
            case R.id.pet_pair_edit_img_shanchu:  // 删除
                initDelete();
                break;
            case R.id.pet_pair_edit_btn:  // 保存
                // The edited fields are copied into the CW_* values right before saving, because
                // initBaoCun reads only those copies; sex is not read here.
                CW_age = petPairEditEtAge.getText().toString();
                CW_type = petPairEditEtPinzhong.getText().toString();
                CW_price = petPairEditEtJiage.getText().toString();
                if (CW_price.equals("")) {
                    CW_price = "面议";
                }
                CW_contail = petPairEditEtJianjie.getText().toString();
                CW_address = petPairEditEtDizhi.getText().toString();
                CW_phone = petPairEditEtPhone.getText().toString();
                initBaoCun();
                break;
        }
    }

    // 保存
    private void initBaoCun() {
        // The dialog is dismissed on the UI thread once the request ends; finish() only on code "0".
        final ZLoadingDialog dialog = new ZLoadingDialog(PetPairEditActivity.this);
        // The dialog stays up until one of the request callbacks dismisses it on the UI thread.
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)
                .setLoadingColor(Color.LTGRAY)
                .setHintText("Loading...")
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .show();
        // A new client is built for each save; the call runs on OkHttp's own thread and reports
        // back through the callback below.
        OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // With no new photos, the image value from the intent is posted as a plain "image" field;
        // with photos, only the files go up as repeated "img[]" parts and "image" is left out,
        // e.g. two picks give two img[] parts and no image field.
        if (selectList.size() == 0){
            builder.addFormDataPart("image",image);
            Log.e("id-----",id +"initData: "+user_id);
        }else {
            if (selectList != null) {
                for (int i = 0; i < selectList.size(); i++) {
                    // Each LocalMedia path is treated as a local file path; the file's bytes are
                    // read when the request body is written.
                    File file = new File(String.valueOf(selectList.get(i).getPath()));
                    Log.e("编辑宠物配对图片地址：" + i, "uploadImg: " + selectList.get(i).getPath());
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    try {
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    builder.addFormDataPart("img[]", file.getName(),
                            RequestBody.create(MEDIA_TYPE_PNG, file));
                }
            }
        }

        // The text fields follow the photo parts; sex comes from the intent or the radio listener,
        // the rest from onClick.
        builder.addFormDataPart("user_id", user_id); // 商家id
        builder.addFormDataPart("id", id); // 编辑商品id
        builder.addFormDataPart("phone", CW_phone); // 电话
        builder.addFormDataPart("price", CW_price); // 价格
        builder.addFormDataPart("age", CW_age); // 年龄
        builder.addFormDataPart("sex", CW_sex); //性别
        builder.addFormDataPart("type", CW_type); // 品种
        builder.addFormDataPart("address", CW_address); // 地址
        builder.addFormDataPart("contail", CW_contail); // 宠物介绍
        Log.e("编辑配对宠物---","BaoCun: "+image);
        MultipartBody multipartBody = builder.build();
        Request request = new Request.Builder()
                .url(Concat.PET_PEIDUI_EDIT)
                .post(multipartBody)
                .build();

        // enqueue returns at once and both callbacks run on a background thread, so every UI
        // change is posted with runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("编辑配对宠物失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        ToastUtil.makeText(PetPairEditActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in result for both the log line
                // and the JSON parse.
                final String result = response.body().string();
                System.out.println("编辑配对宠物成功：response = " + result);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(result);
                            // Success is the string code "0": a toast, then the screen closes. Any
                            // other code shows the server's msg and keeps the form open. A
                            // non-JSON reply or a missing key only prints the stack trace, and the
                            // dialog is already gone.
                            if (object.getString("code").equals("0")) {
                                Toast.makeText(PetPairEditActivity.this, "编辑成功", Toast.LENGTH_LONG).show();
                                finish();
                            } else {
                                ToastUtil.makeText(PetPairEditActivity.this, object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
    }

    // 删除
    private void initDelete() {
        // Delete sends only the two ids, as a plain form.
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("user_id", user_id);
        maps.put("id", id);
        // No loading dialog is shown; only a failed connection gets a toast.
        OkHttp3Utils.doPost(Concat.PET_PEIDUI_DETELE, maps, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(PetPairEditActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any server reply, whatever its content, is logged and then closes the screen;
                // this callback runs off the UI thread.
                Log.e("宠物配对删除---------", "onResponse: " + response.body().string());
                finish();
            }
        });
    }


    //添加图片布局
    private void initWidget() {
        // Three-column photo grid; the adapter gets the add-tile listener, the shared selectList
        // and the nine-photo cap.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        petPairEditRecycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        petPairEditRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Skips the preview when nothing is picked; position indexes selectList directly.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // The value from pictureToVideo picks the previewer: case 1 opens the image
                    // preview over the whole list, cases 2 and 3 open a single video or audio
                    // path.
                    int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(PetPairEditActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(PetPairEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(PetPairEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    //点击添加图片权限设置
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Asks for storage write permission before the chooser opens; requestEach emits one
            // Permission for each requested name, here just one, so each tap opens the sheet at
            // most once.
            RxPermissions mRxPermission = new RxPermissions(PetPairEditActivity.this);
            mRxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                showPop();
                            } else {
                                Toast.makeText(PetPairEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    //添加图片显示
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        // The transparent background lets outside touches dismiss the popup along with
        // setOutsideTouchable.
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // Dims the activity to half opacity while the sheet is open; the dismiss listener restores
        // full opacity however the popup closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pickers start from the current selectList through selectionMedia, and their
                // result comes back in onActivityResult under CHOOSE_REQUEST.
                switch (v.getId()) {
                    case R.id.tv_album:
                        PictureSelector.create(PetPairEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isZoomAnim(true)
                                .synOrAsy(true)
                                .glideOverride(160, 160)
                                .freeStyleCropEnabled(true)
                                .selectionMedia(selectList)
                                .minimumCompressSize(100)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(PetPairEditActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList)
                                .previewEggs(false)
                                .minimumCompressSize(100)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel:
                        break;
                    default:
                        break;
                }
                // Runs after every choice, cancel included, so the sheet closes as soon as a
                // picker is launched.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * Dismisses only a popup that is still showing and then drops the reference, so a second call
     * does nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does not reach the switch and leaves selectList as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The picker returns the whole new selection rather than extra items, so it
                    // replaces the list; the adapter keeps the old list object until setList hands
                    // it the new one.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("添加配对宠物图片-----》", media.getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Returns the Luban/image folder path under external storage and creates the folders when
     * absent; the same path is returned whether or not mkdirs created anything.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }
}
