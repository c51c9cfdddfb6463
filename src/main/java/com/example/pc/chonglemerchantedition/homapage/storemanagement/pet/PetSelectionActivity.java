/*
 * Lets the merchant choose which kind of pet screen to open next. The first button opens
 * PetTradeActivity when the petkind_id extra is "0" and PetActivity otherwise, and the second
 * opens PetPairActivity; in each case this chooser finishes.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.pet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.PetActivity;

/*
 * 宠物选择页
 */
public class PetSelectionActivity extends BaseActivity {

    @BindView(R.id.pet_selection_linear_back)
    LinearLayout petSelectionLinearBack;
    @BindView(R.id.pet_selection_btn_mm)
    Button petSelectionBtnMm;
    @BindView(R.id.pet_selection_btn_pd)
    Button petSelectionBtnPd;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_pet_selection;
    }

    @Override
    protected void initView() {
        // Read once here and captured by the first button's listener; it must be present, since
        // that listener calls equals on it.
        String petkind_id = getIntent().getStringExtra("petkind_id");
        petSelectionLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        petSelectionBtnMm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // e.g. "0" opens PetTradeActivity, while "1" or any other non-null value opens
                // PetActivity.
                if (petkind_id.equals("0")){
                    startActivity(new Intent(PetSelectionActivity.this, PetTradeActivity.class));
                    // Finishing right after startActivity removes the chooser, so Back from the
                    // opened screen skips it.
                    finish();
                }else {
                    startActivity(new Intent(PetSelectionActivity.this, PetActivity.class));
                    finish();
                }
            }
        });

        petSelectionBtnPd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PetSelectionActivity.this, PetPairActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the three buttons through PetSelectionActivity_ViewBinding, which looks them up
        // in the window's decor view.
        ButterKnife.bind(this);
    }
}
