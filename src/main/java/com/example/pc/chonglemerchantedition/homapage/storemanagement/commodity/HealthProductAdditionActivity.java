/*
 * Health-product (保健品) add screen. It binds its form views and hands the picture grid, the
 * current-price field, the ratio field and the amount label to GoodsFormActivity.initForm. The
 * submit tap checks the fields top to bottom and shows only the first failure's toast; when all
 * pass, it posts the fields with the shared upload. Compared with the pet-food screen it asks for
 * a unit (单位) and an efficacy (功效) instead of a taste and posts to its own endpoint. A reply with
 * code "0" makes the base class post "shangpin_add" on EventBus and close the screen.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 商家端首页>>管理界面>>商品>>保健品添加
 */
public class HealthProductAdditionActivity extends GoodsFormActivity implements View.OnClickListener {
    @BindView(R.id.health_product_addition_linear_back)
    LinearLayout healthProductAdditionLinearBack;
    @BindView(R.id.health_product_addition_et_name)
    EditText healthProductAdditionEtName;
    @BindView(R.id.health_product_addition_et_pinpai)
    EditText healthProductAdditionEtPinpai;
    @BindView(R.id.health_product_addition_et_shiyongduixiang)
    EditText healthProductAdditionEtShiyongduixiang;
    @BindView(R.id.health_product_addition_et_gongxiao)
    EditText healthProductAdditionEtGongxiao;
    @BindView(R.id.health_product_addition_et_zhongliang)
    EditText healthProductAdditionEtZhongliang;
    @BindView(R.id.health_product_addition_et_danwei)
    EditText healthProductAdditionEtDanwei;
    @BindView(R.id.health_product_addition_et_yuanjia)
    EditText healthProductAdditionEtYuanjia;
    @BindView(R.id.health_product_addition_et_xianjia)
    EditText healthProductAdditionEtXianjia;
    @BindView(R.id.health_product_addition_et_jianjie)
    EditText healthProductAdditionEtJianjie;
    @BindView(R.id.health_product_addition_et_kucun)
    EditText healthProductAdditionEtKucun;
    @BindView(R.id.health_product_addition_recycler)
    RecyclerView healthProductAdditionRecycler;
    @BindView(R.id.health_product_addition_btn)
    Button healthProductAdditionBtn;
    @BindView(R.id.health_product_addition_yuanchandi_rb1)
    RadioButton healthProductAdditionYuanchandiRb1;
    @BindView(R.id.health_product_addition_yuanchandi_rb2)
    RadioButton healthProductAdditionYuanchandiRb2;
    @BindView(R.id.health_product_addition_yuanchandi_rg)
    RadioGroup healthProductAdditionYuanchandiRg;
    @BindView(R.id.health_product_addition_type_rb1)
    RadioButton healthProductAdditionTypeRb1;
    @BindView(R.id.health_product_addition_type_rb2)
    RadioButton healthProductAdditionTypeRb2;
    @BindView(R.id.health_product_addition_type_rb3)
    RadioButton healthProductAdditionTypeRb3;
    @BindView(R.id.health_product_addition_type_rb4)
    RadioButton healthProductAdditionTypeRb4;
    @BindView(R.id.health_product_addition_type_rb5)
    RadioButton healthProductAdditionTypeRb5;
    @BindView(R.id.health_product_addition_type_rg1)
    RadioGroup healthProductAdditionTypeRg1;
    @BindView(R.id.health_product_addition_et_bili)
    EditText healthProductAdditionEtBili;
    @BindView(R.id.health_product_addition_tv_fxje)
    TextView healthProductAdditionTvFxje;

    // 折扣标记：从折扣种类（type_id 4）添加时为 "1"
    private String discount;

