/*
 * Shows the details of one refund order, read-only. initView reads the stored user id and the
 * intent's id and state, then initData posts them to the same order-detail endpoint that
 * OrderDetailsActivity uses. The response is parsed on the UI thread into one item for
 * OrderDetailsAdapter and into the header views. Unlike the plain order screen, it reads realmoney
 * for the total, applaytime for the time and addressall for the address, and it never hides the
 * address or phone. The @BindView fields are filled when onCreate calls ButterKnife.bind.
 */
package com.example.pc.chonglemerchantedition.homapage.order;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.order.OrderDetailsAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.bean.OrderDetailsBean;
import com.example.pc.chonglemerchantedition.config.Concat;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退款订单详情
 */

public class RefundOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.refund_order_details_linear_back)
    LinearLayout refundOrderDetailsLinearBack;
    @BindView(R.id.refund_order_details_tv_name)
    TextView refundOrderDetailsTvName;
    @BindView(R.id.order_details_tv_bianhao)
    TextView orderDetailsTvBianhao;
    @BindView(R.id.refund_order_details_recycler)
    RecyclerView refundOrderDetailsRecycler;
    @BindView(R.id.refund_order_details_tv_zongjia)
    TextView refundOrderDetailsTvZongjia;
    @BindView(R.id.refund_order_details_tv_dizhi)
    TextView refundOrderDetailsTvDizhi;
    @BindView(R.id.refund_order_details_tv_phone)
    TextView refundOrderDetailsTvPhone;
    @BindView(R.id.refund_order_details_tv_time)
    TextView refundOrderDetailsTvTime;
    private String user_id;
    private String id;
    private String state;
    /**
     * Receives the single item parsed from the response. It is never cleared, so a second load
     * would add to it.
     */
    List<OrderDetailsBean.DataBean> orderDetailsList=new ArrayList<>();
    @Override
    protected void initView() {
        SharedPreferences preferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = preferences.getString("user_id", null);
        refundOrderDetailsLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RefundOrderDetailsActivity.this.finish();
            }
        });
        id=getIntent().getStringExtra("id");
        state=getIntent().getStringExtra("state");
        // Called after the extras are read, because the request is built from id and state.
        initData();
    }

    private void initData() {
        final Map<String,String> param=new HashMap<>();
        param.put("user_id",user_id);
        param.put("id",id);
        param.put("state",state);
        // The callback runs on OkHttp's background thread. The body is read there, and the views
        // are updated only inside runOnUiThread.
        OkHttp3Utils.doPost(Concat.ORDER_DINGDAN_XIANGQING, param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string=response.body().string();
                Log.e("退款订单详情",  "onResponse: "+string );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject=new JSONObject(string);
                            OrderDetailsBean.DataBean detailsBean=new OrderDetailsBean.DataBean();
                            JSONObject data = jsonObject.getJSONObject("data");
                            detailsBean.setId(data.getString("id"));
                            detailsBean.setContent(data.getString("content"));
                            detailsBean.setAmout(data.getString("amout"));
                            detailsBean.setName(data.getString("name"));
                            detailsBean.setState(data.getString("state"));
                            detailsBean.setImg(data.getString("img"));
                            // The item's price takes "moneys", while the header total below comes
                            // from "realmoney". The response carries these as two separate keys.
                            detailsBean.setLeftprice(data.getString("moneys"));
                            refundOrderDetailsTvName.setText(data.getString("realname"));
                            orderDetailsTvBianhao.setText("订单编号："+data.getString("number"));
                            // Formatted with two decimals, so realmoney "88" shows as "￥88.00" and
                            // "7.456" shows as "￥7.46".
                            double price = Double.parseDouble(data.getString("realmoney"));
                            DecimalFormat df = new DecimalFormat("0.00");
                            refundOrderDetailsTvZongjia.setText("￥"+df.format(price));
                            refundOrderDetailsTvTime.setText("创建时间："+data.getString("applaytime"));
                            refundOrderDetailsTvDizhi.setText("地址："+data.getString("addressall"));
                            refundOrderDetailsTvPhone.setText("联系电话："+data.getString("phones"));
                            orderDetailsList.add(detailsBean);
                            OrderDetailsAdapter orderDetailsAdapter=new OrderDetailsAdapter(RefundOrderDetailsActivity.this,orderDetailsList);
                            // The default layout manager leaves this list vertically scrollable,
                            // unlike the one on the order screen.
                            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(RefundOrderDetailsActivity.this);
                            refundOrderDetailsRecycler.setLayoutManager(linearLayoutManager);
                            refundOrderDetailsRecycler.setAdapter(orderDetailsAdapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields. Lookup starts at the window's decor view, so the layout must
        // already be in the window.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_order_details;
    }
}
