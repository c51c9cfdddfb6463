/*
 * Edits an existing toy product. The form has type, name, brand, colour, target, prices, intro,
 * stock and ratio, with no origin group and no weight field. The product id comes from the "id"
 * intent extra. initView wires the form through the inherited initForm and fills it from load's
 * callback, and the save button validates in a fixed order, then calls upload with the toy edit
 * endpoint. Load and save use the same keys, including "css" for colour.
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
 * 商家端首页>>管理界面>>商品>>玩具编辑
 */
public class ToyInformationEditingActivity extends GoodsFormActivity implements View.OnClickListener {
    /**
     * ButterKnife.bind in onCreate fills these fields from their ids; the five type buttons are
     * read only through their group.
     */
    @BindView(R.id.toy_information_editing_linear_back)
    LinearLayout toyInformationEditingLinearBack;
    @BindView(R.id.toy_information_editing_et_name)
    EditText toyInformationEditingEtName;
    @BindView(R.id.toy_information_editing_et_pinpai)
    EditText toyInformationEditingEtPinpai;
    @BindView(R.id.toy_information_editing_et_yanse)
    EditText toyInformationEditingEtYanse;
    @BindView(R.id.toy_information_editing_et_shiyongduixiang)
    EditText toyInformationEditingEtShiyongduixiang;
    @BindView(R.id.toy_information_editing_et_yuanjia)
    EditText toyInformationEditingEtYuanjia;
    @BindView(R.id.toy_information_editing_et_xianjia)
    EditText toyInformationEditingEtXianjia;
    @BindView(R.id.toy_information_editing_et_jianjie)
    EditText toyInformationEditingEtJianjie;
    @BindView(R.id.toy_information_editing_et_kucun)
    EditText toyInformationEditingEtKucun;
    @BindView(R.id.toy_information_editing_recycler)
    RecyclerView toyInformationEditingRecycler;
    @BindView(R.id.toy_information_editing_btn)
    Button toyInformationEditingBtn;
    @BindView(R.id.toy_information_editing_type_rb1)
    RadioButton toyInformationEditingTypeRb1;
    @BindView(R.id.toy_information_editing_type_rb2)
    RadioButton toyInformationEditingTypeRb2;
    @BindView(R.id.toy_information_editing_type_rb3)
    RadioButton toyInformationEditingTypeRb3;
    @BindView(R.id.toy_information_editing_type_rb4)
    RadioButton toyInformationEditingTypeRb4;
    @BindView(R.id.toy_information_editing_type_rb5)
    RadioButton toyInformationEditingTypeRb5;
    @BindView(R.id.toy_information_editing_type_rg1)
    RadioGroup toyInformationEditingTypeRg1;
    @BindView(R.id.toy_information_editing_et_bili)
    EditText toyInformationEditingEtBili;
    @BindView(R.id.toy_information_editing_tv_fxje)
    TextView toyInformationEditingTvFxje;
    @BindView(R.id.toy_information_editing_img_shanchu)
    ImageView toyInformationEditingImgShanchu;

