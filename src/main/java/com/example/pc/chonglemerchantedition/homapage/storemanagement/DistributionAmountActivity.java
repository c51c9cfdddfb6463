/*
 * Shows a merchant's distribution balance and distribution code, and lets the merchant move the
 * whole balance into the wallet. initView reads the user id from the "status" preferences and
 * sends two POST requests with it. One request fills the code text; the other fills the balance
 * and keeps the raw amount in realmoney. The transfer button sends that kept amount, so it does
 * something only after a balance reply has arrived, and a successful transfer fetches the balance
 * again. Network replies arrive off the main thread and are passed to runOnUiThread before any
 * view is touched.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.ViewMembersActivity;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DistributionAmountActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These view fields are filled by DistributionAmountActivity_ViewBinding when ButterKnife
     * binds the activity.
     */
    LinearLayout distributionAmountLinearBack;
    TextView distributionAmountTvYue;
    Button distributionAmountBtnZr;
    TextView distributionAmountTvFxm;
    LinearLayout distributionAmountLinearCk;
    /**
     * Read from preferences; it is null when no user id was saved, and that value is put into
     * every request map unchanged.
     */
    private String user_id;
    /**
     * The raw balance string from the last balance reply, or null when the server answered with
     * code "1" or no reply has come yet. The transfer button checks it, and the transfer request
     * sends it as the amount.
     */
    private String realmoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribution_amount;
    }

    @Override
    protected void initView() {
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        initData();
        distributionAmountLinearBack.setOnClickListener(this);
        distributionAmountBtnZr.setOnClickListener(this);
        distributionAmountLinearCk.setOnClickListener(this);
        initYuE();
    }

    /**
     * Fetches the balance. Code "1" is treated as no balance: realmoney is cleared and ￥0.00 is
     * shown. Any other code reads realmoney and shows it with two decimals, so "12.5" is shown as
     * ￥12.50. A network failure is ignored, and the old text and value stay.
     */
    private void initYuE() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.FENXIAO_YUE, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread; only the view updates need the main
                // thread.
                String string = response.body().string();
                Log.e("商家分销余额", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.getString("code").equals("1")) {
                                realmoney = null;
                                distributionAmountTvYue.setText("￥0.00");
                            } else {
                                realmoney = jsonObject.getString("realmoney");
                                // The parsed double is used only for display; realmoney keeps the
                                // server's own string for the transfer.
                                double yue = Double.parseDouble(realmoney);
                                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                distributionAmountTvYue.setText("￥" + decimalFormat.format(yue));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the distribution code and shows the reply's "data" field as text; a failed request
     * leaves the text unchanged.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.FENXIAOMA, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Log.e("商家分销码", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            distributionAmountTvFxm.setText(jsonObject.getString("data"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.distribution_amount_linear_back:
                finish();
                break;
            // 分销余额  余额转入
            case R.id.distribution_amount_btn_zr:
                // isEmpty covers both null (no balance, or no reply yet) and an empty string, so
                // no transfer is sent in either case.
                if (TextUtils.isEmpty(realmoney)) {
                    Toast.makeText(this, "当前没有可提现的余额", Toast.LENGTH_SHORT).show();
                } else {
                    initZhuanRu();
                }
                break;
            // 分销余额 查看推广会员
            case R.id.distribution_amount_linear_ck:
                startActivity(new Intent(this, ViewMembersActivity.class));
                break;
        }
    }

    /**
     * Asks the server to move the kept realmoney into the wallet. Unlike the two fetches, a
     * network failure here shows a toast.
     */
    private void initZhuanRu() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("money", realmoney);
        OkHttp3Utils.doPost(Concat.FENXIAO_YUE_ZHUANRU, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(DistributionAmountActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Log.e("商家分销余额转入", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // A reply with code "1" whose raw text contains "msg" shows the
                            // server's message. Every other reply counts as success: it shows a
                            // confirmation and calls initYuE, which also refreshes realmoney.
                            if (jsonObject.getString("code").equals("1") && string.contains("msg")) {
                                Toast.makeText(DistributionAmountActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(DistributionAmountActivity.this, "已成功转入到钱包，可在钱包进行查看", Toast.LENGTH_SHORT).show();
                                initYuE();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
