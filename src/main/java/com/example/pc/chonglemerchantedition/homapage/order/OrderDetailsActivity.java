/*
 * Shows one order's details to the merchant and lets the merchant confirm shipment with a tracking
 * number. initView reads the stored user id and the intent's order id and state, then calls
 * initData, which posts them to the order-detail endpoint. The response is parsed on the UI thread
 * into one bean for the item list and into the header views, and its status and goout values
 * decide whether the shipment input is shown. The confirm button only posts an OrderEvent on the
 * default EventBus and closes, so the shipment itself is left to whoever subscribes. The view
 * fields are filled by OrderDetailsActivity_ViewBinding when onCreate calls ButterKnife.bind.
 */
package com.example.pc.chonglemerchantedition.homapage.order;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情页
 */

public class OrderDetailsActivity extends BaseActivity {
    /**
     * These fields are package-private and have no annotations, so
     * OrderDetailsActivity_ViewBinding can assign them directly. They stay null until
     * ButterKnife.bind runs, and unbind sets them back to null.
     */
    LinearLayout orderDetailsLinearBack;
    TextView orderDetailsTvName;
    TextView orderDetailsTvBianhao;
    RecyclerView orderDetailsRecycler;
    TextView orderDetailsTvZongjia;
    TextView orderDetailsTvDizhi;
    TextView orderDetailsTvPhone;
    TextView orderDetailsTvTime;
    Button orderDetailsBtn;
    TextView orderDetailsTvBeizhu;
    EditText orderDetailsEt;
    TextView orderDetailsTvDanhao;
    /**
     * Read from the "status" preferences. It is null when no user id was stored, and it is sent
     * that way in the request map.
     */
    private String user_id;
    /**
     * id and state come from the launching intent's "id" and "state" extras and are posted back
     * unchanged. id is also the order id carried by the confirm event.
     */
    private String id;
    private String state;
    /**
     * Holds the single item parsed from the response for OrderDetailsAdapter. It is never cleared,
     * so it grows only if initData runs again.
     */
    List<OrderDetailsBean.DataBean> orderDetailsList = new ArrayList<>();

