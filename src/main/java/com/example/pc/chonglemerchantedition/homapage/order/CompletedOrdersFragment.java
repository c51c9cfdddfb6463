/*
 * Lists a merchant's completed orders in a RecyclerView, or shows an empty-state layout when the
 * server reports none. initViews starts a daemon Timer that posts message 1 to a Handler at once
 * and then every five minutes. That handler, like an EventBus "shouhuo" string event, resets the
 * list and calls initData. initData POSTs user_id, parses each order object into a
 * CompletedOrdersBean.DataBean and installs a new adapter on the UI thread. The EventBus
 * registration, the bindings and the timer are released together in onDestroyView.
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
import com.example.pc.chonglemerchantedition.adapter.order.CompletedOrdersAdapter;
import com.example.pc.chonglemerchantedition.base.BaseFragment;
import com.example.pc.chonglemerchantedition.bean.CompletedOrdersBean;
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
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompletedOrdersFragment extends BaseFragment {

    @BindView(R.id.completed_orders_linear)
    LinearLayout completedOrdersLinear;
    @BindView(R.id.completed_orders_recycler)
    RecyclerView completedOrdersRecycler;

    Unbinder unbinder;
    private String user_id;
    /**
     * Replaced with a fresh list before every reload, because initData only appends; reusing the
     * old list would duplicate every order.
     */
    List<CompletedOrdersBean.DataBean> completedOrderList = new ArrayList<>();

    /**
     * Handler() attaches to the looper of the thread that creates the fragment, so the timer's
     * background ticks turn into initData calls on that thread rather than on the timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                completedOrderList = new ArrayList<>();
                initData();
            }
        }
    };
    /**
     * Created in initViews and cancelled in onDestroyView.
     */
    private Timer timer;
    private TimerTask task;

    /**
     * Registers with EventBus before the view is bound; a "shouhuo" event arriving early still
     * reaches initData, whose UI callback returns while the recycler is null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //注册
        EventBus.getDefault().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_completed_orders;
    }

    @Override
    public void initViews() {
        SharedPreferences sp = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        // The argument true makes the timer thread a daemon, so it does not keep the process
        // alive.
        timer = new Timer(true);
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // Delay 0 and period 1000*60*5 = 300000 ms: the first load happens at once, then every
        // five minutes while the view exists.
        timer.schedule(task, 0, 1000 * 60 * 5);
    }

    /**
     * Delivered on the main thread for every posted String; only "shouhuo" triggers a reload, and
     * other strings are just logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String order) {
        Log.e("已完成订单  order——id", "Evn: " + order);
        if (order.equals("shouhuo")) {
            completedOrderList = new ArrayList<>();
            initData();
        }
    }

    private void initData() {
        //已完成
        Map<String, String> done = new HashMap<>();
        done.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.ORDER_YIWANCHENG, done, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                Log.e("已完成订单-------", "onResponse: " + responseData);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view may be destroyed while the request runs; unbind nulls the
                        // recycler, so the reply is dropped.
                        if (completedOrdersRecycler == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            // code "1" means there are no completed orders: show the empty layout
                            // and hide the list.
                            if (jsonObject.getString("code").equals("1")) {
                                completedOrdersLinear.setVisibility(View.VISIBLE);
                                completedOrdersRecycler.setVisibility(View.GONE);
                            } else {
                                completedOrdersLinear.setVisibility(View.GONE);
                                completedOrdersRecycler.setVisibility(View.VISIBLE);
                                JSONArray data = jsonObject.getJSONArray("data");
                                // Every listed key must be present in each order; a missing one
                                // throws JSONException, which abandons the loop before the adapter
                                // is set, while the orders parsed so far stay in the list.
                                for (int i = 0; i < data.length(); i++) {
                                    CompletedOrdersBean.DataBean dataBean = new CompletedOrdersBean.DataBean();
                                    JSONObject object = data.getJSONObject(i);
                                    String id = object.getString("id");
                                    String realname = object.getString("realname");
                                    String number = object.getString("number");
                                    String name = object.getString("name");
                                    String content = object.getString("content");
                                    String state = object.getString("state");
                                    String img = object.getString("img");
                                    String goout = object.getString("goout");
                                    String paytime = object.getString("paytime");
                                    String addressall = object.getString("addressall");
                                    String note = object.getString("note");
                                    String amout = object.getString("amout");
                                    String leftprice = object.getString("leftprice");
                                    dataBean.setId(id);
                                    dataBean.setRealname(realname);
                                    dataBean.setNumber(number);
                                    dataBean.setName(name);
                                    dataBean.setContent(content);
                                    dataBean.setState(state);
                                    dataBean.setImg(img);
                                    dataBean.setGoout(goout);
                                    dataBean.setPaytime(paytime);
                                    dataBean.setAddressall(addressall);
                                    dataBean.setNote(note);
                                    dataBean.setAmout(amout);
                                    dataBean.setLeftprice(leftprice);
                                    completedOrderList.add(dataBean);
                                }
                                // A new adapter and layout manager are set on each reload, so the
                                // list always shows exactly the current completedOrderList.
                                CompletedOrdersAdapter completedOrdersAdapter = new CompletedOrdersAdapter(getActivity(), completedOrderList);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                completedOrdersRecycler.setLayoutManager(linearLayoutManager);
                                completedOrdersRecycler.setAdapter(completedOrdersAdapter);
                                completedOrdersAdapter.notifyDataSetChanged();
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
    public void onDestroyView() {
        super.onDestroyView();
        //解绑
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        // Cancelling the timer stops further ticks; a message already queued can still call
        // initData after unbinding, where the null-recycler check drops the reply.
        timer.cancel();
    }
}
