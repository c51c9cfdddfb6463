/*
 * Shows a store's address, name, contact and phone by posting the saved user_id to
 * Concat.JIBENXINXI and filling four text views from the reply. initView reads user_id from the
 * "status" preferences, wires the back row to finish the screen, then calls initData, so user_id
 * is set before the request map is built. The dialog field links initData to its callbacks: it is
 * shown before the request and dismissed on the main thread by whichever callback runs.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class BasicInformationActivity extends BaseActivity {

    @BindView(R.id.basic_information_linear_back)
    LinearLayout basicInformationLinearBack;
    @BindView(R.id.basic_information_tv_dz)
    TextView basicInformationTvDz;
    @BindView(R.id.basic_information_tv_shop_name)
    TextView basicInformationTvShopName;
    @BindView(R.id.basic_information_tv_lxr)
    TextView basicInformationTvLxr;
    @BindView(R.id.basic_information_tv_phone)
    TextView basicInformationTvPhone;
    /**
     * Null when "user_id" was never stored, and that null is then put into the request map.
     */
    private String user_id;
    /**
     * Created anew on each initData call and dismissed in both the failure and response paths.
     */
    private ZLoadingDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_information;
    }

    @Override
    protected void initView() {
        SharedPreferences preferences = getSharedPreferences("status", MODE_PRIVATE);
        user_id = preferences.getString("user_id", null);
        basicInformationLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
    }

    private void initData() {
        dialog = new ZLoadingDialog(BasicInformationActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)
                .setLoadingColor(Color.LTGRAY)
                .setHintText("Loading...")
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .show();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.JIBENXINXI, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the dialog is dismissed and a connection-failure toast is shown,
                // while the text views keep their layout text.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        ToastUtil.makeText(BasicInformationActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully here, before switching threads, so the main-thread block
                // only parses a string; an OkHttp body can be read only once.
                String string = response.body().string();
                Log.e("基本信息", "onResponse: "+string );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // getString coerces a numeric code, so both "0" and 0 pass; any other
                            // code shows the server's msg and returns before data is read.
                            if (!jsonObject.getString("code").equals("0")) {
                                ToastUtil.makeText(BasicInformationActivity.this, jsonObject.getString("msg"));
                                return;
                            }
                            JSONObject data = jsonObject.getJSONObject("data");
                            for (int i=0;i<data.length();i++){
                                // address and stablet are joined with no separator, so "A" and "B"
                                // show as "AB".
                                basicInformationTvDz.setText(data.getString("address")+data.getString("stablet"));
                                basicInformationTvShopName.setText(data.getString("name"));
                                basicInformationTvLxr.setText(data.getString("realname"));
                                basicInformationTvPhone.setText(data.getString("phone"));
                            }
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
