/*
 * Shows why a store review failed and lets the user go back to store certification. The reason
 * arrives as the "nocentent" intent extra, and the layout's views are bound to the two fields in
 * onCreate.
 */
package com.example.pc.chonglemerchantedition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.base.BaseActivity;

public class TheAudiFailedActivity extends BaseActivity {
    @BindView(R.id.the_audi_failed_btn)
    Button theAudiFailedBtn;
    @BindView(R.id.the_audi_failed_text)
    TextView theAudiFailedText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_audi_failed;
    }

    @Override
    protected void initView() {
       // A missing extra gives null, and the concatenation then shows "原因：null".
       String nocentent= getIntent().getStringExtra("nocentent");
        theAudiFailedText.setText("原因："+nocentent);
       theAudiFailedBtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Finishing after the launch takes this screen off the back stack, so Back from
               // certification does not return to the failure message.
               startActivity(new Intent(TheAudiFailedActivity.this,StoreCertificationActivity.class));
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
