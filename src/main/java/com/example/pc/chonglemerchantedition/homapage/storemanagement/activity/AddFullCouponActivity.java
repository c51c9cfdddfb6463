/*
 * Lets a merchant enter two amounts, money_man and money_jian, and turn them into a coupon with
 * two POST requests, one after the other. initView reads user_id from the "status" preferences and
 * sets up the back link, the submit button and one watcher per input. onClick checks that both
 * inputs are non-empty and then calls initBaoCun, which sends the amounts. The create response
 * supplies id and state, which initFaBu posts back to publish the coupon, and the screen closes
 * once that reply arrives. The fields id and state carry data from the first request to the
 * second, so initFaBu only has values after a create response has been parsed.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AddFullCouponActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These view fields are package-private and unannotated because
     * AddFullCouponActivity_ViewBinding writes them directly. They are null until ButterKnife.bind
     * runs and null again after unbind.
     */
    LinearLayout addFullCouponBackImg;
    TextView addFullCouponTvName;
    EditText addFullCouponEtMoneyMan;
    EditText addFullCouponEtMoneyJian;
    Button addFullCouponBtn;
    /**
     * Set in initView. The getString default makes it null when no user_id was stored, and that
     * null is put into both request maps as is.
     */
    private String user_id;
    /**
     * Both inputs are snapshotted on every click, so the posted values are whatever the inputs
     * held when submit was tapped.
     */
    private String money_man;
    private String money_jian;
    /**
     * Written only by a parsed create response and read by initFaBu; before that they hold
     * nothing.
     */
    private String id;
    private String state;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_full_coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the matching _ViewBinding class, so initView and onClick
        // depend on this call having run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        SharedPreferences sp = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        addFullCouponBackImg.setOnClickListener(this);
        addFullCouponBtn.setOnClickListener(this);
        //输入框第一位不能为0
        addFullCouponEtMoneyMan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is emptied only when its whole text is the single character 0. Typing
                // 0 first leaves "" again, while "10" or "105" stay. Clearing fires this callback
                // again with length 0, which fails the test, so it does not loop.
                if (s.toString().length() == 1 && "0".equals(s.toString())) {
                    s.clear();
                }
            }
        });
        //输入框第一位不能为0
        addFullCouponEtMoneyJian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same lone-zero rule for the second amount.
                if (s.toString().length() == 1 && "0".equals(s.toString())) {
                    s.clear();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // These are read before the switch, so they are refreshed even when the back link is
        // tapped.
        money_man = addFullCouponEtMoneyMan.getText().toString();
        money_jian = addFullCouponEtMoneyJian.getText().toString();
        switch (v.getId()) {
            case R.id.add_full_coupon_back_img:
                finish();
                break;
            case R.id.add_full_coupon_btn:
                // The only check is for empty text. Any non-empty text the input accepts is sent
                // as typed, and the two amounts are never compared with each other.
                if (TextUtils.isEmpty(money_man)) {
                    Toast.makeText(AddFullCouponActivity.this, "请输入满减金额", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(money_jian)) {
                    Toast.makeText(AddFullCouponActivity.this, "请输入满减金额", Toast.LENGTH_SHORT).show();
                } else {
                    initBaoCun();
                }
                break;
            default:
                break;
        }
    }

    private void initBaoCun() {
        // money_man is sent under "content" and money_jian under "money", together with user_id
        // and a fixed "names" string.
        Map<String, String> map_quan = new HashMap<>();
        map_quan.put("user_id", user_id);
        map_quan.put("names", "仅店铺所有可用");
        map_quan.put("content", money_man);
        map_quan.put("money", money_jian);
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_ADDMANJIANQUAN, map_quan, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs callbacks on a background thread, so the toast is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(AddFullCouponActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // A response body can be consumed only once, so it is read into a string here, off
                // the UI thread, and parsed later inside the runnable.
                final String result = response.body().string();
                Log.e("添加满减券----", "onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(result);
                            String code = object.getString("code");
                            // The msg toast appears only for code "0" when the raw text contains
                            // msg. In every case the code goes on to read data.
                            if (code.equals("0") && result.contains("msg")) {
                                Toast.makeText(AddFullCouponActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                            // If data, id or state is missing, a JSONException jumps to the catch,
                            // initFaBu is never called and the screen stays open.
                            JSONObject dataObject = object.getJSONObject("data");
                            id = dataObject.getString("id");
                            state = dataObject.getString("state");
                            // Runs on the UI thread after id and state have been set; its own
                            // request then runs asynchronously.
                            initFaBu();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    private void initFaBu() {
        Map<String, String> map_quan = new HashMap<>();
        map_quan.put("user_id", user_id);
        // id and state are passed back exactly as the create response returned them.
        map_quan.put("id", id);
        map_quan.put("state", state);
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_FABU_QUAN, map_quan, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.e("发布满减券", "onResponse: " + result);
                // Any reply closes the screen, whatever its status or body. On a transport failure
                // nothing runs and the screen stays open.
                finish();
            }
        });
    }
}
