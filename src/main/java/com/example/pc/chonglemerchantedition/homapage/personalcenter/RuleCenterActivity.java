/*
 * A menu screen that links a merchant to four rule pages: announcements, laws, platform standards
 * and privacy policy. ButterKnife fills the five row fields from their @BindView ids, and initView
 * makes this activity the click listener of each row. onClick then maps the clicked view's id
 * either to finishing the screen or to starting the matching activity. Adding an entry needs a new
 * bound field, a listener line in initView and a case in onClick.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter.AnnouncementActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter.LawActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter.StandardActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter.StealthPolicyActivity;

/**
 * 规则中心：平台公告、法律法规、平台规范、隐私政策
 */
public class RuleCenterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These fields are package-private because RuleCenterActivity_ViewBinding writes them
     * directly.
     */
    @BindView(R.id.rule_center_linear_back)
    LinearLayout ruleCenterLinearBack;
    @BindView(R.id.rule_center_linear_gg)
    LinearLayout ruleCenterLinearGg;
    @BindView(R.id.rule_center_linear_fl)
    LinearLayout ruleCenterLinearFl;
    @BindView(R.id.rule_center_linear_gf)
    LinearLayout ruleCenterLinearGf;
    @BindView(R.id.rule_center_linear_ys)
    LinearLayout ruleCenterLinearYs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rule_center;
    }

    @Override
    protected void initView() {
        // A row that is not registered here never reaches onClick.
        ruleCenterLinearBack.setOnClickListener(this);
        ruleCenterLinearGg.setOnClickListener(this);
        ruleCenterLinearFl.setOnClickListener(this);
        ruleCenterLinearGf.setOnClickListener(this);
        ruleCenterLinearYs.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed do nothing. Each page starts from a plain intent with no extras, and this
        // screen stays underneath it.
        switch (v.getId()) {
            case R.id.rule_center_linear_back://返回
                finish();
                break;
            case R.id.rule_center_linear_gg://平台公告
                startActivity(new Intent(RuleCenterActivity.this, AnnouncementActivity.class));
                break;
            case R.id.rule_center_linear_fl://法律法规
                startActivity(new Intent(RuleCenterActivity.this, LawActivity.class));
                break;
            case R.id.rule_center_linear_gf://平台规范
                startActivity(new Intent(RuleCenterActivity.this, StandardActivity.class));
                break;
            case R.id.rule_center_linear_ys://隐私政策
                startActivity(new Intent(RuleCenterActivity.this, StealthPolicyActivity.class));
                break;
        }
    }
}
