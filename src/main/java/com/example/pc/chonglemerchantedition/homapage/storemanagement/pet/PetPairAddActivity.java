/*
 * Form for publishing a new pet pairing listing with photos. initView stores the user id, tracks
 * the sex radio choice and sets up a three-column photo grid. Tapping the grid's add cell asks for
 * storage permission, then opens a bottom popup that leads to the gallery or the camera picker.
 * Results come back in onActivityResult and replace selectList. The submit button checks the
 * required fields in a fixed order, then initAdd posts a multipart form with every selected image.
 * On a "0" code the activity finishes, so PetPairActivity reloads its list on resume.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.pet;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import java.util.List;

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

public class PetPairAddActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Every image part is labelled image/png, whatever the file's real format is.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    @BindView(R.id.pet_pair_add_linear_back)
    LinearLayout petPairAddLinearBack;
    @BindView(R.id.pet_pair_add_rb_sex_boy)
    RadioButton petPairAddRbSexBoy;
    @BindView(R.id.pet_pair_add_rb_sex_girl)
    RadioButton petPairAddRbSexGirl;
    @BindView(R.id.pet_pair_add_rg_sex)
    RadioGroup petPairAddRgSex;
    @BindView(R.id.pet_pair_add_et_age)
    EditText petPairAddEtAge;
    @BindView(R.id.pet_pair_add_et_pinzhong)
    EditText petPairAddEtPinzhong;
    @BindView(R.id.pet_pair_add_et_jiage)
    EditText petPairAddEtJiage;
    @BindView(R.id.pet_pair_add_et_dizhi)
    EditText petPairAddEtDizhi;
    @BindView(R.id.pet_pair_add_et_jianjie)
    EditText petPairAddEtJianjie;
    @BindView(R.id.pet_pair_add_et_phone)
    EditText petPairAddEtPhone;
    @BindView(R.id.pet_pair_add_recycler)
    RecyclerView petPairAddRecycler;
    @BindView(R.id.pet_pair_add_btn)
    Button petPairAddBtn;

    private GridImageAdapter adapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The same limit caps the grid adapter and both picker modes, so at most 9 images reach the
     * upload.
     */
    private int maxSelectNum = 9;

    /**
     * Set each time showPop runs, and nulled once closePopupWindow dismisses it.
     */
    private PopupWindow pop;

    private int themeId;
    /**
     * Image-only picking, so the grid normally holds images, even though the preview code also
     * handles video and audio.
     */
    private int chooseMode = PictureMimeType.ofImage();

    private String user_id;
    /**
     * Stays null until a radio button is checked. Submitting before any choice is blocked by the
     * first validation step.
     */
    private String CW_sex;
    /**
     * Filled from the edit texts on each click, right before validation and upload read them.
     */
    private String CW_age, CW_type, CW_jiage, CW_dizhi, CW_jianjie, CW_phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pet_pair_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        SharedPreferences sp = getSharedPreferences("status", Context.MODE_PRIVATE);
        // The stored user id is sent as the "user_id" form part in initAdd.
        user_id = sp.getString("user_id", null);
        // 单选选择宠物性别
        petPairAddRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The boy button maps to "1" and the girl button to "0". These are the only two
                // values the server receives for sex.
                if (R.id.pet_pair_add_rb_sex_boy == checkedId) {
                    CW_sex = "1";
                } else if (R.id.pet_pair_add_rb_sex_girl == checkedId) {
                    CW_sex = "0";
                }
            }
        });
        // themeId must be set before any picker opens, because showPop passes it to both gallery
        // and camera.
        themeId = R.style.picture_default_style;
        // initWidget needs the bound RecyclerView, so it runs here, after ButterKnife.bind in
        // onCreate.
        initWidget();
        petPairAddLinearBack.setOnClickListener(this);
        petPairAddBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Every field is read on each click, back included, so the values are current whenever
        // submit passes validation.
        String jiage = petPairAddEtJiage.getText().toString();
        if (TextUtils.isEmpty(jiage)) {
            // An empty price is replaced by the fixed text 面议 rather than left blank. Price
            // therefore never blocks submission.
            CW_jiage = "面议";
        } else {
            CW_jiage = jiage;
        }
        CW_age = petPairAddEtAge.getText().toString();
        CW_type = petPairAddEtPinzhong.getText().toString();
        CW_jianjie = petPairAddEtJianjie.getText().toString();
        CW_dizhi = petPairAddEtDizhi.getText().toString();
        CW_phone = petPairAddEtPhone.getText().toString();
        switch (v.getId()) {
            case R.id.pet_pair_add_linear_back:
                finish();
                break;
            case R.id.pet_pair_add_btn:
                // Checks run in order: sex, age, address, intro, phone, then images. Only the
                // first failure is shown. Breed and price are not required.
                if (TextUtils.isEmpty(CW_sex)) {
                    ToastUtil.makeText(this, "请选择宠物性别");
                } else if (TextUtils.isEmpty(CW_age)) {
                    ToastUtil.makeText(this, "请填写宠物年龄");
                } else if (TextUtils.isEmpty(CW_dizhi)) {
                    ToastUtil.makeText(this, "请填写地址");
                } else if (TextUtils.isEmpty(CW_jianjie)) {
                    ToastUtil.makeText(this, "请填写宠物简介");
                } else if (TextUtils.isEmpty(CW_phone)) {
                    ToastUtil.makeText(this, "请填写联系电话");
                } else if (selectList.size() == 0) {
                    ToastUtil.makeText(this, "请添加至少一张图片");
                } else {
                    initAdd();
                }
                break;
        }
    }

    // 添加宠物配对
    private void initAdd() {
        // The loading dialog is dismissed in both the failure and the response callbacks, so it
        // closes whatever the outcome.
        final ZLoadingDialog dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)//设置类型
                .setLoadingColor(Color.LTGRAY)
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .show();
        // A new client is built per submission instead of going through OkHttp3Utils, because this
        // request needs a multipart body.
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (selectList != null) {
            for (int i = 0; i < selectList.size(); i++) {
                // Appending "" turns a null path into the text "null" instead of passing null to
                // File.
                File f = new File(selectList.get(i).getPath() + "");
                Log.e("添加宠物配对图片地址：" + i, "uploadImg: " + selectList.get(i).getPath());
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // All images use the same "img[]" key, one part per file in grid order. For
                // example, 3 selected photos give 3 img[] parts.
                builder.addFormDataPart("img[]", f.getName(), RequestBody.create(MEDIA_TYPE_PNG, f));
            }
        }
        builder.addFormDataPart("user_id", user_id);
        // state and cook are always sent as "0"; the form has no input for them.
        builder.addFormDataPart("state", String.valueOf(0));
        builder.addFormDataPart("cook", String.valueOf(0));
        builder.addFormDataPart("phone", CW_phone);
        // Price is either the typed text or the negotiable placeholder set in onClick.
        builder.addFormDataPart("price", CW_jiage);
        builder.addFormDataPart("age", CW_age);
        builder.addFormDataPart("sex", CW_sex);
        builder.addFormDataPart("type", CW_type);
        builder.addFormDataPart("address", CW_dizhi);
        builder.addFormDataPart("contail", CW_jianjie);
        RequestBody body = builder.build();
        Request request = new Request.Builder()
                .url(Concat.PET_PEIDUI_ADD)
                .post(body)
                .build();
        // enqueue runs the upload on an OkHttp thread, so UI work in both callbacks goes through
        // runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("添加配对宠物失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        ToastUtil.makeText(PetPairAddActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                System.out.println("添加配对宠物成功：response = " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(result);
                            // Success is only the string "0" in "code". Any other value shows the
                            // server's "msg" and keeps the form open for another try.
                            if (object.getString("code").equals("0")) {
                                Toast.makeText(PetPairAddActivity.this, "发布成功", Toast.LENGTH_LONG).show();
                                // Finishing returns to PetPairActivity, whose onResume reloads the
                                // list with the new entry.
                                finish();
                            } else {
                                ToastUtil.makeText(PetPairAddActivity.this, object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON, or lacks "code", is only logged. The
                            // dialog is already gone and the form stays as it was.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    private void initWidget() {
        // Three thumbnails per row in the photo grid.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        petPairAddRecycler.setLayoutManager(manager);
        // onAddPicClickListener is a field initialised when the object is built, so it is already
        // non-null when initView calls this.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter shares the selectList object until onActivityResult swaps in a new list and
        // passes it on.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        petPairAddRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the lookup by position when nothing is selected.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // The cases follow their comments: 1 previews an image, 2 a video and 3 audio.
                    // Other values do nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(PetPairAddActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(PetPairAddActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(PetPairAddActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * 图片选择btn回调接口
     */
    @SuppressWarnings("deprecation")
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // requestEach emits one Permission result for the single storage permission asked for.
            @SuppressWarnings("deprecation") RxPermissions rxPermission = new RxPermissions(PetPairAddActivity.this);
            // 读写手机存储权限
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            // The chooser popup only opens once storage access is granted; a
                            // denial just shows a short toast.
                            if (permission.granted) {
                                showPop();
                            } else {
                                Toast.makeText(PetPairAddActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside touch lets a tap outside the popup dismiss
        // it.
        pop.setBackgroundDrawable(new ColorDrawable());
        //支持点击外部
        pop.setOutsideTouchable(true);
        //聚焦
        pop.setFocusable(true);

        //设置屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity while the popup is up. onDismiss puts alpha back to 1, whichever way
        // the popup closes.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        //添加pop窗口关闭事件
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // Anchored to the decor view at the bottom edge, so it slides up over the whole screen.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // selectionMedia passes the current picks in, so earlier choices show as
                        // already selected and the result replaces the whole list.
                        PictureSelector.create(PetPairAddActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isZoomAnim(true) // 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪是否可自由拖动
                                .selectionMedia(selectList)// 是否传入已选图片
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(PetPairAddActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)// glide 加载宽高
                                .selectionMedia(selectList)// 是否传入已选图片
                                .previewEggs(false)//预览图片 是否增强过度动画
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel:
                        break;
                }
                // Every option closes the popup, Cancel included, which also restores the window
                // alpha through onDismiss.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    public void closePopupWindow() {
        // pop is nulled after dismissing, so a second call does nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a code other than RESULT_OK and leaves the current selection
        // alone.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("添加配对宠物图片-----》", media.getPath());
                    }
                    // The adapter gets the new list object so the grid and the upload loop in
                    // initAdd read the same entries.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private String getPath() {
        // Builds a Luban/image folder path under external storage. The same path is returned
        // whether mkdirs creates it, finds it already there or fails.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }
}
