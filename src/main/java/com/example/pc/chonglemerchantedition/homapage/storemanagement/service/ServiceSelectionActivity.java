/*
 * Lets the user pick which of four service kinds to offer and posts that choice to the server.
 * initView reads the stored user id and wires the back button, four check boxes and done button.
 * It then asks the server for the kinds already chosen and checks their boxes. The boxes share
 * state with list: each check adds its id string and each uncheck removes it. Done posts list plus
 * a fixed "10"; on a server response it opens ServiceActivity and closes this screen.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.service;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.ServiceActivity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceSelectionActivity extends BaseActivity {

    @BindView(R.id.service_selection_linear_back)
    LinearLayout serviceSelectionLinearBack;
    @BindView(R.id.service_selection_cb1)
    CheckBox serviceSelectionCb1;
    @BindView(R.id.service_selection_cb2)
    CheckBox serviceSelectionCb2;
    @BindView(R.id.service_selection_cb3)
    CheckBox serviceSelectionCb3;
    @BindView(R.id.service_selection_cb4)
    CheckBox serviceSelectionCb4;
    @BindView(R.id.service_selection_btn)
    Button serviceSelectionBtn;

    /**
     * Read from the "status" preferences in initView; it stays null when nothing is stored under
     * "user_id". It is sent with both requests.
     */
    private String user_id;
    /**
     * Holds the ids "1" to "4" of the checked boxes, in the order they were checked. Only the box
     * listeners change it; initData works on a copy.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_selection;
    }

    @Override
    protected void initView() {
        //拿到储存在本地的id
        SharedPreferences preferences = getSharedPreferences("status", MODE_PRIVATE);
        user_id = preferences.getString("user_id", null);

        //返回
        serviceSelectionLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //服务种类的多选框
        serviceSelectionCb1.setTextColor(getResources().getColor(R.color.color_cb));
        serviceSelectionCb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add("1");
                    serviceSelectionCb1.setTextColor(getResources().getColor(R.color.color_8d));
                    ToastUtil.makeText(ServiceSelectionActivity.this, "点击");
                } else {
                    // With a String argument this is remove(Object), so it drops the first equal
                    // entry, not an index. If "1" is absent the list is unchanged.
                    list.remove("1");
                    serviceSelectionCb1.setTextColor(getResources().getColor(R.color.color_cb));
                    ToastUtil.makeText(ServiceSelectionActivity.this, "取消点击");
                }
            }
        });

        serviceSelectionCb2.setTextColor(getResources().getColor(R.color.color_cb));
        serviceSelectionCb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add("2");
                    serviceSelectionCb2.setTextColor(getResources().getColor(R.color.color_8d));
                    ToastUtil.makeText(ServiceSelectionActivity.this, "点击");
                } else {
                    list.remove("2");
                    serviceSelectionCb2.setTextColor(getResources().getColor(R.color.color_cb));
                    ToastUtil.makeText(ServiceSelectionActivity.this, "取消点击");
                }
            }
        });

        serviceSelectionCb3.setTextColor(getResources().getColor(R.color.color_cb));
        serviceSelectionCb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add("3");
                    serviceSelectionCb3.setTextColor(getResources().getColor(R.color.color_8d));
                    ToastUtil.makeText(ServiceSelectionActivity.this, "点击");
                } else {
                    list.remove("3");
                    serviceSelectionCb3.setTextColor(getResources().getColor(R.color.color_cb));
                    ToastUtil.makeText(ServiceSelectionActivity.this, "取消点击");
                }
            }
        });

        serviceSelectionCb4.setTextColor(getResources().getColor(R.color.color_cb));
        serviceSelectionCb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add("4");
                    serviceSelectionCb4.setTextColor(getResources().getColor(R.color.color_8d));
                    ToastUtil.makeText(ServiceSelectionActivity.this, "点击");
                } else {
                    list.remove("4");
                    serviceSelectionCb4.setTextColor(getResources().getColor(R.color.color_cb));
                    ToastUtil.makeText(ServiceSelectionActivity.this, "取消点击");
                }
            }
        });

        //完成
        serviceSelectionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list stops the request with a toast, so this button never sends a
                // service_id made of "10" alone.
                if (list.size() == 0) {
                    ToastUtil.makeText(ServiceSelectionActivity.this, "至少选择一个服务");
                } else {
                    initData();
                }
            }
        });

        // Runs after every listener is attached, so the setChecked(true) calls made from the
        // server reply fire them. Preselected ids enter list and show the same toast as a tap.
        FuWuZhongLei();
    }

    /**
     * Posts user_id to the SERVICE_FUWUZHONGLEILIST endpoint. onFailure is empty, so on a failed
     * request every box stays unchecked and list stays empty.
     */
    private void FuWuZhongLei() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.SERVICE_FUWUZHONGLEILIST, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into zhonglei_result once, and the posted Runnable then parses
                // that string.
                String zhonglei_result = response.body().string();
                Log.e("服务种类", "onResponse: " + zhonglei_result);
                // Parsing and checking the boxes happen inside runOnUiThread, because Android
                // views may only be changed on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(zhonglei_result);
                            // data is read only when code is not "1". Each entry whose id is "1"
                            // to "4" checks its box, and any other id is ignored. A box that is
                            // already checked does not change, so its listener does not fire and a
                            // repeated id adds nothing to list. A JSONException, such as a missing
                            // code or data key or a body that is not JSON, is printed and leaves
                            // the boxes checked so far.
                            if (!jsonObject.getString("code").equals("1")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    Log.e("服务种类id///////", "run: "+object.getString("id") );
                                    if (object.getString("id").equals("1")){
                                        serviceSelectionCb1.setChecked(true);
                                    }else if (object.getString("id").equals("2")){
                                        serviceSelectionCb2.setChecked(true);
                                    }else if (object.getString("id").equals("3")){
                                        serviceSelectionCb3.setChecked(true);
                                    }else if (object.getString("id").equals("4")){
                                        serviceSelectionCb4.setChecked(true);
                                    }
                                }
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds service_id from list. For example, with boxes 1 and 3 checked, the ids sent are [1,
     * 3, 10] and service_id is "1, 3, 10".
     */
    private void initData() {
        // "10" is added to a copy, so list keeps only the checked boxes.
        List<String> ids = new ArrayList<>(list);
        ids.add("10");
        String replace = String.valueOf(ids).replace("[", "").replace("]", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("service_id", replace);
        // onFailure is empty, so a failed request leaves the user on this screen with nothing
        // shown.
        OkHttp3Utils.doPost(Concat.SERVICE_ADD_FUWUZHONGLEI, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.e("服务选择---", "onResponse: " + result);
                // The reply body is only logged and not examined. Any response leads to
                // ServiceActivity, and finish() removes this screen so Back does not return to it.
                startActivity(new Intent(ServiceSelectionActivity.this, ServiceActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields through
        // ServiceSelectionActivity_ViewBinding, looking them up in this activity's window.
        ButterKnife.bind(this);
    }
}
