/*
 * Loads the current user's coupon list from the server each time the screen resumes and shows it
 * in a RecyclerView. initView reads user_id from the "status" SharedPreferences and wires the back
 * and add buttons. onResume empties list and calls initData, which posts user_id and fills list
 * from the response on the UI thread. The request sends whatever user_id holds at that moment, so
 * it relies on initView having run first. Returning from AddFullCouponActivity triggers onResume
 * again, so the list reloads.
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
import com.example.pc.chonglemerchantedition.adapter.activity.FullCouponAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.bean.FullCouponBean;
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
 * 满减券
 */
public class FullCouponActivity extends BaseActivity {

    /**
     * The three view fields are filled by ButterKnife.bind in onCreate, matched by these IDs.
     */
    @BindView(R.id.full_coupon_back_img)
    LinearLayout fullCouponBackImg;
    @BindView(R.id.full_coupon_img_add)
    ImageView fullCouponImgAdd;
    @BindView(R.id.full_coupon_recycler)
    RecyclerView fullCouponRecycler;
    /**
     * Backing data for the adapter: onResume clears it and the response appends to it, so it
     * should hold only the latest load's beans.
     */
    List<FullCouponBean> list = new ArrayList<>();
    /**
     * Null when the preferences have no user_id; it is then put into the request map as null.
     */
    private String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; the listeners in initView and the recycler calls in initData
        // need them non-null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_coupon;
    }

    @Override
    protected void initView() {
        // The "status" preferences file is opened in private mode and must already hold user_id
        // from elsewhere in the app.
        SharedPreferences sharedPreferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);
        fullCouponBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fullCouponImgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A coupon added there shows up here because onResume reloads the list when this
                // screen comes back to the front.
                startActivity(new Intent(FullCouponActivity.this,AddFullCouponActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        // Clearing first keeps a reload from appending duplicates: with 3 coupons on the server, a
        // second resume without it would leave 6 rows.
        list.clear();
        initData();
        super.onResume();
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        // The request is asynchronous, so initData returns at once and list is filled later in
        // onResponse.
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_MANJIANQUAN_LIST, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the callback's thread because an OkHttp body can be read
                // only once and reading blocks; only the resulting string crosses to the UI
                // thread.
                final String string = response.body().string();
                Log.e("满减券----", "onResponse: " + string);
                // Views may only be touched on the main thread, so parsing and binding are posted
                // there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            String code = jsonObject.getString("code");
                            // Success is the string "0" in "code"; any other value hides the
                            // recycler.
                            if (code.equals("0")) {
                                fullCouponRecycler.setVisibility(View.VISIBLE);

                                // Each entry must carry all six keys; a missing one throws
                                // JSONException, which skips the adapter setup for the whole
                                // response, while beans parsed before it stay in list.
                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    FullCouponBean fullCouponBean = new FullCouponBean();
                                    JSONObject dataJson = data.getJSONObject(i);
                                    fullCouponBean.setUser_id(dataJson.getString("user_id"));
                                    fullCouponBean.setId(dataJson.getString("id"));
                                    fullCouponBean.setNames(dataJson.getString("names"));
                                    fullCouponBean.setTime(dataJson.getString("time"));
                                    fullCouponBean.setContent(dataJson.getString("content"));
                                    fullCouponBean.setMoney(dataJson.getString("money"));
                                    list.add(fullCouponBean);
                                }
                                // A new adapter and layout manager are set on every successful
                                // load; a data array of two entries gives two rows, and an empty
                                // array leaves the recycler visible with no rows.
                                FullCouponAdapter fullCouponAdapter = new FullCouponAdapter(FullCouponActivity.this, list);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FullCouponActivity.this);
                                fullCouponRecycler.setLayoutManager(linearLayoutManager);
                                fullCouponRecycler.setAdapter(fullCouponAdapter);

                            } else {
                                fullCouponRecycler.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            // Malformed JSON, including a non-JSON body, ends here and is only
                            // logged.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
