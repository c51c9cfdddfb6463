/*
 * Loads the current user's voucher list from the server on every resume and shows it in a
 * RecyclerView. initView reads user_id from the "status" SharedPreferences and sets the back and
 * add click handlers. onResume clears list and calls initData, which posts user_id and, on the UI
 * thread, parses the reply into VouchersBean items for a new VouchersAdapter. Coming back from
 * AddVouchersActivity runs onResume again, so new vouchers appear without extra code.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.activity.VouchersAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.bean.VouchersBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;

import java.io.IOException;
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

/**
 * 代金券
 */
public class VouchersActivity extends BaseActivity {

    /**
     * The view fields are set by ButterKnife.bind in onCreate from these IDs.
     */
    @BindView(R.id.vouchers_back_img)
    LinearLayout vouchersBackImg;
    @BindView(R.id.vouchers_recycler)
    RecyclerView vouchersRecycler;
    @BindView(R.id.vouchers_img_add)
    ImageView vouchersImgAdd;
    /**
     * Shared by the clear in onResume and the parsing in the response, so it holds only the beans
     * of the latest load.
     */
    List<VouchersBean> list = new ArrayList<>();
    /**
     * Null if the preferences lack user_id; that null is then put into the request parameters.
     */
    private String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView and initData use the view fields.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vouchers;
    }

    @Override
    protected void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        // user_id must already be stored in the "status" file by other screens for the request to
        // name a user.
        user_id = sharedPreferences.getString("user_id", null);
        vouchersBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        vouchersImgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A voucher added there appears here because onResume reloads the list on return.
                startActivity(new Intent(VouchersActivity.this,AddVouchersActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        // Without the clear, each resume would append the server's vouchers again, so 2 vouchers
        // would show as 4 after one return.
        list.clear();
        initData();
        super.onResume();
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        // Asynchronous: the list is filled later in onResponse, not when initData returns.
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_DAIJINQUAN_LIST, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body can be read only once and reading blocks, so it is read here off the
                // main thread and only the string is passed on.
                final String string = response.body().string();
                Log.e("代金券----", "onResponse: " + string);
                // View updates are posted to the main thread, where Android requires them.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            String code = jsonObject.getString("code");
                            // Only a "code" of "0" shows the list; every other value hides the
                            // recycler.
                            if (code.equals("0")) {
                                vouchersRecycler.setVisibility(View.VISIBLE);

                                // All six keys are required per entry; a missing one throws
                                // JSONException and skips the adapter setup, leaving earlier beans
                                // in list.
                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    VouchersBean vouchersBean = new VouchersBean();
                                    JSONObject dataJson = data.getJSONObject(i);
                                    vouchersBean.setUser_id(dataJson.getString("user_id"));
                                    vouchersBean.setId(dataJson.getString("id"));
                                    vouchersBean.setValid(dataJson.getString("valid"));
                                    vouchersBean.setNames(dataJson.getString("names"));
                                    vouchersBean.setTime(dataJson.getString("time"));
                                    vouchersBean.setMoney(dataJson.getString("money"));
                                    list.add(vouchersBean);
                                }
                                // A new adapter is built on each successful load; three entries
                                // give three rows, and an empty array shows a visible but empty
                                // recycler.
                                VouchersAdapter vouchersAdapter = new VouchersAdapter(VouchersActivity.this, list);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(VouchersActivity.this);
                                vouchersRecycler.setLayoutManager(linearLayoutManager);
                                vouchersRecycler.setAdapter(vouchersAdapter);
                            }else {
                                vouchersRecycler.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON ends here and is only logged.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
