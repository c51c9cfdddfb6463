/*
 * Shows one announcement's title, time and content, taken from the "title", "time" and "content"
 * extras of the starting Intent. A back row closes the screen.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;

public class AnnouncementDetailsActivity extends BaseActivity {
    LinearLayout announcementDetailsLinearBack;
    TextView announcementDetailsBiaoti;
    TextView announcementDetailsTime;
    TextView announcementDetailsNeirong;

    private String title;
    private String time;
    private String content;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement_details;
    }

    @Override
    protected void initView() {
        // An absent extra gives null, and TextView.setText(null) shows empty text, so a missing
        // value leaves its field blank.
        Intent intent=getIntent();
        title = intent.getStringExtra("title");
        time = intent.getStringExtra("time");
        content = intent.getStringExtra("content");
        announcementDetailsLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The extras are read first and the bound views are filled afterwards, so all four views
        // must already be bound when initView runs.
        announcementDetailsBiaoti.setText(title);
        announcementDetailsTime.setText(time);
        announcementDetailsNeirong.setText(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bind runs after super.onCreate, so the layout with these four ids has to be in place by
        // then.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
