/*
 * Displays a layout whose back row closes the screen, and no data is loaded.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;

public class ShopDecorationActivity extends BaseActivity {

    @BindView(R.id.shop_decoration_back)
    LinearLayout shopDecorationBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_decoration;
    }

    @Override
    protected void initView() {
        // The listener only calls finish, so tapping the back row ends this activity and returns
        // to the one beneath it.
        shopDecorationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns shopDecorationBack from the activity's window through the generated binding
        // class.
        ButterKnife.bind(this);
    }
}
