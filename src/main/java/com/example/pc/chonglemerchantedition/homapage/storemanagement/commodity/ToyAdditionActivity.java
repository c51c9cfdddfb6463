/*
 * Collects a toy listing's type, name, brand, colour, suitable users, prices, introduction, stock
 * and distribution ratio, checks each one in a fixed order, and hands the filled map to upload
 * from GoodsFormActivity. initView derives the discount flag from the type_id extra and passes the
 * picture grid, the realprice field, the ratio field and the amount label to initForm.
 * GoodsFormActivity also owns the selectList that is checked on submit. The back row finishes the
 * screen, and the submit button runs the checks; the first empty item stops the chain with its own
 * toast.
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
 * 商家端首页>>管理界面>>商品>>玩具添加
 */
public class ToyAdditionActivity extends GoodsFormActivity implements View.OnClickListener {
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

    // 折扣标记：从折扣种类（type_id 4）添加时为 "1"
    private String discount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toy_addition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ToyAdditionActivity_ViewBinding; any view read before
        // this line is still null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The literal comes first in equals, so a missing extra gives "0" rather than a
        // NullPointerException; for example type_id "4" yields "1", and "3" or no extra yields
        // "0".
        discount = "4".equals(getIntent().getStringExtra("type_id")) ? "1" : "0";
        initForm(toyAdditionRecycler, toyAdditionEtXianjia, toyAdditionEtBili, toyAdditionTvFxje);
        toyAdditionLinearBack.setOnClickListener(this);
        toyAdditionBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toy_addition_linear_back:
                finish();
                break;
            case R.id.toy_addition_btn:
                // getCheckedRadioButtonId returns -1 while no button in the group is checked, so a
                // type must be picked before any text field is looked at. With both name and brand
                // empty, only the name toast appears, because each else-if is tried only when the
                // one before it passed.
                if (toyAdditionTypeRg1.getCheckedRadioButtonId() == -1) {
                    ToastUtil.makeText(this, "请选择商品类型");
                } else if (TextUtils.isEmpty(text(toyAdditionEtName))) {
                    ToastUtil.makeText(this, "请填写商品名称");
                } else if (TextUtils.isEmpty(text(toyAdditionEtPinpai))) {
                    ToastUtil.makeText(this, "请填写品牌");
                } else if (TextUtils.isEmpty(text(toyAdditionEtYanse))) {
                    ToastUtil.makeText(this, "请填写颜色");
                } else if (TextUtils.isEmpty(text(toyAdditionEtShiyongduixiang))) {
                    ToastUtil.makeText(this, "请填写适用对象");
                } else if (TextUtils.isEmpty(text(toyAdditionEtYuanjia))) {
                    ToastUtil.makeText(this, "请填写原价");
                } else if (TextUtils.isEmpty(text(toyAdditionEtXianjia))) {
                    ToastUtil.makeText(this, "请填写现价");
                } else if (TextUtils.isEmpty(text(toyAdditionEtJianjie))) {
                    ToastUtil.makeText(this, "请填写商品简介");
                } else if (TextUtils.isEmpty(text(toyAdditionEtKucun))) {
                    ToastUtil.makeText(this, "请填写库存");
                } else if (TextUtils.isEmpty(text(toyAdditionEtBili))) {
                    ToastUtil.makeText(this, "请填写分销比例");
                } else if (selectList.size() == 0) {
                    ToastUtil.makeText(this, "请添加至少一张图片");
                } else {
                    // LinkedHashMap keeps the keys in the order they are put, so anything that
                    // iterates params sees discount first and ratio last.
                    Map<String, String> params = new LinkedHashMap<>();
                    params.put("discount", discount);
                    // checkedText reads the group, which the first check has already proved has a
                    // checked button.
                    params.put("type", checkedText(toyAdditionTypeRg1)); // 商品类型
                    params.put("name", text(toyAdditionEtName)); // 商品名称
                    params.put("brand", text(toyAdditionEtPinpai)); // 品牌
                    params.put("css", text(toyAdditionEtYanse)); // 颜色
                    params.put("suit", text(toyAdditionEtShiyongduixiang)); // 适用对象
                    params.put("price", text(toyAdditionEtYuanjia)); // 原价
                    params.put("realprice", text(toyAdditionEtXianjia)); // 现价
                    params.put("introduce", text(toyAdditionEtJianjie)); // 商品简介
                    params.put("intory", text(toyAdditionEtKucun)); // 库存
                    params.put("ratio", text(toyAdditionEtBili)); // 分销比例(%)
                    // Reached only after every check above passed; the URL constant and the tag
                    // string go to upload unchanged.
                    upload(Concat.DIANPUGUANLI_ADDWANJU, params, "shangpin_add");
                }
                break;
        }
    }
}
