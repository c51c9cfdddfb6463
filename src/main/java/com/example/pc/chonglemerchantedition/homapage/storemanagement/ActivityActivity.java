/*
 * Shows a store screen with three tappable rows: one closes the screen, one opens VouchersActivity
 * and one opens FullCouponActivity. ButterKnife fills the three LinearLayout fields through
 * ActivityActivity_ViewBinding, and initView then attaches a click listener to each of them.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.activity.FullCouponActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.activity.VouchersActivity;

public class ActivityActivity extends BaseActivity {

    /**
     * The binding class fills this from R.id.activity_back_img; it is null before binding and
     * after unbind.
     */
    LinearLayout activityBackImg;
    LinearLayout activityLinearDaijin;
    LinearLayout activityLinearManjian;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding class fills the fields here, so any code that touches them, such as the
        // listeners in initView, must run after this call or it will meet null fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        activityBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this screen and sets no result.
                finish();
            }
        });

        activityLinearDaijin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ActivityActivity.this, VouchersActivity.class));
            }
        });

        //满减活动
        activityLinearManjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ActivityActivity.this, FullCouponActivity.class));
            }
        });
    }
}
