/*
 * Shows the bill list and three totals, filtered by a state of 1, 2 or 3 taken from the checked
 * radio button. initView sets state 1, loads once, and reloads whenever the checked button
 * changes. Each load runs two requests in turn. initData posts user_id and state, fills the list
 * and stores the returned realmoney; it then calls getData, which posts the same values plus
 * realmoney and writes three amounts, formatted to two decimals, into their text views. The state,
 * realmoney and list fields carry values between these steps.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.wallet.BillAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.bean.WalletBillBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.IOException;
import java.text.DecimalFormat;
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

public class BillActivity extends BaseActivity {
    /**
     * 返回
     */
    @BindView(R.id.bill_linear_back)
    LinearLayout billLinearBack;
    /**
     * 账单
     */
    @BindView(R.id.bill_recycler)
    RecyclerView billRecycler;
    /**
     * 账单实收金额
     */
    @BindView(R.id.bill_shishoujine)
    TextView billShishoujine;
    /**
     * 交易总额
     */
    @BindView(R.id.bill_jiaoyizonge)
    TextView billJiaoyizonge;
    /**
     * 全部
     */
    @BindView(R.id.bill_rb1)
    RadioButton billRb1;
    /**
     * 堂店下单
     */
    @BindView(R.id.bill_rb2)
    RadioButton billRb2;
    /**
     * 外卖
     */
    @BindView(R.id.bill_rb3)
    RadioButton billRb3;
    /**
     * RadioGroup
     */
    @BindView(R.id.bill_rg)
    RadioGroup billRg;
    /**
     * 退款
     */
    @BindView(R.id.bill_tuikuan)
    TextView billTuikuan;

    /**
     * 用户id
     */
    private String user_id;
    /**
     * 1, 2 or 3, set from the checked radio button and sent as the state parameter of both
     * requests.
     */
    private int state;

    /**
     * A new dialog replaces this on every load, and the callbacks dismiss whichever dialog the
     * field holds when they run.
     */
    private ZLoadingDialog dialog;
    /**
     * Read from the bills reply and passed on unchanged as a parameter of the totals request.
     */
    private String realmoney;
    /**
     * Cleared and refilled on each successful load, and every adapter built here is given this
     * same list.
     */
    List<WalletBillBean.DataBean> list = new ArrayList<>();
    private BillAdapter billAdapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initView() {
        //获取用户id
        SharedPreferences sp = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        //点击事件
        billLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //默认为全部
        state = 1;
        billRb1.setChecked(true);
        initData();
        /**
         * 单选事件
         */
        billRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets state first, because initData reads the field when it builds
                // the request.
                if (R.id.bill_rb1 == checkedId) {
                    state = 1;
                    initData();
                } else if (R.id.bill_rb2 == checkedId) {
                    state = 2;
                    initData();
                } else if (R.id.bill_rb3 == checkedId) {
                    state = 3;
                    initData();
                }
            }
        });
    }

    /**
     * 后台数据
     */
    private void initData() {
        //加载动画
        dialog = new ZLoadingDialog(this);
        // The dialog is dismissed in the failure callback, in the no-bill branch, after each
        // parsed bill, and when the code is not "0".
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)//设置类型
                .setLoadingColor(Color.LTGRAY)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .show();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("state", String.valueOf(state));
        Log.e("账单------------", "initData: " + user_id + "-------" + state);
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_WALLET_ZHANGDAN, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure shows a toast and leaves the list and totals from the previous
                // load on screen.
                BillActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        ToastUtil.makeText(BillActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                Log.e("全部账单", "onResponse: " + result);
                BillActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(result);
                            String code = object.getString("code");
                            // Code "0" means success, and any other code shows the server's msg. A
                            // missing code or msg key throws JSONException, which is only printed.
                            if (code.equals("0")) {
                                realmoney = object.getString("realmoney");
                                Log.e("账单金额", "run: " + realmoney);
                                // This is a substring test on the text, and getString turns a JSON
                                // null into "null", so a null realmoney takes this branch. Setting
                                // an adapter over the emptied list removes the rows of the earlier
                                // load.
                                if (realmoney.contains("null")) {//判断是否有实收金额
                                    ToastUtil.makeText(BillActivity.this, "没有可查看的帐单");
                                    list.clear();
                                    billRecycler.setAdapter(new BillAdapter(BillActivity.this, list));
                                    dialog.dismiss();
                                } else {//有账单
                                    // Clearing before parsing keeps rows from the previous state
                                    // out of the new list.
                                    list.clear();
                                    JSONArray data = object.getJSONArray("data");
                                    for (int i = 0; i < data.length(); i++) {
                                        WalletBillBean.DataBean bean = new WalletBillBean.DataBean();
                                        JSONObject dataJson = data.getJSONObject(i);
                                        bean.setNumber(dataJson.getString("number"));
                                        bean.setPaytime(dataJson.getString("paytime"));
                                        bean.setCook(dataJson.getString("cook"));
                                        bean.setLeftprice(dataJson.getString("leftprice"));
                                        list.add(bean);
                                        // A new adapter and layout manager are set after each
                                        // added bean; because they all share list, the last one
                                        // set shows every row.
                                        billAdapter = new BillAdapter(BillActivity.this,list);
                                        linearLayoutManager = new LinearLayoutManager(BillActivity.this);
                                        billRecycler.setLayoutManager(linearLayoutManager);
                                        billRecycler.setAdapter(billAdapter);
                                        dialog.dismiss();
                                    }
                                }
                                // Runs on both success branches, after list and realmoney are set,
                                // so the totals request carries this load's realmoney.
                                getData();
                            } else{
                                ToastUtil.makeText(BillActivity.this,object.getString("msg"));
                                dialog.dismiss();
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

    /**
     * 实收金额、退款、交易总额
     */
    private void getData() {
        // Sends the same user_id and state as initData plus the realmoney it stored. A failed
        // request leaves the three totals as they were.
        Map<String,String> map = new HashMap<>();
        map.put("user_id",user_id);
        map.put("state",String.valueOf(state));
        map.put("realmoney",realmoney);
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_WALLET_SHISHOU_TUIKUAN, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                Log.e("实收金额、退款金额", "onResponse: " + result);
                BillActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(result);
                            String code = object.getString("code");
                            if (code.equals("0")){
                                // a total with nothing to add up comes as null, and counts as 0
                                double Moneys = object.optDouble("moneys", 0);
                                double Outmoney = object.optDouble("outmoney", 0);
                                double Realmoneys = object.optDouble("realmoneys", 0);
                                // The pattern always shows two decimals, so 12.5 becomes "12.50"
                                // and the default 0 becomes "0.00".
                                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                // moneys goes to billShishoujine, outmoney to billTuikuan and
                                // realmoneys to billJiaoyizonge.
                                billShishoujine.setText(decimalFormat.format(Moneys));
                                billTuikuan.setText(decimalFormat.format(Outmoney));
                                billJiaoyizonge.setText(decimalFormat.format(Realmoneys));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
