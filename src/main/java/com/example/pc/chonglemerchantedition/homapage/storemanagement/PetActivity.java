/*
 * Screen for a store's pets: it posts the stored user_id to fetch pet kinds, lists them in a top
 * RecyclerView, and loads the pets of one kind into a lower list. Kind ids "5" to "9" each map to
 * one list URL in Concat. The first kind is used until the user taps one, and the tapped id is
 * then kept in type_id. Both requests answer on an OkHttp thread and parse and touch views only
 * inside runOnUiThread. EventBus strings "chongwu_add", "chongwu_edit" and "chongwu_delete" reload
 * the current kind's list. Taps lead back, to the trade screen, or to adding a pet of the current
 * kind.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.pet.PetTypeAdapter;
import com.example.pc.chonglemerchantedition.adapter.pet.Pet_Adapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.base.OnRecyclerViewClickListener;
import com.example.pc.chonglemerchantedition.bean.PetListBean;
import com.example.pc.chonglemerchantedition.bean.PetTypeBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.pet.AddPetInformationActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.pet.PetTradeActivity;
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
 * 宠物管理
 * 这个Activity里面包含有不同种类的宠物类型
 * 狗子，猫子，水生宠物，攀爬宠物，飞翔宠物
 * 点击添加图片，跳转到添加宠物的Activity里面
 * 点击宠物交易按钮跳转到宠物交易界面
 * 首先从服务器拿到种类标签的信息，然后进行一个适配器的显示
 * 然后是根据点击的标签动态获取并展示宠物列表
 */
public class PetActivity extends BaseActivity implements View.OnClickListener {

    //宠物种类标签列表
    RecyclerView petRecycler;

    /**
     * Empty-state layout, shown in place of petRecyclerview when a list response carries code "1".
     */
    LinearLayout petLinear;

    //宠物列表
    RecyclerView petRecyclerview;


    /**
     * The back, trade and add views get their listeners in initView, and onClick tells them apart
     * by view id.
     */
    LinearLayout petLinearBack;
    ImageView petAddchongwu;
    ImageView petImgAdd;
    //宠物种类列表
    List<PetTypeBean.DataBean> typelist = new ArrayList<>();
    //宠物列表
    List<PetListBean.DataBean> list = new ArrayList<>();
    /**
     * Preferences file "status", read once in initView to obtain user_id.
     */
    private SharedPreferences sp;
    /**
     * Read once from preferences, may be null if never stored, and sent as the "user_id" parameter
     * in every request on this screen.
     */
    private String user_id;
    /**
     * Overwritten with each kind id while parsing, so after the loop it holds the last kind's id.
     */
    private String id;
    /**
     * Adapter position of the last tapped kind, passed to displayItem to look up the kind in
     * typelist.
     */
    private int selectedPosition;
    /**
     * Null until a kind is tapped. After that, the tapped kind's id decides which list URL reloads
     * and which id the add button sends.
     */
    private String type_id;


