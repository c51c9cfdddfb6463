/*
 * Lets a merchant choose which of three fixed commodity kinds the store offers, and saves that
 * choice. initView reads the stored user_id, wires the back link, the three check boxes and the
 * submit button, then asks the server which kinds are already chosen. The reply checks the
 * matching boxes, which runs the same listeners a tap would, so list follows the checked boxes
 * either way. Submitting sends list plus the fixed id "4", and once any response arrives it opens
 * CommodityActivity and closes this screen.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity;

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
import com.example.pc.chonglemerchantedition.homapage.storemanagement.CommodityActivity;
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

public class CommoditySelectionActivity extends BaseActivity {

    @BindView(R.id.commodity_selection_linear_back)
    LinearLayout commoditySelectionLinearBack;
    @BindView(R.id.commodity_selection_cb1)
    CheckBox commoditySelectionCb1;
    @BindView(R.id.commodity_selection_cb2)
    CheckBox commoditySelectionCb2;
    @BindView(R.id.commodity_selection_cb3)
    CheckBox commoditySelectionCb3;
    @BindView(R.id.commodity_selection_btn)
    Button commoditySelectionBtn;

    /**
     * Read from the "status" preferences in initView, and null when nothing is stored under
     * "user_id". It is sent as the user_id parameter of both server calls.
     */
    private String user_id;
    /**
     * Selected kind ids as strings. Each box adds its id when checked and removes it when
     * unchecked, so one id per checked box; initData sends them with "4".
     */
    List<String> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_selection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout. They stay null until this runs, and every
        // listener set in initView dereferences them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

        //获取ID
        SharedPreferences status = getSharedPreferences("status", MODE_PRIVATE);
        user_id = status.getString("user_id", null);

        commoditySelectionLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Starts the text in the unchecked color. The listener switches to color_8d on check and
        // back to color_cb on uncheck, so the color tracks the state.
        commoditySelectionCb1.setTextColor(getResources().getColor(R.color.color_cb));
        // Fires only when the checked state actually changes, whether from a tap or from
        // setChecked in ShopZhongLei, so "1" is added once per change to checked.
        commoditySelectionCb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    list.add("1");
                    commoditySelectionCb1.setTextColor(getResources().getColor(R.color.color_8d));
                    ToastUtil.makeText(CommoditySelectionActivity.this, "点击");
                } else {
                    // The argument is a String, so remove(Object) applies and deletes the entry
                    // equal to "1" rather than treating it as an index. Removing an absent id
                    // leaves list unchanged.
                    list.remove("1");
                    commoditySelectionCb1.setTextColor(getResources().getColor(R.color.color_cb));
                    ToastUtil.makeText(CommoditySelectionActivity.this, "取消点击");
                }
            }
        });

        // Same pattern as the first box, with id "2".
        commoditySelectionCb2.setTextColor(getResources().getColor(R.color.color_cb));
        commoditySelectionCb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    list.add("2");
                    commoditySelectionCb2.setTextColor(getResources().getColor(R.color.color_8d));
                    ToastUtil.makeText(CommoditySelectionActivity.this, "点击");
                } else {
                    list.remove("2");
                    commoditySelectionCb2.setTextColor(getResources().getColor(R.color.color_cb));
                    ToastUtil.makeText(CommoditySelectionActivity.this, "取消点击");
                }
            }
        });

        // Same pattern again, with id "3".
        commoditySelectionCb3.setTextColor(getResources().getColor(R.color.color_cb));
        commoditySelectionCb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    list.add("3");
                    commoditySelectionCb3.setTextColor(getResources().getColor(R.color.color_8d));
                    ToastUtil.makeText(CommoditySelectionActivity.this, "点击");
                } else {
                    list.remove("3");
                    commoditySelectionCb3.setTextColor(getResources().getColor(R.color.color_cb));
                    ToastUtil.makeText(CommoditySelectionActivity.this, "取消点击");
                }
            }
        });

        commoditySelectionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty list means no box is checked. The request is blocked here, so initData
                // never sends only the fixed "4".
                if (list.size() == 0) {
                    ToastUtil.makeText(CommoditySelectionActivity.this, "至少选择一个商品");
                } else {
                    initData();
                }
            }
        });

        //商品种类
        ShopZhongLei();
    }


    /**
     * Posts user_id and checks the box for each returned id "1", "2" or "3"; any other id is
     * ignored. onFailure does nothing, so on a network error the boxes keep their current state.
     */
    private void ShopZhongLei() {
        Map<String, String> params = new HashMap<String, String>();//创建参数
        params.put("user_id", user_id);//设置参数
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_SHANPINZHONGLEI, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // OkHttp delivers this callback off the main thread. The body is read here, and it
                // can be read only once; the parsing and setChecked calls are posted to the UI
                // thread because they touch views.
                final String zhonglei_result = response.body().string();
                Log.e("商品种类", "onResponse: " + zhonglei_result);
                CommoditySelectionActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            JSONObject jsonObject = new JSONObject(zhonglei_result);
                            // The data array is processed only when code is anything other than
                            // "1". When code is "1", no box is checked.
                            if (!jsonObject.getString("code").equals("1")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    Log.e("商品种类id///////", "run: " + jsonObject1.getString("id"));
                                    // Checking a box here runs its listener, which adds the id to
                                    // list and shows the toast just as a tap would. A box that is
                                    // already checked does not fire again, so a repeated id adds
                                    // nothing.
                                    if (jsonObject1.getString("id").equals("1")) {
                                        commoditySelectionCb1.setChecked(true);
                                    } else if (jsonObject1.getString("id").equals("2")) {
                                        commoditySelectionCb2.setChecked(true);
                                    } else if (jsonObject1.getString("id").equals("3")) {
                                        commoditySelectionCb3.setChecked(true);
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
     * Builds the parameter from a copy of list, so the fixed "4" never enters list itself and
     * repeated submits do not pile it up.
     */
    private void initData() {
        List<String> ids = new ArrayList<>(list);
        ids.add("4");
        // For boxes 1 and 3, ids prints as "[1, 3, 4]". Stripping the brackets leaves "1, 3, 4",
        // with comma-space separators, and that string is sent as id.
        String replace = String.valueOf(ids).replace("[", "").replace("]", "");
        Map<String, String> params = new HashMap<String, String>();//创建参数
        params.put("user_id", user_id);//设置参数
        params.put("id", replace);//设置参数
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_ADD_SHANGPINZHONGLEI, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.e("店铺管理--商品", "onResponse: " + result);
                // Runs for any response, whatever its body says. It is called from OkHttp's
                // callback thread rather than being posted to the UI thread.
                startActivity(new Intent(CommoditySelectionActivity.this, CommodityActivity.class));
                finish();
            }
        });
    }

}
