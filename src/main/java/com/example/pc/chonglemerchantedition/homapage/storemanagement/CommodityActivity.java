/*
 * Shows a merchant's commodity kinds in one list and the commodities of one kind in a second list,
 * and starts the screens that add commodities. initView reads user_id from the "status"
 * preferences and posts it to the kinds endpoint. Once that reply is parsed on the UI thread, the
 * first kind's commodities are requested through CommodityList, whose URL is picked by the kind id
 * "1" to "4". Tapping a kind row stores that row's id in type_id and reloads the list, and the
 * EventBus strings "shangpin_add", "shangpin_edit" and "shangpin_delete" reload it the same way.
 * The add icon uses type_id, or the first kind while type_id is null, to open
 * CommodityAdditionActivity, HealthProductAdditionActivity or ToyAdditionActivity, or for kind "4"
 * a popup whose rows open those screens with type_id "4".
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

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
import com.example.pc.chonglemerchantedition.adapter.commodity.CommodityTypeAdapter;
import com.example.pc.chonglemerchantedition.adapter.commodity.Commodity_Adapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.base.OnRecyclerViewClickListener;
import com.example.pc.chonglemerchantedition.bean.CommodityListBean;
import com.example.pc.chonglemerchantedition.bean.CommodityTypeBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity.CommodityAdditionActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity.CommoditySelectionActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity.HealthProductAdditionActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity.ToyAdditionActivity;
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
 * 商家端首页>>管理界面>>商品
 */
