package com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家端首页>>管理界面>>商品>>玩具添加
 *
 * Extras: id, the goods kind ("3"), and type_id, "4" when opened from the discount kind.
 */
public class ToyAdditionActivity extends BaseActivity implements View.OnClickListener {
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    @BindView(R.id.toy_addition_linear_back)
    LinearLayout toyAdditionLinearBack;
    @BindView(R.id.toy_addition_et_name)
    EditText toyAdditionEtName;
    @BindView(R.id.toy_addition_et_pinpai)
    EditText toyAdditionEtPinpai;
    @BindView(R.id.toy_addition_et_yanse)
    EditText toyAdditionEtYanse;
    @BindView(R.id.toy_addition_et_shiyongduixiang)
    EditText toyAdditionEtShiyongduixiang;
    @BindView(R.id.toy_addition_et_yuanjia)
    EditText toyAdditionEtYuanjia;
    @BindView(R.id.toy_addition_et_xianjia)
    EditText toyAdditionEtXianjia;
    @BindView(R.id.toy_addition_et_jianjie)
    EditText toyAdditionEtJianjie;
    @BindView(R.id.toy_addition_et_kucun)
    EditText toyAdditionEtKucun;
    @BindView(R.id.toy_addition_recycler)
    RecyclerView toyAdditionRecycler;
    @BindView(R.id.toy_addition_btn)
    Button toyAdditionBtn;
    @BindView(R.id.toy_addition_type_rb1)
    RadioButton toyAdditionTypeRb1;
    @BindView(R.id.toy_addition_type_rb2)
    RadioButton toyAdditionTypeRb2;
    @BindView(R.id.toy_addition_type_rb3)
    RadioButton toyAdditionTypeRb3;
    @BindView(R.id.toy_addition_type_rb4)
    RadioButton toyAdditionTypeRb4;
    @BindView(R.id.toy_addition_type_rb5)
    RadioButton toyAdditionTypeRb5;
    @BindView(R.id.toy_addition_type_rg1)
    RadioGroup toyAdditionTypeRg1;
    @BindView(R.id.toy_addition_et_bili)
    EditText toyAdditionEtBili;
    @BindView(R.id.toy_addition_tv_fxje)
    TextView toyAdditionTvFxje;

    private GridImageAdapter adapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 9;
    private int chooseMode = PictureMimeType.ofImage();
    private int themeId;
    private PopupWindow pop;

    private String user_id;
    // 商品种类 (1 宠物粮, 2 保健品, 3 玩具) and the discount mark: "1" when added from the discount kind 4
    private String kind_id, discount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toy_addition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        SharedPreferences sp = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        kind_id = getIntent().getStringExtra("id");
        discount = "4".equals(getIntent().getStringExtra("type_id")) ? "1" : "0";
        themeId = R.style.picture_default_style;
        initWidget();

