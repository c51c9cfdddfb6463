/*
 * Lists the merchant's refund orders and reloads them every minute while the view exists.
 * initViews reads the stored user id and starts a daemon Timer whose task posts message 1 to a
 * main-thread Handler. The handler resets the list and calls initData, which posts the user id to
 * the refund endpoint. The response builds a fresh RefundAdapter on the UI thread, or switches to
 * refundLinear when code is not "0". onDestroyView unbinds the views and cancels the timer, and
 * the response path checks for a missing activity or cleared views because a request may still be
 * in flight.
 */
package com.example.pc.chonglemerchantedition.homapage.order;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.order.RefundAdapter;
import com.example.pc.chonglemerchantedition.base.BaseFragment;
import com.example.pc.chonglemerchantedition.bean.RefundBean;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退款订单
 */

public class RefundFragment extends BaseFragment {
    RecyclerView refundRecycler;
    LinearLayout refundLinear;
    Unbinder unbinder;
    private String user_id;
    /**
     * Replaced with a new list before each reload, so rows from the previous response are not
     * added again. The adapter built afterwards gets the new list.
     */
    List<RefundBean.DataBean> list = new ArrayList<>();
    /**
     * Created on the main thread when the fragment is constructed, so it handles messages on the
     * main thread. That is why the timer thread sends the reload through it instead of calling
     * initData directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // With a 60000 ms period, the run at 0 s loads the list, the run at 60 s replaces
                // it, and so on.
                list = new ArrayList<>();
                initData();
            }
        }
    };
    private Timer timer;
    private TimerTask task;

    @Override
    public void initViews() {
        SharedPreferences preferences = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = preferences.getString("user_id", null);
        // true makes the timer thread a daemon, so it never keeps the process alive by itself.
        timer = new Timer(true);
        task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread, where views must not be touched, so it only hands
                // message 1 to the handler.
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // reload the refund list every minute
        timer.schedule(task, 0, 60000);
    }

    private void initData() {
        final Map<String, String> param = new HashMap<>();
        param.put("user_id", user_id);
        // Only user_id is sent, and it is null if nothing was stored.
        OkHttp3Utils.doPost(Concat.ORDER_TUIKUAN, param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("退款-------", "onResponse: " + string);
                // getActivity returns null once the fragment is detached, so a late response is
                // dropped.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // refundRecycler is null after onDestroyView's unbind, so a response that
                        // arrives after the view is gone stops here.
                        if (refundRecycler == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            String code = jsonObject.getString("code");
                            // Code "0" shows the recycler and hides refundLinear, even when data
                            // is an empty array. Any other code shows refundLinear instead. A
                            // missing "code", "data" or item key throws JSONException and aborts
                            // the whole update.
                            if (code.equals("0")) {
                                refundLinear.setVisibility(View.GONE);
                                refundRecycler.setVisibility(View.VISIBLE);
                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    RefundBean.DataBean dataBean = new RefundBean.DataBean();
                                    JSONObject object = data.getJSONObject(i);
                                    dataBean.setId(object.getString("id"));
                                    dataBean.setRealname(object.getString("realname"));
                                    dataBean.setNumber(object.getString("number"));
                                    dataBean.setName(object.getString("name"));
                                    dataBean.setContent(object.getString("content"));
                                    dataBean.setState(object.getString("state"));
                                    dataBean.setImg(object.getString("img"));
                                    dataBean.setPaytime(object.getString("paytime"));
                                    dataBean.setAddressall(object.getString("addressall"));
                                    dataBean.setNote(object.getString("note"));
                                    dataBean.setAmout(object.getString("amout"));
                                    dataBean.setLeftprice(object.getString("leftprice"));
                                    list.add(dataBean);
                                }
                                // A new adapter and layout manager replace the previous ones on
                                // every refresh. The adapter also receives user_id.
                                RefundAdapter refundAdapter = new RefundAdapter(getActivity(), list, user_id);
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                                refundRecycler.setLayoutManager(manager);
                                refundRecycler.setAdapter(refundAdapter);
                            } else {
                                refundLinear.setVisibility(View.VISIBLE);
                                refundRecycler.setVisibility(View.GONE);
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
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind(this, view) fills the fields through RefundFragment_ViewBinding. The
        // returned unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbind sets the view fields to null, which the response path checks. cancel stops
        // further timer runs, but a request already sent can still answer.
        super.onDestroyView();
        unbinder.unbind();
        timer.cancel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refund;
    }
}