    /**
     * Product id from the intent; it is null when the extra is missing and is still passed on to
     * load, delete and upload.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toy_information_editing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // Same four-view form setup as the pet-food and health-care editors: the recycler, then
        // the current-price, ratio and amount views.
        initForm(toyInformationEditingRecycler, toyInformationEditingEtXianjia, toyInformationEditingEtBili, toyInformationEditingTvFxje);
        toyInformationEditingLinearBack.setOnClickListener(this);
        toyInformationEditingImgShanchu.setOnClickListener(this);
        toyInformationEditingBtn.setOnClickListener(this);
        // Uses the shared information endpoint; the callback fills the views from the data object
        // passed to it.
        load(Concat.DIANPUGUANLI_INFORMATION_EDIT, id, new OnLoaded() {
            @Override
            public void show(JSONObject data) throws JSONException {
                // The type option is selected by matching the server's type text; there is no
                // origin group to restore for toys.
                checkText(toyInformationEditingTypeRg1, data.getString("type"));
                toyInformationEditingEtName.setText(data.getString("name"));
                toyInformationEditingEtPinpai.setText(data.getString("brand"));
                // Colour is stored under the "css" key, both here and in the save map.
                toyInformationEditingEtYanse.setText(data.getString("css"));
                toyInformationEditingEtShiyongduixiang.setText(data.getString("suit"));
                toyInformationEditingEtYuanjia.setText(data.getString("price"));
                toyInformationEditingEtXianjia.setText(data.getString("realprice"));
                toyInformationEditingEtJianjie.setText(data.getString("introduce"));
                // "intory" is stock and "ratio" is the distribution ratio, as in the sibling
                // editors.
                toyInformationEditingEtKucun.setText(data.getString("intory"));
                toyInformationEditingEtBili.setText(data.getString("ratio"));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toy_information_editing_linear_back:
                finish();
                break;
            case R.id.toy_information_editing_img_shanchu:  // 删除
                // Deletes through the shared endpoint with this product's id and the
                // "shangpin_delete" tag.
                delete(Concat.DIANPUGUANLI_INFORMATION_DELETE, id, "shangpin_delete");
                break;
            case R.id.toy_information_editing_btn:
                // -1 means no type button is checked; each tap reports only the first failing
                // check, in the order written.
                if (toyInformationEditingTypeRg1.getCheckedRadioButtonId() == -1) {
                    ToastUtil.makeText(this, "请选择商品类型");
                } else if (TextUtils.isEmpty(text(toyInformationEditingEtName))) {
                    ToastUtil.makeText(this, "请填写商品名称");
                } else if (TextUtils.isEmpty(text(toyInformationEditingEtPinpai))) {
                    ToastUtil.makeText(this, "请填写品牌");
                } else if (TextUtils.isEmpty(text(toyInformationEditingEtYanse))) {
                    ToastUtil.makeText(this, "请填写颜色");
                } else if (TextUtils.isEmpty(text(toyInformationEditingEtShiyongduixiang))) {
                    ToastUtil.makeText(this, "请填写适用对象");
                } else if (TextUtils.isEmpty(text(toyInformationEditingEtYuanjia))) {
                    ToastUtil.makeText(this, "请填写原价");
                } else if (TextUtils.isEmpty(text(toyInformationEditingEtXianjia))) {
                    ToastUtil.makeText(this, "请填写现价");
                } else if (TextUtils.isEmpty(text(toyInformationEditingEtJianjie))) {
                    ToastUtil.makeText(this, "请填写商品简介");
                } else if (TextUtils.isEmpty(text(toyInformationEditingEtKucun))) {
                    ToastUtil.makeText(this, "请填写库存");
                } else if (TextUtils.isEmpty(text(toyInformationEditingEtBili))) {
                    // This is the last of ten checks, so upload runs only when the type is chosen
                    // and all nine text inputs are non-empty.
                    ToastUtil.makeText(this, "请填写分销比例");
                } else {
                    // Insertion order is kept, with "id" first so the save applies to the product
                    // that was loaded.
                    Map<String, String> params = new LinkedHashMap<>();
                    params.put("id", id);
                    params.put("type", checkedText(toyInformationEditingTypeRg1)); // 商品类型
                    params.put("name", text(toyInformationEditingEtName)); // 商品名称
                    params.put("brand", text(toyInformationEditingEtPinpai)); // 品牌
                    params.put("css", text(toyInformationEditingEtYanse)); // 颜色
                    params.put("suit", text(toyInformationEditingEtShiyongduixiang)); // 适用对象
                    params.put("price", text(toyInformationEditingEtYuanjia)); // 原价
                    params.put("realprice", text(toyInformationEditingEtXianjia)); // 现价
                    params.put("introduce", text(toyInformationEditingEtJianjie)); // 商品简介
                    params.put("intory", text(toyInformationEditingEtKucun)); // 库存
                    params.put("ratio", text(toyInformationEditingEtBili)); // 分销比例(%)
                    // Saves through the toy edit endpoint with the "shangpin_edit" tag shared by
                    // all three editors.
                    upload(Concat.DIANPUGUANLI_WANJUEDIT, params, "shangpin_edit");
                }
                break;
        }
    }
}
