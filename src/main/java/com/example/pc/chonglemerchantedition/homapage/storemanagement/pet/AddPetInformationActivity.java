/*
 * Collects a new pet's kind, age, sex, price, introduction and distribution ratio, plus up to nine
 * pictures, and posts them as one multipart form. One TextWatcher on the price and ratio fields
 * keeps the amount label filled through fenXiao, which EditPetInformationActivity also calls.
 * selectList is shared by the grid, the picker popup, the result handler and the upload, and
 * onActivityResult replaces it with a new list, so each user reads the field rather than keeping
 * an old reference. Submitting copies the fields into the CW_ strings and checks them. initAdd
 * then posts to Concat.PET_ADD, and on success the server's data value becomes the id for
 * AddPetInformationVideoActivity.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.pet;

import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.PicturePickPopup;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.GridImageAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;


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

/*
 * 添加宠物：品种、年龄、性别、价格、简介、分销比例和图片，提交后进入添加视频
 * 意图参数 id 为宠物种类（5 狗，6 猫，7 水生，8 爬行，9 飞禽）
 */
public class AddPetInformationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Every picked file goes up under this type, whatever format the file really has.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    @BindView(R.id.add_pet_information_linear_back)
    LinearLayout addPetInformationLinearBack;
    @BindView(R.id.add_pet_information_tv_pinzhong)
    EditText addPetInformationTvPinzhong;
    @BindView(R.id.add_pet_information_tv_nianling)
    EditText addPetInformationTvNianling;
    @BindView(R.id.add_pet_information_tv_xingbie)
    EditText addPetInformationTvXingbie;
    @BindView(R.id.add_pet_information_tv_jiage)
    EditText addPetInformationTvJiage;
    @BindView(R.id.add_pet_information_tupian_recycler)
    RecyclerView addPetInformationTupianRecycler;
    @BindView(R.id.add_pet_information_btn)
    Button addPetInformationBtn;
    @BindView(R.id.add_pet_information_tv_jianjie)
    EditText addPetInformationTvJianjie;
    @BindView(R.id.add_pet_information_tv_bili)
    EditText addPetInformationTvBili;
    @BindView(R.id.add_pet_information_tv_fxje)
    TextView addPetInformationTvFxje;

    private GridImageAdapter adapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Caps both the grid's slots and the picker's selection count.
     */
    private int maxSelectNum = 9;
    /**
     * Limits the picker to images.
     */
    private int chooseMode = PictureMimeType.ofImage();

    // 商家id，宠物种类id
    private String user_id, id;
    /**
     * Captured on the submit click, so initAdd posts exactly the values that were checked.
     */
    private String CW_pinzhong, CW_age, CW_sex, CW_price, CW_jianjie, CW_bili;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_pet_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        SharedPreferences sp = getSharedPreferences("status", Context.MODE_PRIVATE);
        // Null when no user_id was ever stored under the status preferences.
        user_id = sp.getString("user_id", null);
        // The pet category from the intent, posted as category.
        id = getIntent().getStringExtra("id");
        initWidget();
        // 价格或分销比例变化时重新计算分销金额
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                addPetInformationTvFxje.setText(fenXiao(addPetInformationTvJiage.getText().toString(),
                        addPetInformationTvBili.getText().toString()));
            }
        };
        addPetInformationTvJiage.addTextChangedListener(watcher);
        addPetInformationTvBili.addTextChangedListener(watcher);
        addPetInformationLinearBack.setOnClickListener(this);
        addPetInformationBtn.setOnClickListener(this);
    }

    /**
     * 分销金额 = 价格 × 分销比例(%)，保留两位小数；有一项不是数字时为空
     */
    public static String fenXiao(String price, String bili) {
        try {
            return String.format("%.2f", Double.parseDouble(price) * Double.parseDouble(bili) / 100);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_pet_information_linear_back:
                finish();
                break;
            case R.id.add_pet_information_btn:
                CW_pinzhong = addPetInformationTvPinzhong.getText().toString();
                CW_age = addPetInformationTvNianling.getText().toString();
                CW_sex = addPetInformationTvXingbie.getText().toString();
                CW_price = addPetInformationTvJiage.getText().toString();
                CW_jianjie = addPetInformationTvJianjie.getText().toString();
                CW_bili = addPetInformationTvBili.getText().toString();
                // Only emptiness is checked, in this order; the first empty field gets its toast
                // and the rest are not looked at.
                if (TextUtils.isEmpty(CW_pinzhong)) {
                    ToastUtil.makeText(this, "请填写宠物品种");
                } else if (TextUtils.isEmpty(CW_age)) {
                    ToastUtil.makeText(this, "请填写宠物年龄");
                } else if (TextUtils.isEmpty(CW_sex)) {
                    ToastUtil.makeText(this, "请填写宠物性别");
                } else if (TextUtils.isEmpty(CW_price)) {
                    ToastUtil.makeText(this, "请填写宠物价格");
                } else if (TextUtils.isEmpty(CW_jianjie)) {
                    ToastUtil.makeText(this, "请填写宠物简介");
                } else if (TextUtils.isEmpty(CW_bili)) {
                    ToastUtil.makeText(this, "请填写分销比例");
                } else if (selectList.size() == 0) {
                    ToastUtil.makeText(this, "请添加至少一张图片");
                } else {
                    initAdd();
                }
                break;
        }
    }

    // 添加宠物，成功后带着新宠物的id去添加视频
    private void initAdd() {
        // Shown before the request and dismissed inside the UI-thread runnable of onResponse,
        // before the body is parsed.
        final ZLoadingDialog dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)
                .setLoadingColor(Color.LTGRAY)
                .setHintText("Loading...")
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .show();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each picked file becomes its own img[] part, in selection order, named after the file on
        // disk.
        for (int i = 0; i < selectList.size(); i++) {
            File f = new File(selectList.get(i).getPath());
            Log.e("添加宠物图片地址：" + i, "uploadImg: " + selectList.get(i).getPath());
            builder.addFormDataPart("img[]", f.getName(), RequestBody.create(MEDIA_TYPE_PNG, f));
        }
        // user_id comes from the preferences and category from the intent extra id; the rest are
        // the checked CW_ values.
        builder.addFormDataPart("user_id", user_id);
        builder.addFormDataPart("category", id);
        builder.addFormDataPart("kind", CW_pinzhong);
        builder.addFormDataPart("age", CW_age);
        builder.addFormDataPart("sex", CW_sex);
        builder.addFormDataPart("price", CW_price);
        builder.addFormDataPart("introduce", CW_jianjie);
        builder.addFormDataPart("ratio", CW_bili);
        Request request = new Request.Builder()
                .url(Concat.PET_ADD)
                .post(builder.build())
                .build();
        // enqueue runs the callbacks on an OkHttp worker thread, which is why the body is read
        // there and the view work is posted with runOnUiThread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("添加宠物失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is turned into a string here and captured
                // by the runnable.
                final String result = response.body().string();
                Log.e("添加宠物", "onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(result);
                            // A code of "0" means the pet was created and data holds its id, which
                            // the video screen receives as id; finish keeps back navigation from
                            // returning to this filled form.
                            if (object.getString("code").equals("0")) {
                                Intent intent = new Intent(AddPetInformationActivity.this, AddPetInformationVideoActivity.class);
                                intent.putExtra("user_id", user_id);
                                intent.putExtra("id", object.getString("data"));
                                startActivity(intent);
                                finish();
                            } else {
                                // Any other code leaves the form as it is and shows the server's
                                // msg.
                                ToastUtil.makeText(AddPetInformationActivity.this, object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON, or lacks code, msg or data, ends here with
                            // only a stack trace; the dialog is already gone.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    private void initWidget() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        addPetInformationTupianRecycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // onActivityResult later assigns a new list to selectList, so it calls setList again
        // rather than relying on this call.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        addPetInformationTupianRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Preview starts at the tapped position within the current selection.
                if (selectList.size() > 0) {
                    // 预览图片
                    PictureSelector.create(AddPetInformationActivity.this).externalPicturePreview(position, selectList);
                }
            }
        });
    }

    /**
     * 图片选择btn回调接口
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Passes the current selection and PictureConfig.CHOOSE_REQUEST, the code that
            // onActivityResult waits for.
            PicturePickPopup.show(AddPetInformationActivity.this, chooseMode, maxSelectNum, selectList, PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the selection unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                Log.i("添加宠物图片-----》", media.getPath());
            }
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }
}
