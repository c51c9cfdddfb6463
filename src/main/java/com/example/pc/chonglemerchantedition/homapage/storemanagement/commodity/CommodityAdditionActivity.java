/*
 * Pet-food (宠物粮) add screen. It binds its form views and hands the picture grid, the current-price
 * field, the ratio field and the amount label to GoodsFormActivity.initForm. On the submit tap it
 * checks the fields top to bottom; the first empty or unchecked one shows its own toast and ends
 * the tap, so one tap gives at most one message. When every check passes, it builds the parameters
 * and posts them with the shared upload. A reply with code "0" makes the base class post
 * "shangpin_add" on EventBus and close the screen.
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
 * 商家端首页>>管理界面>>商品>>宠物粮添加
 */
public class CommodityAdditionActivity extends GoodsFormActivity implements View.OnClickListener {
    @BindView(R.id.commodity_addition_linear_back)
    LinearLayout commodityAdditionLinearBack;
    @BindView(R.id.commodity_addition_type_rb1)
    RadioButton commodityAdditionTypeRb1;
    @BindView(R.id.commodity_addition_type_rb2)
    RadioButton commodityAdditionTypeRb2;
    @BindView(R.id.commodity_addition_type_rb3)
    RadioButton commodityAdditionTypeRb3;
    @BindView(R.id.commodity_addition_type_rb4)
    RadioButton commodityAdditionTypeRb4;
    @BindView(R.id.commodity_addition_type_rb5)
    RadioButton commodityAdditionTypeRb5;
    @BindView(R.id.commodity_addition_type_rg1)
    RadioGroup commodityAdditionTypeRg1;
    @BindView(R.id.commodity_addition_et_name)
    EditText commodityAdditionEtName;
    @BindView(R.id.commodity_addition_et_pinpai)
    EditText commodityAdditionEtPinpai;
    @BindView(R.id.commodity_addition_et_kouwei)
    EditText commodityAdditionEtKouwei;
    @BindView(R.id.commodity_addition_et_zhongliang)
    EditText commodityAdditionEtZhongliang;
    @BindView(R.id.commodity_addition_et_yuanjia)
    EditText commodityAdditionEtYuanjia;
    @BindView(R.id.commodity_addition_et_xianjia)
    EditText commodityAdditionEtXianjia;
    @BindView(R.id.commodity_addition_et_shiyongduixiang)
    EditText commodityAdditionEtShiyongduixiang;
    @BindView(R.id.commodity_addition_yuanchandi_rb1)
    RadioButton commodityAdditionYuanchandiRb1;
    @BindView(R.id.commodity_addition_yuanchandi_rb2)
    RadioButton commodityAdditionYuanchandiRb2;
    @BindView(R.id.commodity_addition_yuanchandi_rg)
    RadioGroup commodityAdditionYuanchandiRg;
    @BindView(R.id.commodity_addition_et_jianjie)
    EditText commodityAdditionEtJianjie;
    @BindView(R.id.commodity_addition_et_kucun)
    EditText commodityAdditionEtKucun;
    @BindView(R.id.commodity_addition_recycler)
    RecyclerView commodityAdditionRecycler;
    @BindView(R.id.commodity_addition_btn)
    Button commodityAdditionBtn;
    @BindView(R.id.commodity_addition_et_bili)
    EditText commodityAdditionEtBili;
    @BindView(R.id.commodity_addition_tv_fxje)
    TextView commodityAdditionTvFxje;

