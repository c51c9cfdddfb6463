/*
 * Shows the signed-in merchant's pet pairing listings and offers a button to add new ones.
 * initView reads the stored user id and wires the back and add buttons. onResume then calls
 * initData, which posts the user id to the Concat.PET_PEIDUI endpoint. The JSON reply is turned
 * into PetPairBean objects, held in the shared list, on the UI thread and shown in a vertical
 * RecyclerView. Because the request runs on every resume, finishing PetPairAddActivity brings the
 * user back to a reloaded list.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.pet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.pet.PetPairAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.bean.PetPairBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PetPairActivity extends BaseActivity {

    @BindView(R.id.pet_pair_linear_back)
    LinearLayout petPairLinearBack;
    @BindView(R.id.pet_pair_img_add)
    ImageView petPairImgAdd;
    @BindView(R.id.pet_pair_recycler)
    RecyclerView petPairRecycler;

    /**
     * Read once in initView from the "status" preferences. It stays null if no user id was ever
     * saved there, and that null is posted as is.
     */
    private String user_id;
    /**
     * The same list object is cleared and refilled on every load and handed to each new adapter.
     */
    List<PetPairBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pet_pair;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // initView runs after onCreate has bound the views, so the listeners below attach to
        // non-null fields.
        SharedPreferences sp = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        //返回
        petPairLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 点击添加 跳转到添加页面
        petPairImgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add page is not started for a result; the list refreshes through onResume
                // when the user comes back.
                startActivity(new Intent(PetPairActivity.this, PetPairAddActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        // Loading here rather than in initView makes the list reload after every return to this
        // screen, including after a successful add.
        initData();
        super.onResume();
    }

    // 请求宠物配对列表数据
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        // OkHttp3Utils.doPost delivers both callbacks off the main thread, so each one goes
        // through runOnUiThread before touching views.
        OkHttp3Utils.doPost(Concat.PET_PEIDUI, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(PetPairActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the network thread because string() blocks; only the
                // finished string crosses to the UI thread.
                final String body = response.body().string();
                Log.e("宠物配对---------", "onResponse: " + body);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // If "data" is missing or is not an array, this throws and the catch
                            // below only logs it, so the screen keeps whatever it showed before.
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // Clearing first keeps repeated resumes from stacking duplicate rows.
                            // For example, 3 items loaded twice stay 3 instead of 6.
                            list.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                PetPairBean bean = new PetPairBean();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                // Every field uses getString, so one missing key throws and stops
                                // the loop at that item. The new adapter is then never set for
                                // this pass.
                                bean.setUser_id(jsonObject1.getString("user_id"));
                                bean.setId(jsonObject1.getString("id"));
                                bean.setAge(jsonObject1.getString("age"));
                                bean.setSex(jsonObject1.getString("sex"));
                                bean.setPrice(jsonObject1.getString("price"));
                                bean.setPhone(jsonObject1.getString("phone"));
                                bean.setImage(jsonObject1.getString("image"));
                                bean.setAddress(jsonObject1.getString("address"));
                                bean.setType(jsonObject1.getString("type"));
                                bean.setContail(jsonObject1.getString("contail"));
                                list.add(bean);
                            }
                            // A fresh adapter and layout manager are installed on each load,
                            // instead of notifying the old adapter.
                            PetPairAdapter adapter = new PetPairAdapter(PetPairActivity.this, list);
                            LinearLayoutManager manager = new LinearLayoutManager(PetPairActivity.this);
                            petPairRecycler.setLayoutManager(manager);
                            petPairRecycler.setAdapter(adapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
