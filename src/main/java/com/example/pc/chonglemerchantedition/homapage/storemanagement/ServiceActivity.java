/*
 * Shows a merchant's service categories in one list and the services of the chosen category in
 * another. initView reads user_id from the "status" preferences, then FuWuZhongLei posts for the
 * categories, fills typelist, binds the category list and loads the services of the first category
 * through ServiceList. Tapping a category stores its id in type_id through displayItem and reloads
 * the services. type_id is the shared selection: while it is empty, every dispatch falls back to
 * typelist.get(0). EventBus tags "fuwu_add", "fuwu_edit" and "fuwu_delete" reload the current
 * category, and the add button opens ServiceAddActivity with service_id and discount extras, or a
 * popup for category "10".
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.service.ServiceTypeAdapter;
import com.example.pc.chonglemerchantedition.adapter.service.Service_Adapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.base.OnRecyclerViewClickListener;
import com.example.pc.chonglemerchantedition.bean.ServiceListBean;
import com.example.pc.chonglemerchantedition.bean.ServiceTypeBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.service.ServiceAddActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.service.ServiceSelectionActivity;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick handles the back row, both add buttons and the four popup entries, all registered
 * with this activity as listener.
 */
public class ServiceActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Lists the services of the selected category; hidden when the list request answers with code
     * "1".
     */
    @BindView(R.id.service_recyclerview)
    RecyclerView serviceRecyclerview;
    /**
     * Lists the categories returned by FuWuZhongLei, in server order, so adapter positions equal
     * typelist indexes.
     */
    @BindView(R.id.service_recycler)
    RecyclerView serviceRecycler;
    /**
     * Shows the server's "counts" value, or "0" when the category has no services.
     */
    @BindView(R.id.service_tv_shangpinshu)
    TextView serviceTvShangpinshu;
    @BindView(R.id.service_img_add)
    ImageView serviceImgAdd;
    @BindView(R.id.service_linear_back)
    LinearLayout serviceLinearBack;
    @BindView(R.id.service_addfuwu)
    ImageView serviceAddfuwu;
    /**
     * Empty-state layout shown instead of serviceRecyclerview when the list request answers with
     * code "1".
     */
    @BindView(R.id.service_linear)
    LinearLayout serviceLinear;
    /**
     * Sent as the only form field of both requests; null when "user_id" was never stored in the
     * preferences.
     */
    private String user_id;
    /**
     * Adapter position of the last tapped category; stays 0 until the first tap.
     */
    int selectedPosition = 0;
    private SharedPreferences sp;
    /**
     * Categories appended while parsing and never cleared, so index 0 is the default category used
     * whenever type_id is empty.
     */
    List<ServiceTypeBean.DataBean> typelist = new ArrayList<>();
    /**
     * Cleared and refilled on each non-empty list response, and handed to the Service_Adapter
     * built there.
     */
    List<ServiceListBean.DataBean> list = new ArrayList<>();
    private String id;
    /**
     * Id of the tapped category; null until the first tap, which is why each dispatcher checks
     * TextUtils.isEmpty first.
     */
    private String type_id;
    /**
     * Created once in initView and reused by every showPop call; each popup entry dismisses it
     * before starting the next screen.
     */
    private PopupWindow mPopupWindow;

    /**
     * Looked up again on every showPop call because the popup content view is re-inflated each
     * time.
     */
    private TextView stv_1;
    private TextView stv_2;
    private TextView stv_3;
    private TextView stv_4;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    protected void initView() {
        // Private "status" preferences; getString returns the null default when no user is stored.
        sp = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        // Created here so showPop and the popup cases of onClick always have the same instance to
        // configure and dismiss.
        mPopupWindow = new PopupWindow(ServiceActivity.this);
        serviceLinearBack.setOnClickListener(this);
        serviceAddfuwu.setOnClickListener(this);

        //判断服务种类id
        serviceImgAdd.setOnClickListener(this);
        //服务种类请求
        FuWuZhongLei();
    }
    /**
     * Runs on the main thread (ThreadMode.MAIN), so the ServiceList calls start from the UI
     * thread. All three tags run the same dispatch: an empty type_id picks by
     * typelist.get(0).getId(), otherwise by type_id. Ids "1", "2", "3", "4" and "10" map to
     * Concat.SERVICE_MEIRONGLIST, SERVICE_YILIAOLIST, SERVICE_JIYANGLIST, SERVICE_QITALIST and
     * SERVICE_TEHUILIST, and any other id sends no request. For example, after a tap on category
     * "3", a "fuwu_delete" event reloads Concat.SERVICE_JIYANGLIST. Other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String tag) {
        //传递进来的值是什么接什么
        Log.e("服务------------", "Evn: " +tag);
        if (tag.equals("fuwu_add")) {
            Log.e("evn  服务添加type_id", "Evn: " +type_id);
            // Both branches read typelist.get(0), at least for logging, so an event needs the
            // categories to be loaded already.
            if (TextUtils.isEmpty(type_id)) {
                Log.e("evn  服务添加", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (typelist.get(0).getId().equals("1")) {
                    ServiceList(Concat.SERVICE_MEIRONGLIST);
                } else if (typelist.get(0).getId().equals("2")) {
                    ServiceList(Concat.SERVICE_YILIAOLIST);
                } else if (typelist.get(0).getId().equals("3")) {
                    ServiceList(Concat.SERVICE_JIYANGLIST);
                } else if (typelist.get(0).getId().equals("4")) {
                    ServiceList(Concat.SERVICE_QITALIST);
                }else if (typelist.get(0).getId().equals("10")) {
                    ServiceList(Concat.SERVICE_TEHUILIST);
                }

            } else if (!TextUtils.isEmpty(type_id)) {
                Log.e("evn  服务添加", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (type_id.equals("1")) {
                    ServiceList(Concat.SERVICE_MEIRONGLIST);
                } else if (type_id.equals("2")) {
                    ServiceList(Concat.SERVICE_YILIAOLIST);
                } else if (type_id.equals("3")) {
                    ServiceList(Concat.SERVICE_JIYANGLIST);
                } else if (type_id.equals("4")) {
                    ServiceList(Concat.SERVICE_QITALIST);
                }else if (type_id.equals("10")) {
                    ServiceList(Concat.SERVICE_TEHUILIST);
                }
            }

        } else if (tag.equals("fuwu_edit")) {
            Log.e("evn  服务编辑type_id", "Evn: " +type_id);
            if (TextUtils.isEmpty(type_id)) {
                Log.e("evn  服务编辑", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (typelist.get(0).getId().equals("1")) {
                    ServiceList(Concat.SERVICE_MEIRONGLIST);
                } else if (typelist.get(0).getId().equals("2")) {
                    ServiceList(Concat.SERVICE_YILIAOLIST);
                } else if (typelist.get(0).getId().equals("3")) {
                    ServiceList(Concat.SERVICE_JIYANGLIST);
                } else if (typelist.get(0).getId().equals("4")) {
                    ServiceList(Concat.SERVICE_QITALIST);
                }else if (typelist.get(0).getId().equals("10")) {
                    ServiceList(Concat.SERVICE_TEHUILIST);
                }
            } else if (!TextUtils.isEmpty(type_id)) {
                Log.e("evn  服务编辑", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (type_id.equals("1")) {
                    ServiceList(Concat.SERVICE_MEIRONGLIST);
                } else if (type_id.equals("2")) {
                    ServiceList(Concat.SERVICE_YILIAOLIST);
                } else if (type_id.equals("3")) {
                    ServiceList(Concat.SERVICE_JIYANGLIST);
                } else if (type_id.equals("4")) {
                    ServiceList(Concat.SERVICE_QITALIST);
                }else if (type_id.equals("10")) {
                    ServiceList(Concat.SERVICE_TEHUILIST);
                }
            }
        }else if (tag.equals("fuwu_delete")) {
            Log.e("evn  服务删除type_id", "Evn: " +type_id);
            if (TextUtils.isEmpty(type_id)) {
                Log.e("evn  服务删除", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (typelist.get(0).getId().equals("1")) {
                    ServiceList(Concat.SERVICE_MEIRONGLIST);
                } else if (typelist.get(0).getId().equals("2")) {
                    ServiceList(Concat.SERVICE_YILIAOLIST);
                } else if (typelist.get(0).getId().equals("3")) {
                    ServiceList(Concat.SERVICE_JIYANGLIST);
                } else if (typelist.get(0).getId().equals("4")) {
                    ServiceList(Concat.SERVICE_QITALIST);
                }else if (typelist.get(0).getId().equals("10")) {
                    ServiceList(Concat.SERVICE_TEHUILIST);
                }
            } else if (!TextUtils.isEmpty(type_id)) {
                Log.e("evn  服务删除", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (type_id.equals("1")) {
                    ServiceList(Concat.SERVICE_MEIRONGLIST);
                } else if (type_id.equals("2")) {
                    ServiceList(Concat.SERVICE_YILIAOLIST);
                } else if (type_id.equals("3")) {
                    ServiceList(Concat.SERVICE_JIYANGLIST);
                } else if (type_id.equals("4")) {
                    ServiceList(Concat.SERVICE_QITALIST);
                }else if (type_id.equals("10")) {
                    ServiceList(Concat.SERVICE_TEHUILIST);
                }
            }
        }
    }
    /**
     * FuWuZhongLei posts user_id to Concat.SERVICE_FUWUZHONGLEILIST. onFailure is empty, so after
     * a network error no categories and no services appear. A JSONException is caught and printed,
     * leaving whatever entries were added before it.
     */
    private void FuWuZhongLei() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.SERVICE_FUWUZHONGLEILIST, map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread because string() blocks; it can be
                // consumed only once, so it is kept in a final local for the UI runnable.
                final String fuwu_result = response.body().string();
                Log.e("服务种类", "onResponse: " + fuwu_result);
                // Parsing and all view and list changes happen on the main thread, since views may
                // only be touched there.
                ServiceActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(fuwu_result);
                            JSONArray array =object.getJSONArray("data");
                            // Each entry of "data" must carry "service" and "id", otherwise
                            // getString throws and the loop stops.
                            for (int i = 0; i <array.length() ; i++) {
                                ServiceTypeBean.DataBean bean=new ServiceTypeBean.DataBean();
                                JSONObject jsonObject=array.getJSONObject(i);
                                bean.setService(jsonObject.getString("service"));
                                id = jsonObject.getString("id");
                                bean.setId(id);
                                typelist.add(bean);
                            }
                            // With no categories, the user is sent to ServiceSelectionActivity and
                            // this screen closes; return skips the adapter setup, which would
                            // otherwise fail on typelist.get(0).
                            if (typelist.isEmpty()) {
                                startActivity(new Intent(ServiceActivity.this, ServiceSelectionActivity.class));
                                finish();
                                return;
                            }
                            final ServiceTypeAdapter adapter = new ServiceTypeAdapter(ServiceActivity.this, typelist);
                            final LinearLayoutManager manager=new LinearLayoutManager(ServiceActivity.this);
                            serviceRecycler.setLayoutManager(manager);
                            serviceRecycler.setAdapter(adapter);
                            // Initial load: with no tap yet, the first category decides the URL.
                            // For example, first id "2" loads Concat.SERVICE_YILIAOLIST.
                            if (TextUtils.isEmpty(type_id)) {
                                if (typelist.get(0).getId().equals("1")) {
                                    ServiceList(Concat.SERVICE_MEIRONGLIST);
                                } else if (typelist.get(0).getId().equals("2")) {
                                    ServiceList(Concat.SERVICE_YILIAOLIST);
                                } else if (typelist.get(0).getId().equals("3")) {
                                    ServiceList(Concat.SERVICE_JIYANGLIST);
                                } else if (typelist.get(0).getId().equals("4")) {
                                    ServiceList(Concat.SERVICE_QITALIST);
                                }else if (typelist.get(0).getId().equals("10")) {
                                    ServiceList(Concat.SERVICE_TEHUILIST);
                                }
                            }
                            // The order matters: position, then highlight, then displayItem, then
                            // switch. The switch reads type_id, so displayItem has to run first or
                            // the previous category (or null) would be used.
                            adapter.setItemClickListener(new OnRecyclerViewClickListener() {
                                @Override
                                public void onItemClickListener(final View view) {
                                            // getChildAdapterPosition gives the adapter index,
                                            // which is also the typelist index because the adapter
                                            // was built on typelist.
                                            selectedPosition = serviceRecycler.getChildAdapterPosition(view);
                                            adapter.setThisPosition(selectedPosition);
                                            adapter.notifyDataSetChanged();
                                            displayItem(selectedPosition);
                                            // Ids outside the five cases leave the shown services
                                            // unchanged.
                                            switch (type_id) {

                                                case "1":
                                                    ServiceList(Concat.SERVICE_MEIRONGLIST);
                                                    break;
                                                case "2":
                                                    ServiceList(Concat.SERVICE_YILIAOLIST);

                                                    break;
                                                case "3":
                                                    ServiceList(Concat.SERVICE_JIYANGLIST);
                                                    break;
                                                case "4":
                                                    ServiceList(Concat.SERVICE_QITALIST);
                                                    break;
                                                case "10":
                                                    ServiceList(Concat.SERVICE_TEHUILIST);
                                                    break;
                                                default:
                                                    break;
                                            }
                                }

                                @Override
                                public void onItemLongClickListener(View view) {

                                }
                            });




                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }



    //服务项目列表
    private void ServiceList(final String url){
        // ServiceList posts user_id to the given category URL and, on the main thread, either
        // shows the empty state or rebuilds the service list. Failures are ignored and JSON errors
        // are printed, so the previous list stays on screen.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost(url, map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("服务项目列表", "onResponse: "+string );
                ServiceActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(string);
                            // Code "1" is treated as "no services": the count shows "0" and the
                            // empty layout is shown, while list and adapter are left as they were.
                            String code = object.getString("code");
                            if(code.equals("1")){
                                serviceTvShangpinshu.setText("0");
                                serviceLinear.setVisibility(View.VISIBLE);
                                serviceRecyclerview.setVisibility(View.GONE);
                            }else {
                                // Visibility switches before "counts" and "data" are read, so a
                                // missing key throws after the list view is already visible.
                                serviceLinear.setVisibility(View.GONE);
                                serviceRecyclerview.setVisibility(View.VISIBLE);
                                String counts = object.getString("counts");
                                serviceTvShangpinshu.setText(counts);
                                // Cleared first, because every tap and every event reloads into
                                // the same list and would otherwise pile up entries.
                                list.clear();
                                JSONArray array = object.getJSONArray("data");
                                for (int i = 0; i <array.length() ; i++) {
                                    ServiceListBean.DataBean bean=new ServiceListBean.DataBean();
                                    JSONObject jsonObject=array.getJSONObject(i);
                                    bean.setId(jsonObject.getString("id"));
                                    bean.setService_id(jsonObject.getString("service_id"));
                                    bean.setSource(jsonObject.getString("source"));
                                    bean.setStatus(jsonObject.getString("status"));
                                    bean.setPrice(jsonObject.getString("price"));
                                    bean.setKind(jsonObject.getString("kind"));
                                    bean.setSuit(jsonObject.getString("suit"));
                                    // "img" may hold several paths joined by ';', and only the
                                    // first is kept. For example, "a.jpg;b.jpg" becomes "a.jpg".
                                    bean.setImg(jsonObject.getString("img").split(";")[0]);
                                    list.add(bean);
                                }
                                // A new adapter is built on each response and also gets user_id
                                // for its own use.
                                final Service_Adapter adapter = new Service_Adapter(ServiceActivity.this, list, user_id);
                                LinearLayoutManager manager=new LinearLayoutManager(ServiceActivity.this);
                                serviceRecyclerview.setLayoutManager(manager);
                                serviceRecyclerview.setAdapter(adapter);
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
     * Stores the tapped category's id in type_id, which the click switch, onClick and Evn read
     * afterwards, and toasts that category's service label.
     */
    private void displayItem(int position) {
        type_id = typelist.get(position).getId();
        if(typelist.get(position).getId()=="1"){
            type_id="1";
        }else if(typelist.get(position).getId()=="2"){
            type_id="2";
        }else if(typelist.get(position).getId()=="3"){
            type_id="3";
        }else if(typelist.get(position).getId()=="4"){
            type_id="4";
        }else if(typelist.get(position).getId()=="10"){
            type_id="10";
        }
        Log.e("点击之后商品之类id", "displayItem: "+type_id );
        ToastUtil.makeText(this, typelist.get(position).getService());
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers for the string events that Evn handles; EventBus throws on register if the
        // class has no @Subscribe method, so Evn must keep its annotation.
        super.onCreate(savedInstanceState);
        //注册
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so a destroyed activity no longer receives events
        // and is not kept alive by the bus.
        EventBus.getDefault().unregister(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Adds a brand-new category: opens ServiceSelectionActivity and closes this screen, so
            // the categories reload when the user comes back.
            case R.id.service_addfuwu:
                //单纯添加一个服务
                Intent intent = new Intent(this, ServiceSelectionActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.service_img_add:
                //添加服务
                Log.e("服务种类id", "---------initView: "+type_id );

                // Without categories there is no default to fall back to, so the add button does
                // nothing.
                if (typelist.isEmpty()) {
                    break;
                }
                // With no tap yet, the first category decides: ids "1" to "4" start
                // ServiceAddActivity with only a service_id extra (no discount extra), and "10"
                // opens the popup.
                if (TextUtils.isEmpty(type_id)) {
                    if(typelist.get(0).getId().equals("1")){
                        Intent intent1 = new Intent(this, ServiceAddActivity.class);
                        intent1.putExtra("service_id", "1");
                        startActivity(intent1);
                    }else if(typelist.get(0).getId().equals("2")){
                        Intent intent1 = new Intent(this, ServiceAddActivity.class);
                        intent1.putExtra("service_id", "2");
                        startActivity(intent1);
                    }else if(typelist.get(0).getId().equals("3")){
                        Intent intent1 = new Intent(this, ServiceAddActivity.class);
                        intent1.putExtra("service_id", "3");
                        startActivity(intent1);
                    } else if (typelist.get(0).getId().equals("4")) {
                        Intent intent1 = new Intent(this, ServiceAddActivity.class);
                        intent1.putExtra("service_id", "4");
                        startActivity(intent1);
                    } else if (typelist.get(0).getId().equals("10")) {
                        showPop();
                    }
                }else if(!TextUtils.isEmpty(type_id)){
                    if(type_id.equals("1")){
                        ToastUtil.makeText(ServiceActivity.this,"美容服务");
                        Intent intent1 = new Intent(this, ServiceAddActivity.class);
                        intent1.putExtra("service_id", type_id);
                        intent1.putExtra("discount","0");
                        startActivity(intent1);
                    }else if(type_id.equals("2")){
                        ToastUtil.makeText(ServiceActivity.this,"医疗服务");
                        Intent intent1 = new Intent(this, ServiceAddActivity.class);
                        intent1.putExtra("service_id", type_id);
                        intent1.putExtra("discount","0");
                        startActivity(intent1);
                    }else if(type_id.equals("3")){
                        ToastUtil.makeText(ServiceActivity.this,"寄养服务");
                        Intent intent1 = new Intent(this, ServiceAddActivity.class);
                        intent1.putExtra("service_id", type_id);
                        intent1.putExtra("discount","0");
                        startActivity(intent1);
                    } else if (type_id.equals("4")) {
                        ToastUtil.makeText(ServiceActivity.this,"其他服务");
                        Intent intent1 = new Intent(this, ServiceAddActivity.class);
                        intent1.putExtra("service_id", type_id);
                        intent1.putExtra("discount","0");
                        startActivity(intent1);
                    } else if (type_id.equals("10")) {
                        showPop();
                    }
                }
                break;
            case R.id.service_linear_back:
                finish();
                break;
            // Popup entries pass a fixed service_id "1" to "4" with discount "1"; the popup is
            // dismissed first so it does not stay over the next screen.
            case R.id.stv_1:
                mPopupWindow.dismiss();
                Intent intent1 = new Intent(this, ServiceAddActivity.class);
                intent1.putExtra("service_id", "1");
                intent1.putExtra("discount","1");
                startActivity(intent1);
                    break;
            case R.id.stv_2:
                mPopupWindow.dismiss();
                Intent intent2 = new Intent(this, ServiceAddActivity.class);
                intent2.putExtra("service_id", "2");
                intent2.putExtra("discount","1");
                startActivity(intent2);
                    break;
            case R.id.stv_3:
                mPopupWindow.dismiss();
                Intent intent3 = new Intent(this, ServiceAddActivity.class);
                intent3.putExtra("service_id", "3");
                intent3.putExtra("discount","1");
                startActivity(intent3);
                    break;
            case R.id.stv_4:
                mPopupWindow.dismiss();
                Intent intent4 = new Intent(this, ServiceAddActivity.class);
                intent4.putExtra("service_id", "4");
                intent4.putExtra("discount","1");
                startActivity(intent4);
                    break;
            default:
                break;
        }
    }


    /**
     * Inflates new content on each call and replaces the previous view, then shows the popup below
     * serviceImgAdd, shifted 100 pixels to the left. The entry listeners are attached after
     * showing and send the clicks to this activity's onClick.
     */
    private void showPop() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.pop_service_add, null);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup gets a transparent background and is made focusable and outside-touchable, so
        // a tap outside it or the back key closes it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);//设置点击弹窗外部时，即弹窗自动消失
        mPopupWindow.showAsDropDown(serviceImgAdd, -100, 0);//显示
        stv_1 = mPopupWindow.getContentView().findViewById(R.id.stv_1);
        stv_2 = mPopupWindow.getContentView().findViewById(R.id.stv_2);
        stv_3 = mPopupWindow.getContentView().findViewById(R.id.stv_3);
        stv_4 = mPopupWindow.getContentView().findViewById(R.id.stv_4);
        stv_1.setOnClickListener(this);
        stv_2.setOnClickListener(this);
        stv_3.setOnClickListener(this);
        stv_4.setOnClickListener(this);
    }
}