    // 折扣标记：从折扣种类（type_id 4）添加时为 "1"
    private String discount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_addition;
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
        // A missing type_id extra gives null, which "4".equals handles, so any entry other than
        // "4", including none, sends discount "0".
        discount = "4".equals(getIntent().getStringExtra("type_id")) ? "1" : "0";
        // Passes 现价 rather than 原价, so the distribution amount follows the current price; this
        // call also reads user_id and builds the picture grid before any submit can happen.
        initForm(commodityAdditionRecycler, commodityAdditionEtXianjia, commodityAdditionEtBili, commodityAdditionTvFxje);
        // The back row only closes the screen; nothing entered is sent or kept.
        commodityAdditionLinearBack.setOnClickListener(this);
        commodityAdditionBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commodity_addition_linear_back:
                finish();
                break;
            case R.id.commodity_addition_btn:
                // getCheckedRadioButtonId is -1 while no type is chosen; the later checks run only
                // once this one passes.
                if (commodityAdditionTypeRg1.getCheckedRadioButtonId() == -1) {
                    ToastUtil.makeText(this, "请选择商品类型");
                } else if (TextUtils.isEmpty(text(commodityAdditionEtName))) {
                    ToastUtil.makeText(this, "请填写商品名称");
                } else if (TextUtils.isEmpty(text(commodityAdditionEtPinpai))) {
                    ToastUtil.makeText(this, "请填写品牌");
                } else if (TextUtils.isEmpty(text(commodityAdditionEtKouwei))) {
                    ToastUtil.makeText(this, "请填写口味");
                } else if (TextUtils.isEmpty(text(commodityAdditionEtZhongliang))) {
                    ToastUtil.makeText(this, "请填写重量");
                } else if (TextUtils.isEmpty(text(commodityAdditionEtShiyongduixiang))) {
                    ToastUtil.makeText(this, "请填写适用对象");
                } else if (commodityAdditionYuanchandiRg.getCheckedRadioButtonId() == -1) {
                    ToastUtil.makeText(this, "请选择原产地");
                } else if (TextUtils.isEmpty(text(commodityAdditionEtYuanjia))) {
                    ToastUtil.makeText(this, "请填写原价");
                } else if (TextUtils.isEmpty(text(commodityAdditionEtXianjia))) {
                    ToastUtil.makeText(this, "请填写现价");
                } else if (TextUtils.isEmpty(text(commodityAdditionEtJianjie))) {
                    ToastUtil.makeText(this, "请填写商品简介");
                } else if (TextUtils.isEmpty(text(commodityAdditionEtKucun))) {
                    ToastUtil.makeText(this, "请填写库存");
                } else if (TextUtils.isEmpty(text(commodityAdditionEtBili))) {
                    ToastUtil.makeText(this, "请填写分销比例");
                } else if (selectList.size() == 0) {
                    ToastUtil.makeText(this, "请添加至少一张图片");
                } else {
                    // LinkedHashMap keeps insertion order, so the form parts go out in this order
                    // after the pictures and user_id.
                    Map<String, String> params = new LinkedHashMap<>();
                    params.put("discount", discount);
                    // Sends the checked button's label text, not an id; changing a label in the
                    // layout changes the value the server receives.
                    params.put("type", checkedText(commodityAdditionTypeRg1)); // 商品类型
                    params.put("name", text(commodityAdditionEtName)); // 商品名称
                    params.put("brand", text(commodityAdditionEtPinpai)); // 品牌
                    params.put("taste", text(commodityAdditionEtKouwei)); // 口味
                    params.put("guige", text(commodityAdditionEtZhongliang)); // 重量
                    params.put("suit", text(commodityAdditionEtShiyongduixiang)); // 适用对象
                    // The origin group was checked above, so checkedText returns a label here,
                    // never "".
                    params.put("origin", checkedText(commodityAdditionYuanchandiRg)); // 原产地
                    params.put("price", text(commodityAdditionEtYuanjia)); // 原价
                    params.put("realprice", text(commodityAdditionEtXianjia)); // 现价
                    params.put("introduce", text(commodityAdditionEtJianjie)); // 商品简介
                    params.put("intory", text(commodityAdditionEtKucun)); // 库存
                    params.put("ratio", text(commodityAdditionEtBili)); // 分销比例(%)
                    // Pet-food endpoint; "shangpin_add" is the EventBus event posted once the
                    // server answers code "0".
                    upload(Concat.DIANPUGUANLI_ADDCHONGWULIANG, params, "shangpin_add");
                }
                break;
        }
    }
}
