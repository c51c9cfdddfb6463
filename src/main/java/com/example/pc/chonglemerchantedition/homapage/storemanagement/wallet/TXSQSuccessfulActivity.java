/*
 * Screen for the activity_txsqsuccessful layout whose only behavior is a back row that closes it.
 * onCreate binds the back-row field, and the listener that initView sets needs that field to be
 * bound.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;

public class TXSQSuccessfulActivity extends BaseActivity {

    /**
     * 返回
     */
    @BindView(R.id.txsqsuccessful_linear_back)
    LinearLayout txsqsuccessfulLinearBack;

    @Override
    protected void initView() {
        txsqsuccessfulLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_txsqsuccessful;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills txsqsuccessfulLinearBack, which is null until this runs.
        ButterKnife.bind(this);
    }
}
