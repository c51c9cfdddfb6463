/*
 * Shows one customer review of a product together with the merchant's replies, and lets the
 * merchant post a new reply. initView fills the header from Intent extras and then calls initData,
 * which fetches the replies for comment_id. The button runs initHuiFu, which posts the reply with
 * the stored user_id and comment_id; when the server answers, it clears list and calls initData
 * again. Network callbacks arrive off the main thread, so every view change goes through
 * runOnUiThread. list is shared by both requests and only grows inside initData, so each refetch
 * must be preceded by clear().
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.EvaluationDetailsAdapter;
import com.example.pc.chonglemerchantedition.adapter.evaluation.EvaluationItemAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.bean.EvaluationCommodityItemBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;
import com.example.pc.chonglemerchantedition.view.CropCircleTransformation;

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

public class EvaluationCommodityDetailsActivity extends BaseActivity {


    @BindView(R.id.evaluation_commodity_details_linear_back)
    LinearLayout evaluationCommodityDetailsLinearBack;
    @BindView(R.id.evaluation_commodity_details_img)
    ImageView evaluationCommodityDetailsImg;
    @BindView(R.id.evaluation_commodity_details_tv_sp_name)
    TextView evaluationCommodityDetailsTvSpName;
    @BindView(R.id.evaluation_commodity_details_tv_jiage)
    TextView evaluationCommodityDetailsTvJiage;
    @BindView(R.id.evaluation_commodity_details_touxiang)
    ImageView evaluationCommodityDetailsTouxiang;
    @BindView(R.id.evaluation_commodity_details_tv_name)
    TextView evaluationCommodityDetailsTvName;
    @BindView(R.id.evaluation_commodity_details_tv_time)
    TextView evaluationCommodityDetailsTvTime;
    @BindView(R.id.evaluation_commodity_details_tv_neirong)
    TextView evaluationCommodityDetailsTvNeirong;
    @BindView(R.id.evaluation_commodity_details_recycler_img)
    RecyclerView evaluationCommodityDetailsRecyclerImg;
    @BindView(R.id.evaluation_commodity_details_recycler_pingjia)
    RecyclerView evaluationCommodityDetailsRecyclerPingjia;
    @BindView(R.id.evaluation_commodity_details_btn)
    Button evaluationCommodityDetailsBtn;
    @BindView(R.id.evaluation_commodity_details_edit)
    EditText evaluationCommodityDetailsEdit;
    /**
     * Read from the "status" preferences in initView and null when nothing is stored there; it is
     * sent unchanged as the reply author.
     */
    private String user_id;
    /**
     * Taken from the launching Intent; it is the only key sent by initData and one of the three
     * fields posted by initHuiFu.
     */
    private String comment_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_commodity_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Rows shown in the reply list. initData appends to it and never clears it, so callers that
     * refetch must clear it first or every reply would appear twice.
     */
    List<EvaluationCommodityItemBean.DataBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        //读取config文件
        SharedPreferences sharedPrefs = getSharedPreferences("status", MODE_PRIVATE);
        // The same preference file and key are read by the review list fragments, so all these
        // screens act for the same stored user.
        user_id = sharedPrefs.getString("user_id", null);


        comment_id = getIntent().getStringExtra("comment_id");
        // The product image extra holds semicolon-separated paths and only the first is shown,
        // prefixed with the base image URL; for example "a.jpg;b.jpg" loads BASE_IMAGE_URL +
        // "a.jpg".
        Glide.with(EvaluationCommodityDetailsActivity.this).load(Concat.BASE_IMAGE_URL + getIntent().getStringExtra("shangpin_img").split(";")[0]).into(evaluationCommodityDetailsImg);
        evaluationCommodityDetailsTvSpName.setText(getIntent().getStringExtra("shangpin_name"));
        evaluationCommodityDetailsTvJiage.setText("￥" + getIntent().getStringExtra("shangpin_jiage"));
        // An empty name or the value "0" both count as no name, and a fixed fallback name is shown
        // instead.
        if (!getIntent().getStringExtra("yonghu_name").equals("") && !getIntent().getStringExtra("yonghu_name").equals("0")) {
            evaluationCommodityDetailsTvName.setText(getIntent().getStringExtra("yonghu_name"));
        } else {
            evaluationCommodityDetailsTvName.setText("宠乐");
        }
        // sale decides how the avatar string becomes an image source; any value other than "0",
        // "1" or "2" leaves the avatar view unset.
        String sale = getIntent().getStringExtra("sale");
        String yonghu_touxiang = getIntent().getStringExtra("yonghu_touxiang");
        if (sale.equals("1")) {
            // For "1" the avatar is a full URL whose ampersands may be HTML-escaped, so removing
            // "amp;" turns "...?a=1&amp;b=2" into "...?a=1&b=2".
            Glide.with(EvaluationCommodityDetailsActivity.this).load(yonghu_touxiang.replace("amp;", "")).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(evaluationCommodityDetailsTouxiang);
        } else if (sale.equals("2")) {
            Glide.with(EvaluationCommodityDetailsActivity.this).load(yonghu_touxiang).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(evaluationCommodityDetailsTouxiang);
        } else if (sale.equals("0")) {
            // For "0" the avatar is a path relative to BASE_IMAGE_URL; null, "0", "" and the text
            // "null" all fall back to the bundled logo, each cropped to a circle like the other
            // cases.
            if (yonghu_touxiang != null && !yonghu_touxiang.equals("0")) {
                if (yonghu_touxiang != null && !yonghu_touxiang.equals("") && !yonghu_touxiang.equals("null")) {
                    Glide.with(EvaluationCommodityDetailsActivity.this).load(Concat.BASE_IMAGE_URL + yonghu_touxiang).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(evaluationCommodityDetailsTouxiang);
                } else {
                    Glide.with(EvaluationCommodityDetailsActivity.this).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(evaluationCommodityDetailsTouxiang);
                }
            } else {
                Glide.with(EvaluationCommodityDetailsActivity.this).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(evaluationCommodityDetailsTouxiang);
            }
        }

        evaluationCommodityDetailsTvTime.setText(getIntent().getStringExtra("time"));
        evaluationCommodityDetailsTvNeirong.setText(getIntent().getStringExtra("yonghu_neirong"));
        String yonghu_img = getIntent().getStringExtra("yonghu_img");
        // The review's own pictures follow the same empty conventions as the avatar; with none,
        // the grid is removed from the layout rather than left blank.
        if (yonghu_img == null || yonghu_img.equals("") || yonghu_img.equals("null")) {
            evaluationCommodityDetailsRecyclerImg.setVisibility(View.GONE);
        } else {
            evaluationCommodityDetailsRecyclerImg.setVisibility(View.VISIBLE);
            List<String> yonghu_imgs = new ArrayList<>();
            // Each semicolon-separated path becomes one cell, so "a;b;c;d" gives four cells that
            // the three-column grid lays out as a row of three and a row of one.
            String[] split = yonghu_img.split(";");
            for (int i = 0; i < split.length; i++) {
                yonghu_imgs.add(split[i]);
            }
            EvaluationItemAdapter adapter = new EvaluationItemAdapter(this, yonghu_imgs);
            GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
            evaluationCommodityDetailsRecyclerImg.setLayoutManager(manager);
            evaluationCommodityDetailsRecyclerImg.setAdapter(adapter);
        }
        evaluationCommodityDetailsLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first reply fetch starts here; later fetches come only from a successful reply post.
        initData();

        evaluationCommodityDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initHuiFu();
            }
        });
    }

    private void initHuiFu() {
        String content = evaluationCommodityDetailsEdit.getText().toString();
        // Only an empty field is rejected with a toast and no request; text made only of spaces is
        // still posted.
        if (content == null || content.isEmpty()) {
            ToastUtil.makeText(this, "评论不能为空");
        } else {
            HashMap<String, String> postFormHashmap = new HashMap<>();
            postFormHashmap.put("user_id", user_id);
            postFormHashmap.put("comment_id", comment_id);
            postFormHashmap.put("content", content);
            // The reply is sent as a form POST whose three fields come from the stored user, the
            // Intent and the edit box.
            OkHttp3Utils.doPost(Concat.DIANPUGUANLI_PINGJIA_HUFU, postFormHashmap, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(EvaluationCommodityDetailsActivity.this, "网络连接失败");
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read only to log it; any server answer, whatever its content, is
                    // treated as success.
                    Log.e("回复评价详情----评论", "onResponse: " + response.body().string());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the box and hiding the keyboard confirm the send; list is
                            // emptied before initData so the refetched replies replace the old
                            // rows instead of being appended to them.
                            evaluationCommodityDetailsEdit.setText("");
                            InputMethodManager imm = (InputMethodManager) getSystemService(EvaluationCommodityDetailsActivity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            list.clear();
                            initData();

                        }
                    });
                }
            });
        }
    }

    /**
     * Posts comment_id and rebuilds the reply list from the response. A network failure is
     * ignored, so the list keeps whatever it showed before.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", comment_id);
        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_HUFU_PINGJIALIST, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here on the callback thread and the string is captured for
                // the UI runnable, since an OkHttp body can be consumed only once.
                String string = response.body().string();
                Log.e("商品----回复评价详情列表", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // A code of "1" whose text contains "msg" anywhere means the server
                            // sent a message instead of data; it is shown as a toast and the list
                            // is left untouched.
                            if (jsonObject.getString("code").equals("1") && string.contains("msg")) {
                                Toast.makeText(EvaluationCommodityDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                // Only realname and content are copied into each row. A missing
                                // key throws, jumping to the catch with earlier rows already in
                                // list and no new adapter set.
                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    EvaluationCommodityItemBean.DataBean dataBean = new EvaluationCommodityItemBean.DataBean();
                                    JSONObject dataJson = data.getJSONObject(i);
                                    dataBean.setRealname(dataJson.getString("realname"));
                                    dataBean.setContent(dataJson.getString("content"));
                                    list.add(dataBean);
                                }
                                // A fresh adapter and layout manager are attached on every fetch
                                // instead of notifying the old adapter.
                                EvaluationDetailsAdapter adapter = new EvaluationDetailsAdapter(EvaluationCommodityDetailsActivity.this, list);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EvaluationCommodityDetailsActivity.this) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        // With vertical scrolling turned off, the reply list never
                                        // scrolls on its own and its rows move only with the
                                        // surrounding layout.
                                        return false;
                                    }
                                };
                                evaluationCommodityDetailsRecyclerPingjia.setLayoutManager(linearLayoutManager);
                                evaluationCommodityDetailsRecyclerPingjia.setAdapter(adapter);
                            }

                        } catch (JSONException e) {
                            // Malformed JSON is only printed; the screen keeps its previous state.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
