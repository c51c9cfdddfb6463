/*
 * Collects a bank card number, a reserved phone number, a cardholder name and a bank name from
 * four text fields. It validates them in a fixed order and posts them, with the stored user id, to
 * the add-bank-card endpoint. The user id is read once from the "status" preferences when the view
 * is set up. The four field values are re-read on every click and kept in fields, so initData
 * sends what was on screen at the moment of saving. A reply with code "0" opens
 * ViewAccountActivity and closes this screen, while back and cancel only close it.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBankCardActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 返回
     */
    @BindView(R.id.add_bank_card_linear_back)
    LinearLayout addBankCardLinearBack;
    /**
     * 取消
     */
    @BindView(R.id.add_bank_card_quxiao)
    TextView addBankCardQuxiao;
    /**
     * 请输入银行卡号
     */
    @BindView(R.id.add_bank_card_backcard)
    EditText addBankCardBackcard;
    /**
     * 预留手机号
     */
    @BindView(R.id.add_bank_card_phone)
    EditText addBankCardPhone;
    /**
     * 持卡人姓名
     */
    @BindView(R.id.add_bank_card_name)
    EditText addBankCardName;
    /**
     * 账户所在银行
     */
    @BindView(R.id.add_bank_card_suozaiyinhang)
    EditText addBankCardSuozaiyinhang;
    @BindView(R.id.add_bank_card_btn)
    Button addBankCardBtn;

    /**
     *  商家银行卡号
     */
    private String bankcard;
    /**
     *  预留手机号
     */
    private String phone;
    /**
     *  持卡人姓名
     */
    private String name;
    /**
     *  账户所在银行
     */
    private String yinhang;
    /**
     * 用户id
     */
    private String user_id;
    /**
     * SharedPreferences
     */
    private SharedPreferences sp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initView() {
        //获取用户id
        sp = getSharedPreferences("status", Context.MODE_PRIVATE);
        // Null when no user id was stored; the value goes into the request map without a check.
        user_id = sp.getString("user_id", null);
        //点击事件
        addBankCardLinearBack.setOnClickListener(this);
        addBankCardQuxiao.setOnClickListener(this);
        // All three views share this activity as their listener, and onClick tells them apart by
        // view id.
        addBankCardBtn.setOnClickListener(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which stay null until this runs, so the listeners set in
        // initView depend on this binding.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        /**
         *  商家银行卡号
         */
        bankcard = addBankCardBackcard.getText().toString();
         /**
         *  预留手机号
         */
        phone = addBankCardPhone.getText().toString();
         /**
         *  持卡人姓名
         */
       name = addBankCardName.getText().toString();
         /**
         *  账户所在银行
         */
        yinhang = addBankCardSuozaiyinhang.getText().toString();

        switch (v.getId()){
            /**
             * 返回
             */
            case R.id.add_bank_card_linear_back:
                finish();
                break;
            /**
             * 取消
             */
            case R.id.add_bank_card_quxiao:
                finish();
                break;
            /**
             * 保存
             */
            case R.id.add_bank_card_btn:
                // Only the first failing check shows its message, so an empty card number and an
                // empty phone together show only the card-number prompt; the request is sent only
                // when every check passes.
                if (bankcard.equals("")){
                    Toast.makeText(this, "请填写银行卡号", Toast.LENGTH_SHORT).show();
                }else if (phone.equals("")){
                    Toast.makeText(this, "请填写预留手机号", Toast.LENGTH_SHORT).show();
                } else if (!isTelPhoneNumber(phone)){
                    Toast.makeText(this, "手机号输入有误", Toast.LENGTH_SHORT).show();
                } else if (name.equals("")){
                    Toast.makeText(this, "请填写持卡人姓名", Toast.LENGTH_SHORT).show();
                } else if (yinhang.equals("")){
                    Toast.makeText(this, "请填写账户所在银行", Toast.LENGTH_SHORT).show();
                } else {
                    initData();
                }
                break;
        }

    }
    /**
     * 添加银行卡
     */
    private void initData() {
        Map<String,String> map = new HashMap<>();
        map.put("user_id",user_id);
        map.put("bankcard",bankcard);
        map.put("cardname",name);
        map.put("bank",yinhang);
        map.put("phone",phone);
        // Toasts and navigation are posted through runOnUiThread, so they run on the main thread
        // whichever thread delivers the callback.
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_WALLET_ADDBANKCARD, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(AddBankCardActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An OkHttp body can be read only once, so it is kept in a final string for the
                // runnable.
                final String result = response.body().string();
                Log.e("添加银行卡", "onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A reply without the text msg is ignored. One with it shows the server's
                        // msg whatever the code, and only code "0" moves on to the account list.
                        if (result.contains("msg")) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                Toast.makeText(AddBankCardActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                // A missing code key throws JSONException after the msg toast is
                                // already shown; the catch only prints the stack trace.
                                if (jsonObject.getString("code").equals("0")) {
                                    startActivity(new Intent(AddBankCardActivity.this,ViewAccountActivity.class));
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
    /**
     * 判断手机格式是否正确
     *
     * @param mobile 待检测的字符串
     * @return 是否为正确的手机号
     */
    public static boolean isTelPhoneNumber(String mobile) {
        // Null or any length other than 11 returns false at once. An 11-character string must then
        // match a leading 1, one character from the bracket class, and nine digits; for example
        // 13812345678 matches.
        if (mobile != null && mobile.length() == 11) {
            String REG_MOBILE = "^1[3|4|5|6|7|8][0-9]\\d{8}$";
            Pattern p = Pattern.compile(REG_MOBILE);
            Matcher m = p.matcher(mobile);
            return m.matches();
        }
        return false;
    }
}
