/*
 * Shows a static law page in the rule center. The back row, assigned by ButterKnife.bind in
 * onCreate, finishes the activity.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;

public class LawActivity extends BaseActivity {

    LinearLayout lawLinearBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_law;
    }

    @Override
    protected void initView() {
        // lawLinearBack must already be bound when initView runs, or this listener call
        // dereferences null.
        lawLinearBack.setOnClickListener(new View.OnClickListener() {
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
