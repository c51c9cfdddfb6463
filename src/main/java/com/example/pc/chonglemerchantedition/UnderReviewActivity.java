/*
 * Screen that tells the user the store is under review. Its single button only closes it. The
 * layout comes from getLayoutId, and the button field is bound in onCreate.
 */
package com.example.pc.chonglemerchantedition;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.base.BaseActivity;

public class UnderReviewActivity extends BaseActivity {
    @BindView(R.id.under_review_btn)
    Button underReviewBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_under_review;
    }

    @Override
    protected void initView() {
       // Finishing pops this screen and returns to whichever activity started it.
       underReviewBtn.setOnClickListener(new View.OnClickListener() {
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
