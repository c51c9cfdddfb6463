/*
 * Lists the reviews left on the merchant's services and mirrors the product review fragment
 * against a different endpoint and bean. user_id comes from the "status" preferences in initViews,
 * and initData runs on every onResume. The response either shows the empty-state layout when code
 * is "1" or is mapped with Gson into EvaluationServiceBean, whose data feeds a new
 * EvaluationServiceAdapter. Views are bound in onCreateView and unbound in onDestroyView, so the
 * callback first confirms that the fragment still has an activity and bound views.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.evaluation.EvaluationServiceAdapter;
import com.example.pc.chonglemerchantedition.base.BaseFragment;
import com.example.pc.chonglemerchantedition.bean.EvaluationServiceBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluationServiceFragment extends BaseFragment {


    @BindView(R.id.evaluation_service_recycler)
    RecyclerView evaluationServiceRecycler;
    /**
     * Holds the binding created in onCreateView; unbinding it nulls the two view fields checked
     * later in the callback.
     */
    Unbinder unbinder;
    @BindView(R.id.evaluation_service_linear)
    LinearLayout evaluationServiceLinear;
    List<EvaluationServiceBean> list = new ArrayList<>();
    private String user_id;
    /**
     * Kept from initViews as the context for the adapter and layout manager.
     */
    private FragmentActivity activity;
    private String comment_id;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluation_service;
    }

    @Override
    public void initViews() {
        activity = getActivity();
        SharedPreferences sharedPrefs = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sharedPrefs.getString("user_id", null);
    }

    @Override
    public void onResume() {
        // Each return to this fragment posts user_id again and rebuilds the list from scratch.
        initData();
        super.onResume();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        // A network failure goes to the empty onFailure, so the screen keeps its previous content.
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_FUWU_PINGJIALIST, map, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read once on the callback thread and made final so the UI runnable can use it.
                final String json = response.body().string();
                Log.e("服务---评价列表", "onResponse: " + json);
                // A fragment detached before the response arrives has no activity, so the result
                // is dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null field means the views were already unbound in onDestroyView.
                        if (evaluationServiceRecycler == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // "1" means there are no service reviews, so the empty-state layout is
                            // shown and the list is hidden.
                            if (jsonObject.getString("code").equals("1")) {
                                evaluationServiceLinear.setVisibility(View.VISIBLE);
                                evaluationServiceRecycler.setVisibility(View.GONE);
                            } else {
                                evaluationServiceLinear.setVisibility(View.GONE);
                                evaluationServiceRecycler.setVisibility(View.VISIBLE);
                                Gson gson = new Gson();
                                // Gson maps the full response; only getData() reaches the adapter,
                                // which replaces any earlier one.
                                EvaluationServiceBean bean = gson.fromJson(json, EvaluationServiceBean.class);
                                EvaluationServiceAdapter adapter = new EvaluationServiceAdapter(activity, bean.getData());
                                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                                evaluationServiceRecycler.setLayoutManager(layoutManager);
                                evaluationServiceRecycler.setAdapter(adapter);

                            }

                        } catch (JSONException e) {
                            // Unparseable responses are only printed and leave the visible views
                            // unchanged.
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {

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
        unbinder.unbind();
    }
}
