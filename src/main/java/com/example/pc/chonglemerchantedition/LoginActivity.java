/*
 * Logs a merchant in and sends them to the screen that matches their shop's review stage. The
 * login button trims the phone and password and requires both, then login posts them. On code "0"
 * the returned user_id is saved to the "status" preferences and passed to judge, which posts it
 * again and switches on the returned state to start one of five screens. Both requests answer on
 * an OkHttp background thread, so each reads the body there and parses it inside runOnUiThread,
 * where toasts and starting activities are allowed. Only the approved state finishes this screen.
 */
package com.example.pc.chonglemerchantedition;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.HomePageActivity;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The start: logs the merchant in, stores user_id, then routes by the shop's review state.
 */
public class LoginActivity extends BaseActivity {
    /**
     * ButterKnife fills these four fields from the layout before initView runs, and initView
     * relies on them being non-null.
     */
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_tv_agreement)
    TextView loginTvAgreement;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty, so it never reaches the
                // server. The phone is checked first, so with both fields empty only the phone
                // prompt shows.
                String phone = loginEtPhone.getText().toString().trim();
                String password = loginEtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.makeText(LoginActivity.this, "请输入手机号");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtil.makeText(LoginActivity.this, "请输入密码");
                } else {
                    login(phone, password);
                }
            }
        });
        loginTvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement without finishing this screen, so pressing back returns to
                // the filled-in form.
                startActivity(new Intent(LoginActivity.this, UserAgreementActivity.class));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Returns at once; all result handling happens later in the callback.
     */
    private void login(String phone, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        OkHttp3Utils.doPost(Concat.LOGIN, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once and is read here, off the UI thread, into a final
                // string that the Runnable can capture.
                final String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // code is compared as a string. Any other value, such as a wrong
                            // password, shows the server's msg instead. A reply without code or
                            // user_id throws JSONException, which is only printed, so the screen
                            // stays as it was.
                            if (jsonObject.getString("code").equals("0")) {
                                String user_id = jsonObject.getString("user_id");
                                // commit writes synchronously, so user_id and status "1" are
                                // stored before judge sends its request.
                                SharedPreferences.Editor editor = getSharedPreferences("status", MODE_PRIVATE).edit();
                                editor.putString("user_id", user_id);
                                editor.putString("status", "1");
                                editor.commit();
                                judge(user_id);
                            } else {
                                ToastUtil.makeText(LoginActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /** Asks the shop's review state and opens the screen it calls for. */
    private void judge(String user_id) {
        // Only the id is sent, and the returned state string alone picks the next screen.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.USER_SHEHE, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // A state outside "0" to "4" matches no case, so no screen opens and
                            // the login form stays visible.
                            switch (jsonObject.getString("state")) {
                                case "0"://还没有店铺
                                    startActivity(new Intent(LoginActivity.this, StoreCertificationActivity.class));
                                    break;
                                case "1"://店铺已提交，未实名认证
                                    startActivity(new Intent(LoginActivity.this, LegalPersonCertificationActivity.class));
                                    break;
                                case "2"://审核中
                                    startActivity(new Intent(LoginActivity.this, UnderReviewActivity.class));
                                    break;
                                case "3"://审核未通过
                                    // The rejection text from content travels under the key
                                    // "nocentent", so a reader has to use that exact spelling to
                                    // find it.
                                    Intent intent = new Intent(LoginActivity.this, TheAudiFailedActivity.class);
                                    intent.putExtra("nocentent", jsonObject.getString("content"));
                                    startActivity(intent);
                                    break;
                                case "4"://审核通过
                                    startActivity(new Intent(LoginActivity.this, HomePageActivity.class));
                                    // Only this route finishes the activity. The other four leave
                                    // it on the back stack, so back returns to login.
                                    finish();
                                    break;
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
