package com.example.pc.chonglemerchantedition.homapage.personalcenter;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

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

/**
 * 意见反馈：填写内容后提交，成功后关闭
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.feed_back_linear_back)
    LinearLayout feedBackLinearBack;
    @BindView(R.id.feed_back_et_content)
    EditText feedBackEtContent;
    @BindView(R.id.feed_back_btn_send)
    Button feedBackBtnSend;
    private String user_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        feedBackLinearBack.setOnClickListener(this);
        feedBackBtnSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feed_back_linear_back:
                finish();
                break;
            case R.id.feed_back_btn_send:
                String content = feedBackEtContent.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtil.makeText(FeedBackActivity.this, "请输入反馈内容");
                } else {
                    FanKui(content);
                }
                break;
        }
    }

    private void FanKui(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("content", content);
        OkHttp3Utils.doPost(Concat.SHEZHI_YIJIANFANKUI, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("意见反馈", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            ToastUtil.makeText(FeedBackActivity.this, jsonObject.getString("msg"));
                            if (jsonObject.getString("code").equals("0")) {
                                finish();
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
