/*
 * Shows a merchant's rebate (返利) and subsidy (补贴) balances and lets each one be moved into the
 * wallet. initView reads the user id from the "status" preferences and requests both balances.
 * Each reply is parsed on the UI thread, shown formatted, and kept as the raw server string in
 * fanli or butie. A transfer button sends that stored string as the amount. After a successful
 * transfer, only the balance that was moved is requested again, so the stored value follows the
 * server's latest report.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter;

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
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家返利：返利余额、补贴余额，各自转入可提现余额
 */
public class RebateActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout rebateLinearBack;
    TextView rebateTvFanli;
    Button rebateBtnFanli;
    TextView rebateTvButie;
    Button rebateBtnButie;
    /**
     * Read once from the "status" preferences and sent unchanged in every request; it is null when
     * no id was saved there.
     */
    private String user_id;
    // 返利余额
    private String fanli;
    // 补贴余额
    private String butie;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rebate;
    }

    @Override
    protected void initView() {
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        rebateLinearBack.setOnClickListener(this);
        rebateBtnFanli.setOnClickListener(this);
        rebateBtnButie.setOnClickListener(this);
        // These are two independent requests whose replies may arrive in either order; each reply
        // touches only its own text view and field, so the order has no effect.
        initYuE(true);
        initYuE(false);
    }

    /**
     * 返利余额 (fanli true) or 补贴余额
     */
    private void initYuE(final boolean fanliYuE) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        // The boolean picks both the endpoint and, in the reply, which field and text view get
        // filled, so one method serves both balances.
        OkHttp3Utils.doPost(fanliYuE ? Concat.FANLI_YUE : Concat.FANLI_BUTIE_YUE, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, and views are changed only inside runOnUiThread below.
                final String string = response.body().string();
                Log.e(fanliYuE ? "商家返利余额" : "商家补贴余额", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            String money = null;
                            // Defaults apply when code is not "0": the view shows ￥0.00 and the
                            // stored balance becomes null, which later makes the transfer button
                            // refuse with a toast instead of sending a request.
                            String text = "￥0.00";
                            if (jsonObject.getString("code").equals("0")) {
                                money = jsonObject.getString("realmoney");
                                // For example, realmoney "12.5" displays as "￥12.50" and "3" as
                                // "￥3.00"; money keeps the unformatted server string for the
                                // transfer.
                                text = "￥" + new DecimalFormat("0.00").format(Double.parseDouble(money));
                            }
                            if (fanliYuE) {
                                fanli = money;
                                rebateTvFanli.setText(text);
                            } else {
                                butie = money;
                                rebateTvButie.setText(text);
                            }
                        } catch (JSONException e) {
                            // On malformed JSON the text and the stored balance keep their
                            // previous values.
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
            case R.id.rebate_linear_back:
                finish();
                break;
            // 返利余额 转入
            case R.id.rebate_btn_fanli:
                // Passes the last stored rebate balance, which is null until a reply with code "0"
                // has arrived.
                initZhuanRu(true, fanli);
                break;
            // 补贴余额 转入
            case R.id.rebate_btn_butie:
                initZhuanRu(false, butie);
                break;
        }
    }

    /**
     * Moves the given amount from the chosen balance into the wallet; a null or empty amount is
     * rejected locally and no request is made.
     */
    private void initZhuanRu(final boolean fanliYuE, String money) {
        if (TextUtils.isEmpty(money)) {
            Toast.makeText(this, "当前没有可转入的余额", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        // This is the raw realmoney string rather than the displayed text, so the whole reported
        // balance is requested for transfer.
        map.put("money", money);
        OkHttp3Utils.doPost(fanliYuE ? Concat.FANLI_YUE_ZHUANRU : Concat.FANLI_BUTIEYUE_ZHUANRU, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("商家返利转入", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Only code "1" is treated as a failure and shows the server's msg;
                            // any other code counts as success.
                            if (jsonObject.getString("code").equals("1")) {
                                Toast.makeText(RebateActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(RebateActivity.this, "已成功转入到钱包，可在钱包进行查看", Toast.LENGTH_SHORT).show();
                                // Re-requests just the transferred balance, which refreshes both
                                // the text and the stored amount, so a second tap sends the new
                                // value.
                                initYuE(fanliYuE);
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
