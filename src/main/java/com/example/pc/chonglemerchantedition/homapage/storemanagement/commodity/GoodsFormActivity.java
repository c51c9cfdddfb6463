package com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.GridImageAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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

/**
 * What the goods and service add and edit screens share: the merchant's id, the picture grid with
 * its album/camera popup, the distribution amount (分销金额) shown from the price and the ratio,
 * the multipart post, loading and deleting an item, and the server's answer.
 */
public abstract class GoodsFormActivity extends BaseActivity {
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    private GridImageAdapter adapter;
    protected List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 9;
    private int chooseMode = PictureMimeType.ofImage();
    private int themeId;
    private PopupWindow pop;

    protected String user_id;
    /** Edit screens: the item's pictures (";"-joined upload names), sent back when no new ones are picked. */
    protected String image;

    /** Called with an item's data once it has loaded. */
    protected interface OnLoaded {
        void show(JSONObject data) throws JSONException;
    }

    /** Reads user_id, sets up the picture grid and keeps fxje at price × ratio / 100. */
    protected void initForm(RecyclerView recycler, final EditText price, final EditText bili, final TextView fxje) {
        user_id = getSharedPreferences("status", Context.MODE_PRIVATE).getString("user_id", null);
        themeId = R.style.picture_default_style;
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    PictureSelector.create(GoodsFormActivity.this).externalPicturePreview(position, selectList);
                }
            }
        });

        // 分销金额 = 现价 × 分销比例 / 100, two decimals (0.00 until both are numbers)
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    double amount = Double.parseDouble(text(price)) * Double.parseDouble(text(bili)) / 100;
                    fxje.setText(String.format(Locale.CHINA, "%.2f", amount));
                } catch (NumberFormatException e) {
                    fxje.setText("0.00");
                }
            }
        };
        price.addTextChangedListener(watcher);
        bili.addTextChangedListener(watcher);
    }

    protected static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    // The text of the group's checked button, "" when none
    protected String checkedText(RadioGroup group) {
        RadioButton button = (RadioButton) findViewById(group.getCheckedRadioButtonId());
        return button == null ? "" : button.getText().toString();
    }

    // Checks the group's button whose text is value
    protected void checkText(RadioGroup group, String value) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && ((RadioButton) child).getText().toString().equals(value)) {
                ((RadioButton) child).setChecked(true);
            }
        }
    }

    /**
     * Posts user_id, the fields and the picked pictures (img[]) as one multipart form; an edit
     * screen with no new pictures sends the kept ones as "image".
     */
    protected void upload(String url, Map<String, String> fields, final String event) {
        final ZLoadingDialog dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)
                .setLoadingColor(Color.LTGRAY)
                .setHintText("Loading...")
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .show();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (image != null && selectList.size() == 0) {
            builder.addFormDataPart("image", image);
        }
        for (int i = 0; i < selectList.size(); i++) {
            File f = new File(selectList.get(i).getPath());
            builder.addFormDataPart("img[]", f.getName(), RequestBody.create(MEDIA_TYPE_PNG, f));
        }
        builder.addFormDataPart("user_id", user_id);
        for (Map.Entry<String, String> field : fields.entrySet()) {
            builder.addFormDataPart(field.getKey(), field.getValue());
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        ToastUtil.makeText(GoodsFormActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                Log.e("商品/服务提交", "onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        answer(result, event);
                    }
                });
            }
        });
    }

    // 加载: shows the item's data and keeps its pictures
    protected void load(String url, String id, final OnLoaded loaded) {
        image = "";
        post(url, id, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (!jsonObject.getString("code").equals("0")) {
                                ToastUtil.makeText(GoodsFormActivity.this, jsonObject.getString("msg"));
                                return;
                            }
                            JSONObject data = jsonObject.getJSONObject("data");
                            loaded.show(data);
                            image = data.getString("img");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    // 删除
    protected void delete(String url, String id, final String event) {
        post(url, id, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        answer(result, event);
                    }
                });
            }
        });
    }

    private void post(String url, String id, Callback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("id", id);
        OkHttp3Utils.doPost(url, params, callback);
    }

    /**
     * Shows the server's message; on success tells the list (EventBus) and closes.
     */
    private void answer(String result, String event) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            ToastUtil.makeText(this, jsonObject.getString("msg"));
            if (jsonObject.getString("code").equals("0")) {
                EventBus.getDefault().post(event);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片选择btn回调接口
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(GoodsFormActivity.this);
            // 读写手机存储权限
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                showPop();
                            } else {
                                Toast.makeText(GoodsFormActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, -1, -2);
        pop.setBackgroundDrawable(new ColorDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        //设置屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        PictureSelector.create(GoodsFormActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMedia(selectList)
                                .forResult(188);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(GoodsFormActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .selectionMedia(selectList)
                                .forResult(188);
                        break;
                    case R.id.tv_cancel:
                        break;
                }
                if (pop != null && pop.isShowing()) {
                    pop.dismiss();
                    pop = null;
                }
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }
}