        // 分销金额 follows the price and the ratio as they are typed
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                FenXiao();
            }
        };
        toyAdditionEtXianjia.addTextChangedListener(watcher);
        toyAdditionEtBili.addTextChangedListener(watcher);

        toyAdditionLinearBack.setOnClickListener(this);
        toyAdditionBtn.setOnClickListener(this);
    }

    /**
     * 分销金额 = 现价 × 分销比例 / 100, shown with two decimals (0.00 until both are numbers).
     */
    private void FenXiao() {
        try {
            double amount = Double.parseDouble(toyAdditionEtXianjia.getText().toString().trim())
                    * Double.parseDouble(toyAdditionEtBili.getText().toString().trim()) / 100;
            toyAdditionTvFxje.setText(String.format(Locale.CHINA, "%.2f", amount));
        } catch (NumberFormatException e) {
            toyAdditionTvFxje.setText("0.00");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toy_addition_linear_back:
                finish();
                break;
            case R.id.toy_addition_btn:
                if (toyAdditionTypeRg1.getCheckedRadioButtonId() == -1) {
                    ToastUtil.makeText(this, "请选择商品类型");
                } else if (TextUtils.isEmpty(toyAdditionEtName.getText().toString().trim())) {
                    ToastUtil.makeText(this, "请填写商品名称");
                } else if (TextUtils.isEmpty(toyAdditionEtPinpai.getText().toString().trim())) {
                    ToastUtil.makeText(this, "请填写品牌");
                } else if (TextUtils.isEmpty(toyAdditionEtYanse.getText().toString().trim())) {
                    ToastUtil.makeText(this, "请填写颜色");
                } else if (TextUtils.isEmpty(toyAdditionEtShiyongduixiang.getText().toString().trim())) {
                    ToastUtil.makeText(this, "请填写适用对象");
                } else if (TextUtils.isEmpty(toyAdditionEtYuanjia.getText().toString().trim())) {
                    ToastUtil.makeText(this, "请填写原价");
                } else if (TextUtils.isEmpty(toyAdditionEtXianjia.getText().toString().trim())) {
                    ToastUtil.makeText(this, "请填写现价");
                } else if (TextUtils.isEmpty(toyAdditionEtJianjie.getText().toString().trim())) {
                    ToastUtil.makeText(this, "请填写商品简介");
                } else if (TextUtils.isEmpty(toyAdditionEtKucun.getText().toString().trim())) {
                    ToastUtil.makeText(this, "请填写库存");
                } else if (TextUtils.isEmpty(toyAdditionEtBili.getText().toString().trim())) {
                    ToastUtil.makeText(this, "请填写分销比例");
                } else if (selectList.size() == 0) {
                    ToastUtil.makeText(this, "请添加至少一张图片");
                } else {
                    initUpload();
                }
                break;
        }
    }

    // 发布
    private void initUpload() {
        final ZLoadingDialog dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)
                .setLoadingColor(Color.LTGRAY)
                .setHintText("Loading...")
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .show();
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < selectList.size(); i++) {
            File f = new File(selectList.get(i).getPath());
            builder.addFormDataPart("img[]", f.getName(), RequestBody.create(MEDIA_TYPE_PNG, f));
        }
        builder.addFormDataPart("user_id", user_id);
        builder.addFormDataPart("kind_id", kind_id);
        builder.addFormDataPart("discount", discount);
        builder.addFormDataPart("type", checkedText(toyAdditionTypeRg1)); // 商品类型
        builder.addFormDataPart("name", toyAdditionEtName.getText().toString().trim()); // 商品名称
        builder.addFormDataPart("brand", toyAdditionEtPinpai.getText().toString().trim()); // 品牌
        builder.addFormDataPart("css", toyAdditionEtYanse.getText().toString().trim()); // 颜色
        builder.addFormDataPart("suit", toyAdditionEtShiyongduixiang.getText().toString().trim()); // 适用对象
        builder.addFormDataPart("price", toyAdditionEtYuanjia.getText().toString().trim()); // 原价
        builder.addFormDataPart("realprice", toyAdditionEtXianjia.getText().toString().trim()); // 现价
        builder.addFormDataPart("introduce", toyAdditionEtJianjie.getText().toString().trim()); // 商品简介
        builder.addFormDataPart("intory", toyAdditionEtKucun.getText().toString().trim()); // 库存
        builder.addFormDataPart("ratio", toyAdditionEtBili.getText().toString().trim()); // 分销比例(%)
        Request request = new Request.Builder()
                .url(Concat.DIANPUGUANLI_ADDWANJU)
                .post(builder.build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        ToastUtil.makeText(ToyAdditionActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                Log.e("玩具添加", "onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        answer(result, "shangpin_add");
                    }
                });
            }
        });
    }

    /**
     * Shows the server's message; on success tells the list (EventBus) and closes.
     */
    private void answer(String result, String event) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            ToastUtil.makeText(this, jsonObject.getString("msg"));
            if (jsonObject.getString("code").equals("0")) {
                EventBus.getDefault().post(event);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // The text of the group's checked button, "" when none
    private String checkedText(RadioGroup group) {
        RadioButton button = (RadioButton) findViewById(group.getCheckedRadioButtonId());
        return button == null ? "" : button.getText().toString();
    }

    //添加图片布局
    private void initWidget() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        toyAdditionRecycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        toyAdditionRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    PictureSelector.create(ToyAdditionActivity.this).externalPicturePreview(position, selectList);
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
            RxPermissions rxPermission = new RxPermissions(ToyAdditionActivity.this);
            // 读写手机存储权限
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                showPop();
                            } else {
                                Toast.makeText(ToyAdditionActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, -1, -2);
        pop.setBackgroundDrawable(new ColorDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        //设置屏幕透明度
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
                switch (v.getId()) {
                    case R.id.tv_album:
                        PictureSelector.create(ToyAdditionActivity.this)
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
                                .forResult(188);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(ToyAdditionActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList)
                                .previewEggs(false)
                                .minimumCompressSize(100)
                                .forResult(188);
                        break;
                    case R.id.tv_cancel:
                        break;
                }
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }
}
