/*
 * Runs a single-video upload screen for a pet record. The grid adapter's add tile asks for storage
 * permission and then opens a bottom popup, and the album or camera row launches the picker with
 * request code 108. onActivityResult swaps the picked media into selectLists and the adapter, and
 * tapping a tile opens the matching preview. The submit button calls initData, which uploads
 * selectLists together with the user_id and id extras read in initView. The HTTP call runs off the
 * main thread, and every UI step after it is posted back with runOnUiThread.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.pet;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.GridImageAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.config.Concat;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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
 * Lets the user pick one video, preview it, and upload it with user_id and id as a multipart form.
 * On code "0" it posts "chongwu_add" on the EventBus and closes; else it shows the server's msg.
 */
public class AddPetInformationVideoActivity extends BaseActivity {

    @BindView(R.id.add_pet_information_video_linear_back)
    LinearLayout addPetInformationVideoLinearBack;
    @BindView(R.id.add_pet_information_video_recycler)
    RecyclerView addPetInformationVideoRecycler;
    @BindView(R.id.add_pet_information_video_btn)
    Button addPetInformationVideoBtn;


    /**
     * The bottom popup currently built by showPops; closePopupWindow sets it back to null.
     */
    private PopupWindow pop;
    private GridImageAdapter adapters;
    /**
     * Passed to the grid adapter and to both picker launches, so at most one item is chosen at a
     * time.
     */
    private int maxSelectNums = 1;
    /**
     * Read from the launching Intent in initView and sent unchanged as form fields in initData.
     */
    private String user_id, id;
    /**
     * Shared by the adapter, the picker (as preselection) and the upload; onActivityResult
     * replaces this reference with a new list.
     */
    private List<LocalMedia> selectLists = new ArrayList<>();
    /**
     * Restricts both the gallery and the camera launch to video.
     */
    private int chooseModes = PictureMimeType.ofVideo();
    /**
     * Set in initView and passed as the theme to both picker launches.
     */
    private int themeId;
    //视频上传地址
    private static final String VIDEO_URL = Concat.PET_ADD_VIDEO;
    /**
     * Content type declared for every file part that is uploaded, whatever the file's real format
     * is.
     */
    private static final MediaType MEDIA_TYPE_VIDEO = MediaType.parse("video/mp4");


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_pet_information_video;
    }

    @Override
    protected void initView() {
        user_id = getIntent().getStringExtra("user_id");
        id = getIntent().getStringExtra("id");
        themeId = R.style.picture_default_style;
        // Creates adapters, which onActivityResult uses when a picker result comes back.
        initWidgets();

        addPetInformationVideoLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        addPetInformationVideoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uploads whatever selectLists holds at tap time; with an empty list only user_id
                // and id are sent.
                initData();
            }
        });


    }

    /**
     * Builds the multipart request and posts it asynchronously. The loading dialog is dismissed
     * once the request ends, failed or answered.
     */
    private void initData() {
        // Final so that the UI-thread runnables in both callback paths can dismiss it.
        final ZLoadingDialog dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)//设置类型
                .setLoadingColor(Color.LTGRAY)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .show();

        OkHttpClient client = new OkHttpClient();

        //拼接参数
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);


        if (selectLists != null) {
            for (int i = 0; i < selectLists.size(); i++) {
                // getPath is the local path the picker returned; the same File serves as the
                // decode source and as the part body.
                File file = new File(String.valueOf(selectLists.get(i).getPath()));
                Log.e("视频地址：" + i, "uploadVideo: " + selectLists.get(i).getPath());
                try {
                    // Anything decodeFile cannot read as an image, such as an mp4, yields null and
                    // passes through untouched. A decodable image is re-encoded in place as JPEG
                    // at quality 90 from an RGB_565 bitmap before it is attached.
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inPreferredConfig = Bitmap.Config.RGB_565;
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
                    // 视频文件无法解码为图片，跳过以免覆盖原文件
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(file));
                        bitmap.recycle();
                    }
                } catch (Exception e) {
                    // Decode or write errors are only logged, and the file is still attached below
                    // as it stands.
                    e.printStackTrace();
                }
                //参数分别为， 请求key ，文件名称 ， RequestBody
                builder.addFormDataPart("state", file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
            }
        }

        //其他参数
        builder.addFormDataPart("user_id", user_id);
        // These fields come after the file parts, so the form sends them last.
        builder.addFormDataPart("id", id);

        //构建请求体
        MultipartBody body = builder.build();
        Request request = new Request.Builder()
                .url(VIDEO_URL)
                .post(body)
                .build();

        //发送请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Runs on OkHttp's worker thread, so the dialog and the toast are handled through
                // runOnUiThread.
                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        ToastUtil.makeText(AddPetInformationVideoActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read to a string here, off the main thread, because string() blocks
                // on network I/O; only the finished string is handed to the UI thread.
                final String result = response.body().string();
                Log.e("宠物买卖视频添加", "onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(result);
                            // Any code other than the string "0" counts as failure. For example,
                            // {"code":"1","msg":"..."} shows msg and leaves the screen open. A
                            // numeric 0 also passes, since getString turns it into "0".
                            if (!object.getString("code").equals("0")) {
                                ToastUtil.makeText(AddPetInformationVideoActivity.this, object.getString("msg"));
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that is not JSON, or that lacks code (or, on failure, msg),
                            // only dismisses the dialog and logs; no toast appears and the screen
                            // stays open.
                            return;
                        }
                        // Reached only on code "0"; subscribers on the default EventBus receive
                        // the event before this screen closes.
                        EventBus.getDefault().post("chongwu_add");
                        ToastUtil.makeText(AddPetInformationVideoActivity.this, "添加成功");
                        finish();
                    }
                });
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views found under the window's decor view.
        ButterKnife.bind(this);
    }

    //初始化选择器
    @SuppressLint({"CheckResult", "RestrictedApi"})
    private void initWidgets() {
        //适配
        GridLayoutManager manager = new GridLayoutManager(AddPetInformationVideoActivity.this, 3);
        // Three tiles per row.
        addPetInformationVideoRecycler.setLayoutManager(manager);

        // onAddPicClickListeners is an instance field initialiser, so it is already set by the
        // time it is passed here.
        adapters = new GridImageAdapter(this, onAddPicClickListeners);
        adapters.setList(selectLists);
        adapters.setSelectMax(maxSelectNums);
        addPetInformationVideoRecycler.setAdapter(adapters);
        //图片点击事件
        adapters.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against indexing an empty list by position.
                if (selectLists.size() > 0) {
                    LocalMedia media = selectLists.get(position);
                    String pictureType = media.getPictureType();
                    // pictureToVideo turns the media's type string into 1, 2 or 3, which are
                    // handled below as image, video and audio preview; any other value does
                    // nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(AddPetInformationVideoActivity.this).externalPicturePreview(position, selectLists);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(AddPetInformationVideoActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(AddPetInformationVideoActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    //图片选择器
    private GridImageAdapter.onAddPicClickListener onAddPicClickListeners = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions permissions = new RxPermissions(AddPetInformationVideoActivity.this);
            // requestEach emits one Permission per requested name; only write-storage is asked
            // for, so accept runs once per tap.
            permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    // Only a granted permission opens the popup; a denial just shows a short
                    // toast.
                    if (permission.granted) {// 表示已经拿到权限
                        //相机拍照、相册
                        showPops();
                    } else {
                        Toast.makeText(AddPetInformationVideoActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * Inflates a fresh bottom sheet on each call and dims the activity window to half opacity
     * while it shows. The dismiss listener restores full opacity however the popup closes, whether
     * by an outside touch or through closePopupWindow.
     */
    private void showPops() {
        //底部弹窗
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // Android versions; a fully transparent one leaves the look unchanged.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // 背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        //pop出入动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // Anchored to the decor view at the bottom edge with no offset.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        mAlbum.setOnClickListener(photo);
        mCamera.setOnClickListener(photo);
        mCancel.setOnClickListener(photo);
    }

    /**
     * Shared by all three popup rows. Whichever row is tapped, the popup is closed after the
     * switch, and Cancel does nothing else.
     */
    private View.OnClickListener photo = new View.OnClickListener() {
        @Override
        public void onClick(View v) {


            switch (v.getId()) {
                case R.id.tv_album:
                    // Gallery launch: selectLists is preselected, four items per row, and 15 is
                    // set as the video length limit; the result returns to onActivityResult with
                    // 108.
                    PictureSelector.create(AddPetInformationVideoActivity.this)
                            .openGallery(chooseModes)//全部，图片，视频，音频
                            .theme(themeId)//主题样式
                            .maxSelectNum(maxSelectNums)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .synOrAsy(true)
                            .glideOverride(160, 160)// 一般可以不设置
                            .freeStyleCropEnabled(true)// 是否可裁剪
                            .selectionMedia(selectLists)
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .videoMaxSecond(15)
                            .forResult(108);
                    break;

                case R.id.tv_camera:
                    // Camera launch: same count limits, preselection and request code as the
                    // gallery, but no video length limit is set.
                    PictureSelector.create(AddPetInformationVideoActivity.this)
                            .openCamera(chooseModes)//全部，图片，视频，音频
                            .theme(themeId)//主题样式
                            .maxSelectNum(maxSelectNums)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .glideOverride(160, 160)// 一般可以不设置
                            .selectionMedia(selectLists)
                            .previewEggs(false)// 预览的效果是否带蛋蛋
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(108);//结果回调onActivityResult code
                    break;


                case R.id.tv_cancel:
                    break;
            }
            closePopupWindow();
        }
    };

    //pop消失
    public void closePopupWindow() {
        // pop is cleared only when it was showing; showPops builds a new popup on every call
        // anyway.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /*
     * 获取上传数据
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 108 is the request code both picker launches use.
        if (resultCode == RESULT_OK && requestCode == 108) {
            // 图片、视频、音频选择结果回调
            selectLists = PictureSelector.obtainMultipleResult(data);
            // The result list replaces selectLists rather than being merged, so a new pick
            // discards the previous one.
            for (LocalMedia media : selectLists) {
                Log.i("视频-----》", media.getPath());
            }
            // selectLists now refers to a different list object from the one given in initWidgets,
            // so it is handed to the adapter again before the refresh.
            adapters.setList(selectLists);
            adapters.notifyDataSetChanged();
        }
    }

}
