/*
 * Base of the goods add and edit screens. A subclass calls initForm once its views are bound, then
 * passes its checked fields to upload; an edit screen first calls load, which fills the form
 * through OnLoaded and stores the item's picture names in image. selectList is shared by the grid
 * adapter, the picker popup and upload, and onActivityResult swaps in the picker's result. Every
 * network reply is read on OkHttp's thread and handed to the UI thread, where answer shows the
 * message and, on code "0", posts the caller's event and finishes.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.pc.chonglemerchantedition.adapter.GridImageAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.pet.AddPetInformationActivity;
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

/**
 * What the goods and service add and edit screens share: the merchant's id, the picture grid with
 * its album/camera popup, the distribution amount (分销金额) shown from the price and the ratio,
 * the multipart post, loading and deleting an item, and the server's answer.
 */
public abstract class GoodsFormActivity extends BaseActivity {
    /**
     * Content type given to every picture part, whatever the picked file's own format.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    private GridImageAdapter adapter;
    /**
     * Picked pictures; onActivityResult replaces this reference, so the adapter has to be handed
     * the new list each time.
     */
    protected List<LocalMedia> selectList = new ArrayList<>();
    /**
     * One cap shared by the grid adapter and the picker popup.
     */
    private int maxSelectNum = 9;
    private int chooseMode = PictureMimeType.ofImage();

    /**
     * Read in initForm from the "status" preferences, null if never saved; every request this
     * class makes sends it.
     */
    protected String user_id;
    /** Edit screens: the item's pictures (";"-joined upload names), sent back when no new ones are picked. */
    protected String image;

    /** Called with an item's data once it has loaded. */
    protected interface OnLoaded {
        /**
         * Runs on the UI thread before load stores image, so a JSONException thrown here leaves
         * image at "".
         */
        void show(JSONObject data) throws JSONException;
    }

    /** Reads user_id, sets up the picture grid and keeps fxje at price × ratio / 100. */
    protected void initForm(RecyclerView recycler, final EditText price, final EditText bili, final TextView fxje) {
        user_id = getSharedPreferences("status", Context.MODE_PRIVATE).getString("user_id", null);
        // Three pictures per row.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The tapped position indexes straight into selectList; an empty list skips the
                // preview.
                if (selectList.size() > 0) {
                    PictureSelector.create(GoodsFormActivity.this).externalPicturePreview(position, selectList);
                }
            }
        });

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
                // Runs after every edit of either field, so the label always reflects both current
                // texts, including empty ones while the user is still typing.
                fxje.setText(AddPetInformationActivity.fenXiao(text(price), text(bili)));
            }
        };
        price.addTextChangedListener(watcher);
        bili.addTextChangedListener(watcher);
    }

    protected static String text(EditText editText) {
        // Trimmed, so the callers' TextUtils.isEmpty checks treat whitespace-only input as empty.
        return editText.getText().toString().trim();
    }

    // The text of the group's checked button, "" when none
    protected String checkedText(RadioGroup group) {
        // With nothing checked the id is -1, findViewById returns null and the result is "".
        RadioButton button = findViewById(group.getCheckedRadioButtonId());
        return button == null ? "" : button.getText().toString();
    }

    // Checks the group's button whose text is value
    protected void checkText(RadioGroup group, String value) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Matches the label exactly; a value matching no button leaves the group unchanged,
            // and checking a button inside a RadioGroup unchecks the one checked before.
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
        // Shown before the request is built and dismissed only in onResponse, on the UI thread.
        final ZLoadingDialog dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)
                .setLoadingColor(Color.LTGRAY)
                .setHintText("Loading...")
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .show();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // image stays null until load runs; after that the kept names are sent only when nothing
        // new was picked, so picking new pictures replaces the old ones.
        if (image != null && selectList.size() == 0) {
            builder.addFormDataPart("image", image);
        }
        for (int i = 0; i < selectList.size(); i++) {
            // Each picture becomes its own img[] part, named after its file.
            File f = new File(selectList.get(i).getPath());
            builder.addFormDataPart("img[]", f.getName(), RequestBody.create(MEDIA_TYPE_PNG, f));
        }
        // user_id goes after the pictures and before the caller's fields, whose order the passed
        // map decides.
        builder.addFormDataPart("user_id", user_id);
        for (Map.Entry<String, String> field : fields.entrySet()) {
            builder.addFormDataPart(field.getKey(), field.getValue());
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once and is read here, off the UI thread; only the
                // resulting string crosses to runOnUiThread.
                final String result = response.body().string();
                Log.e("商品/服务提交", "onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        // Runs on the UI thread, since answer shows a toast and may call finish.
                        answer(result, event);
                    }
                });
            }
        });
    }

    // 加载: shows the item's data and keeps its pictures
    protected void load(String url, String id, final OnLoaded loaded) {
        // Set to "" before the request, so from now on upload sends an image field whenever no new
        // pictures are picked, empty until the reply stores the real names.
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
                            // Any code other than "0" shows the server's msg, fills nothing and
                            // leaves image at "".
                            if (!jsonObject.getString("code").equals("0")) {
                                ToastUtil.makeText(GoodsFormActivity.this, jsonObject.getString("msg"));
                                return;
                            }
                            JSONObject data = jsonObject.getJSONObject("data");
                            loaded.show(data);
                            // Stored after show, so a JSONException from show or a missing img key
                            // leaves image at "".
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
        // No loading dialog here; the reply goes through answer, so success also posts the event
        // and closes the screen.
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

    /**
     * load and delete both send just user_id and the item's id as a form.
     */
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
            // Only code "0" counts as success; msg is shown either way, and unreadable JSON is
            // only printed, leaving the screen open.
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
            // Opens the album/camera popup with CHOOSE_REQUEST, the request code that
            // onActivityResult waits for.
            PicturePickPopup.show(GoodsFormActivity.this, chooseMode, maxSelectNum, selectList, PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for any other request, leaves the pictures as they were.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }
}
