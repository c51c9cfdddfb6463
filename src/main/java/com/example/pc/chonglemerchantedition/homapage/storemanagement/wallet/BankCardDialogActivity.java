/*
 * Shows the saved bank cards as a full-width panel pinned to the bottom of the screen that closes
 * on an outside touch. The card list arrives as a JSON string in the "json" intent extra. initData
 * parses its "data" array into ViewAccountBean.DataBean items and hands them to
 * BankCardDialogAdapter in a vertical list.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.wallet.BankCardDialogAdapter;
import com.example.pc.chonglemerchantedition.bean.ViewAccountBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankCardDialogActivity extends Activity {
    /**
     *  银行卡列表
     */
    @BindView(R.id.bank_card_dialog_recycler)
    RecyclerView bankCardDialogRecycler;
    /**
     * json数据
     */
    private String json;
    /**
     * 用户id
     */
    private String user_id;

    /**
     * Holds the parsed cards; the adapter receives this same list object.
     */
    List<ViewAccountBean.DataBean> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //点击外部消失
        setFinishOnTouchOutside(true);
        setContentView(R.layout.activity_bank_card_dialog);
        // Must follow setContentView, because the recycler is looked up in the content that call
        // sets.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        //去掉窗口内边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得WindowManager.LayoutParams
        WindowManager.LayoutParams wl = window.getAttributes();
        //宽度设置为屏幕宽度
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        //高度设置为内容高度
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置对话框位置在底部
        wl.gravity = Gravity.BOTTOM;
        // The width, height and gravity changed on wl take effect only once they are written back
        // here.
        window.setAttributes(wl);
        //取消标题
        this.setTitle(null);
        //获取用户id
        SharedPreferences preferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = preferences.getString("user_id",null);
        //获取json
        Intent intent = getIntent();
        // The string is parsed only in initData, which runs right after this.
        json = intent.getStringExtra("json");
        initData();
    }
    private void initData() {
        try {
            //解析json
            JSONObject object = new JSONObject(json);
            JSONArray array = object.getJSONArray("data");
            // Every entry needs all five keys. A missing key throws JSONException, and the catch
            // only prints it, so the adapter is never attached and the list shows nothing.
            for (int i = 0; i < array.length(); i++){
                ViewAccountBean.DataBean bean = new ViewAccountBean.DataBean();
                JSONObject data = array.getJSONObject(i);
                bean.setId(data.getString("id"));
                bean.setBankcard(data.getString("bankcard"));
                bean.setCardname(data.getString("cardname"));
                bean.setBank(data.getString("bank"));
                bean.setPhone(data.getString("phone"));
                list.add(bean);
            }
            //适配器
            BankCardDialogAdapter mAdapter = new BankCardDialogAdapter(BankCardDialogActivity.this,list);
            //管理器
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BankCardDialogActivity.this);
            bankCardDialogRecycler.setLayoutManager(linearLayoutManager);
            bankCardDialogRecycler.setAdapter(mAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
