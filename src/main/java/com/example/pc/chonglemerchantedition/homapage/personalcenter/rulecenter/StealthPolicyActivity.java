/*
 * Shows a static policy page in the rule center. Its only control, the LinearLayout
 * stealthPolicyImg, finishes the activity when clicked.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;

public class StealthPolicyActivity extends BaseActivity {

    LinearLayout stealthPolicyImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stealth_policy;
    }

    @Override
    protected void initView() {
        // stealthPolicyImg must already be bound by ButterKnife.bind when this runs, since the
        // listener is set on it directly.
        stealthPolicyImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
