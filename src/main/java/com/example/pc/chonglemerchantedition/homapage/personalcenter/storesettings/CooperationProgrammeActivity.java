/*
 * Shows a static layout whose only behavior is a back row that finishes the activity.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;

public class CooperationProgrammeActivity extends BaseActivity {

    @BindView(R.id.cooperation_programme_linear_back)
    LinearLayout cooperationProgrammeLinearBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_programme;
    }

    @Override
    protected void initView() {
        // finish closes only this screen, and the previous activity on the back stack, if any, is
        // shown again.
        cooperationProgrammeLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the @BindView fields from the window's views; until this runs,
        // cooperationProgrammeLinearBack is null.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
