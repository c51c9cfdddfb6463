/*
 * Shows the signed-in user's bank cards in a list and lets the user go back or open the add-card
 * screen. The user id comes from the "status" preferences in initView. Every onResume clears the
 * shared list and posts the id to the card-list endpoint, so returning from AddBankCardActivity
 * reloads the cards. The response body is read on the OkHttp callback thread, then parsed and
 * handed to a fresh ViewAccountAdapter on the UI thread. ViewAccountActivity_ViewBinding fills the
 * view fields when ButterKnife.bind runs in onCreate.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.wallet.ViewAccountAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.bean.ViewAccountBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;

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

public class ViewAccountActivity extends BaseActivity implements View.OnClickListener{
    /**
     * These three views are assigned by ViewAccountActivity_ViewBinding from the ids
     * view_account_linear_back, view_account_recycler and view_account_linear_add.
     */
    LinearLayout viewAccountLinearBack;
    RecyclerView viewAccountRecycler;
    LinearLayout viewAccountLinearAdd;

    private String user_id;
    /**
     * Holds the parsed cards, and the adapter is handed this same list. onResume empties it before
     * each reload, so repeated visits do not stack duplicate rows.
     */
    List<ViewAccountBean.DataBean>list=new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_account;
    }

    @Override
    protected void initView() {
        SharedPreferences sp=getSharedPreferences("status",MODE_PRIVATE);
        // If no user_id is stored this is null, and initData puts that null into the request map
        // as it is.
        user_id = sp.getString("user_id", null);

        // Both clicks are routed to onClick in this class, which tells them apart by view id.
        viewAccountLinearBack.setOnClickListener(this);
        viewAccountLinearAdd.setOnClickListener(this);
    }

    /**
     * Posts user_id to the card-list endpoint and rebuilds the list from the "data" array of the
     * reply. It appends to list, so the caller must clear it first.
     */
    private void initData() {
        //请求网络
        final Map<String,String>map=new HashMap<>();
        map.put("user_id",user_id);
        // The callbacks run on an OkHttp worker thread, so every toast and view change is posted
        // with runOnUiThread.
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_WALLET_BANKCARD_LIST, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ViewAccountActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(ViewAccountActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the UI thread, and kept in a final local so the
                // Runnable can use it. string() consumes the body, so it can be read only once.
                final String json = response.body().string();
                Log.e("银行卡列表", "onResponse");
                ViewAccountActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //JSON解析
                        try {
                            // Expects {"data":[{"id","bankcard","cardname","bank","phone"},...]}.
                            // A missing key throws JSONException, which is only printed. In that
                            // case list keeps the cards added before the failure and no adapter is
                            // set.
                            JSONObject jsonObject=new JSONObject(json);
                            JSONArray jsonArray=jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ViewAccountBean.DataBean bean=new ViewAccountBean.DataBean();
                                JSONObject object=jsonArray.getJSONObject(i);
                                bean.setId(object.getString("id"));
                                bean.setBankcard(object.getString("bankcard"));
                                bean.setCardname(object.getString("cardname"));
                                bean.setBank(object.getString("bank"));
                                bean.setPhone(object.getString("phone"));
                                list.add(bean);
                            }
                            //设置adapter
                            ViewAccountAdapter viewAccountAdapter=new ViewAccountAdapter(ViewAccountActivity.this,list);
                            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(ViewAccountActivity.this);
                            viewAccountRecycler.setLayoutManager(linearLayoutManager);
                            viewAccountRecycler.setAdapter(viewAccountAdapter);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and after every return from another screen. Clearing
        // first makes each visit show exactly one copy of the server's cards: with two cards,
        // leaving and coming back still gives two rows, not four.
        list.clear();
        initData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.view_account_linear_back:
                finish();
                break;

            case R.id.view_account_linear_add:
                // No result is requested; the onResume reload picks up any card added on that
                // screen.
                startActivity(new Intent(ViewAccountActivity.this,AddBankCardActivity.class));
                break;
            default:break;
        }
    }
}
