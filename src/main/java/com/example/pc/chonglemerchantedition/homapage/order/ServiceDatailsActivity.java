/*
 * Shows the details of one service order. initView reads a user id from the "status" preferences
 * and the id and state from the launching intent, then initData posts all three to the server and
 * writes the returned fields into the bound views. The reply arrives on an OkHttp callback thread,
 * so the JSON parsing and view updates are posted to the UI thread with runOnUiThread. initData
 * must run after the three string fields are set, because it reads them directly.
 */
package com.example.pc.chonglemerchantedition.homapage.order;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceDatailsActivity extends BaseActivity {

    @BindView(R.id.service_details_linear_back)
    LinearLayout serviceDetailsLinearBack;
    @BindView(R.id.service_details_tv_name)
    TextView serviceDetailsTvName;
    @BindView(R.id.service_details_tv_bianhao)
    TextView serviceDetailsTvBianhao;
    @BindView(R.id.service_details_tv_service_name)
    TextView serviceDetailsTvServiceName;
    @BindView(R.id.service_details_img_service_tu)
    ImageView serviceDetailsImgServiceTu;
    @BindView(R.id.service_details_tv_service_jiage)
    TextView serviceDetailsTvServiceJiage;
    @BindView(R.id.service_details_tv_service_tixing)
    TextView serviceDetailsTvServiceTixing;
    @BindView(R.id.service_details_tv_service_duixiang)
    TextView serviceDetailsTvServiceDuixiang;
    @BindView(R.id.service_details_tv_phone)
    TextView serviceDetailsTvPhone;
    @BindView(R.id.service_details_tv_time)
    TextView serviceDetailsTvTime;
    /**
     * getString returns null when the key is absent, and that null is put into the request map
     * unchanged.
     */
    private String user_id;
    private String id;
    private String state;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_datails;
    }

    @Override
    protected void initView() {
        SharedPreferences userinfo = getSharedPreferences("status", MODE_PRIVATE);
        user_id = userinfo.getString("user_id", null);
        // getStringExtra returns null when the launching intent lacks the extra.
        id = getIntent().getStringExtra("id");
        state = getIntent().getStringExtra("state");
        serviceDetailsLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Called last so user_id, id and state are already filled in when the request map is
        // built.
        initData();
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("id", id);
        params.put("state", state);
        OkHttp3Utils.doPost(Concat.ORDER_DINGDAN_XIANGQING, params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on the network thread before switching threads, because string() does
                // blocking I/O and the body can be consumed only once.
                final String data = response.body().string();
                Log.e("服务订单详情", "onResponse: " + data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Expects a top-level object whose "data" member is an object. A
                            // missing key makes getJSONObject or getString throw JSONException,
                            // which skips the remaining setText calls but keeps the ones already
                            // made.
                            JSONObject objectall = new JSONObject(data);
                            JSONObject object = objectall.getJSONObject("data");
                            serviceDetailsTvName.setText(object.getString("realname"));
                            serviceDetailsTvBianhao.setText("订单编号：" + object.getString("number"));
                            String name = object.getString("name");
                            String content = object.getString("content");
                            // Name and content are joined with one space, so "A" and "B" show as
                            // "A B".
                            serviceDetailsTvServiceName.setText(name + " " + content);
                            String img = object.getString("img");
                            // The path from the response is appended to Concat.BASE_IMAGE_URL, and
                            // Glide loads it asynchronously into the ImageView.
                            Glide.with(ServiceDatailsActivity.this).load(Concat.BASE_IMAGE_URL + img)
                                    .into(serviceDetailsImgServiceTu);
                            // leftprice arrives as text and must be numeric, since parseDouble
                            // throws NumberFormatException otherwise; that exception is not a
                            // JSONException.
                            double leftprice = Double.parseDouble(object.getString("leftprice"));
                            // Pattern "0.00" always gives two decimals and at least one integer
                            // digit, so 0.5 becomes "0.50" and 12.3 becomes "12.30".
                            DecimalFormat df = new DecimalFormat("0.00");
                            serviceDetailsTvServiceJiage.setText("￥" + df.format(leftprice));
                            serviceDetailsTvTime.setText("创建时间：" + object.getString("paytime"));
                            serviceDetailsTvPhone.setText("联系电话：" + object.getString("phones"));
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
        // Fills the @BindView fields from the activity's content view.
        ButterKnife.bind(this);
    }
}
