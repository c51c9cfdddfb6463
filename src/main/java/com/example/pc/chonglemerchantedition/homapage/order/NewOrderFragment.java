/*
 * Lists the merchant's new orders, polls for fresh ones, and ships or completes them. initViews
 * starts a Timer whose task sends message 1 to a Handler, which calls initNewOrder. initNewOrder
 * asks the reminder endpoint whether a new order exists, plays a sound when count is "1", and
 * always reloads the list through initData. OrderEvents from EventBus set order_id and
 * courier_number, then either ship through FaHuo or complete through WanCheng. When no courier
 * number came with the event, FaHuo is preceded by a popup where one can be typed. Each successful
 * action reloads the list and posts a String event.
 */
package com.example.pc.chonglemerchantedition.homapage.order;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.order.NewOrderAdapter;
import com.example.pc.chonglemerchantedition.base.BaseFragment;
import com.example.pc.chonglemerchantedition.bean.NewOrderBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;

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

/**
 * 新订单
 */
public class NewOrderFragment extends BaseFragment {

    RecyclerView newOrderRecycler;
    LinearLayout newOrderLinear;
    Unbinder unbinder;
    private String user_id;
    /**
     * initData only appends, so each caller assigns a new list first; otherwise every refresh
     * would repeat all orders.
     */
    List<NewOrderBean.DataBean> newOrderList = new ArrayList<>();
    private NewOrderAdapter newOrderAdapter;
    /**
     * order_id and courier_number are written by Evn and by the popup button and read later by
     * FaHuo and WanCheng. They hold whatever the latest event or input supplied.
     */
    private String order_id;
    /**
     * pop_edit and mPopWindow stay null until the popup is first built. The touch listener nulls
     * mPopWindow again, so the next request builds a new window.
     */
    private EditText pop_edit;
    private String courier_number;
    private PopupWindow mPopWindow;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_order;
    }


    /**
     * Relays each timer tick to the thread this Handler was created on, because the TimerTask runs
     * on the Timer's own thread. Only what == 1 triggers a poll.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initNewOrder();
                Log.e("定时任务*-----*-*-", "handleMessage: 定时---------");
            }
        }
    };
    /**
     * Created in initViews and cancelled in onDestroyView. A cancelled Timer cannot schedule
     * again, so each start needs a new one.
     */
    private Timer timer;
    private TimerTask task;

    // 查询是否有新订单，有则播放提示音，然后刷新列表
    private void initNewOrder() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.ORDER_XINDINGDAN_TIXING, paramsMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("新订单提现---", "onResponse: " + string);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Both strings must match exactly. Code "0" with count "1" plays the
                            // sound, while count "0" or "2" stays silent. Either branch then
                            // reloads the list, so every poll refreshes it unless the JSON fails
                            // to parse.
                            if (jsonObject.getString("code").equals("0") && jsonObject.getString("count").equals("1")) {
                                // MediaPlayer.create builds a new player on every new-order poll.
                                MediaPlayer.create(getActivity(), R.raw.yuyin).start();
                                newOrderList = new ArrayList<>();
                                initData();
                            } else {
                                newOrderList = new ArrayList<>();
                                initData();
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
    public void initViews() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);
        // true makes the timer thread a daemon, so it does not keep the process alive by itself.
        timer = new Timer(true);
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // Delay 0 runs the first poll at once. The period is 10 * 60 * 1000 = 600000 ms, counted
        // from the previous run because this schedule overload is fixed-delay, so a late run
        // pushes later ones back.
        timer.schedule(task, 0, 10 * 60 * 1000); // 10min
    }

    private void initData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.ORDER_XINDINGDAN, paramsMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("新订单-------", "onResponse: " + string);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (newOrderRecycler == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Here only code "1" means empty. Any other code, with no count check,
                            // must carry a data array. If it does not, getJSONArray throws after
                            // the visibility switch, leaving the recycler shown with its previous
                            // adapter.
                            if (jsonObject.getString("code").equals("1")) {
                                newOrderLinear.setVisibility(View.VISIBLE);
                                newOrderRecycler.setVisibility(View.GONE);
                            } else {
                                newOrderLinear.setVisibility(View.GONE);
                                newOrderRecycler.setVisibility(View.VISIBLE);
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    NewOrderBean.DataBean dataBean = new NewOrderBean.DataBean();
                                    // Unlike the confirm-receipt list, entries are not filtered.
                                    // Each must be an object with all thirteen keys, including
                                    // goout and leftprice, or the catch stops the parse.
                                    JSONObject order = jsonArray.getJSONObject(i);
                                    dataBean.setId(order.getString("id"));
                                    dataBean.setRealname(order.getString("realname"));
                                    dataBean.setNumber(order.getString("number"));
                                    dataBean.setName(order.getString("name"));
                                    dataBean.setContent(order.getString("content"));
                                    dataBean.setState(order.getString("state"));
                                    dataBean.setImg(order.getString("img"));
                                    dataBean.setGoout(order.getString("goout"));
                                    dataBean.setPaytime(order.getString("paytime"));
                                    dataBean.setAddressall(order.getString("addressall"));
                                    dataBean.setNote(order.getString("note"));
                                    dataBean.setAmout(order.getString("amout"));
                                    dataBean.setLeftprice(order.getString("leftprice"));
                                    newOrderList.add(dataBean);
                                }
                                // The field keeps the latest adapter; a new one is built and
                                // attached on every load.
                                newOrderAdapter = new NewOrderAdapter(getActivity(), newOrderList);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                newOrderRecycler.setLayoutManager(linearLayoutManager);
                                newOrderRecycler.setAdapter(newOrderAdapter);
                                newOrderAdapter.notifyDataSetChanged();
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
        // Registered for the view's lifetime and unregistered in onDestroyView, alongside the
        // timer cancel there.
        EventBus.getDefault().register(this);
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Runs on the main thread for every OrderEvent. Both fields are copied first because FaHuo,
     * WanCheng and the popup read them later. For queren_fahuo with an empty number the popup
     * opens instead of a request; with a number already present the shipment is sent at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(OrderEvent orderEvent) {
        order_id = orderEvent.getOrder_id();
        courier_number = orderEvent.getCourier_number();
        Log.e("新订单 -----", "Evn: " + order_id);
        Log.e("新订单 -----------", "Evn:------ " + orderEvent.getEvent() + courier_number);
        if (orderEvent.getEvent().equals("queren_fahuo")) {
            if (TextUtils.isEmpty(courier_number)) {
                // An existing window is only dismissed, so the same instance is shown again below.
                // A null window, at first use or after the touch listener cleared it, is built
                // fresh.
                getPopupWindow();
                // 设置layout在PopupWindow中显示的位置
                mPopWindow.showAtLocation(new View(getActivity()), Gravity.BOTTOM, 0, 0);

                // Toggles the soft keyboard so it comes up with the popup for typing the courier
                // number; the dismiss listener hides it again.
                InputMethodManager systemService =
                        (InputMethodManager) getActivity().getApplicationContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                systemService.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                FaHuo();
            }

        } else if (orderEvent.getEvent().equals("queren_wancheng")) {
            WanCheng();
        }
    }

    /**
     * Marks the order completed, sending the stored order_id under the key "order_id". A failure
     * shows a toast. Any response posts "shouhuo" and reloads from a fresh list.
     */
    private void WanCheng() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", user_id);
        paramsMap.put("order_id", order_id);
        Log.e("新订单----商户已确认服务", "onClick: " + user_id + "------" + order_id);
        OkHttp3Utils.doPost(Concat.ORDER_XINDINGDAN_QUEREN, paramsMap, new okhttp3.Callback() {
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
                Log.e("服务订单已完成", "onResponse: " + string);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post("shouhuo");
                        newOrderList = new ArrayList<>();
                        initData();
                    }
                });

            }
        });
    }

    /**
     * Ships the order with user_id, with order_id under "id" and courier_number under "ordersn".
     * An empty number, possible when the popup button is pressed with an empty box, only shows a
     * toast and sends nothing.
     */
    private void FaHuo() {
        if (TextUtils.isEmpty(courier_number)) {
            ToastUtil.makeText(getActivity(), "请填写快递单号");
        } else {
            // 新订单发货
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("user_id", user_id);
            paramsMap.put("id", order_id);
            paramsMap.put("ordersn", courier_number);
            Log.e("新订单----发货", "onClick: " + user_id + "------" + order_id + "*----*" + courier_number);
            OkHttp3Utils.doPost(Concat.ORDER_XINDINGDAN_FAHUO, paramsMap, new okhttp3.Callback() {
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
                    Log.e("订单发货", "onResponse: " + string);
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On any response the keyboard is hidden, the input cleared, the list
                            // reloaded and the popup closed before "fahuo" is posted. mPopWindow
                            // can also be null when the touch listener has already closed it.
                            InputMethodManager inputMethodManager = (InputMethodManager)
                                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (inputMethodManager != null) {
                                inputMethodManager.hideSoftInputFromWindow(
                                        getActivity().getWindow().getDecorView().getWindowToken(), 0);
                            }
                            // 快递单号可能直接来自事件，此时弹窗从未创建
                            if (pop_edit != null) {
                                pop_edit.setText("");
                            }
                            newOrderList = new ArrayList<>();
                            initData();
                            if (mPopWindow != null) {
                                mPopWindow.dismiss();
                            }

                            EventBus.getDefault().post("fahuo");

                        }
                    });

                }
            });
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        // Stops the polling. The scheduled task holds the handler, and through it the fragment,
        // and would otherwise keep firing after the view is gone.
        timer.cancel();
    }

    /**
     * Called before every show: an existing window is dismissed and then reused, and a missing one
     * is created.
     */
    private void getPopupWindow() {
        if (null != mPopWindow) {
            mPopWindow.dismiss();
        } else {
            initPopupWindow();
        }
    }


    /**
     * 创建POPUPWINDOW
     */
    private void initPopupWindow() {
        // 获取自定义布局文件的视图
        View popupWindow_view = LayoutInflater.from(getActivity()).inflate(R.layout.popuplayout, null,
                false);


        // 创建PopupWindow实例
        mPopWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 点击外部关闭。
        mPopWindow.setBackgroundDrawable(new BitmapDrawable()); //要为popWindow设置一个背景才有效
        // 所以我们这里设置为一个空的背景
        mPopWindow.setFocusable(true);
        // 设置点击窗口外边窗口消失
        mPopWindow.setOutsideTouchable(true);

        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); //输入法弹出时调整布局大小

        // Both ids must exist in popuplayout; otherwise findViewById returns null and attaching
        // the listeners below throws.
        pop_edit = popupWindow_view.findViewById(R.id.new_order_pop_edit);
        Button pop_button = popupWindow_view.findViewById(R.id.new_order_pop_btn);

        // Any touch that reaches the popup's root view closes it and drops the reference, so the
        // next getPopupWindow builds a new window. Returning false leaves the touch unconsumed.
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (null != mPopWindow && mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                    mPopWindow = null;
                }
                return false;
            }
        });
        //键盘按钮监听
        pop_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Checks the courier_number field, not the typed text, which is only copied in by
                // the button or an event. Pressing the search key therefore closes the popup only
                // when a number is already stored, and never ships.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Log.e("输入内容-----------------", "onEditorAction: " + courier_number);
                    if (TextUtils.isEmpty(courier_number)) {
                        return false;
                    } else {
                        mPopWindow.dismiss();
                    }
                }
                return false;
            }
        });
        pop_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the typed text into the shared field before FaHuo validates it. An empty
                // box ends in the "请填写快递单号" toast and keeps the popup open.
                courier_number = pop_edit.getText().toString();
                FaHuo();

            }
        });
        // Runs on every dismissal: the touch listener, the search key, a finished shipment or an
        // outside tap.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 确保popupWindow消失时，软键盘也消失
                InputMethodManager mInputManager = (InputMethodManager) getActivity().getApplicationContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputManager.hideSoftInputFromWindow(pop_edit.getWindowToken(), 0);
                // Also sets the activity window to keep the keyboard hidden from now on, not just
                // for this dismissal.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });
    }


}
