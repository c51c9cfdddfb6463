/*
 * Screen for requesting a withdrawal. It shows the balance passed in the "money" extra, the first
 * card from the "bank_json" extra, and a field for the amount. Submit posts the amount to the
 * withdrawal endpoint. The card row opens BankCardDialogActivity with the same JSON, and
 * onActivityResult swaps in the chosen card's id and label. realmoney (text) and realmoneys
 * (double) both hold the balance, one for sending and one for comparing. jine is re-read from the
 * field on every click, and a success code opens TXSQSuccessfulActivity and closes this screen.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.bean.ViewAccountBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalsActivity extends BaseActivity implements View.OnClickListener{
    LinearLayout withdrawalsLinearBack;
    TextView withdrawalsTvDangqian;
    TextView withdrawalsTvBank;
    LinearLayout withdrawalsLinearBank;
    EditText withdrawalsEt;
    TextView withdrawalsTvQuanbu;
    Button withdrawalsBtn;
    /**
     * Cards parsed from bank_json; the card at index 0 is the default selection.
     */
    List<ViewAccountBean.DataBean> list=new ArrayList<>();

    private String realmoney;// 可提现余额
    private String user_id;
    private String jine;//提现金额
    /**
     * These three hold the picker's result. Of them, only the id flows on, copied into bank_id.
     */
    private String huichuan_bank_id;
    private String huichuan_bank;
    private String huichuan_bank_card;
    /**
     * The id of the selected card, sent as "id" by TiXian. It starts as the first card's id and is
     * replaced by the picker result.
     */
    private String bank_id;
    private String bank_json;
    /**
     * The balance used by the text watcher's check. It stays 0.0 when there is no "money" extra,
     * so any positive input then raises the warning.
     */
    private double realmoneys;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    protected void initView() {
        SharedPreferences sp=getSharedPreferences("status",MODE_PRIVATE);
         user_id = sp.getString("user_id", null);

        realmoney = getIntent().getStringExtra("money");
        Log.e("提现金额------", "initView:  "+realmoney);
        // A missing extra shows "0.00". Otherwise the value is shown with two decimals, so "12.5"
        // is displayed as "12.50".
        if (realmoney==null){
            withdrawalsTvDangqian.setText("0.00");
        }else {
            realmoneys=Double.parseDouble(realmoney);
            DecimalFormat df = new DecimalFormat( "0.00");
            withdrawalsTvDangqian.setText(df.format(realmoneys));
        }
        bank_json = getIntent().getStringExtra("bank_json");
        try {
            // Same {"data":[...]} shape as the card-list reply. The first card becomes the
            // selection and is labelled "bank(bankcard)".
            JSONObject jsonObject = new JSONObject(bank_json);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int j = 0; j < jsonArray.length(); j++) {
                ViewAccountBean.DataBean bean = new ViewAccountBean.DataBean();
                JSONObject object = jsonArray.getJSONObject(j);
                bean.setId(object.getString("id"));
                bean.setBankcard(object.getString("bankcard"));
                bean.setCardname(object.getString("cardname"));
                bean.setBank(object.getString("bank"));
                bean.setPhone(object.getString("phone"));
                list.add(bean);
            }
            bank_id = list.get(0).getId();
            withdrawalsTvBank.setText(list.get(0).getBank() + "(" + list.get(0).getBankcard() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        withdrawalsLinearBack.setOnClickListener(this);
        withdrawalsLinearBank.setOnClickListener(this);
        withdrawalsTvQuanbu.setOnClickListener(this);
        withdrawalsBtn.setOnClickListener(this);

        //EditText 监听
        withdrawalsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String jine=String.valueOf(s);
                if (!jine.equals("")){
                    // Example: ".5" is parsed as "0.5", and "12" as "012", which is 12.0.
                    Double jines=Double.valueOf("0"+jine);//先输入"."也可转换
                    if (jines>realmoneys){
                        ToastUtil.makeText(WithdrawalsActivity.this,"输入的金额超出当前可提现的余额");
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Re-fetches the card list, stores the raw reply in bank_json so the picker gets fresh data,
     * and appends the parsed cards to list without clearing it. A network failure is ignored
     * without any message.
     */
    private void YinHangKa() {
        //请求网络
        final Map<String,String>map=new HashMap<>();
        map.put("user_id",user_id);
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_WALLET_BANKCARD_LIST, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                bank_json = response.body().string();
                Log.e("银行卡列表", "onResponse");
                WithdrawalsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //JSON解析
                        try {
                            JSONObject jsonObject=new JSONObject(bank_json);
                            JSONArray jsonArray=jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ViewAccountBean.DataBean bean=new ViewAccountBean.DataBean();
                                JSONObject object=jsonArray.getJSONObject(i);
                                bean.setId(object.getString("id"));
                                bean.setBankcard(object.getString("bankcard"));
                                bean.setCardname(object.getString("cardname"));
                                bean.setBank(object.getString("bank"));
                                bean.setPhone(object.getString("phone"));
                                list.add(bean);
                            }
                            bank_id=list.get(0).getId();
                            withdrawalsTvBank.setText(list.get(0).getBank()+"("+list.get(0).getBankcard()+")");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
         // Read before the switch so that both the empty check and TiXian use the current field
         // text. The local double in the quanbu case shadows it only within that branch.
         jine = withdrawalsEt.getText().toString();
        Log.e("提现金额----------", jine);
        switch (view.getId()){
            case R.id.withdrawals_linear_back:
                finish();
                break;

            case R.id.withdrawals_tv_quanbu:
                if (realmoney==null){
                    ToastUtil.makeText(WithdrawalsActivity.this,"没有可提现的余额");
                }else {
                    // Fills the field with the whole balance in two-decimal form, e.g. "12.5"
                    // becomes "12.50". That triggers the text watcher, which does not warn because
                    // the value equals the balance.
                    double jine=Double.parseDouble(realmoney);
                    DecimalFormat df = new DecimalFormat( "0.00");
                    withdrawalsEt.setText(df.format(jine));
                }


                break;
            case R.id.withdrawals_linear_bank:
                Intent intent=new Intent();
                intent.setClass(WithdrawalsActivity.this, BankCardDialogActivity.class);
                // The picker gets the same raw JSON this screen parsed. The empty Bundle adds no
                // extras. Request code 0 is the one onActivityResult checks.
                intent.putExtra("json",bank_json);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                startActivityForResult(intent,0);
                break;
            case R.id.withdrawals_btn:
                // Only "" and "0" count as no amount, so inputs like "0.0" or "00" reach the next
                // check.
                if (jine.equals("")||jine.equals("0")){
                    ToastUtil.makeText(WithdrawalsActivity.this,"请输入提现金额");
                }else {
                    if (realmoney==null){
                        ToastUtil.makeText(WithdrawalsActivity.this,"提现金额不足");
                    }else {
                        TiXian();
                    }
                }
                break;
        }
    }

    /**
     * Sends user_id, the selected card id, the full balance text as "money" and the requested
     * amount as "cash".
     */
    private void TiXian() {
        //提现
        Map<String,String> map=new HashMap<>();
        map.put("user_id",user_id);
        map.put("id",bank_id);
        map.put("money",realmoney);
        map.put("cash",jine);
        Log.e("提现金额", "TiXian: "+jine);
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_WALLET_TIXIAN, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                WithdrawalsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(WithdrawalsActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("提现申请", "onResponse: "+string );

                WithdrawalsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Replies without the text "msg" get no feedback. A code of "1" shows the
                        // message and keeps the screen open. A code of "0" shows the message,
                        // opens the success screen and finishes this one, so Back does not return
                        // here.
                        if (string.contains("msg")){
                            try {
                                JSONObject jsonObject=new JSONObject(string);
                                if (jsonObject.getString("code").equals("1")&&string.contains("msg")){
                                    Toast.makeText(WithdrawalsActivity.this, jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                                }else if (jsonObject.getString("code").equals("0")){
                                    Toast.makeText(WithdrawalsActivity.this, jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                                    startActivity(new Intent(WithdrawalsActivity.this,TXSQSuccessfulActivity.class));
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {

                // The picker returns "bank_id", "bank" and "bankcard" extras. They are applied
                // only for request 0 with RESULT_OK, so a cancelled pick keeps the earlier card.
                Bundle bundles = data.getExtras();
                huichuan_bank_id = bundles.getString("bank_id");
                huichuan_bank = bundles.getString("bank");
                huichuan_bank_card = bundles.getString("bankcard");
                bank_id=huichuan_bank_id;
                withdrawalsTvBank.setText(huichuan_bank + "(" + huichuan_bank_card + ")");
            }
        }
    }
}
