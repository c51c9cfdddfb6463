/*
 * Loads one pet's details into an edit form, saves the changes, can replace the pet's video, and
 * can delete the pet. initView builds a picture grid and a one-slot video grid from the same
 * initWidget and wires the shared amount watcher from AddPetInformationActivity.fenXiao. It then
 * calls initData, whose response fills the fields and keeps the stored image value. Saving runs a
 * chain through post: PET_EDIT first, then PET_EDIT_VIDEO only when a video was picked, and done
 * only after the last step succeeds. done and the delete response both post a String event on the
 * default EventBus before finishing.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.pet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.GridImageAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.PicturePickPopup;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;


import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 编辑宠物：加载宠物信息，保存修改（不选新图片则保留原图片），可替换视频，可删除
 * 意图参数 id 为宠物id
 */
public class EditPetInformationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Every newly picked picture is sent with this type.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private static final MediaType MEDIA_TYPE_VIDEO = MediaType.parse("mp4");
    // 视频选择的请求码
    private static final int VIDEO_REQUEST = 108;

    @BindView(R.id.edit_pet_information_linear_back)
    LinearLayout editPetInformationLinearBack;
    @BindView(R.id.edit_pet_information_tv_pinzhong)
    EditText editPetInformationTvPinzhong;
    @BindView(R.id.edit_pet_information_tv_nianling)
    EditText editPetInformationTvNianling;
    @BindView(R.id.edit_pet_information_tv_xingbie)
    EditText editPetInformationTvXingbie;
    @BindView(R.id.edit_pet_information_tv_jiage)
    EditText editPetInformationTvJiage;
    @BindView(R.id.edit_pet_information_btn)
    Button editPetInformationBtn;
    @BindView(R.id.edit_pet_information_tupian_recycler)
    RecyclerView editPetInformationTupianRecycler;
    @BindView(R.id.edit_pet_information_shipin_recycler)
    RecyclerView editPetInformationShipinRecycler;
    @BindView(R.id.edit_pet_information_tv_jianjie)
    EditText editPetInformationTvJianjie;
    @BindView(R.id.edit_pet_information_tv_bili)
    EditText editPetInformationTvBili;
    @BindView(R.id.edit_pet_information_tv_fxje)
    TextView editPetInformationTvFxje;
    @BindView(R.id.edit_pet_information_img_shanchu)
    ImageView editPetInformationImgShanchu;

    /**
     * adapter shows selectList and videoAdapter shows videoList; both are built in initView.
     */
    private GridImageAdapter adapter, videoAdapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds at most one entry, since its grid is capped at 1 and only index 0 is uploaded.
     */
    private List<LocalMedia> videoList = new ArrayList<>();
    private int maxSelectNum = 9;

    // 商家id，宠物id，原本的图片（不选新图片时提交）
    private String user_id, id, image;
    /**
     * Copied from the fields on the save click, so initBaoCun posts the values that passed the
     * checks.
     */
    private String CW_pinzhong, CW_age, CW_sex, CW_price, CW_jianjie, CW_bili;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_pet_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        SharedPreferences sp = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        id = getIntent().getStringExtra("id");
        adapter = initWidget(editPetInformationTupianRecycler, selectList, maxSelectNum, false);
        // The video grid gets a cap of 1 and the true flag, which switches its picker, preview and
        // request code.
        videoAdapter = initWidget(editPetInformationShipinRecycler, videoList, 1, true);
        // 价格或分销比例变化时重新计算分销金额
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editPetInformationTvFxje.setText(AddPetInformationActivity.fenXiao(
                        editPetInformationTvJiage.getText().toString(), editPetInformationTvBili.getText().toString()));
            }
        };
        editPetInformationTvJiage.addTextChangedListener(watcher);
        editPetInformationTvBili.addTextChangedListener(watcher);
        editPetInformationLinearBack.setOnClickListener(this);
        editPetInformationImgShanchu.setOnClickListener(this);
        editPetInformationBtn.setOnClickListener(this);
        // Runs after the watcher is attached, so the setText calls in the response also fire it.
        // The amount label then shows the loaded price and ratio, for example 300 and 10 give
        // 30.00.
        initData();
    }

    // 加载宠物信息
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", id);
        // onFailure does nothing, so a failed load leaves the form blank without a message; the
        // view work is posted with runOnUiThread.
        OkHttp3Utils.doPost(Concat.PET_XIANGQING_EDIT, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                Log.e("宠物详情", "onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(result);
                            // A code other than "0" shows msg and stops before any field is
                            // touched.
                            if (!object.getString("code").equals("0")) {
                                ToastUtil.makeText(EditPetInformationActivity.this, object.getString("msg"));
                                return;
                            }
                            JSONObject data = object.getJSONObject("data");
                            // getString throws JSONException for a missing key, which skips the
                            // remaining fields and leaves image unset.
                            editPetInformationTvPinzhong.setText(data.getString("kind"));
                            editPetInformationTvNianling.setText(data.getString("age"));
                            editPetInformationTvXingbie.setText(data.getString("sex"));
                            editPetInformationTvJiage.setText(data.getString("price"));
                            editPetInformationTvJianjie.setText(data.getString("introduce"));
                            editPetInformationTvBili.setText(data.getString("ratio"));
                            // Kept as the server sent it, and sent back unchanged on save when no
                            // new picture is picked.
                            image = data.getString("image");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_pet_information_linear_back:
                finish();
                break;
            case R.id.edit_pet_information_img_shanchu:  // 删除
                // Posts the delete at once; the screen closes only if the server answers code "0".
                initDelete();
                break;
            case R.id.edit_pet_information_btn:  // 保存
                CW_pinzhong = editPetInformationTvPinzhong.getText().toString();
                CW_age = editPetInformationTvNianling.getText().toString();
                CW_sex = editPetInformationTvXingbie.getText().toString();
                CW_price = editPetInformationTvJiage.getText().toString();
                CW_jianjie = editPetInformationTvJianjie.getText().toString();
                CW_bili = editPetInformationTvBili.getText().toString();
                // Same checks as the add screen except for pictures: an empty selection is allowed
                // because initBaoCun then sends the stored image.
                if (TextUtils.isEmpty(CW_pinzhong)) {
                    ToastUtil.makeText(this, "请填写宠物品种");
                } else if (TextUtils.isEmpty(CW_age)) {
                    ToastUtil.makeText(this, "请填写宠物年龄");
                } else if (TextUtils.isEmpty(CW_sex)) {
                    ToastUtil.makeText(this, "请填写宠物性别");
                } else if (TextUtils.isEmpty(CW_price)) {
                    ToastUtil.makeText(this, "请填写宠物价格");
                } else if (TextUtils.isEmpty(CW_jianjie)) {
                    ToastUtil.makeText(this, "请填写宠物简介");
                } else if (TextUtils.isEmpty(CW_bili)) {
                    ToastUtil.makeText(this, "请填写分销比例");
                } else {
                    initBaoCun();
                }
                break;
        }
    }

    // 保存：新图片以 img[] 上传，否则提交原图片；有新视频时再替换视频
    private void initBaoCun() {
        // Shown for the whole chain; post dismisses it on a rejected step and done dismisses it
        // after the last successful one.
        final ZLoadingDialog dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)
                .setLoadingColor(Color.LTGRAY)
                .setHintText("Loading...")
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .show();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Either the old image string goes up as a plain image field, or every newly picked file
        // goes up as an img[] part; the two are never sent together.
        if (selectList.size() == 0) {
            builder.addFormDataPart("image", image == null ? "" : image);
        } else {
            for (int i = 0; i < selectList.size(); i++) {
                File file = new File(selectList.get(i).getPath());
                Log.e("编辑宠物图片地址：" + i, "uploadImg: " + selectList.get(i).getPath());
                builder.addFormDataPart("img[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }
        builder.addFormDataPart("user_id", user_id);
        builder.addFormDataPart("id", id);
        builder.addFormDataPart("kind", CW_pinzhong);
        builder.addFormDataPart("age", CW_age);
        builder.addFormDataPart("sex", CW_sex);
        builder.addFormDataPart("price", CW_price);
        builder.addFormDataPart("introduce", CW_jianjie);
        builder.addFormDataPart("ratio", CW_bili);
        // The video step runs only inside this success runnable, so a rejected edit never sends
        // the video. For example, a reply to PET_EDIT with a code other than "0" dismisses the
        // dialog, shows msg and stops the chain.
        post(Concat.PET_EDIT, builder, new Runnable() {
            @Override
            public void run() {
                // With no video picked, the edit alone completes the save.
                if (videoList.size() == 0) {
                    done(dialog);
                    return;
                }
                MultipartBody.Builder video = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // Only the first entry is sent, matching the video grid's cap of 1.
                File file = new File(videoList.get(0).getPath());
                // The file part is named state; id and user_id are sent again because this is a
                // separate request.
                video.addFormDataPart("state", file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
                video.addFormDataPart("user_id", user_id);
                video.addFormDataPart("id", id);
                post(Concat.PET_EDIT_VIDEO, video, new Runnable() {
                    @Override
                    public void run() {
                        done(dialog);
                    }
                }, dialog);
            }
        }, dialog);
    }

    /**
     * Posts the form; on code "0" runs next on the main thread, else dismisses the dialog and
     * shows the server's msg.
     */
    private void post(String url, MultipartBody.Builder builder, final Runnable next, final ZLoadingDialog dialog) {
        // The builder is built here, so callers pass it unfinished and may add parts up to this
        // call.
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        // A new client is made for each request; callbacks arrive off the main thread, so the JSON
        // and view work is posted with runOnUiThread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("编辑宠物失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                Log.e("编辑宠物", "onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(result);
                            // next runs on the main thread, so it may touch views or start the
                            // following post directly.
                            if (object.getString("code").equals("0")) {
                                next.run();
                            } else {
                                // On rejection the dialog is dismissed here; on success it stays
                                // up for next, which must dismiss it itself, as done does.
                                dialog.dismiss();
                                ToastUtil.makeText(EditPetInformationActivity.this, object.getString("msg"));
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
     * Ends a successful save: the dialog goes, the String event chongwu_edit reaches any EventBus
     * subscriber for it, the toast shows, and the screen closes.
     */
    private void done(ZLoadingDialog dialog) {
        dialog.dismiss();
        EventBus.getDefault().post("chongwu_edit");
        ToastUtil.makeText(this, "编辑成功");
        finish();
    }

    // 删除宠物
    private void initDelete() {
        // Sends only user_id and id; there is no dialog and no confirmation step.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", id);
        OkHttp3Utils.doPost(Concat.PET_DELETE, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                Log.e("宠物删除", "onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(result);
                            // msg is shown for success and failure alike; only code "0" posts
                            // chongwu_delete and closes the screen.
                            ToastUtil.makeText(EditPetInformationActivity.this, object.getString("msg"));
                            if (object.getString("code").equals("0")) {
                                EventBus.getDefault().post("chongwu_delete");
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    // 图片和视频的选择列表
    private GridImageAdapter initWidget(RecyclerView recycler, final List<LocalMedia> list, final int max, final boolean video) {
        // Builds one grid of three columns. The video flag chooses the media type, the list and
        // the request code. The click handlers read videoList or selectList at click time rather
        // than the list parameter, because onActivityResult swaps those fields for new list
        // objects and the parameter would still point at the original empty list.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        GridImageAdapter gridAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // video 为 true 时选视频
                PicturePickPopup.show(EditPetInformationActivity.this,
                        video ? PictureMimeType.ofVideo() : PictureMimeType.ofImage(), max,
                        video ? videoList : selectList, video ? VIDEO_REQUEST : PictureConfig.CHOOSE_REQUEST);
            }
        });
        // The initial list, replaced through setList whenever onActivityResult receives a new
        // pick.
        gridAdapter.setList(list);
        gridAdapter.setSelectMax(max);
        recycler.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                List<LocalMedia> shown = video ? videoList : selectList;
                // Guards taps while the list is empty.
                if (shown.size() > 0) {
                    if (video) {
                        // 预览视频
                        PictureSelector.create(EditPetInformationActivity.this).externalPictureVideo(shown.get(position).getPath());
                    } else {
                        // 预览图片
                        PictureSelector.create(EditPetInformationActivity.this).externalPicturePreview(position, shown);
                    }
                }
            }
        });
        return gridAdapter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here and keeps whatever was chosen before.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 新选的图片
            selectList = PictureSelector.obtainMultipleResult(data);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        } else if (requestCode == VIDEO_REQUEST) {
            // 新选的视频
            videoList = PictureSelector.obtainMultipleResult(data);
            videoAdapter.setList(videoList);
            videoAdapter.notifyDataSetChanged();
        }
    }
}
