/*
 * Supplies only a layout; initView does nothing, so the screen shows exactly what the layout
 * declares.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;

public class QualificationCertificationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualification_certification;
    }

    @Override
    protected void initView() {

    }
}