    @Override
    protected int getLayoutId() {
        // Names the layout that must hold every id bound above; ButterKnife throws at bind time
        // for a required @BindView whose view it cannot find.
        return R.layout.activity_health_product_addition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which stay null until this call, so no code that touches the
        // form may run before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // A missing type_id extra gives null, which "4".equals handles, so only type_id "4" sends
        // discount "1".
        discount = "4".equals(getIntent().getStringExtra("type_id")) ? "1" : "0";
        // The amount is computed from 现价, the current price, not 原价; this also reads user_id and
        // builds the picture grid.
        initForm(healthProductAdditionRecycler, healthProductAdditionEtXianjia, healthProductAdditionEtBili, healthProductAdditionTvFxje);
        // The back row only closes the screen; nothing entered is sent or kept.
        healthProductAdditionLinearBack.setOnClickListener(this);
        healthProductAdditionBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.health_product_addition_linear_back:
                finish();
                break;
            case R.id.health_product_addition_btn:
                // -1 means no product type is chosen; each later check runs only once every
                // earlier one passed.
                if (healthProductAdditionTypeRg1.getCheckedRadioButtonId() == -1) {
                    ToastUtil.makeText(this, "请选择商品类型");
                } else if (TextUtils.isEmpty(text(healthProductAdditionEtName))) {
                    ToastUtil.makeText(this, "请填写商品名称");
                } else if (TextUtils.isEmpty(text(healthProductAdditionEtPinpai))) {
                    ToastUtil.makeText(this, "请填写品牌");
                } else if (TextUtils.isEmpty(text(healthProductAdditionEtZhongliang))) {
                    // The checks follow the layout's order (weight, unit, efficacy, target), not
                    // the order of the parameters below.
                    ToastUtil.makeText(this, "请填写重量");
                } else if (TextUtils.isEmpty(text(healthProductAdditionEtDanwei))) {
                    ToastUtil.makeText(this, "请填写单位");
                } else if (TextUtils.isEmpty(text(healthProductAdditionEtGongxiao))) {
                    ToastUtil.makeText(this, "请填写功效");
                } else if (TextUtils.isEmpty(text(healthProductAdditionEtShiyongduixiang))) {
                    ToastUtil.makeText(this, "请填写适用对象");
                } else if (healthProductAdditionYuanchandiRg.getCheckedRadioButtonId() == -1) {
                    ToastUtil.makeText(this, "请选择原产地");
                } else if (TextUtils.isEmpty(text(healthProductAdditionEtYuanjia))) {
                    ToastUtil.makeText(this, "请填写原价");
                } else if (TextUtils.isEmpty(text(healthProductAdditionEtXianjia))) {
                    ToastUtil.makeText(this, "请填写现价");
                } else if (TextUtils.isEmpty(text(healthProductAdditionEtJianjie))) {
                    ToastUtil.makeText(this, "请填写商品简介");
                } else if (TextUtils.isEmpty(text(healthProductAdditionEtKucun))) {
                    ToastUtil.makeText(this, "请填写库存");
                } else if (TextUtils.isEmpty(text(healthProductAdditionEtBili))) {
                    ToastUtil.makeText(this, "请填写分销比例");
                } else if (selectList.size() == 0) {
                    ToastUtil.makeText(this, "请添加至少一张图片");
                } else {
                    // LinkedHashMap keeps insertion order, so the form parts go out in this order
                    // after the pictures and user_id.
                    Map<String, String> params = new LinkedHashMap<>();
                    params.put("discount", discount);
                    // Sends the checked button's label text, not an id; relabelling a button in
                    // the layout changes the value the server receives.
                    params.put("type", checkedText(healthProductAdditionTypeRg1)); // 商品类型
                    params.put("name", text(healthProductAdditionEtName)); // 商品名称
                    params.put("brand", text(healthProductAdditionEtPinpai)); // 品牌
                    // The weight goes under the same "guige" key the pet-food screen uses.
                    params.put("guige", text(healthProductAdditionEtZhongliang)); // 重量
                    params.put("unit", text(healthProductAdditionEtDanwei)); // 单位
                    params.put("efficacy", text(healthProductAdditionEtGongxiao)); // 功效
                    params.put("suit", text(healthProductAdditionEtShiyongduixiang)); // 适用对象
                    // The origin group was checked above, so checkedText returns a label here,
                    // never "".
                    params.put("origin", checkedText(healthProductAdditionYuanchandiRg)); // 原产地
                    params.put("price", text(healthProductAdditionEtYuanjia)); // 原价
                    params.put("realprice", text(healthProductAdditionEtXianjia)); // 现价
                    params.put("introduce", text(healthProductAdditionEtJianjie)); // 商品简介
                    params.put("intory", text(healthProductAdditionEtKucun)); // 库存
                    params.put("ratio", text(healthProductAdditionEtBili)); // 分销比例(%)
                    // Health-product endpoint; the success event is the same "shangpin_add" the
                    // pet-food screen posts.
                    upload(Concat.DIANPUGUANLI_ADDBAOJIANPIN, params, "shangpin_add");
                }
                break;
        }
    }
}
