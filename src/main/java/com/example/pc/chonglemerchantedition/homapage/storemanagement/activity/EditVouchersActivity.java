/*
 * Displays one voucher whose data arrives through Intent extras and deletes it when the button is
 * tapped. initView keeps user_id and id for initDelete and shows names, money and valid as text.
 * initDelete posts user_id and id, and any reply closes the screen.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class EditVouchersActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout editVouchersBackImg;
    TextView editVouchersTvName;
    Button editVouchersBtn;
    TextView editVouchersTvMoney;
    TextView editVouchersTvTime;
    private String user_id;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_vouchers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields that initView uses; they are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Both come from the Intent, not from preferences. A missing extra yields null, which is
        // shown as empty text or sent as null.
        user_id = getIntent().getStringExtra("user_id");
        id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("names");
        String price = getIntent().getStringExtra("money");
        // The "valid" extra matches the key AddVouchersActivity posts for the validity.
        String time = getIntent().getStringExtra("valid");
        editVouchersTvName.setText(name);
        editVouchersTvMoney.setText(price);
        editVouchersTvTime.setText(time);
        editVouchersBackImg.setOnClickListener(this);
        editVouchersBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_vouchers_back_img:
                finish();
                break;
            case R.id.edit_vouchers_btn:
                // Deletes at once, with no confirmation.
                initDelete();
                break;
            default:
                break;
        }
    }

    private void initDelete() {
        Map<String, String> map_full = new HashMap<>();
        map_full.put("user_id", user_id);
        map_full.put("id", id);
        // Uses the same delete endpoint and the same two keys as EditFullCouponActivity.
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_DETELE_QUAN, map_full, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.e("删除代金券----", "onResponse: " + result);
                // Any reply closes the screen; a transport failure leaves it open with no message.
                finish();
            }
        });
    }
}
