/*
 * Shows the current user's shipped orders and reloads them on a timer and on EventBus strings.
 * initViews reads the user id and starts a Timer that sends message 1 to a main-thread Handler
 * immediately and then every five minutes. The Handler resets the list and calls initData.
 * initData posts the user id, parses the reply on the UI thread into ShippedOrderBean.DataBean
 * rows and installs a new adapter, or shows shippedOrderLinear when the code is not "0".
 * onDestroyView unregisters from EventBus, unbinds the views and cancels the timer.
 */
package com.example.pc.chonglemerchantedition.homapage.order;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.order.ShippedOrderAdapter;
import com.example.pc.chonglemerchantedition.base.BaseFragment;
import com.example.pc.chonglemerchantedition.bean.ShippedOrderBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShippedOrderFragment extends BaseFragment {

    @BindView(R.id.shipped_order_recycler)
    RecyclerView shippedOrderRecycler;
    /**
     * Null when the "status" preferences hold no user_id; it is posted unchanged.
     */
    private String user_id;
    private ShippedOrderAdapter shippedOrderAdapter;
    /**
     * Replaced by a fresh list before every reload, because initData only appends to whatever list
     * is current.
     */
    List<ShippedOrderBean.DataBean> shippedOrderList = new ArrayList<>();
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.shipped_order_linear)
    LinearLayout shippedOrderLinear;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shipped_order;
    }

    @Override
    public void initViews() {
        SharedPreferences userinfo = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = userinfo.getString("user_id", null);
        // Timer(true) runs its thread as a daemon, so it does not keep the process alive.
        timer = new Timer(true);
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                // The task runs on the timer thread. handler dispatches on the looper of the
                // thread that constructed the fragment, so initData and the list reset happen
                // there.
                handler.sendMessage(message);
            }
        };
        // Delay 0 and period 1000 * 60 * 5 = 300000 ms: the first load happens at once, then one
        // every five minutes.
        timer.schedule(task, 0, 1000 * 60 * 5);
    }


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1 is the only what value the timer task sends.
            if (msg.what == 1) {
                shippedOrderList = new ArrayList<>();
                initData();
            }
        }
    };
    private Timer timer;
    private TimerTask task;

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.ORDER_YIFAHUO, params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on the network thread, since string() blocks and can be called only once.
                final String data = response.body().string();
                Log.e("已发货订单-------", "onResponse: " + data);
                // If the fragment has been detached by now, getActivity() returns null and the
                // reply is dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // onDestroyView may have unbound the views before this runnable runs; a
                        // null field means the reply is dropped.
                        if (shippedOrderRecycler == null) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(data);
                            String code = object.getString("code");
                            // "0" is the only success code; any other code shows
                            // shippedOrderLinear and hides the list.
                            if (code.equals("0")) {
                                shippedOrderLinear.setVisibility(View.GONE);
                                shippedOrderRecycler.setVisibility(View.VISIBLE);
                                JSONArray array = object.getJSONArray("data");
                                for (int i = 0; i < array.length(); i++) {
                                    // Every entry must have all twelve keys. A missing key throws
                                    // JSONException, which ends the loop with earlier rows added
                                    // but no adapter set.
                                    ShippedOrderBean.DataBean dataBean = new ShippedOrderBean.DataBean();
                                    JSONObject shipped_object = array.getJSONObject(i);
                                    dataBean.setId(shipped_object.getString("id"));
                                    dataBean.setRealname(shipped_object.getString("realname"));
                                    dataBean.setNumber(shipped_object.getString("number"));
                                    dataBean.setName(shipped_object.getString("name"));
                                    dataBean.setContent(shipped_object.getString("content"));
                                    dataBean.setState(shipped_object.getString("state"));
                                    dataBean.setImg(shipped_object.getString("img"));
                                    dataBean.setPaytime(shipped_object.getString("paytime"));
                                    dataBean.setAddressall(shipped_object.getString("addressall"));
                                    dataBean.setNote(shipped_object.getString("note"));
                                    dataBean.setAmout(shipped_object.getString("amout"));
                                    dataBean.setLeftprice(shipped_object.getString("leftprice"));
                                    shippedOrderList.add(dataBean);
                                }
                                // A new adapter and layout manager are built on every successful
                                // load instead of updating the previous adapter.
                                shippedOrderAdapter = new ShippedOrderAdapter(getActivity(), shippedOrderList);
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                                shippedOrderRecycler.setLayoutManager(manager);
                                shippedOrderRecycler.setAdapter(shippedOrderAdapter);
                            } else {
                                shippedOrderLinear.setVisibility(View.VISIBLE);
                                shippedOrderRecycler.setVisibility(View.GONE);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered as the view is created and unregistered in onDestroyView, so event handling
        // follows the view lifecycle.
        EventBus.getDefault().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    /**
     * Runs on the main thread for every String posted to the default EventBus; strings other than
     * the two below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String msg) {
        // "fahuo" and "shouhuo" both trigger the same reset and reload.
        if (msg.equals("fahuo")) {
            //立即发货
            shippedOrderList = new ArrayList<>();
            initData();
        } else if (msg.equals("shouhuo")) {
            shippedOrderList = new ArrayList<>();
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Nulls the view fields, which is what the null check in the response runnable depends on.
        unbinder.unbind();
        // Stops further scheduled reloads. A cancelled Timer cannot be reused, so the next
        // initViews creates a new one.
        timer.cancel();
    }
}
