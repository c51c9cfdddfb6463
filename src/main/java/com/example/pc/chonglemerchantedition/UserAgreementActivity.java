/*
 * Screen showing the user agreement. Tapping its root linear layout closes it. The layout id is
 * supplied by getLayoutId, and the clickable container is bound in onCreate.
 */
package com.example.pc.chonglemerchantedition;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.base.BaseActivity;

public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.user_agreement_linear)
    LinearLayout userAgreementLinear;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }


    @Override
    protected void initView() {
       // The listener is on the whole container, so a tap anywhere inside it that no child
       // consumes dismisses the screen.
       userAgreementLinear.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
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
