/*
 * Shows a store's two certificate images by posting the saved user_id to Concat.YINGYEXINXI and
 * loading the returned image paths into two image views with Glide. initView reads user_id from
 * the "status" preferences, wires the back row to finish the screen, then calls initData. The
 * loading dialog held in a field is shown before the request and dismissed on the main thread by
 * whichever callback runs.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessInformationActivity extends BaseActivity {

    @BindView(R.id.business_information_linear_back)
    LinearLayout businessInformationLinearBack;
    @BindView(R.id.business_information_img1)
    ImageView businessInformationImg1;
    @BindView(R.id.business_information_img2)
    ImageView businessInformationImg2;
    private ZLoadingDialog dialog;
    private String user_id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_information;
    }

    @Override
    protected void initView() {
        SharedPreferences preferences = getSharedPreferences("status", MODE_PRIVATE);
        // Null when "user_id" was never stored, and the null is then sent as the form value.
        user_id = preferences.getString("user_id", null);
        businessInformationLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
    }

    private void initData() {
        dialog = new ZLoadingDialog(BusinessInformationActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)
                .setLoadingColor(Color.LTGRAY)
                .setHintText("Loading...")
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .show();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.YINGYEXINXI, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On network failure the dialog is dismissed and a connection-failure toast is
                // shown; the image views keep their layout content.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        ToastUtil.makeText(BusinessInformationActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on the callback's thread before posting to the main thread. The body can be
                // consumed only once, so the string is kept in a final local for the Runnable.
                final String string = response.body().string();
                Log.e("营业信息", "onResponse: "+string );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Any code other than "0" shows the server's msg and returns before
                            // data is touched; a numeric 0 also reads as "0".
                            if (!jsonObject.getString("code").equals("0")) {
                                ToastUtil.makeText(BusinessInformationActivity.this, jsonObject.getString("msg"));
                                return;
                            }
                            JSONObject data = jsonObject.getJSONObject("data");
                            String license = data.getString("license");
                            // Paths from the reply are appended to Concat.BASE_IMAGE_URL with
                            // nothing between them, so a path such as "x.jpg" loads from that
                            // prefix plus "x.jpg". Glide loads the image asynchronously into the
                            // view.
                            Glide.with(BusinessInformationActivity.this).load(Concat.BASE_IMAGE_URL+license)
                                    .into(businessInformationImg1);
                            // If allowcard is missing, getString throws after the license image
                            // has already been requested, so only the first view is filled.
                            String allowcard = data.getString("allowcard");
                            Glide.with(BusinessInformationActivity.this).load(Concat.BASE_IMAGE_URL+allowcard)
                                    .into(businessInformationImg2);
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
}
