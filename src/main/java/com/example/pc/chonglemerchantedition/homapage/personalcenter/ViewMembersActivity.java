/*
 * Shows the members list for the logged-in user. initView reads the saved user id, wires the back
 * row to close the screen and posts the id to the FENXIAOMA_CHENGYUAN endpoint. Each object in the
 * reply's "data" array becomes a ViewMembersBean with imgs, mark and sale, and the beans are shown
 * in a RecyclerView. ButterKnife.bind in onCreate fills the two view fields, and initView uses
 * both of them.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.ViewMembersAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.bean.ViewMembersBean;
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

public class ViewMembersActivity extends BaseActivity {
    /**
     * Assigned by ViewMembersActivity_ViewBinding through ButterKnife.bind and null until that
     * runs.
     */
    LinearLayout viewMembersLinearBack;
    RecyclerView viewMembersRecycler;

    private String user_id;
    /**
     * Rows parsed from replies are only appended, never cleared, and this same list is handed to
     * each new adapter.
     */
    List<ViewMembersBean> list=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_members;
    }

    @Override
    protected void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("status", MODE_PRIVATE);
        // Null when no "user_id" is stored in the private "status" preferences.
        user_id = sharedPreferences.getString("user_id", null);

        viewMembersLinearBack.setOnClickListener(new View.OnClickListener() {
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
        String url=Concat.FENXIAOMA_CHENGYUAN;
        // OkHttp calls this callback off the main thread. On a network failure nothing happens,
        // and the recycler is left without an adapter.
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread because string() blocks and can be
                // consumed only once. Only the finished text is passed to the UI thread.
                final String string = response.body().string();
                Log.e("分销查看成员", "onResponse: "+string );
                // Parsing and view updates are posted to the main thread, since views may only be
                // changed there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject=new JSONObject(string);
                            JSONArray array = jsonObject.getJSONArray("data");
                            // A reply whose "data" holds three objects adds three beans. An object
                            // missing imgs, mark or sale throws, which ends the loop with earlier
                            // beans already in list and no adapter set.
                            for (int i=0; i < array.length(); i++) {
                                ViewMembersBean viewMembersBean=new ViewMembersBean();
                                JSONObject jsonObject1 = array.getJSONObject(i);
                                viewMembersBean.setImgs(jsonObject1.getString("imgs"));
                                viewMembersBean.setMark(jsonObject1.getString("mark"));
                                viewMembersBean.setSale(jsonObject1.getString("sale"));
                                list.add(viewMembersBean);
                            }
                            // A fresh adapter and layout manager are installed on every parsed
                            // reply instead of notifying an existing adapter.
                            ViewMembersAdapter viewMembersAdapter=new ViewMembersAdapter(ViewMembersActivity.this,list);
                            LinearLayoutManager manager=new LinearLayoutManager(ViewMembersActivity.this);
                            viewMembersRecycler.setLayoutManager(manager);
                            viewMembersRecycler.setAdapter(viewMembersAdapter);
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