    @Override
    protected void initView() {
        SharedPreferences preferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = preferences.getString("user_id", null);
        orderDetailsLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailsActivity.this.finish();
            }
        });
        id = getIntent().getStringExtra("id");
        state = getIntent().getStringExtra("state");
        // initData has to run after the extras are read, because the request map is built from id
        // and state at call time.
        initData();
        orderDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String courierNumber = orderDetailsEt.getText().toString();
                // An empty field shows a toast and keeps the screen open. Any non-empty text, even
                // spaces alone, is accepted.
                if (TextUtils.isEmpty(courierNumber)){
                    Toast.makeText(OrderDetailsActivity.this,"请输入快递单号",Toast.LENGTH_SHORT).show();
                }else {
                    // The event carries the action key, the order id and the typed number. The
                    // screen closes right after posting and does not wait for any result.
                    EventBus.getDefault().post(new OrderEvent("queren_fahuo",id,courierNumber));
                    OrderDetailsActivity.this.finish();
                }
            }
        });
    }

    private void initData() {
        final Map<String, String> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("id", id);
        param.put("state", state);
        // The callback runs on OkHttp's background thread, so the body is read there and every
        // view change is posted through runOnUiThread.
        OkHttp3Utils.doPost(Concat.ORDER_DINGDAN_XIANGQING, param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An OkHttp response body can be consumed once, so the text is kept in a final
                // local for the UI runnable.
                final String string = response.body().string();
                Log.e("商品订单详情", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Every getString below throws JSONException when its key is missing.
                            // That jumps to the catch and leaves the later views unfilled.
                            JSONObject data = jsonObject.getJSONObject("data");
                            OrderDetailsBean.DataBean dataBean = new OrderDetailsBean.DataBean();
                            dataBean.setId(data.getString("id"));
                            dataBean.setContent(data.getString("content"));
                            dataBean.setAmout(data.getString("amout"));
                            dataBean.setName(data.getString("name"));
                            dataBean.setState(data.getString("state"));
                            dataBean.setImg(data.getString("img"));
                            dataBean.setLeftprice(data.getString("leftprice"));
                            // The shipment input shows only when status is "1" and goout is "0".
                            // Status "1" with any other goout, or status "2" or "3", hides it. Any
                            // other status leaves the layout's default visibility. For example,
                            // status "1" with goout "0" shows both the EditText and the button.
                            if (data.getString("status").equals("1")) {
                                if (data.getString("goout").equals("0")) {
                                    orderDetailsBtn.setVisibility(View.VISIBLE);
                                    orderDetailsEt.setVisibility(View.VISIBLE);
                                } else {
                                    orderDetailsBtn.setVisibility(View.GONE);
                                    orderDetailsEt.setVisibility(View.GONE);
                                }
                            } else if (data.getString("status").equals("2")) {
                                orderDetailsBtn.setVisibility(View.GONE);
                                orderDetailsEt.setVisibility(View.GONE);
                            } else if (data.getString("status").equals("3")) {
                                orderDetailsBtn.setVisibility(View.GONE);
                                orderDetailsEt.setVisibility(View.GONE);
                            }
                            orderDetailsTvName.setText(data.getString("realname"));
                            orderDetailsTvBianhao.setText("订单编号：" + data.getString("number"));
                            // leftprice is parsed and printed with two decimals, so "12.5" becomes
                            // "￥12.50" and "3" becomes "￥3.00".
                            double price = Double.parseDouble(data.getString("leftprice"));
                            DecimalFormat df = new DecimalFormat("0.00");
                            orderDetailsTvZongjia.setText("￥" + df.format(price));
                            orderDetailsTvTime.setText("创建时间：" + data.getString("paytime"));
                            // For state "0", goout "0" shows address, phone and tracking number
                            // with their text, and goout "1" hides all three. Any other state
                            // hides address and phone but leaves the tracking-number view as the
                            // layout set it.
                            if (data.getString("state").equals("0")) {
                                if (data.getString("goout").equals("1")) {
                                    orderDetailsTvDizhi.setVisibility(View.GONE);
                                    orderDetailsTvPhone.setVisibility(View.GONE);
                                    orderDetailsTvDanhao.setVisibility(View.GONE);
                                } else if (data.getString("goout").equals("0")) {
                                    orderDetailsTvDizhi.setVisibility(View.VISIBLE);
                                    orderDetailsTvPhone.setVisibility(View.VISIBLE);
                                    orderDetailsTvDanhao.setVisibility(View.VISIBLE);
                                    orderDetailsTvDizhi.setText("地址：" + data.getString("useraddress"));
                                    orderDetailsTvPhone.setText("联系电话：" + data.getString("phones"));
                                    orderDetailsTvDanhao.setText("快递单号：" + data.getString("ordersn"));
                                }
                            } else {
                                orderDetailsTvDizhi.setVisibility(View.GONE);
                                orderDetailsTvPhone.setVisibility(View.GONE);
                            }
                            String note = data.getString("note");
                            // An empty note hides the remark line instead of showing a bare label.
                            if (TextUtils.isEmpty(note)) {
                                orderDetailsTvBeizhu.setVisibility(View.GONE);
                            } else {
                                orderDetailsTvBeizhu.setVisibility(View.VISIBLE);
                                orderDetailsTvBeizhu.setText("备注： " + data.getString("note"));
                            }
                            orderDetailsList.add(dataBean);
                            OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter(OrderDetailsActivity.this, orderDetailsList);
                            // Vertical scrolling is turned off so the recycler does not scroll on
                            // its own inside the page. It only ever holds the one parsed item.
                            LinearLayoutManager manager = new LinearLayoutManager(OrderDetailsActivity.this) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            orderDetailsRecycler.setLayoutManager(manager);
                            orderDetailsRecycler.setAdapter(orderDetailsAdapter);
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
        // ButterKnife.bind(this) finds OrderDetailsActivity_ViewBinding and fills the view fields
        // starting from the window's decor view, so the layout must already be in the window.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }
}
