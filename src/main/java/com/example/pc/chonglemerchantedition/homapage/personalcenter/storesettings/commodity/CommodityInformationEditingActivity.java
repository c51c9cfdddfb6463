/*
 * Edits an existing pet-food product. The product id arrives as the "id" intent extra. initView
 * hands the form views to the inherited initForm and then calls load, whose callback fills every
 * input from a JSON object keyed by the same names that the save path sends back. The save button
 * runs a fixed chain of checks and stops at the first missing value with a toast; only when all of
 * them pass does it build the parameter map and call upload with the pet-food edit endpoint.
 * Loading, deleting and the text helpers come from GoodsFormActivity and are shared with the
 * health-care and toy editors.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings.commodity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity.GoodsFormActivity;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家端首页>>管理界面>>商品>>宠物粮编辑
 */
public class CommodityInformationEditingActivity extends GoodsFormActivity implements View.OnClickListener {
    @BindView(R.id.commodity_information_editing_linear_back)
    LinearLayout commodityInformationEditingLinearBack;
    @BindView(R.id.commodity_information_editing_et_name)
    EditText commodityInformationEditingEtName;
    @BindView(R.id.commodity_information_editing_et_pinpai)
    EditText commodityInformationEditingEtPinpai;
    @BindView(R.id.commodity_information_editing_et_kouwei)
    EditText commodityInformationEditingEtKouwei;
    @BindView(R.id.commodity_information_editing_et_zhongliang)
    EditText commodityInformationEditingEtZhongliang;
    @BindView(R.id.commodity_information_editing_et_yuanjia)
    EditText commodityInformationEditingEtYuanjia;
    @BindView(R.id.commodity_information_editing_et_xianjia)
    EditText commodityInformationEditingEtXianjia;
    @BindView(R.id.commodity_information_editing_et_shiyongduixiang)
    EditText commodityInformationEditingEtShiyongduixiang;
    @BindView(R.id.commodity_information_editing_et_jianjie)
    EditText commodityInformationEditingEtJianjie;
    @BindView(R.id.commodity_information_editing_et_kucun)
    EditText commodityInformationEditingEtKucun;
    @BindView(R.id.commodity_information_editing_recycler)
    RecyclerView commodityInformationEditingRecycler;
    @BindView(R.id.commodity_information_editing_btn)
    Button commodityInformationEditingBtn;
    @BindView(R.id.commodity_information_editing_type_rb1)
    RadioButton commodityInformationEditingTypeRb1;
    @BindView(R.id.commodity_information_editing_type_rb2)
    RadioButton commodityInformationEditingTypeRb2;
    @BindView(R.id.commodity_information_editing_type_rb3)
    RadioButton commodityInformationEditingTypeRb3;
    @BindView(R.id.commodity_information_editing_type_rg1)
    RadioGroup commodityInformationEditingTypeRg1;
    @BindView(R.id.commodity_information_editing_type_rb4)
    RadioButton commodityInformationEditingTypeRb4;
    @BindView(R.id.commodity_information_editing_type_rb5)
    RadioButton commodityInformationEditingTypeRb5;
    @BindView(R.id.commodity_information_editing_yuanchandi_rb1)
    RadioButton commodityInformationEditingYuanchandiRb1;
    @BindView(R.id.commodity_information_editing_yuanchandi_rb2)
    RadioButton commodityInformationEditingYuanchandiRb2;
    @BindView(R.id.commodity_information_editing_yuanchandi_rg)
    RadioGroup commodityInformationEditingYuanchandiRg;
    @BindView(R.id.commodity_information_editing_et_bili)
    EditText commodityInformationEditingEtBili;
    @BindView(R.id.commodity_information_editing_tv_fxje)
    TextView commodityInformationEditingTvFxje;
    @BindView(R.id.commodity_information_editing_img_shanchu)
    ImageView commodityInformationEditingImgShanchu;

