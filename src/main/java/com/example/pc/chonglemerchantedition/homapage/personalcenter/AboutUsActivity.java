package com.example.pc.chonglemerchantedition.homapage.personalcenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;

/**
 * 关于我们：静态页面，返回行关闭
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.about_us_linear_back)
    LinearLayout aboutUsLinearBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        aboutUsLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
