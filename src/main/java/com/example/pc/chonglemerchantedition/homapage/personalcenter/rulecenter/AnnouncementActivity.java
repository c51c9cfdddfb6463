/*
 * Lists rule-center announcements for the logged-in user. initView reads the saved user id, wires
 * the back row and posts the id to the GUIZEZHONGXIN_GONGGAOLIST endpoint. On the main thread the
 * reply either shows a placeholder image or fills the RecyclerView with AnnouncementBean rows
 * built from its "data" array. The three views come from ButterKnife.bind in onCreate and must be
 * bound before initView touches them.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.AnnouncementAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.bean.AnnouncementBean;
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

public class AnnouncementActivity extends BaseActivity {

    /**
     * Bound by AnnouncementActivity_ViewBinding. announcementImg is the placeholder shown in place
     * of the list.
     */
    LinearLayout announcementLinearBack;
    RecyclerView announcementRecycler;
    ImageView announcementImg;

    private String user_id;
    /**
     * Parsed announcements are only appended, never cleared, and this list is passed directly to
     * each adapter built below.
     */
    List<AnnouncementBean> list=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement;
    }

    @Override
    protected void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("status", MODE_PRIVATE);
        // Null when no "user_id" has been saved under the private "status" preferences.
        user_id = sharedPreferences.getString("user_id", null);

        announcementLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initData();
    }

    private void initData() {
        Map<String,String> map=new HashMap<>();
        map.put("user_id",user_id);
        String url=Concat.GUIZEZHONGXIN_GONGGAOLIST;
        // The failure callback is empty, so the views keep their layout visibility and no adapter
        // is set.
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once, here on the OkHttp thread, so the UI thread only gets the
                // finished text.
                final String responseText = response.body().string();
                Log.e("规则中心----公告列表", "onResponse: "+responseText );
                // Visibility changes and adapter setup must happen on the main thread, so the
                // whole parse is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A reply without a "code" key throws JSONException at the check
                            // below, so neither branch runs and nothing on screen changes.
                            JSONObject jsonObject=new JSONObject(responseText);
                            // code "1" with a "msg" shows the placeholder image instead of the list
                            if (jsonObject.getString("code").equals("1")&&responseText.contains("msg")){
                                announcementImg.setVisibility(View.VISIBLE);
                                announcementRecycler.setVisibility(View.GONE);
                            }else {
                                // The recycler is made visible before "data" is parsed, so it
                                // stays visible even if the parse below fails.
                                announcementImg.setVisibility(View.GONE);
                                announcementRecycler.setVisibility(View.VISIBLE);

                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // Each key is required. storename is read with getInt, so it must
                                // be a number or a numeric string. Any failure ends the loop, and
                                // rows added before it remain in list.
                                for (int i=0; i < jsonArray.length(); i++) {
                                    AnnouncementBean announcementBean=new AnnouncementBean();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    announcementBean.setId(jsonObject1.getString("id"));
                                    announcementBean.setUser_id(jsonObject1.getString("user_id"));
                                    announcementBean.setNotice_id(jsonObject1.getString("notice_id"));
                                    announcementBean.setStatus(jsonObject1.getString("status"));
                                    announcementBean.setSource_id(jsonObject1.getString("source_id"));
                                    announcementBean.setStore_id(jsonObject1.getString("store_id"));
                                    announcementBean.setShop_id(jsonObject1.getString("shop_id"));
                                    announcementBean.setState(jsonObject1.getString("state"));
                                    announcementBean.setTitle(jsonObject1.getString("title"));
                                    announcementBean.setContent(jsonObject1.getString("content"));
                                    announcementBean.setTime(jsonObject1.getString("time"));
                                    announcementBean.setStorename(jsonObject1.getInt("storename"));
                                    list.add(announcementBean);
                                }
                                // A new adapter and layout manager are set on each successful
                                // parse rather than refreshing an existing adapter.
                                AnnouncementAdapter announcementAdapter=new AnnouncementAdapter(AnnouncementActivity.this,list);
                                LinearLayoutManager manager=new LinearLayoutManager(AnnouncementActivity.this);
                                announcementRecycler.setLayoutManager(manager);
                                announcementRecycler.setAdapter(announcementAdapter);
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
