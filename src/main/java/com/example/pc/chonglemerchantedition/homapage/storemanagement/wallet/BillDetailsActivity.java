/*
 * Screen that only supplies activity_bill_details as its layout, with no views bound and no
 * listeners set.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;

public class BillDetailsActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_details;
    }

    @Override
    protected void initView() {

    }
}
