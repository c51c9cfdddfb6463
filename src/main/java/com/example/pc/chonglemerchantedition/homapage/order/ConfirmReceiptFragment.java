/*
 * Shows the merchant's orders awaiting receipt confirmation and lets one be marked as received.
 * initViews reads the saved user_id and calls initData, which posts it to the list endpoint and,
 * on the main thread, either shows the empty-state layout or fills the RecyclerView from the JSON
 * data array. An OrderEvent named queren_shouhuo arrives through EventBus and makes Evn store its
 * order id and call ShouHuo. ShouHuo posts the confirmation, reloads the list and posts a
 * "shouhuo" string event. The views are bound between onCreateView and onDestroyView, and every
 * network callback checks for a detached activity or unbound views before touching them.
 */
package com.example.pc.chonglemerchantedition.homapage.order;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.example.pc.chonglemerchantedition.adapter.order.ConfirmReceiptOrderAdapter;
import com.example.pc.chonglemerchantedition.base.BaseFragment;
import com.example.pc.chonglemerchantedition.bean.ConfirmReceiptBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已发货订单
 */
public class ConfirmReceiptFragment extends BaseFragment {

    /**
     * Both views are filled in by ConfirmReceiptFragment_ViewBinding and set back to null on
     * unbind, which is why the response handler checks confirmReceiptRecycler for null.
     */
    RecyclerView confirmReceiptRecycler;
    LinearLayout confirmReceiptLinear;
    Unbinder unbinder;
    private String user_id;
    /**
     * Rows handed to the adapter. initData only appends to this list, so every caller clears or
     * replaces it first; otherwise a reload would list each order twice.
     */
    List<ConfirmReceiptBean.DataBean> confirmReceiptBeanList = new ArrayList<>();
    /**
     * Written by Evn from the incoming event and read by ShouHuo as the id of the order to
     * confirm.
     */
    private String order_id;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm_receipt;
    }

    @Override
    public void initViews() {
        // user_id is null when nothing was saved under "status"; it is put into every request's
        // parameters unchanged.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);
        // Clearing before the first load keeps rows left from an earlier view of this same
        // fragment instance from being listed again.
        confirmReceiptBeanList.clear();
        initData();

    }

    private void initData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", user_id);
        // The request runs asynchronously. A network failure changes nothing on screen, so the
        // previous content stays.
        OkHttp3Utils.doPost(Concat.ORDER_DAIQUERENSHOUHUO_LIST, paramsMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls onResponse off the main thread, so the body is read here and all
                // view work is handed to runOnUiThread.
                final String string = response.body().string();
                Log.e("待确认收货-------", "onResponse: " + string);
                // getActivity() is null once the fragment is detached, for example when the user
                // leaves before the response arrives; the result is then dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The views are null after onDestroyView has unbound them, so a response
                        // that lands late is ignored.
                        if (confirmReceiptRecycler == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // code and count are compared as strings. Code "0" with count "0"
                            // shows the empty layout, and code "0" with any other count lists the
                            // data. Any other code also shows the empty layout.
                            if (jsonObject.getString("code").equals("0")) {
                                if (jsonObject.getString("count").equals("0")) {
                                    confirmReceiptLinear.setVisibility(View.VISIBLE);
                                    confirmReceiptRecycler.setVisibility(View.GONE);
                                } else {
                                    confirmReceiptLinear.setVisibility(View.GONE);
                                    confirmReceiptRecycler.setVisibility(View.VISIBLE);
                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        ConfirmReceiptBean.DataBean dataBean = new ConfirmReceiptBean.DataBean();
                                        // Entries equal to the number 0 are skipped. Every other
                                        // entry must be an object with all twelve keys, or
                                        // getString throws and the catch abandons the parse before
                                        // the adapter is set.
                                        if (!jsonArray.get(i).equals(0)) {
                                            JSONObject order = jsonArray.getJSONObject(i);

                                            dataBean.setId(order.getString("id"));
                                            dataBean.setRealname(order.getString("realname"));
                                            dataBean.setNumber(order.getString("number"));
                                            dataBean.setName(order.getString("name"));
                                            dataBean.setContent(order.getString("content"));
                                            dataBean.setState(order.getString("state"));
                                            dataBean.setImg(order.getString("img"));
                                            dataBean.setPaytime(order.getString("paytime"));
                                            dataBean.setAddressall(order.getString("addressall"));
                                            dataBean.setNote(order.getString("note"));
                                            dataBean.setAmout(order.getString("amout"));
                                            dataBean.setRealmoney(order.getString("realmoney"));
                                            confirmReceiptBeanList.add(dataBean);
                                        }
                                    }
                                    // A new adapter and layout manager are attached on every load
                                    // instead of updating the previous adapter.
                                    ConfirmReceiptOrderAdapter confirmReceiptOrderAdapter = new ConfirmReceiptOrderAdapter(getActivity(), confirmReceiptBeanList);
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                    confirmReceiptRecycler.setLayoutManager(linearLayoutManager);
                                    confirmReceiptRecycler.setAdapter(confirmReceiptOrderAdapter);
                                }
                            } else {
                                confirmReceiptLinear.setVisibility(View.VISIBLE);
                                confirmReceiptRecycler.setVisibility(View.GONE);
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
        // Registering here and unregistering in onDestroyView ties the subscription to the view's
        // lifetime, so Evn is not called once the view is gone.
        EventBus.getDefault().register(this);
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder clears the view fields when onDestroyView calls it.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Delivered on the main thread. Every OrderEvent overwrites order_id, even one with another
     * name, but only queren_shouhuo starts a confirmation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(OrderEvent orderEvent) {
        String event = orderEvent.getEvent();
        order_id = orderEvent.getOrder_id();
        Log.e("确认收货  order——id", "Evn: " + order_id);
        if (event.equals("queren_shouhuo"))
            ShouHuo();

    }

    /**
     * Sends user_id and the stored order_id under the key "id". A network failure shows a toast.
     * Any response, whatever its content, resets the list, reloads it and posts the string
     * "shouhuo" to EventBus for any String subscriber.
     */
    private void ShouHuo() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", user_id);
        paramsMap.put("id", order_id);
        OkHttp3Utils.doPost(Concat.ORDER_QUERENSHOUHUO, paramsMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(getActivity(), "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("确认收货", "onResponse: " + string);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A fresh list, so initData's appends start from zero rows.
                        confirmReceiptBeanList = new ArrayList<>();
                        initData();
                        EventBus.getDefault().post("shouhuo");
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // unbind throws IllegalStateException if called a second time, so this must run once for
        // each onCreateView.
        unbinder.unbind();
    }
}
