/*
 * Shows the store settings menu: a back row that closes the screen and four rows that each open
 * another screen, for basic information, business information, cooperation programme and shop
 * decoration, as the branch comments say. ButterKnife fills the row fields from their @BindView
 * ids in onCreate. initView routes all five rows to this activity's onClick, which switches on the
 * view id. No data is loaded or kept here, and each target is started with a plain Intent carrying
 * no extras.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings.BasicInformationActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings.BusinessInformationActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings.CooperationProgrammeActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings.ShopDecorationActivity;

public class StoreSettingsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.store_settings_linear_back)
    LinearLayout storeSettingsLinearBack;
    @BindView(R.id.store_settings_linear_jbxx)
    LinearLayout storeSettingsLinearJbxx;
    @BindView(R.id.store_settings_linear_yyxx)
    LinearLayout storeSettingsLinearYyxx;
    @BindView(R.id.store_settings_linear_hzfa)
    LinearLayout storeSettingsLinearHzfa;
    @BindView(R.id.store_settings_linear_dpzx)
    LinearLayout storeSettingsLinearDpzx;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_settings;
    }

    @Override
    protected void initView() {
        // All rows share one listener, so adding a row needs both a listener here and a matching
        // case in onClick.
        storeSettingsLinearBack.setOnClickListener(this);
        storeSettingsLinearJbxx.setOnClickListener(this);
        storeSettingsLinearYyxx.setOnClickListener(this);
        storeSettingsLinearHzfa.setOnClickListener(this);
        storeSettingsLinearDpzx.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Ids without a case are ignored. Each startActivity puts the target on top of this menu,
        // so going back from it returns here.
        switch (v.getId()) {
            case R.id.store_settings_linear_back://返回
                finish();
                break;
            case R.id.store_settings_linear_jbxx://基本信息
                startActivity(new Intent(StoreSettingsActivity.this, BasicInformationActivity.class));
                break;
            case R.id.store_settings_linear_yyxx://营业信息
                startActivity(new Intent(StoreSettingsActivity.this, BusinessInformationActivity.class));

                break;
            case R.id.store_settings_linear_hzfa://合作方案
                startActivity(new Intent(StoreSettingsActivity.this, CooperationProgrammeActivity.class));

                break;
            case R.id.store_settings_linear_dpzx://店铺装修
                startActivity(new Intent(StoreSettingsActivity.this, ShopDecorationActivity.class));

                break;
        }
    }
}