    @Override
    protected void initView() {
        // MODE_PRIVATE limits the file to this app; a missing "user_id" key yields the null
        // default.
        sp = getSharedPreferences("status", MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        /**
         * 初始化，类型和点击事件
         */
        petLinearBack.setOnClickListener(this);
        petAddchongwu.setOnClickListener(this);
        // All three views share this activity's onClick, which switches on the view id.
        petImgAdd.setOnClickListener(this);
        /**
         * 顶部导航列表布局
         * 这是顶部导航列表的代码块
         * 方法是 PetZhongLei()--宠物种类
         */
        PetZhongLei();
    }

    /**
     * Only initView calls this, once. Kinds are appended to typelist without clearing it, so a
     * second call would list each kind twice.
     */
    private void PetZhongLei() {

        /**
         * Post请求宠物种类
         */
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        // doPost returns at once; the Callback methods below run on an OkHttp worker thread, not
        // the UI thread.
        OkHttp3Utils.doPost(Concat.PET_ZHONGLEI_LIST, params,
                new Callback() {
                    // A failed request does nothing, so typelist stays empty; tapping the add
                    // image then opens the trade screen instead of the add form.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read on the worker thread, before the hop to the UI thread,
                        // and only the finished string is passed on.
                        final String chongwu_result = response.body().string();
                        Log.e("宠物种类", "onResponse: " + chongwu_result);
                        // JSON parsing and every view change happen inside this Runnable, because
                        // views may only be touched on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject object = new JSONObject(chongwu_result);//宠物标签列表

                                    // A missing "data" array or a missing "service" or "id" in an
                                    // entry throws JSONException, caught below; kinds parsed
                                    // before the bad entry stay in typelist, but no adapter is
                                    // set.
                                    JSONArray data = object.getJSONArray("data");
                                    for (int x = 0; x < data.length(); x++) {
                                        PetTypeBean.DataBean typebean = new PetTypeBean.DataBean();
                                        JSONObject zhileiobject = data.getJSONObject(x);
                                        typebean.setService(zhileiobject.getString("service"));
                                        id = zhileiobject.getString("id");
                                        typebean.setId(id);
                                        typelist.add(typebean);
                                    }
                                    /**
                                     * 顶部适配器的加载
                                     */
                                    final PetTypeAdapter adapter = new PetTypeAdapter
                                            (PetActivity.this, typelist);
                                    // The manager's default vertical orientation stacks the kind
                                    // labels in a column.
                                    LinearLayoutManager manager = new LinearLayoutManager(
                                            PetActivity.this);
                                    petRecycler.setLayoutManager(manager);
                                    // The default load below needs at least one kind, so an
                                    // empty data array loads no list. A first id outside 5 to 9
                                    // loads no list either.
                                    petRecycler.setAdapter(adapter);
                                    //如果没有宠物标签点击那么我们就进行一个默认的数据加载显示
                                    if (type_id == null && !typelist.isEmpty()) {
                                        //按第一个种类标签加载宠物列表
                                        if (typelist.get(0).getId().equals("5")) {
                                            // For example, a first kind with id "6" loads
                                            // PET_MAO_LIST here; the tapped-kind switch below uses
                                            // the same id-to-URL mapping.
                                            PetList(Concat.PET_GOU_LIST);
                                        } else if (typelist.get(0).getId().equals("6")) {
                                            PetList(Concat.PET_MAO_LIST);
                                        } else if (typelist.get(0).getId().equals("7")) {
                                            PetList(Concat.PET_SHUISHENG_LIST);
                                        } else if (typelist.get(0).getId().equals("8")) {
                                            PetList(Concat.PET_PAXING_LIST);
                                        } else if (typelist.get(0).getId().equals("9")) {
                                            PetList(Concat.PET_FEIQIN_LIST);
                                        }
                                    }
                                    /**
                                     * 顶部导航列表item点击事件
                                     * 点击的时候需要改变的数据
                                     */
                                    adapter.setItemClickListener(new OnRecyclerViewClickListener() {
                                        // Runs on each tap of a kind label, with the tapped item's
                                        // view.
                                        @Override
                                        public void onItemClickListener(View view) {
                                            //回调点击事件
                                            int pos = petRecycler.getChildAdapterPosition(view);
                                            selectedPosition = pos;
                                            //改变布局高亮
                                            adapter.setThisPosition(pos);
                                            adapter.notifyDataSetChanged();
                                            //通过position获取item
                                            displayItem(selectedPosition);
                                            //通过switch和case方式实现请求不同的数据接口进行显示和数据加载
                                            switch (type_id) {
                                                case "5"://点击图标的刷新
                                                    PetList(Concat.PET_GOU_LIST);

                                                    break;
                                                case "6":
                                                    PetList(Concat.PET_MAO_LIST);
                                                    break;
                                                case "7":
                                                    PetList(Concat.PET_SHUISHENG_LIST);
                                                    break;
                                                case "8":
                                                    PetList(Concat.PET_PAXING_LIST);
                                                    break;
                                                case "9":
                                                    PetList(Concat.PET_FEIQIN_LIST);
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

    /**
     * 这个是根据点击item获取相对应数据信息的
     * 点击item后设置相应的type_id
     * 方法名定义为displayItem 意思是显示item
     * position 当前的item的位置
     */
    private void displayItem(int position) {
        // After this line type_id already holds the tapped kind's id; the branches below compare
        // references and only reassign the same text when they match.
        type_id = typelist.get(position).getId();
        if (typelist.get(position).getId() == "5") {
            type_id = "5";
        } else if (typelist.get(position).getId() == "6") {
            type_id = "6";
        } else if (typelist.get(position).getId() == "7") {
            type_id = "7";
        } else if (typelist.get(position).getId() == "8") {
            type_id = "8";
        } else if (typelist.get(position).getId() == "9") {
            type_id = "9";
        }
        Log.e("点击之后商品之类id", "displayItem: " + type_id);
        // A short toast shows the tapped kind's "service" label as feedback.
        ToastUtil.makeText(PetActivity.this, typelist.get(position).getService());
    }


    /**
     * 底部宠物列表数据请求
     * 宠物售卖列表的请求
     * 根据不同的点击加载不同的url，然后请求不同的数据
     */
    private void PetList(String url) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        OkHttp3Utils.doPost(url, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("宠物买卖列表", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(string);
                            // Code "1" shows petLinear and hides the list; any other code shows
                            // the list and expects a "data" array. A response without "code"
                            // throws and changes no view.
                            if (object.getString("code").equals("1")) {
                                petLinear.setVisibility(View.VISIBLE);
                                petRecyclerview.setVisibility(View.GONE);
                            } else {
                                petLinear.setVisibility(View.GONE);
                                petRecyclerview.setVisibility(View.VISIBLE);

                                // Clearing first stops the pets of a previous kind or reload from
                                // staying in the list.
                                list.clear();//每次请求先清空列表里面的数据

                                JSONArray data = object.getJSONArray("data");//宠物列表
                                for (int x = 0; x < data.length(); x++) {
                                    PetListBean.DataBean petlistbean = new PetListBean.DataBean();
                                    JSONObject listobject = data.getJSONObject(x);
                                    petlistbean.setId(listobject.getString("id"));//id
                                    petlistbean.setKind(listobject.getString("kind"));//品种
                                    petlistbean.setAge(listobject.getString("age"));//年龄
                                    petlistbean.setCategory(listobject.getString("category"));//种类
                                    petlistbean.setSex(listobject.getString("sex"));//性别
                                    petlistbean.setStatus(listobject.getString("status"));//出售（已预定）(未身份验证)
                                    petlistbean.setPrice(listobject.getString("price"));//价格
                                    petlistbean.setVideo(listobject.getString("video"));//视频
                                    // Only the first of the semicolon-separated images is kept;
                                    // "a.jpg;b.jpg" becomes "a.jpg".
                                    petlistbean.setImage(listobject.getString("image").split(";")[0]);//宠物的图片
                                    list.add(petlistbean);
                                }
                                // A new adapter and layout manager are set on every successful
                                // response rather than notifying the old adapter. user_id is
                                // passed on to the adapter as well.
                                final Pet_Adapter listadapter = new Pet_Adapter(PetActivity.this, list, user_id);
                                LinearLayoutManager listmanager = new LinearLayoutManager(PetActivity.this);
                                petRecyclerview.setLayoutManager(listmanager);
                                petRecyclerview.setAdapter(listadapter);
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
        // Registering here pairs with the unregister in onDestroy, so Evn receives posts for the
        // whole life of the activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    /**
     * 在当前的Activity里面注册EventBus。
     * 因为我在添加宠物那里需要动态的改变当前的页面里面的数据
     */
    //对返回的数据进行判断
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String chongmsg) {
        Log.e("宠物------------", "Evn: " + chongmsg);
        // "chongwu_add": reload after a pet was added.
        if (chongmsg.equals("chongwu_add")) {
            Log.e("evn  宠物添加type_id", "Evn: " + type_id);
            if (TextUtils.isEmpty(type_id)) {
                Log.e("evn  宠物添加", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (typelist.get(0).getId().equals("5")) {
                    PetList(Concat.PET_GOU_LIST);
                } else if (typelist.get(0).getId().equals("6")) {
                    PetList(Concat.PET_MAO_LIST);
                } else if (typelist.get(0).getId().equals("7")) {
                    PetList(Concat.PET_SHUISHENG_LIST);
                } else if (typelist.get(0).getId().equals("8")) {
                    PetList(Concat.PET_PAXING_LIST);
                } else if (typelist.get(0).getId().equals("9")) {
                    PetList(Concat.PET_FEIQIN_LIST);
                }
            } else if (!TextUtils.isEmpty(type_id)) {
                Log.e("evn  服务添加", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (type_id.equals("5")) {
                    PetList(Concat.PET_GOU_LIST);
                } else if (type_id.equals("6")) {
                    PetList(Concat.PET_MAO_LIST);
                } else if (type_id.equals("7")) {
                    PetList(Concat.PET_SHUISHENG_LIST);
                } else if (type_id.equals("8")) {
                    PetList(Concat.PET_PAXING_LIST);
                } else if (type_id.equals("9")) {
                    PetList(Concat.PET_FEIQIN_LIST);
                }
            }
        } else if (chongmsg.equals("chongwu_edit")) {
            Log.e("evn  宠物编辑type_id", "Evn: " + type_id);
            if (TextUtils.isEmpty(type_id)) {
                Log.e("evn  宠物编辑", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (typelist.get(0).getId().equals("5")) {
                    PetList(Concat.PET_GOU_LIST);
                } else if (typelist.get(0).getId().equals("6")) {
                    PetList(Concat.PET_MAO_LIST);
                } else if (typelist.get(0).getId().equals("7")) {
                    PetList(Concat.PET_SHUISHENG_LIST);
                } else if (typelist.get(0).getId().equals("8")) {
                    PetList(Concat.PET_PAXING_LIST);
                } else if (typelist.get(0).getId().equals("9")) {
                    PetList(Concat.PET_FEIQIN_LIST);
                }
            } else if (!TextUtils.isEmpty(type_id)) {
                Log.e("evn  宠物编辑", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (type_id.equals("5")) {
                    PetList(Concat.PET_GOU_LIST);
                } else if (type_id.equals("6")) {
                    PetList(Concat.PET_MAO_LIST);
                } else if (type_id.equals("7")) {
                    PetList(Concat.PET_SHUISHENG_LIST);
                } else if (type_id.equals("8")) {
                    PetList(Concat.PET_PAXING_LIST);
                } else if (type_id.equals("9")) {
                    PetList(Concat.PET_FEIQIN_LIST);
                }
            }
        } else if (chongmsg.equals("chongwu_delete")) {
            Log.e("evn  宠物删除type_id", "Evn: " + type_id);
            if (TextUtils.isEmpty(type_id)) {
                Log.e("evn  宠物删除", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (typelist.get(0).getId().equals("5")) {
                    PetList(Concat.PET_GOU_LIST);
                } else if (typelist.get(0).getId().equals("6")) {
                    PetList(Concat.PET_MAO_LIST);
                } else if (typelist.get(0).getId().equals("7")) {
                    PetList(Concat.PET_SHUISHENG_LIST);
                } else if (typelist.get(0).getId().equals("8")) {
                    PetList(Concat.PET_PAXING_LIST);
                } else if (typelist.get(0).getId().equals("9")) {
                    PetList(Concat.PET_FEIQIN_LIST);
                }
            } else if (!TextUtils.isEmpty(type_id)) {
                Log.e("evn  宠物删除", "typelist.get(0).getId() Evn: " + typelist.get(0).getId());
                if (type_id.equals("5")) {
                    PetList(Concat.PET_GOU_LIST);
                } else if (type_id.equals("6")) {
                    PetList(Concat.PET_MAO_LIST);
                } else if (type_id.equals("7")) {
                    PetList(Concat.PET_SHUISHENG_LIST);
                } else if (type_id.equals("8")) {
                    PetList(Concat.PET_PAXING_LIST);
                } else if (type_id.equals("9")) {
                    PetList(Concat.PET_FEIQIN_LIST);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding this activity and calling Evn after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Only the three views given this listener in initView reach here; other ids fall through
        // with no action.
        switch (v.getId()) {
            /**
             * 宠物交易管理
             * 直接跳转到此界面
             */
            case R.id.pet_addchongwu://宠物交易管理(跳转界面)
                // The trade screen opens and this activity finishes, so leaving the trade screen
                // does not return here.
                startActivity(new Intent(PetActivity.this, PetTradeActivity.class));
                finish();
                break;
            /**
             * 添加宠物
             * 添加数据跳转
             */
            case R.id.pet_img_add:
                // The chosen kind id goes to AddPetInformationActivity as the "id" extra. With no
                // kind tapped, the first kind's id is sent; with no kinds yet, the kind choice
                // opens instead, as from pet_addchongwu. Ids outside 5 to 9 open nothing.
                Log.e("宠物买卖种类id", "---------initView: " + type_id);
                //如果是当前的id是空的话，我们就使用当前服务器返回的第一个种类
                if (typelist.isEmpty()) {
                    startActivity(new Intent(PetActivity.this, PetTradeActivity.class));
                    finish();
                } else if (type_id == null) {
                    if (typelist.get(0).getId().equals("5")) {
                        Intent intent = new Intent(PetActivity.this, AddPetInformationActivity.class);
                        intent.putExtra("id", "5");
                        startActivity(intent);
                    } else if (typelist.get(0).getId().equals("6")) {
                        Intent intent = new Intent(PetActivity.this, AddPetInformationActivity.class);
                        intent.putExtra("id", "6");
                        startActivity(intent);
                    } else if (typelist.get(0).getId().equals("7")) {
                        Intent intent = new Intent(PetActivity.this, AddPetInformationActivity.class);
                        intent.putExtra("id", "7");
                        startActivity(intent);
                    } else if (typelist.get(0).getId().equals("8")) {
                        Intent intent = new Intent(PetActivity.this, AddPetInformationActivity.class);
                        intent.putExtra("id", "8");
                        startActivity(intent);
                    } else if (typelist.get(0).getId().equals("9")) {
                        Intent intent = new Intent(PetActivity.this, AddPetInformationActivity.class);
                        intent.putExtra("id", "9");
                        startActivity(intent);
                    }
                    //如果当前id不为空的话，我们才进行判断
                } else {
                    // Each known kind shows its own toast name before the add form opens with
                    // type_id as the "id" extra; a tapped id outside "5" to "9" does neither.
                    if (type_id.equals("5")) {
                        ToastUtil.makeText(PetActivity.this, "宠物狗");
                        Intent intent = new Intent(PetActivity.this, AddPetInformationActivity.class);
                        intent.putExtra("id", type_id);
                        startActivity(intent);
                    } else if (type_id.equals("6")) {
                        ToastUtil.makeText(PetActivity.this, "宠物猫");
                        Intent intent = new Intent(PetActivity.this, AddPetInformationActivity.class);
                        intent.putExtra("id", type_id);
                        startActivity(intent);
                    } else if (type_id.equals("7")) {
                        ToastUtil.makeText(PetActivity.this, "水生宠物");
                        Intent intent = new Intent(PetActivity.this, AddPetInformationActivity.class);
                        intent.putExtra("id", type_id);
                        startActivity(intent);
                    } else if (type_id.equals("8")) {
                        ToastUtil.makeText(PetActivity.this, "爬行宠物");
                        Intent intent = new Intent(PetActivity.this, AddPetInformationActivity.class);
                        intent.putExtra("id", type_id);
                        startActivity(intent);
                    } else if (type_id.equals("9")) {
                        ToastUtil.makeText(PetActivity.this, "飞禽宠物");
                        Intent intent = new Intent(PetActivity.this, AddPetInformationActivity.class);
                        intent.putExtra("id", type_id);
                        startActivity(intent);
                    }
                }
                break;
            /**
             * 返回键
             */
            case R.id.pet_linear_back:
                // Back closes this screen with no result.
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout resource that BaseActivity obtains for this screen through this override.
        return R.layout.activity_pet;
    }
}
