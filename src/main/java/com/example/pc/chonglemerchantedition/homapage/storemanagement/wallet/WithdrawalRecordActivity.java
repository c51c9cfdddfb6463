/*
 * Shows the user's withdrawal records page by page. initView reads user_id, shows a loading dialog
 * and requests page 1. Each load-more event advances pageNo and requests the next page, and the
 * rows are appended to the same list. The adapter is created on the first successful response and
 * is only notified after that, so list, adapter and pageNo are state shared across all requests.
 * The dialog is dismissed on network failure and on both branches of a parsed response.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.wallet.WithdrawalRecordAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.bean.WithdrawalRecordBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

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

public class WithdrawalRecordActivity extends BaseActivity {
    LinearLayout withdrawalRecordLinearBack;
    RecyclerView withdrawalRecordRecycler;
    SmartRefreshLayout withdrawalRecordSmartrefreshlayout;

    /**
     * Collects the rows of every page loaded and is never cleared, so page 3's rows follow those
     * of pages 1 and 2.
     */
    List<WithdrawalRecordBean>list=new ArrayList<>();
    private ZLoadingDialog dialog;
    private WithdrawalRecordAdapter withdrawalRecordAdapter;
    private String user_id;
    private SharedPreferences sp;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Sent as "page". It starts at 1 and only increases.
     */
    private int pageNo=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected void initView() {
        sp=getSharedPreferences("status",MODE_PRIVATE);
        user_id = sp.getString("user_id", null);

        withdrawalRecordLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //初始化dialog
        dialog = new ZLoadingDialog(WithdrawalRecordActivity.this);
        // Shown before the first request; the callbacks in initData dismiss it.
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)
                .setLoadingColor(Color.LTGRAY)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .show();

        //初始化数据
        initData();

        //加载更多
        withdrawalRecordSmartrefreshlayout.setEnableLoadmore(true);
        // Resets the footer's load-more state before the listener is attached.
        withdrawalRecordSmartrefreshlayout.finishLoadmore();
        withdrawalRecordSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before initData so the request asks for the next page: after the
                // initial page 1, the first pull sends "2" and the second sends "3".
                pageNo++;
                initData();
                // This refreshes the view with the rows already in the list. The new page arrives
                // later, and the response handler notifies again.
                if (withdrawalRecordAdapter != null) {
                    withdrawalRecordAdapter.notifyDataSetChanged();
                }
                // The footer is closed at once, without waiting for the request to return.
                refreshlayout.finishLoadmore();
            }
        });



    }

    private void initData() {
        //请求网络
        Map<String,String>map=new HashMap<>();
        map.put("user_id",user_id);
        // pageNo is read when the map is built, so each call sends the value current at that
        // moment.
        map.put("page",String.valueOf(pageNo));
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_WALLET_TIXIANJILU, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                WithdrawalRecordActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        ToastUtil.makeText(WithdrawalRecordActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                final String json = response.body().string();
                Log.e("提现记录列表","------onResponse:"+json );
                WithdrawalRecordActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //JSON解析
                        try {
                            JSONObject jsonObject=new JSONObject(json);
                            // A "code" of "1" means the "msg" field is text to show. Any other
                            // code makes "msg" the record array. For example,
                            // {"code":"1","msg":"..."} gives a toast, while
                            // {"code":"0","msg":[{"cash","bank","cashtime"}]} appends one row.
                            if (jsonObject.getString("code").equals("1")){
                                ToastUtil.makeText(WithdrawalRecordActivity.this,jsonObject.getString("msg"));
                                dialog.dismiss();
                            }else {
                                JSONArray jsonArray = jsonObject.getJSONArray("msg");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    WithdrawalRecordBean bean = new WithdrawalRecordBean();
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    bean.setCash(object.getString("cash"));
                                    bean.setBank(object.getString("bank"));
                                    bean.setCashtime(object.getString("cashtime"));
                                    list.add(bean);
                                }
                                //设置adapter
                                if (withdrawalRecordAdapter == null) {
                                    withdrawalRecordAdapter = new WithdrawalRecordAdapter(WithdrawalRecordActivity.this, list);
                                    linearLayoutManager = new LinearLayoutManager(WithdrawalRecordActivity.this);
                                    withdrawalRecordRecycler.setLayoutManager(linearLayoutManager);
                                    withdrawalRecordRecycler.setAdapter(withdrawalRecordAdapter);
                                }
                                withdrawalRecordAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }

                        } catch (JSONException e) {
                            // Parse errors are only printed, and nothing is added to the list.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

}
