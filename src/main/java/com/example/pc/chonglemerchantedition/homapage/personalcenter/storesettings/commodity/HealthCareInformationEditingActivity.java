/*
 * Edits an existing health-care product. Compared with the pet-food form, it adds unit (单位) and
 * efficacy (功效), has no taste field, and keeps the origin group. The product id comes from the
 * "id" intent extra. initView wires the form through the inherited initForm and fills the inputs
 * through load's callback, and the save button either reports the first missing value or builds
 * the parameter map for the health-care edit endpoint. The keys read in load and the keys sent on
 * save are the same set, so the form round-trips the server record field for field.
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
 * 商家端首页>>管理界面>>商品>>保健品编辑
 */
public class HealthCareInformationEditingActivity extends GoodsFormActivity implements View.OnClickListener {
    /**
     * The ids mix the "health_care_information" and "health_information" prefixes; each field has
     * to keep the exact id it is declared with.
     */
    @BindView(R.id.health_care_information_editing_et_name)
    EditText healthCareInformationEditingEtName;
    @BindView(R.id.health_care_information_editing_et_pinpai)
    EditText healthCareInformationEditingEtPinpai;
    @BindView(R.id.health_care_information_editing_et_shiyongduixiang)
    EditText healthCareInformationEditingEtShiyongduixiang;
    @BindView(R.id.health_care_information_editing_et_gongxiao)
    EditText healthCareInformationEditingEtGongxiao;
    @BindView(R.id.health_care_information_editing_et_zhongliang)
    EditText healthCareInformationEditingEtZhongliang;
    @BindView(R.id.health_care_information_editing_et_danwei)
    EditText healthCareInformationEditingEtDanwei;
    @BindView(R.id.health_care_information_editing_et_yuanjia)
    EditText healthCareInformationEditingEtYuanjia;
    @BindView(R.id.health_care_information_editing_et_xianjia)
    EditText healthCareInformationEditingEtXianjia;
    @BindView(R.id.health_care_information_editing_et_jianjie)
    EditText healthCareInformationEditingEtJianjie;
    @BindView(R.id.health_care_information_editing_et_kucun)
    EditText healthCareInformationEditingEtKucun;
    @BindView(R.id.health_care_information_editing_recycler)
    RecyclerView healthCareInformationEditingRecycler;
    @BindView(R.id.health_care_information_editing_btn)
    Button healthCareInformationEditingBtn;
    @BindView(R.id.health_information_editing_linear_back)
    LinearLayout healthInformationEditingLinearBack;
    @BindView(R.id.health_care_information_editing_yuanchandi_rb1)
    RadioButton healthCareInformationEditingYuanchandiRb1;
    @BindView(R.id.health_care_information_editing_yuanchandi_rb2)
    RadioButton healthCareInformationEditingYuanchandiRb2;
    @BindView(R.id.health_care_information_editing_yuanchandi_rg)
    RadioGroup healthCareInformationEditingYuanchandiRg;
    @BindView(R.id.health_information_editing_type_rb1)
    RadioButton healthInformationEditingTypeRb1;
    @BindView(R.id.health_information_editing_type_rb2)
    RadioButton healthInformationEditingTypeRb2;
    @BindView(R.id.health_information_editing_type_rb3)
    RadioButton healthInformationEditingTypeRb3;
    @BindView(R.id.health_information_editing_type_rb4)
    RadioButton healthInformationEditingTypeRb4;
    @BindView(R.id.health_information_editing_type_rb5)
    RadioButton healthInformationEditingTypeRb5;
    @BindView(R.id.health_information_editing_type_rg1)
    RadioGroup healthInformationEditingTypeRg1;
    @BindView(R.id.health_care_information_editing_et_bili)
    EditText healthCareInformationEditingEtBili;
    @BindView(R.id.health_care_information_editing_tv_fxje)
    TextView healthCareInformationEditingTvFxje;
    @BindView(R.id.health_information_editing_img_shanchu)
    ImageView healthInformationEditingImgShanchu;