    /**
     * Taken from the intent; getStringExtra gives null when the extra is absent, and the value is
     * passed unchanged to load, delete and upload.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_information_editing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // Gives the base class the recycler view together with the current-price, ratio and amount
        // views; the sibling editors pass the same four kinds of view in the same order.
        initForm(commodityInformationEditingRecycler, commodityInformationEditingEtXianjia, commodityInformationEditingEtBili, commodityInformationEditingTvFxje);
        commodityInformationEditingLinearBack.setOnClickListener(this);
        commodityInformationEditingImgShanchu.setOnClickListener(this);
        commodityInformationEditingBtn.setOnClickListener(this);
        // Reads from the information endpoint that all three editors share; only the save endpoint
        // differs for each product kind.
        load(Concat.DIANPUGUANLI_INFORMATION_EDIT, id, new OnLoaded() {
            @Override
            public void show(JSONObject data) throws JSONException {
                // checkText selects the option in the type group from the server's stored type
                // string; origin is restored the same way below.
                checkText(commodityInformationEditingTypeRg1, data.getString("type"));
                commodityInformationEditingEtName.setText(data.getString("name"));
                commodityInformationEditingEtPinpai.setText(data.getString("brand"));
                commodityInformationEditingEtKouwei.setText(data.getString("taste"));
                // The "guige" key holds what the form treats as weight (重量), and the same key is
                // sent back on save.
                commodityInformationEditingEtZhongliang.setText(data.getString("guige"));
                commodityInformationEditingEtShiyongduixiang.setText(data.getString("suit"));
                checkText(commodityInformationEditingYuanchandiRg, data.getString("origin"));
                commodityInformationEditingEtYuanjia.setText(data.getString("price"));
                commodityInformationEditingEtXianjia.setText(data.getString("realprice"));
                commodityInformationEditingEtJianjie.setText(data.getString("introduce"));
                // The "intory" key holds stock (库存) and "ratio" holds the distribution ratio,
                // matching the keys used in the save map.
                commodityInformationEditingEtKucun.setText(data.getString("intory"));
                commodityInformationEditingEtBili.setText(data.getString("ratio"));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commodity_information_editing_linear_back:
                finish();
                break;
            case R.id.commodity_information_editing_img_shanchu:  // 删除
                // Uses the same product id and the same "shangpin_delete" tag as the other two
                // editors.
                delete(Concat.DIANPUGUANLI_INFORMATION_DELETE, id, "shangpin_delete");
                break;
            case R.id.commodity_information_editing_btn:
                // -1 is RadioGroup's value when no button is checked. Each tap reports only the
                // first failing check, so the merchant fixes one field at a time.
                if (commodityInformationEditingTypeRg1.getCheckedRadioButtonId() == -1) {
                    ToastUtil.makeText(this, "请选择商品类型");
                } else if (TextUtils.isEmpty(text(commodityInformationEditingEtName))) {
                    ToastUtil.makeText(this, "请填写商品名称");
                } else if (TextUtils.isEmpty(text(commodityInformationEditingEtPinpai))) {
                    ToastUtil.makeText(this, "请填写品牌");
                } else if (TextUtils.isEmpty(text(commodityInformationEditingEtKouwei))) {
                    ToastUtil.makeText(this, "请填写口味");
                } else if (TextUtils.isEmpty(text(commodityInformationEditingEtZhongliang))) {
                    ToastUtil.makeText(this, "请填写重量");
                } else if (TextUtils.isEmpty(text(commodityInformationEditingEtShiyongduixiang))) {
                    ToastUtil.makeText(this, "请填写适用对象");
                } else if (commodityInformationEditingYuanchandiRg.getCheckedRadioButtonId() == -1) {
                    ToastUtil.makeText(this, "请选择原产地");
                } else if (TextUtils.isEmpty(text(commodityInformationEditingEtYuanjia))) {
                    ToastUtil.makeText(this, "请填写原价");
                } else if (TextUtils.isEmpty(text(commodityInformationEditingEtXianjia))) {
                    ToastUtil.makeText(this, "请填写现价");
                } else if (TextUtils.isEmpty(text(commodityInformationEditingEtJianjie))) {
                    ToastUtil.makeText(this, "请填写商品简介");
                } else if (TextUtils.isEmpty(text(commodityInformationEditingEtKucun))) {
                    ToastUtil.makeText(this, "请填写库存");
                } else if (TextUtils.isEmpty(text(commodityInformationEditingEtBili))) {
                    // This is the last of twelve checks (type, name, brand, taste, weight, target,
                    // origin, original price, current price, intro, stock, ratio); upload is
                    // reached only when all twelve pass.
                    ToastUtil.makeText(this, "请填写分销比例");
                } else {
                    // LinkedHashMap keeps insertion order, so the parameters iterate in the order
                    // written here, with "id" first tying the edit to the loaded product.
                    Map<String, String> params = new LinkedHashMap<>();
                    params.put("id", id);
                    // checkedText reads the selected option of the group. Every key here matches
                    // one read in load, so saving without edits sends back the loaded values.
                    params.put("type", checkedText(commodityInformationEditingTypeRg1)); // 商品类型
                    params.put("name", text(commodityInformationEditingEtName)); // 商品名称
                    params.put("brand", text(commodityInformationEditingEtPinpai)); // 品牌
                    params.put("taste", text(commodityInformationEditingEtKouwei)); // 口味
                    params.put("guige", text(commodityInformationEditingEtZhongliang)); // 重量
                    params.put("suit", text(commodityInformationEditingEtShiyongduixiang)); // 适用对象
                    params.put("origin", checkedText(commodityInformationEditingYuanchandiRg)); // 原产地
                    params.put("price", text(commodityInformationEditingEtYuanjia)); // 原价
                    params.put("realprice", text(commodityInformationEditingEtXianjia)); // 现价
                    params.put("introduce", text(commodityInformationEditingEtJianjie)); // 商品简介
                    params.put("intory", text(commodityInformationEditingEtKucun)); // 库存
                    params.put("ratio", text(commodityInformationEditingEtBili)); // 分销比例(%)
                    // Uses the pet-food edit endpoint with the "shangpin_edit" tag shared by all
                    // three editors.
                    upload(Concat.DIANPUGUANLI_CHONGWULIANGEDIT, params, "shangpin_edit");
                }
                break;
        }
    }
}
