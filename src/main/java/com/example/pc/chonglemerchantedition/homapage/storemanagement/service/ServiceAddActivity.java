/*
 * A form activity for adding a store service. initView reads the service kind and discount mark
 * from the launching intent. It then hands the image list, current price, ratio and amount views
 * to initForm in GoodsFormActivity and wires the back and submit buttons. On submit, onClick
 * checks the fields top to bottom and stops at the first gap with a toast. Only when every field
 * is filled and at least one picture is in selectList are the values collected and passed to
 * upload together with the picked images.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.service;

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
import com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity.GoodsFormActivity;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 商家端首页>>管理界面>>服务>>服务添加
 */
public class ServiceAddActivity extends GoodsFormActivity implements View.OnClickListener {
    @BindView(R.id.service_add_linear_back)
    LinearLayout serviceAddLinearBack;
    @BindView(R.id.service_add_name)
    EditText serviceAddName;
    @BindView(R.id.service_add_zhonglei)
    EditText serviceAddZhonglei;
    @BindView(R.id.service_add_recycler)
    RecyclerView serviceAddRecycler;
    @BindView(R.id.service_add_btn)
    Button serviceAddBtn;
    @BindView(R.id.service_add_neirong)
    EditText serviceAddNeirong;
    @BindView(R.id.service_add_tixing_rb1)
    RadioButton serviceAddTixingRb1;
    @BindView(R.id.service_add_tixing_rb2)
    RadioButton serviceAddTixingRb2;
    @BindView(R.id.service_add_tixing_rb3)
    RadioButton serviceAddTixingRb3;
    @BindView(R.id.service_add_tixing_rg)
    RadioGroup serviceAddTixingRg;
    @BindView(R.id.service_add_bili)
    EditText serviceAddBili;
    @BindView(R.id.service_add_tv_fxje)
    TextView serviceAddTvFxje;
    @BindView(R.id.service_add_yuanjia)
    EditText serviceAddYuanjia;
    @BindView(R.id.service_add_xianjia)
    EditText serviceAddXianjia;

    // 服务种类 (1 美容, 2 医疗, 3 寄养, 4 其他) and the discount mark, "1" for a discount service
    private String service_id, discount;

    /**
     * Overrides the base class hook that names this screen's layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind looks the annotated views up in this activity's content view, so it
        // runs only after super.onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // A missing extra leaves service_id null, and it is put into the request as it stands.
        service_id = getIntent().getStringExtra("service_id");
        // Any value other than exactly "1" becomes "0", a missing extra included: "1" gives "1",
        // while "true" or null gives "0".
        discount = "1".equals(getIntent().getStringExtra("discount")) ? "1" : "0";
        // The current price, ratio and amount views go to the shared form code, so it can work
        // with them; this call must come after binding, or it would receive null views.
        initForm(serviceAddRecycler, serviceAddXianjia, serviceAddBili, serviceAddTvFxje);
        serviceAddLinearBack.setOnClickListener(this);
        serviceAddBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.service_add_linear_back:
                finish();
                break;
            case R.id.service_add_btn:
                // The checks run in a fixed order and only the first failing one shows a toast.
                // With both name and price empty, the user sees only the name message.
                if (TextUtils.isEmpty(text(serviceAddName))) {
                    ToastUtil.makeText(this, "请填写服务名称");
                } else if (TextUtils.isEmpty(text(serviceAddZhonglei))) {
                    ToastUtil.makeText(this, "请填写服务种类");
                } else if (TextUtils.isEmpty(text(serviceAddNeirong))) {
                    ToastUtil.makeText(this, "请填写服务内容");
                } else if (serviceAddTixingRg.getCheckedRadioButtonId() == -1) {
                    ToastUtil.makeText(this, "请选择适用体型");
                } else if (TextUtils.isEmpty(text(serviceAddYuanjia))) {
                    ToastUtil.makeText(this, "请填写原价");
                } else if (TextUtils.isEmpty(text(serviceAddXianjia))) {
                    ToastUtil.makeText(this, "请填写现价");
                } else if (TextUtils.isEmpty(text(serviceAddBili))) {
                    ToastUtil.makeText(this, "请填写分销比例");
                } else if (selectList.size() == 0) {
                    ToastUtil.makeText(this, "请添加至少一张图片");
                } else {
                    // A LinkedHashMap keeps the insertion order, so the fields are handed on in
                    // the order they are put here.
                    Map<String, String> params = new LinkedHashMap<>();
                    params.put("service_id", service_id);
                    params.put("discount", discount);
                    params.put("source", text(serviceAddName)); // 服务名称
                    params.put("kind", text(serviceAddZhonglei)); // 服务种类
                    params.put("content", text(serviceAddNeirong)); // 服务内容
                    // checkedText takes the value from the group's checked button, which the check
                    // above ensures exists.
                    params.put("suit", checkedText(serviceAddTixingRg)); // 适用体型
                    params.put("original", text(serviceAddYuanjia)); // 原价
                    params.put("price", text(serviceAddXianjia)); // 现价
                    params.put("ratio", text(serviceAddBili)); // 分销比例(%)
                    // The tag "fuwu_add" is passed along with the endpoint and fields.
                    upload(Concat.SERVICE_ADD, params, "fuwu_add");
                }
                break;
        }
    }
}