    /**
     * Product id from the intent; it is null when the extra is absent and is then passed unchanged
     * to load, delete and upload.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_care_information_editing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields declared in this class.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // Hands the recycler view and the current-price, ratio and amount views to the base class
        // in the same order the other editors use.
        initForm(healthCareInformationEditingRecycler, healthCareInformationEditingEtXianjia, healthCareInformationEditingEtBili, healthCareInformationEditingTvFxje);
        healthInformationEditingLinearBack.setOnClickListener(this);
        healthInformationEditingImgShanchu.setOnClickListener(this);
        healthCareInformationEditingBtn.setOnClickListener(this);
        // Reads from the same information endpoint as the pet-food and toy editors; the product
        // kind only decides which views are filled.
        load(Concat.DIANPUGUANLI_INFORMATION_EDIT, id, new OnLoaded() {
            @Override
            public void show(JSONObject data) throws JSONException {
                // The type group is restored by matching the server's type string; the origin
                // group is restored the same way below.
                checkText(healthInformationEditingTypeRg1, data.getString("type"));
                healthCareInformationEditingEtName.setText(data.getString("name"));
                healthCareInformationEditingEtPinpai.setText(data.getString("brand"));
                healthCareInformationEditingEtZhongliang.setText(data.getString("guige"));
                // "unit" and "efficacy" exist only in this editor and are sent back under the same
                // keys on save.
                healthCareInformationEditingEtDanwei.setText(data.getString("unit"));
                healthCareInformationEditingEtGongxiao.setText(data.getString("efficacy"));
                healthCareInformationEditingEtShiyongduixiang.setText(data.getString("suit"));
                checkText(healthCareInformationEditingYuanchandiRg, data.getString("origin"));
                healthCareInformationEditingEtYuanjia.setText(data.getString("price"));
                healthCareInformationEditingEtXianjia.setText(data.getString("realprice"));
                healthCareInformationEditingEtJianjie.setText(data.getString("introduce"));
                // As in the other editors, "intory" carries stock and "ratio" carries the
                // distribution ratio.
                healthCareInformationEditingEtKucun.setText(data.getString("intory"));
                healthCareInformationEditingEtBili.setText(data.getString("ratio"));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.health_information_editing_linear_back:
                finish();
                break;
            case R.id.health_information_editing_img_shanchu:  // 删除
                // Deletion uses the shared delete endpoint, this product's id and the
                // "shangpin_delete" tag.
                delete(Concat.DIANPUGUANLI_INFORMATION_DELETE, id, "shangpin_delete");
                break;
            case R.id.health_care_information_editing_btn:
                // -1 means no type button is checked. The checks run in the order written, and
                // only the first failure is toasted on each tap.
                if (healthInformationEditingTypeRg1.getCheckedRadioButtonId() == -1) {
                    ToastUtil.makeText(this, "请选择商品类型");
                } else if (TextUtils.isEmpty(text(healthCareInformationEditingEtName))) {
                    ToastUtil.makeText(this, "请填写商品名称");
                } else if (TextUtils.isEmpty(text(healthCareInformationEditingEtPinpai))) {
                    ToastUtil.makeText(this, "请填写品牌");
                } else if (TextUtils.isEmpty(text(healthCareInformationEditingEtZhongliang))) {
                    // The weight check comes before unit and efficacy, so with all three empty the
                    // weight toast is shown first.
                    ToastUtil.makeText(this, "请填写重量");
                } else if (TextUtils.isEmpty(text(healthCareInformationEditingEtDanwei))) {
                    ToastUtil.makeText(this, "请填写单位");
                } else if (TextUtils.isEmpty(text(healthCareInformationEditingEtGongxiao))) {
                    ToastUtil.makeText(this, "请填写功效");
                } else if (TextUtils.isEmpty(text(healthCareInformationEditingEtShiyongduixiang))) {
                    ToastUtil.makeText(this, "请填写适用对象");
                } else if (healthCareInformationEditingYuanchandiRg.getCheckedRadioButtonId() == -1) {
                    ToastUtil.makeText(this, "请选择原产地");
                } else if (TextUtils.isEmpty(text(healthCareInformationEditingEtYuanjia))) {
                    ToastUtil.makeText(this, "请填写原价");
                } else if (TextUtils.isEmpty(text(healthCareInformationEditingEtXianjia))) {
                    ToastUtil.makeText(this, "请填写现价");
                } else if (TextUtils.isEmpty(text(healthCareInformationEditingEtJianjie))) {
                    ToastUtil.makeText(this, "请填写商品简介");
                } else if (TextUtils.isEmpty(text(healthCareInformationEditingEtKucun))) {
                    ToastUtil.makeText(this, "请填写库存");
                } else if (TextUtils.isEmpty(text(healthCareInformationEditingEtBili))) {
                    // This is the last of thirteen checks; reaching the else branch means every
                    // text input is non-empty and both radio groups have a selection.
                    ToastUtil.makeText(this, "请填写分销比例");
                } else {
                    // LinkedHashMap keeps the insertion order, with "id" first, so the edit
                    // targets the product that was loaded.
                    Map<String, String> params = new LinkedHashMap<>();
                    params.put("id", id);
                    // checkedText takes the selected option of each radio group; all other values
                    // come from the text fields through the inherited text helper.
                    params.put("type", checkedText(healthInformationEditingTypeRg1)); // 商品类型
                    params.put("name", text(healthCareInformationEditingEtName)); // 商品名称
                    params.put("brand", text(healthCareInformationEditingEtPinpai)); // 品牌
                    params.put("guige", text(healthCareInformationEditingEtZhongliang)); // 重量
                    params.put("unit", text(healthCareInformationEditingEtDanwei)); // 单位
                    params.put("efficacy", text(healthCareInformationEditingEtGongxiao)); // 功效
                    params.put("suit", text(healthCareInformationEditingEtShiyongduixiang)); // 适用对象
                    params.put("origin", checkedText(healthCareInformationEditingYuanchandiRg)); // 原产地
                    params.put("price", text(healthCareInformationEditingEtYuanjia)); // 原价
                    params.put("realprice", text(healthCareInformationEditingEtXianjia)); // 现价
                    params.put("introduce", text(healthCareInformationEditingEtJianjie)); // 商品简介
                    params.put("intory", text(healthCareInformationEditingEtKucun)); // 库存
                    params.put("ratio", text(healthCareInformationEditingEtBili)); // 分销比例(%)
                    // Saves through the health-care edit endpoint with the same "shangpin_edit"
                    // tag the other editors use.
                    upload(Concat.DIANPUGUANLI_BAOJIANPINEDIT, params, "shangpin_edit");
                }
                break;
        }
    }
}
