/*
 * A form activity for editing or deleting an existing service, keyed by the "id" extra. initView
 * wires the shared form views through initForm and the three buttons. It then asks load to fetch
 * the stored service, whose OnLoaded callback fills every field once the data comes back. The
 * delete icon hands the same id to delete. Submit repeats the add screen's field checks in the
 * same order and passes the values to upload under the id.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.service;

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
 * 商家端首页>>管理界面>>服务>>服务编辑
 */
public class ServiceEditingActivity extends GoodsFormActivity implements View.OnClickListener {
    @BindView(R.id.service_edit_linear_back)
    LinearLayout serviceEditLinearBack;
    @BindView(R.id.service_edit_name)
    EditText serviceEditName;
    @BindView(R.id.service_edit_zhonglei)
    EditText serviceEditZhonglei;
    @BindView(R.id.service_edit_neirong)
    EditText serviceEditNeirong;
    @BindView(R.id.service_edit_recycler)
    RecyclerView serviceEditRecycler;
    @BindView(R.id.service_edit_btn)
    Button serviceEditBtn;
    @BindView(R.id.service_edit_tixing_rb1)
    RadioButton serviceEditTixingRb1;
    @BindView(R.id.service_edit_tixing_rb2)
    RadioButton serviceEditTixingRb2;
    @BindView(R.id.service_edit_tixing_rb3)
    RadioButton serviceEditTixingRb3;
    @BindView(R.id.service_edit_tixing_rg)
    RadioGroup serviceEditTixingRg;
    @BindView(R.id.service_edit_bili)
    EditText serviceEditBili;
    @BindView(R.id.service_edit_yuanjia)
    EditText serviceEditYuanjia;
    @BindView(R.id.service_edit_xianjia)
    EditText serviceEditXianjia;
    @BindView(R.id.service_edit_tv_fxje)
    TextView serviceEditTvFxje;
    @BindView(R.id.service_edit_img_shanchu)
    ImageView serviceEditImgShanchu;

    /**
     * Set once in initView; the same id is used for loading, deleting and saving, so all three act
     * on one service.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_editing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, since the views are looked up in the content view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // Same shared form setup as the add screen, with this layout's views.
        initForm(serviceEditRecycler, serviceEditXianjia, serviceEditBili, serviceEditTvFxje);
        serviceEditLinearBack.setOnClickListener(this);
        serviceEditImgShanchu.setOnClickListener(this);
        serviceEditBtn.setOnClickListener(this);
        // The fields stay empty until the callback below runs, so a submit pressed before the data
        // arrives fails the first empty-field check.
        load(Concat.SERVICE_EDIT_NEIRONG, id, new OnLoaded() {
            @Override
            public void show(JSONObject data) throws JSONException {
                serviceEditName.setText(data.getString("source"));
                serviceEditZhonglei.setText(data.getString("kind"));
                serviceEditNeirong.setText(data.getString("content"));
                // The stored body size string is handed to checkText with the group, the
                // counterpart of checkedText used on submit.
                checkText(serviceEditTixingRg, data.getString("suit"));
                serviceEditYuanjia.setText(data.getString("original"));
                serviceEditXianjia.setText(data.getString("price"));
                // The ratio is set after the current price, so both of the views given to initForm
                // are filled.
                serviceEditBili.setText(data.getString("ratio"));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.service_edit_linear_back:
                finish();
                break;
            case R.id.service_edit_img_shanchu:  // 删除
                // Deletes by the same id the form was loaded with, with the tag "fuwu_delete".
                delete(Concat.SERVICE_DELETE, id, "fuwu_delete");
                break;
            case R.id.service_edit_btn:
                // Same order of checks as the add screen; only the first empty field is reported.
                if (TextUtils.isEmpty(text(serviceEditName))) {
                    ToastUtil.makeText(this, "请填写服务名称");
                } else if (TextUtils.isEmpty(text(serviceEditZhonglei))) {
                    ToastUtil.makeText(this, "请填写服务种类");
                } else if (TextUtils.isEmpty(text(serviceEditNeirong))) {
                    ToastUtil.makeText(this, "请填写服务内容");
                } else if (serviceEditTixingRg.getCheckedRadioButtonId() == -1) {
                    // -1 means no body size button is checked.
                    ToastUtil.makeText(this, "请选择适用体型");
                } else if (TextUtils.isEmpty(text(serviceEditYuanjia))) {
                    ToastUtil.makeText(this, "请填写原价");
                } else if (TextUtils.isEmpty(text(serviceEditXianjia))) {
                    ToastUtil.makeText(this, "请填写现价");
                } else if (TextUtils.isEmpty(text(serviceEditBili))) {
                    ToastUtil.makeText(this, "请填写分销比例");
                } else {
                    Map<String, String> params = new LinkedHashMap<>();
                    // The service is identified by id alone; the kind and discount marks sent when
                    // adding are not part of this request.
                    params.put("id", id);
                    params.put("source", text(serviceEditName)); // 服务名称
                    params.put("kind", text(serviceEditZhonglei)); // 服务种类
                    params.put("content", text(serviceEditNeirong)); // 服务内容
                    params.put("suit", checkedText(serviceEditTixingRg)); // 适用体型
                    params.put("original", text(serviceEditYuanjia)); // 原价
                    params.put("price", text(serviceEditXianjia)); // 现价
                    params.put("ratio", text(serviceEditBili)); // 分销比例(%)
                    // The tag "fuwu_edit" goes with the edit endpoint and the fields.
                    upload(Concat.SERVICE_EDIT, params, "fuwu_edit");
                }
                break;
        }
    }
}
