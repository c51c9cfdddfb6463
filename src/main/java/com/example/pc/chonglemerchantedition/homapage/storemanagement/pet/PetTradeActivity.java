/*
 * Lets a merchant pick which of five pet kinds they trade, one checkbox per kind, and save that
 * choice to the server. initView reads the user id from the "status" preferences and wires each
 * checkbox to add or remove its kind id string in the shared list. It then fetches the kinds
 * already saved and checks their boxes, which fills the list through those same listeners. The
 * submit button posts the list as one joined string and, on code "0", opens PetActivity and closes
 * this screen. Both network callbacks parse JSON and switch back to the UI thread before touching
 * views.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.pet;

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
import com.example.pc.chonglemerchantedition.homapage.storemanagement.PetActivity;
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

public class PetTradeActivity extends BaseActivity {

    @BindView(R.id.pet_trade_linear_back)
    LinearLayout petTradeLinearBack;
    @BindView(R.id.pet_trade_cb1)
    CheckBox petTradeCb1;
    @BindView(R.id.pet_trade_cb2)
    CheckBox petTradeCb2;
    @BindView(R.id.pet_trade_cb3)
    CheckBox petTradeCb3;
    @BindView(R.id.pet_trade_cb4)
    CheckBox petTradeCb4;
    @BindView(R.id.pet_trade_cb5)
    CheckBox petTradeCb5;
    @BindView(R.id.pet_trade_btn)
    Button petTradeBtn;
    /**
     * Kind ids of the checked boxes, in the order they were checked. Only the checkbox listeners
     * change it, all on the UI thread. The submit button and initData read it.
     */
    List<String> list = new ArrayList<>();
    /**
     * Stays null if "user_id" was never stored. Both requests put it into their params unchanged.
     */
    private String user_id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pet_trade;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);



    }

    @Override
    protected void initView() {
        //存储信息
        SharedPreferences preferences = getSharedPreferences("status", MODE_PRIVATE);
        // The second argument is the default, so a missing key gives null rather than an empty
        // string.
        user_id = preferences.getString("user_id", null);


        petTradeLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Every box starts in the unchecked colour. Its listener switches it to color_8d when
        // checked and back to color_cb when unchecked.
        petTradeCb1.setTextColor(getResources().getColor(R.color.color_cb));
        // Keeps list in step with this box: checking appends "5", unchecking removes one
        // occurrence through List.remove(Object). CompoundButton fires only on a real state
        // change, so this box cannot add its id twice.
        petTradeCb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add("5");
                    petTradeCb1.setTextColor(getResources().getColor(R.color.color_8d));
                    ToastUtil.makeText(PetTradeActivity.this, "点击");
                }else {
                    list.remove("5");
                    petTradeCb1.setTextColor(getResources().getColor(R.color.color_cb));
                    ToastUtil.makeText(PetTradeActivity.this, "取消点击");
                }

            }
        });

        // Same pattern as the first box with id "6". Boxes three to five use "7", "8" and "9".
        petTradeCb2.setTextColor(getResources().getColor(R.color.color_cb));
        petTradeCb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add("6");

                    petTradeCb2.setTextColor(getResources().getColor(R.color.color_8d));
                    ToastUtil.makeText(PetTradeActivity.this, "点击");
                }else {
                    list.remove("6");
                    petTradeCb2.setTextColor(getResources().getColor(R.color.color_cb));
                    ToastUtil.makeText(PetTradeActivity.this, "取消点击");
                }

            }
        });

        petTradeCb3.setTextColor(getResources().getColor(R.color.color_cb));
        petTradeCb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add("7");

                    petTradeCb3.setTextColor(getResources().getColor(R.color.color_8d));
                    ToastUtil.makeText(PetTradeActivity.this, "点击");
                }else {
                    list.remove("7");
                    petTradeCb3.setTextColor(getResources().getColor(R.color.color_cb));
                    ToastUtil.makeText(PetTradeActivity.this, "取消点击");
                }

            }
        });

        petTradeCb4.setTextColor(getResources().getColor(R.color.color_cb));
        petTradeCb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add("8");

                    petTradeCb4.setTextColor(getResources().getColor(R.color.color_8d));
                    ToastUtil.makeText(PetTradeActivity.this, "点击");
                }else {
                    list.remove("8");

                    petTradeCb4.setTextColor(getResources().getColor(R.color.color_cb));
                    ToastUtil.makeText(PetTradeActivity.this, "取消点击");
                }

            }
        });

        petTradeCb5.setTextColor(getResources().getColor(R.color.color_cb));
        petTradeCb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add("9");
                    petTradeCb5.setTextColor(getResources().getColor(R.color.color_8d));
                    ToastUtil.makeText(PetTradeActivity.this, "点击");
                }else {
                    list.remove("9");
                    petTradeCb5.setTextColor(getResources().getColor(R.color.color_cb));
                    ToastUtil.makeText(PetTradeActivity.this, "取消点击");
                }

            }
        });

        petTradeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops an empty petkind_id from being sent, so at least one box must be checked.
                if (list.size() == 0) {
                    ToastUtil.makeText(PetTradeActivity.this, "至少选择一个宠物买卖");
                } else {
                    initData();
                }

            }
        });

        // Runs after every listener is attached, so the setChecked calls in the response both tick
        // the boxes and add their ids to list.
        PetZhongLei();
    }

    /**
     * Posts user_id to the kind-list endpoint and checks the box for each returned id from "5" to
     * "9". Other ids are ignored. A failed request is dropped silently and leaves every box
     * unchecked.
     */
    private void PetZhongLei() {
        Map<String, String> zhonglei_map = new HashMap<>();
        zhonglei_map.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.PET_ZHONGLEI_LIST, zhonglei_map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread. Views are touched only inside the
                // runOnUiThread block below.
                final String zhonglei_result = response.body().string();
                Log.e("宠物种类", "onResponse: " + zhonglei_result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(zhonglei_result);
                            // Any code other than "1" is treated as carrying a data array. If
                            // "data" is missing or is not an array, the JSONException is caught
                            // below, and boxes already checked before the throw stay checked.
                            if (!object.getString("code").equals("1")){
                                JSONArray array = object.getJSONArray("data");
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    Log.e("宠物种类id///////", "run: "+ jsonObject.getString("id"));
                                    // Example: data [{"id":"7"},{"id":"5"}] checks boxes three and
                                    // one, and their listeners make list ["7","5"].
                                    if (jsonObject.getString("id").equals("5")){
                                        petTradeCb1.setChecked(true);
                                    }else if (jsonObject.getString("id").equals("6")){
                                        petTradeCb2.setChecked(true);
                                    }
                                    else if (jsonObject.getString("id").equals("7")){
                                        petTradeCb3.setChecked(true);
                                    }
                                    else if (jsonObject.getString("id").equals("8")){
                                        petTradeCb4.setChecked(true);
                                    }
                                    else if (jsonObject.getString("id").equals("9")){
                                        petTradeCb5.setChecked(true);
                                    }
                                }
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
     * Sends the current selection. It is reached only from the submit button, and only when list
     * is non-empty.
     */
    private void initData() {
        // List.toString gives "[5, 7]", and stripping the brackets leaves "5, 7". The ids are
        // therefore joined by a comma and a space, in checking order.
        String replaceAll = String.valueOf(list).replace("[", "").replace("]", "");

        Map<String, String> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("petkind_id", replaceAll);
        OkHttp3Utils.doPost(Concat.PET_ADD_ZHONGLEI, param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp reports the failure off the UI thread, so the toast is posted back to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(PetTradeActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                Log.e("宠物买卖选择---", "onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(result);
                            // Only code "0" counts as success. PetActivity is started and this
                            // screen finished, which removes it from the back stack. Any other
                            // code shows the server's "msg".
                            if (object.getString("code").equals("0")) {
                                startActivity(new Intent(PetTradeActivity.this, PetActivity.class));
                                finish();
                            } else {
                                ToastUtil.makeText(PetTradeActivity.this, object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only printed, and the user sees no message.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