public class CommodityActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Views bound by ButterKnife.bind in onCreate. commodityRecycler lists the kinds and
     * commodityRecyclerview the commodities. commodityLinear is shown in place of the commodity
     * list when the server reports none, and commodityTvShangpinshu shows the count.
     */
    @BindView(R.id.commodity_linear_back) LinearLayout commodityLinearBack;
    @BindView(R.id.commodity_recycler) RecyclerView commodityRecycler;
    @BindView(R.id.commodity_addshangpin) ImageView commodityAddshangpin;
    @BindView(R.id.commodity_recyclerview) RecyclerView commodityRecyclerview;
    @BindView(R.id.commodity_linear) LinearLayout commodityLinear;
    @BindView(R.id.commodity_img_add) ImageView commodityImgAdd;
    @BindView(R.id.commodity_tv_shangpinshu) TextView commodityTvShangpinshu;


    /**
     * Adapter index of the last tapped kind row; it starts at 0, the row whose kind is loaded
     * first.
     */
    int selectedPosition = 0;
    /**
     * Kinds in server order, filled by ShopZhongLei; index 0 is the default kind while type_id is
     * unset, so every read of typelist.get(0) needs at least one entry loaded.
     */
    List<CommodityTypeBean.DataBean> typelist = new ArrayList<>();
    /**
     * Commodities of the shown kind; CommodityList clears and refills it on each non-empty reply
     * and hands it to a new Commodity_Adapter.
     */
    List<CommodityListBean.DataBean> list = new ArrayList<>();

    private CommodityTypeAdapter commodityTypeAdapter;
    /**
     * Id of the last tapped kind, null until the first tap. Evn falls back to the first kind when
     * this is null or empty, and the add icon falls back when it is null.
     */
    private String type_id;
    /**
     * Written with each kind id while the kinds reply is parsed, so it ends up holding the last
     * one.
     */
    private String id;
    /**
     * Read from the "status" preferences in initView and put as the only entry in the params map
     * of both requests; null when nothing is stored under "user_id".
     */
    private String user_id;
    private SharedPreferences sp;
    private String kind_id;
    /**
     * Created once in initView and reused; showPop gives it a freshly inflated content view each
     * time it opens.
     */
    private PopupWindow mPopupWindow;
    /**
     * Rows of the popup, looked up again in showPop on each opening; their clicks reach onClick
     * through the activity as listener.
     */
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;

    private String[] split;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity;
    }

    @Override
    protected void initView() {
        // Preferences must be read before ShopZhongLei runs, because that request puts user_id
        // into its parameters.
        sp = getSharedPreferences("status",MODE_PRIVATE);
        user_id = sp.getString("user_id",null);

        mPopupWindow = new PopupWindow(this);

        // All three controls share onClick, which tells them apart by view id.
        commodityLinearBack.setOnClickListener(this);
        commodityAddshangpin.setOnClickListener(this);
        commodityImgAdd.setOnClickListener(this);

        // Starts the chain: the kinds reply is what triggers the first commodity list request.
        ShopZhongLei();
    }

    /**
     * Delivered on the main thread, so it can start requests and later touch views. Each of the
     * three events reloads the list of the current kind, and any other string is ignored. When
     * type_id is empty the first kind's id picks the URL, else type_id does: for example type_id
     * "3" reloads DIANPUGUANLI_WANJULIST.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String event) {
        Log.e("商品------------", "Evn: " + event);
        // Every branch below reads typelist.get(0), in the log call at least, so the kinds must
        // already be loaded when one of these events arrives.
        if(event.equals("shangpin_add")){

            Log.e("evn  商品添加type_id", "Evn: " + type_id);
            if (TextUtils.isEmpty(type_id)) {
                Log.e("evn  商品添加", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (typelist.get(0).getId().equals("1")) {
                    CommodityList(Concat.DIANPUGUANLI_CHONGWULIANGLIST);
                } else if (typelist.get(0).getId().equals("2")) {
                    CommodityList(Concat.DIANPUGUANLI_BAOJIANPINLIST);
                } else if (typelist.get(0).getId().equals("3")) {
                    CommodityList(Concat.DIANPUGUANLI_WANJULIST);
                } else if (typelist.get(0).getId().equals("4")) {
                    CommodityList(Concat.DIANPUGUANLI_TEHUILIST);
                }
            }else if (!TextUtils.isEmpty(type_id)) {
                Log.e("evn  服务添加", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                // A type_id outside "1" to "4" matches no branch and leaves the list as it is.
                if (type_id.equals("1")) {
                    CommodityList(Concat.DIANPUGUANLI_CHONGWULIANGLIST);
                } else if (type_id.equals("2")) {
                    CommodityList(Concat.DIANPUGUANLI_BAOJIANPINLIST);
                } else if (type_id.equals("3")) {
                    CommodityList(Concat.DIANPUGUANLI_WANJULIST);
                } else if (type_id.equals("4")) {
                    CommodityList(Concat.DIANPUGUANLI_TEHUILIST);
                }

            }
        } else if(event.equals("shangpin_edit")){

            Log.e("evn  商品编辑type_id", "Evn: " + type_id);
            if (TextUtils.isEmpty(type_id)) {
                Log.e("evn  商品编辑", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (typelist.get(0).getId().equals("1")) {
                    CommodityList(Concat.DIANPUGUANLI_CHONGWULIANGLIST);
                } else if (typelist.get(0).getId().equals("2")) {
                    CommodityList(Concat.DIANPUGUANLI_BAOJIANPINLIST);
                } else if (typelist.get(0).getId().equals("3")) {
                    CommodityList(Concat.DIANPUGUANLI_WANJULIST);
                } else if (typelist.get(0).getId().equals("4")) {
                    CommodityList(Concat.DIANPUGUANLI_TEHUILIST);
                }

            }else if (!TextUtils.isEmpty(type_id)) {
                Log.e("evn  商品编辑", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (type_id.equals("1")) {
                    CommodityList(Concat.DIANPUGUANLI_CHONGWULIANGLIST);
                } else if (type_id.equals("2")) {
                    CommodityList(Concat.DIANPUGUANLI_BAOJIANPINLIST);
                } else if (type_id.equals("3")) {
                    CommodityList(Concat.DIANPUGUANLI_WANJULIST);
                } else if (type_id.equals("4")) {
                    CommodityList(Concat.DIANPUGUANLI_TEHUILIST);
                }

            }
        }else if(event.equals("shangpin_delete")){

            Log.e("evn  商品删除type_id", "Evn: " + type_id);
            if (TextUtils.isEmpty(type_id)) {
                Log.e("evn  商品删除", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (typelist.get(0).getId().equals("1")) {
                    CommodityList(Concat.DIANPUGUANLI_CHONGWULIANGLIST);
                } else if (typelist.get(0).getId().equals("2")) {
                    CommodityList(Concat.DIANPUGUANLI_BAOJIANPINLIST);
                } else if (typelist.get(0).getId().equals("3")) {
                    CommodityList(Concat.DIANPUGUANLI_WANJULIST);
                } else if (typelist.get(0).getId().equals("4")) {
                    CommodityList(Concat.DIANPUGUANLI_TEHUILIST);
                }

            }else if (!TextUtils.isEmpty(type_id)) {
                Log.e("evn  商品删除", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (type_id.equals("1")) {
                    CommodityList(Concat.DIANPUGUANLI_CHONGWULIANGLIST);
                } else if (type_id.equals("2")) {
                    CommodityList(Concat.DIANPUGUANLI_BAOJIANPINLIST);
                } else if (type_id.equals("3")) {
                    CommodityList(Concat.DIANPUGUANLI_WANJULIST);
                } else if (type_id.equals("4")) {
                    CommodityList(Concat.DIANPUGUANLI_TEHUILIST);
                }

            }
        }

    }



    /**
     * 商家端首页>>管理界面>>商品>>商品种类
     */
    private void ShopZhongLei() {

        // Posts user_id to the kinds endpoint. onFailure is empty, so a failed request leaves
        // typelist empty and both lists blank.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);

        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_SHANPINZHONGLEI, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's callback thread; only the finished string goes
                // into runOnUiThread, where the views are changed.
                final String zhonglei_result = response.body().string();
                Log.e("商品种类", "onResponse: " + zhonglei_result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(zhonglei_result);
                            // getJSONArray throws when "data" is missing or not an array, and the
                            // catch below then skips the whole setup, including the first list
                            // request.
                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            // Categories are appended to typelist without clearing it, so the list
                            // is only correct for the single call made from initView. If the data
                            // array is empty, the merchant is sent to choose the kinds first.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                CommodityTypeBean.DataBean data = new CommodityTypeBean.DataBean();
                                JSONObject dbobject = jsonArray.getJSONObject(i);
                                data.setName(dbobject.getString("name"));
                                id = dbobject.getString("id");
                                data.setId(id);
                                typelist.add(data);
                                Log.e("商品种类id  第一条", "run: " + typelist.get(0).getId());
                            }
                            // The return stops the rest of run, so no adapter or list request is
                            // started for an activity that is finishing.
                            if (typelist.isEmpty()) {
                                startActivity(new Intent(CommodityActivity.this, CommoditySelectionActivity.class));
                                finish();
                                return;
                            }

                            // The adapter gets the same typelist object, so its rows follow that
                            // list's contents.
                            commodityTypeAdapter = new CommodityTypeAdapter(CommodityActivity.this, typelist);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CommodityActivity.this);
                            commodityRecycler.setLayoutManager(linearLayoutManager);
                            commodityRecycler.setAdapter(commodityTypeAdapter);
                            Log.e("种类typelist", "initView: " + typelist.get(0).getId());

                            // Both branches choose the URL from the first kind's id, so the first
                            // kind's commodities load whatever type_id holds; a first id outside
                            // "1" to "4" requests nothing.
                            if (type_id==null) {
                                if (typelist.get(0).getId().equals("1")) {
                                    CommodityList(Concat.DIANPUGUANLI_CHONGWULIANGLIST);
                                } else if (typelist.get(0).getId().equals("2")) {
                                    CommodityList(Concat.DIANPUGUANLI_BAOJIANPINLIST);
                                } else if (typelist.get(0).getId().equals("3")) {
                                    CommodityList(Concat.DIANPUGUANLI_WANJULIST);
                                } else if (typelist.get(0).getId().equals("4")) {
                                    CommodityList(Concat.DIANPUGUANLI_TEHUILIST);
                                }
                            }else {
                                if (typelist.get(0).getId().equals("1")) {
                                    CommodityList(Concat.DIANPUGUANLI_CHONGWULIANGLIST);
                                } else if (typelist.get(0).getId().equals("2")) {
                                    CommodityList(Concat.DIANPUGUANLI_BAOJIANPINLIST);
                                } else if (typelist.get(0).getId().equals("3")) {
                                    CommodityList(Concat.DIANPUGUANLI_WANJULIST);
                                } else if (typelist.get(0).getId().equals("4")) {
                                    CommodityList(Concat.DIANPUGUANLI_TEHUILIST);
                                }
                            }




                            // The adapter calls this on each tap of a kind row. The position is
                            // looked up at the tap, so it stays correct after views are recycled.
                            commodityTypeAdapter.setItemClickListener(new OnRecyclerViewClickListener() {
                                @Override
                                public void onItemClickListener(final View source) {
                                            selectedPosition = commodityRecycler.getChildAdapterPosition(source);
                                            // The new position is handed to the adapter and every
                                            // row is rebound, so each visible row is redrawn
                                            // against the current selection.
                                            commodityTypeAdapter.setThisPosition(selectedPosition);
                                            commodityTypeAdapter.notifyDataSetChanged();
                                            // displayItem has to run before the switch, since it
                                            // writes the tapped kind's id into type_id, which the
                                            // switch then reads; a row with id "2" loads
                                            // DIANPUGUANLI_BAOJIANPINLIST.
                                            displayItem(selectedPosition);
                                            switch (type_id) {
                                                case "1":
                                                    CommodityList(Concat.DIANPUGUANLI_CHONGWULIANGLIST);
                                                    break;
                                                case "2":
                                                    CommodityList(Concat.DIANPUGUANLI_BAOJIANPINLIST);
                                                    break;
                                                case "3":
                                                    CommodityList(Concat.DIANPUGUANLI_WANJULIST);
                                                    break;
                                                case "4":
                                                    CommodityList(Concat.DIANPUGUANLI_TEHUILIST);
                                                    break;
                                                default:
                                                    break;
                                            }

                                }

                                @Override
                                public void onItemLongClickListener(View source) {

                                }
                            });

                        } catch (JSONException e) {
                            // Malformed JSON only prints a trace; no adapter is set and no
                            // commodities are requested.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Records the tapped kind: type_id becomes the id of the row at mPosition in typelist, and a
     * toast shows that kind's name. The tap listener relies on this before its switch on type_id.
     */
    private void displayItem(int mPosition) {
        type_id = typelist.get(mPosition).getId();

        if (typelist.get(mPosition).getId() == "1") {
            type_id = "1";
        } else if (typelist.get(mPosition).getId() == "2") {
            type_id = "2";
        } else if (typelist.get(mPosition).getId() == "3"){
            type_id = "3";
        } else if (typelist.get(mPosition).getId() == "4") {
            type_id = "4";
        }


        Log.e("点击之后商品之类id", "displayItem: " + type_id);
        ToastUtil.makeText(this, typelist.get(mPosition).getName());
    }

    /**
     * Posts user_id to the given list URL and redraws the commodity area from the reply; callers
     * pick the URL from a kind id "1" to "4". onFailure is empty, so a failed request leaves the
     * previous list on screen.
     */
    private void CommodityList(String url) {

        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);

        OkHttp3Utils.doPost(url, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read off the UI thread; the views change only inside the runnable below.
                final String result = response.body().string();
                Log.e("商品列表", "onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                            // A code of "1" is handled as no commodities: the count shows "0", the
                            // empty view appears and the list is hidden, while list and the old
                            // adapter stay untouched.
                            if (jsonObject.getString("code").equals("1")) {
                                commodityTvShangpinshu.setText("0");
                                commodityLinear.setVisibility(View.VISIBLE);
                                commodityRecyclerview.setVisibility(View.GONE);
                            } else {
                                // Any other code is treated as success and needs both "counts" and
                                // "data". The steps run in order, so a missing "data" key leaves
                                // the count shown and list cleared but sets no new adapter.
                                commodityTvShangpinshu.setText(jsonObject.getString("counts"));
                                commodityLinear.setVisibility(View.GONE);
                                commodityRecyclerview.setVisibility(View.VISIBLE);

                                // Cleared before parsing so a reload replaces the earlier kind's
                                // items instead of adding to them.
                                list.clear();
                                JSONArray jsonArray = jsonObject.getJSONArray("data");


                                for (int i = 0; i < jsonArray.length(); i++) {
                                    CommodityListBean.DataBean data = new CommodityListBean.DataBean();
                                    // Every key below is read with getString, which throws on a
                                    // missing key, so one incomplete item stops the rest of the
                                    // parse and the new adapter.
                                    JSONObject dbobject = jsonArray.getJSONObject(i);
                                    data.setId(dbobject.getString("id"));
                                    data.setKind_id(dbobject.getString("kind_id"));
                                    data.setName(dbobject.getString("name"));
                                    data.setStatus(dbobject.getString("status"));
                                    data.setType(dbobject.getString("type"));
                                    data.setSuit(dbobject.getString("suit"));
                                    data.setOrigin(dbobject.getString("origin"));
                                    data.setCss(dbobject.getString("css"));
                                    data.setBrand(dbobject.getString("brand"));
                                    data.setTaste(dbobject.getString("taste"));
                                    data.setEfficacy(dbobject.getString("efficacy"));
                                    data.setIntroduce(dbobject.getString("introduce"));
                                    data.setGuige(dbobject.getString("guige"));
                                    data.setUnit(dbobject.getString("unit"));
                                    data.setPrice(dbobject.getString("price"));
                                    data.setRealprice(dbobject.getString("realprice"));
                                    data.setIntory(dbobject.getString("intory"));
                                    data.setSales(dbobject.getString("sales"));
                                    // Only the first image of the semicolon-separated "img" value
                                    // is kept: "a.jpg;b.jpg" becomes "a.jpg", and a value with no
                                    // ';' is kept whole.
                                    data.setImg(dbobject.getString("img").split(";")[0]);
                                    list.add(data);


                                }
                                // A new adapter is built on every successful load instead of
                                // notifying the old one, and it also receives user_id.
                                Commodity_Adapter commodity_adapter = new Commodity_Adapter(CommodityActivity.this, list, user_id);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CommodityActivity.this);
                                commodityRecyclerview.setLayoutManager(linearLayoutManager);
                                commodityRecyclerview.setAdapter(commodity_adapter);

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
        // Registering here pairs with the unregister in onDestroy, so Evn receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);
        // The @BindView fields stay null until this bind runs, so any code that touches them must
        // come after it.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed activity and keep calling
        // Evn on it.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View view) {
        // Handles the back and add controls and, once showPop has wired them, the three popup
        // rows; other ids do nothing.
        switch (view.getId()){
            case R.id.commodity_linear_back:
                finish();
                break;
            case R.id.commodity_addshangpin:
                // The selection screen replaces this one; finish takes this activity off the back
                // stack.
                startActivity(new Intent(CommodityActivity.this, CommoditySelectionActivity.class));
                finish();
                break;
            case R.id.commodity_img_add:

                Log.e("种类id", "---------initView: " + type_id);
                // Taps before the kinds reply arrives, or after a reply with no kinds, are
                // ignored, which also keeps typelist.get(0) below in range.
                if (typelist.isEmpty()) {
                    break;
                }
                // With no tapped kind yet the first kind decides, and each screen gets that kind
                // as "id"; kind "4" opens the popup instead of a screen.
                if (type_id==null) {
                    if (typelist.get(0).getId().equals("1")) {
                        Intent intent = new Intent(CommodityActivity.this, CommodityAdditionActivity.class);
                        intent.putExtra("id","1");
                        startActivity(intent);
                    } else if (typelist.get(0).getId().equals("2")) {
                        Intent intent = new Intent(CommodityActivity.this, HealthProductAdditionActivity.class);
                        intent.putExtra("id","2");
                        startActivity(intent);
                    } else if (typelist.get(0).getId().equals("3")) {
                        Intent intent = new Intent(CommodityActivity.this, ToyAdditionActivity.class);
                        intent.putExtra("id","3");
                        startActivity(intent);
                    } else if (typelist.get(0).getId().equals("4")) {
                        showPop();
                    }
                }else
                {
                    // These are separate ifs, but type_id can equal only one literal, so at most
                    // one runs; each shows a toast and passes type_id on as "id".
                    if (type_id.equals("1")){
                        ToastUtil.makeText(this,"宠物粮添加");
                        Intent intent = new Intent(CommodityActivity.this, CommodityAdditionActivity.class);
                        intent.putExtra("id",type_id);
                        startActivity(intent);
                    }
                    if (type_id.equals("2")){
                        ToastUtil.makeText(this,"保健品添加");
                        Intent intent = new Intent(CommodityActivity.this, HealthProductAdditionActivity.class);
                        intent.putExtra("id",type_id);
                        startActivity(intent);
                    }
                    if (type_id.equals("3")){
                        ToastUtil.makeText(this,"玩具添加");
                        Intent intent = new Intent(CommodityActivity.this, ToyAdditionActivity.class);
                        intent.putExtra("id",type_id);
                        startActivity(intent);
                    }
                    if (type_id.equals("4")){
                        ToastUtil.makeText(this,"特惠添加");
                        showPop();
                    }

                }

                break;
            // The popup entries pass the item kind as "id" and the discount category "4", the only
            // one that shows the popup, as "type_id".
            case R.id.tv_1:
                mPopupWindow.dismiss();
                Intent intent = new Intent(CommodityActivity.this, CommodityAdditionActivity.class);
                intent.putExtra("id","1");
                intent.putExtra("type_id","4");
                startActivity(intent);
                break;
            case R.id.tv_2:
                mPopupWindow.dismiss();
                Intent intent_2 = new Intent(CommodityActivity.this, HealthProductAdditionActivity.class);
                intent_2.putExtra("id","2");
                intent_2.putExtra("type_id","4");
                startActivity(intent_2);
                break;
            case R.id.tv_3:
                mPopupWindow.dismiss();
                Intent intent_3 = new Intent(CommodityActivity.this, ToyAdditionActivity.class);
                intent_3.putExtra("id","3");
                intent_3.putExtra("type_id","4");
                startActivity(intent_3);
                break;
            default:
                break;
        }
    }



    /**
     * Inflates a fresh pop_add view into the shared PopupWindow, shows it below the add icon and
     * wires its three rows to onClick.
     */
    private void showPop() {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_add, null);
        mPopupWindow.setContentView(popView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside touch lets a tap outside the popup
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Focusable lets the popup take key events, so the back key closes it before the activity.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // An x offset of -100 moves the popup 100 pixels left of the icon's left edge; a y offset
        // of 0 places it right below the icon.
        mPopupWindow.showAsDropDown(commodityImgAdd, -100, 0);
        // The rows are looked up through getContentView after setContentView above, since they
        // belong to the newly inflated view.
        tv_1 = mPopupWindow.getContentView().findViewById(R.id.tv_1);
        tv_2 = mPopupWindow.getContentView().findViewById(R.id.tv_2);
        tv_3 = mPopupWindow.getContentView().findViewById(R.id.tv_3);
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);

    }

}
