/*
 * Shows a merchant wallet screen with the withdrawable balance, up to four bill entries, and
 * buttons that open related screens. initView reads the stored user id that every POST request
 * sends. initData loads the bill list once, while onResume reloads the balance each time the
 * screen comes back. All three requests answer on an OkHttp callback thread, read the body there
 * and switch to the UI thread with runOnUiThread before touching views. The balance request leaves
 * realmoney behind, and the withdraw button later passes it, with the bank card response, to the
 * withdrawal screen.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.WalletAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.bean.WalletBillBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.AddBankCardActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.BillActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.ViewAccountActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.WithdrawalRecordActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.WithdrawalsActivity;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;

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

public class WalletActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.wallet_linear_back)
    LinearLayout walletLinearBack;
    @BindView(R.id.wallet_tv_yue)
    TextView walletTvYue;
    @BindView(R.id.wallet_btn_txjl)
    Button walletBtnTxjl;
    @BindView(R.id.wallet_linear_ckzh)
    LinearLayout walletLinearCkzh;
    @BindView(R.id.wallet_linear_ckdd)
    LinearLayout walletLinearCkdd;
    @BindView(R.id.wallet_recycler)
    RecyclerView walletRecycler;
    @BindView(R.id.wallet_btn_tx)
    Button walletBtnTx;

    private WalletAdapter walletAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Read once in initView from the "status" preferences; it is null if no user id was saved, and
     * is then sent in the requests as is.
     */
    private String user_id;

    /**
     * Bill entries shown by the adapter; initData appends to this list and never clears it.
     */
    List<WalletBillBean.DataBean> list = new ArrayList<>();
    private SharedPreferences sp;
    /**
     * Last balance string from initYuE. It is null before any answer arrives or when the server
     * answers with code "1", and is passed as the "money" extra when opening withdrawals.
     */
    private String realmoney;
    /**
     * Raw body of the bank card list request, kept so the UI-thread runnable can parse it and
     * forward the unchanged text as an extra.
     */
    private String bank_json;

    @Override
    protected void initView() {
        sp = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id", null);

        //初始化点击事件
        walletLinearBack.setOnClickListener(this);
        walletBtnTxjl.setOnClickListener(this);
        walletLinearCkzh.setOnClickListener(this);
        walletLinearCkdd.setOnClickListener(this);
        walletBtnTx.setOnClickListener(this);
        
        //初始化数据
         initData();

        



    }

    /**
     * Fetches the withdrawable balance for user_id and shows it with two decimals; a failed
     * request leaves both the text view and realmoney untouched.
     */
    private void initYuE() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_WALLET_KETIXIANYUE, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread and copied into a final local so the UI
                // runnable can use it.
                final String string = response.body().string();
                Log.e("可提现余额", "onResponse: " + string);
                WalletActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(string);
                            // Code "1" is treated as no balance: the stored value is cleared and
                            // 0.00 is shown.
                            if (object.getString("code").equals("1")) {
                                realmoney = null;
                                walletTvYue.setText("0.00");
                            } else {
                                realmoney = object.getString("realmoney");
                                double yue = Double.parseDouble(realmoney);
                                // Formats to exactly two decimals; for example "12.5" becomes
                                // 12.50 and "3" becomes 3.00.
                                DecimalFormat df = new DecimalFormat("0.00");
                                walletTvYue.setText(df.format(yue));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });

            }
        });



    }

    /**
     * Loads the bill list for user_id with state "1" and shows at most the first four entries in
     * walletRecycler.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("state", "1");

        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_WALLET_ZHANGDAN, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("账单", "onResponse: " + string);
                WalletActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        try {
                            JSONObject object = new JSONObject(string);
                            JSONArray array = object.getJSONArray("data");
                            Log.e("--------账单----", "run: "+array );
                            for (int i = 0; i < array.length(); i++) {
                                WalletBillBean.DataBean data = new WalletBillBean.DataBean();
                                JSONObject jsonObject = array.getJSONObject(i);
                                // getString throws JSONException if an entry lacks number or
                                // paytime, which stops parsing; entries already added stay in the
                                // list.
                                String number = jsonObject.getString("number");
                                String paytime = jsonObject.getString("paytime");
                                data.setNumber(number);
                                data.setPaytime(paytime);
                                // Only indexes 0 to 3 are kept: with six entries, entries 4 and 5
                                // are parsed but dropped.
                                if (i < 4) {
                                    list.add(data);
                                }
                                // Runs on every iteration, so the recycler ends up with an adapter
                                // over the final capped list; an empty data array skips the loop
                                // and sets no adapter at all.
                                walletAdapter = new WalletAdapter(WalletActivity.this, list);
                                linearLayoutManager = new LinearLayoutManager(WalletActivity.this);
                                walletRecycler.setLayoutManager(linearLayoutManager);
                                walletRecycler.setAdapter(walletAdapter);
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
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void onResume() {
        //调用获取可提现余额接口
        initYuE();
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by looking up each id in this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Routes clicks from the five views registered in initView; any other id falls through
        // with no action.
        switch (v.getId()) {
            case R.id.wallet_linear_back:
                finish();
                break;

            case R.id.wallet_btn_txjl:
                startActivity(new Intent(this, WithdrawalRecordActivity.class));

                break;
            case R.id.wallet_linear_ckzh:
                startActivity(new Intent(this, ViewAccountActivity.class));
                break;
            case R.id.wallet_linear_ckdd:
                startActivity(new Intent(this, BillActivity.class));
                break;
            case R.id.wallet_btn_tx:
                //判断是否有银行卡   1 为无银行卡
                YinHangKa();
                break;


        }
    }

    /**
     * Requests the user's bank cards and picks the next screen from the answer: either adding a
     * card, or withdrawing with the card list.
     */
    private void YinHangKa() {
        //初始化接口数据
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_WALLET_BANKCARD_LIST, map, new Callback() {
            //获取银行卡列表

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Stored in a field rather than a local so the UI runnable and the withdrawal
                // intent share the same text.
                WalletActivity.this.bank_json = response.body().string();
                Log.e("银行卡列表", "onResponse");
                WalletActivity.this.runOnUiThread(new Runnable() {


                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(bank_json);
                            // Any code other than "1" counts as having a card.
                            if (object.getString("code").equals("1")) {
                                startActivity(new Intent(WalletActivity.this, AddBankCardActivity.class));

                            } else {
                                //存在银行卡，可以获取银行卡列表
                                Intent intent = new Intent(WalletActivity.this, WithdrawalsActivity.class);
                                // Sent as a string, possibly null; the value reflects the most
                                // recent balance request from onResume.
                                intent.putExtra("money", realmoney);
                                intent.putExtra("bank_json", bank_json);
                                startActivity(intent);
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
