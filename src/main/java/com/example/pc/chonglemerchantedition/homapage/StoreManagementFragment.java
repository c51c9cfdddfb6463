/*
 * Shows a merchant's store-management page: six tappable tiles that open other screens, a turnover
 * and valid-order summary, and a red dot on the evaluation tile. Each onResume sends three
 * independent POSTs keyed by the user_id that initViews reads from the "status" preferences. Their
 * callbacks run on an OkHttp background thread, switch to the UI thread through
 * getActivity().runOnUiThread, and return early when the fragment is detached. State() stores
 * service_id, petkind_id and kind_id in fields that onClick later reads to choose between a
 * selection screen and a management screen. A tap before that reply arrives sees null and takes
 * the non-"0" branch.
 */
package com.example.pc.chonglemerchantedition.homapage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseFragment;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.ActivityActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.CommodityActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.EvaluationActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.ServiceActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.WalletActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity.CommoditySelectionActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.pet.PetSelectionActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.service.ServiceSelectionActivity;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener itself, so one onClick switch on the view id handles all six
 * tiles registered in initViews.
 */
public class StoreManagementFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.store_management_sp)
    LinearLayout storeManagementSp;

    @BindView(R.id.store_management_qb)
    LinearLayout storeManagementQb;
    @BindView(R.id.store_management_hd)
    LinearLayout storeManagementHd;
    @BindView(R.id.store_management_fw)
    LinearLayout storeManagementFw;
    @BindView(R.id.store_management_pj)
    LinearLayout storeManagementPj;
    @BindView(R.id.store_management_cw)
    LinearLayout storeManagementCw;
    @BindView(R.id.store_management_yye)
    TextView storeManagementYye;
    @BindView(R.id.store_management_yxdd)
    TextView storeManagementYxdd;
    @BindView(R.id.store_management_pj_img_hongdian)
    ImageView storeManagementPjImgHongdian;


    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are null outside
     * that window.
     */
    Unbinder unbinder;
    private SharedPreferences sp;
    /**
     * Read once in initViews and sent as the user_id parameter of every request; it is null if the
     * preference was never written.
     */
    private String user_id;
    /**
     * service_id, petkind_id and kind_id hold the last State() reply as strings; they stay null
     * until that reply is parsed and are overwritten on each resume.
     */
    private String service_id;
    private String petkind_id;
    private String kind_id;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_management;
    }

    @Override
    public void initViews() {
        // The same "status" file and "user_id" key are also read by CompletedOrdersFragment.
        sp = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        //监听
        storeManagementSp.setOnClickListener(this);
        storeManagementQb.setOnClickListener(this);
        storeManagementHd.setOnClickListener(this);
        storeManagementFw.setOnClickListener(this);
        storeManagementPj.setOnClickListener(this);
        storeManagementCw.setOnClickListener(this);

    }

    /**
     * Posts user_id to Concat.DIANPUGUANLI and copies three string fields from the JSON reply; a
     * network failure leaves all three as they were, and a missing key throws JSONException, which
     * is only printed, so the keys after it keep their previous values.
     */
    private void State() {
        Map<String, String> state = new HashMap<>();
        state.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI, state, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read fully on the callback thread before the UI hop, because reading
                // it can block on I/O.
                final String responseData = response.body().string();
                Log.e("店铺管理商品、服务、宠物", "onResponse: " + responseData);
                // The fragment can be detached while the request is in flight; getActivity() is
                // then null and the reply is dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            service_id = jsonObject.getString("service_id");
                            petkind_id = jsonObject.getString("petkind_id");
                            kind_id = jsonObject.getString("kind_id");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });


    }

    @Override
    public void onResume() {
        // The requests run on every resume, so returning from any of the opened screens refreshes
        // the ids, the red dot and the totals; the three replies can arrive in any order.
        State();
        initPingJia();
        initData();
        super.onResume();

    }

    /**
     * Queries evaluations with status "0" and sets the red dot on the evaluation tile from the
     * reply's count; only a reply whose code is "0" changes the dot.
     */
    private void initPingJia() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("status", "0");
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_PINGJIA_XIAOXI, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                Log.e("店铺管理 -----  评价消息提醒", "onResponse: " + responseData);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            if (jsonObject.getString("code").equals("0")) {
                                // count is parsed as a number for the positive test, so "3"
                                // becomes 3.0 and shows the dot; the hide branch compares the raw
                                // string, so only the exact text "0" hides the dot and other
                                // values leave its visibility unchanged.
                                double count = Double.valueOf(jsonObject.getString("count"));
                                if (count > 0) {
                                    storeManagementPjImgHongdian.setVisibility(View.VISIBLE);
                                } else if (jsonObject.getString("count").equals("0")) {
                                    storeManagementPjImgHongdian.setVisibility(View.GONE);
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
     * Fills the turnover and valid-order labels; code "1" is treated as no data and shows 0.00 and
     * 0个, while any other code reads realmoney and count.
     */
    private void initData() {
        //营业额、有效订单
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_YYE_YXDD, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                Log.e("营业额、有效订单", "onResponse: " + responseData);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            if (jsonObject.getString("code").equals("1")) {
                                storeManagementYye.setText("0.00");
                                storeManagementYxdd.setText("0个");
                            } else {
                                double realmoney = Double.parseDouble(jsonObject.getString("realmoney"));//营业额
                                // The "0.00" pattern forces two decimals and at least one integer
                                // digit, with no grouping, e.g. 1234.5 shows as 1234.50 and 0.456
                                // as 0.46.
                                DecimalFormat moneyFormat = new DecimalFormat("0.00");
                                storeManagementYye.setText(moneyFormat.format(realmoney));
                                // count is shown as received, with the 个 suffix added, e.g. "7"
                                // becomes 7个.
                                storeManagementYxdd.setText(jsonObject.getString("count") + "个");//有效订单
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
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every view field through StoreManagementFragment_ViewBinding.unbind,
        // which throws if called twice on the same binding.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.store_management_sp:
                Log.e("商品----", "onClick: " + kind_id);
                // kind_id "0" opens the commodity selection screen; any other value, including
                // null before State() answers, opens the commodity screen.
                if ("0".equals(kind_id)) {
                    startActivity(new Intent(getActivity(), CommoditySelectionActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), CommodityActivity.class));
                }
                break;
            case R.id.store_management_cw:
                Log.e("宠物----", "onClick: " + petkind_id);
                Intent pet = new Intent(getActivity(), PetSelectionActivity.class);
                // The pet selection screen always opens and receives petkind_id as an extra, which
                // is null if State() has not answered yet.
                pet.putExtra("petkind_id", petkind_id);
                startActivity(pet);
                break;
            case R.id.store_management_qb:
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.id.store_management_hd:
                startActivity(new Intent(getActivity(), ActivityActivity.class));
                break;
            case R.id.store_management_fw:
                Log.e("服务----", "onClick: " + service_id);
                // Same rule as the commodity tile: service_id "0" opens service selection, and
                // anything else, including null, opens the service screen.
                if ("0".equals(service_id)) {
                    startActivity(new Intent(getActivity(), ServiceSelectionActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ServiceActivity.class));
                }
                break;
            case R.id.store_management_pj:
                startActivity(new Intent(getActivity(), EvaluationActivity.class));
                break;
            default:
                break;
        }
    }
}
