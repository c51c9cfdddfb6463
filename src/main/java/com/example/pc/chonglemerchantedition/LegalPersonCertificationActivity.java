/*
 * Collects a merchant's legal-person certification (a name, an 11-digit phone number and four
 * photos: both sides of a hand-held ID card, a business licence and a permit) and uploads it.
 * Tapping an image slot sets flag and curImageTag, then opens a bottom popup offering album or
 * camera. The picture comes back through onActivityResult, which uses flag to choose the preview
 * ImageView and which of file1–file4 to fill. The submit button checks the four paths and both
 * text fields in a fixed order, and only then calls TiJiao. TiJiao sends everything with the
 * stored user_id and opens UnderReviewActivity when the reply code is "0".
 */
package com.example.pc.chonglemerchantedition;

import android.Manifest;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.HelpUtil;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LegalPersonCertificationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View fields are assigned by LegalPersonCertificationActivity_ViewBinding, so they stay
     * non-private for that class to reach them.
     */
    EditText legalPersonCertificationEtName;
    EditText legalPersonCertificationEtPhone;
    LinearLayout legalPersonCertificationBackImg;
    ImageView legalPersonCertificationImgScZheng;
    ImageView legalPersonCertificationImgScFan;
    ImageView legalPersonCertificationImgYyzz;
    ImageView legalPersonCertificationImgXkz;
    Button legalPersonCertificationBtn;

    /**
     * Read from the two EditTexts only when submit is pressed, then reused by TiJiao.
     */
    private String name;
    private String phone;
    /**
     * Read from the "status" preferences in initView; if the key was never written it stays null
     * and is sent as null in the upload map.
     */
    private String user_id;
    /**
     * The popup currently on screen: replaced on every showPop call and set back to null by
     * closePopupWindow.
     */
    private PopupWindow pop;
    /**
     * 本地相册请求码
     */
    private final static int LOCAL_IMAGE_CODE = 1;
    /**
     * 相机请求码
     */
    private final static int CAMERA_IMAGE_CODE = 2;
    /**
     * 图片类型
     */
    private static final String IMAGE_TYPE = "image/*";

    /**
     * Set in initData to the external storage root; camera shots are written into this directory.
     */
    private String rootUrl = null;
    /**
     * Local paths for the four image slots in slot order 1–4; each stays null until a picture is
     * returned for its slot, and submit is refused while any is empty.
     */
    private String file1, file2, file3, file4;

    //当前图片的标识，影响文件名
    private String curImageTag = null;

    /**
     * Slot (1–4) that the next picture result belongs to; while it is 0 both switches in
     * onActivityResult match nothing and the picture is dropped.
     */
    private int flag = 0;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_legal_person_certification;

    }

    @Override
    protected void initView() {
        // Private preference file shared with the rest of the app under the name "status".
        SharedPreferences preferences = getSharedPreferences("status", MODE_PRIVATE);
        user_id = preferences.getString("user_id", null);

        legalPersonCertificationBackImg.setOnClickListener(this);
        legalPersonCertificationImgScZheng.setOnClickListener(this);
        legalPersonCertificationImgScFan.setOnClickListener(this);
        legalPersonCertificationImgYyzz.setOnClickListener(this);
        legalPersonCertificationImgXkz.setOnClickListener(this);
        legalPersonCertificationBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        ButterKnife.bind(this);
        initData();
    }

    /**
     * Must run before the camera is used, because both the capture path and the result path are
     * built from rootUrl.
     */
    private void initData() {
        //获取内存卡目录
        rootUrl = Environment.getExternalStorageDirectory().getPath();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.legal_person_certification_back_img:
                showNormalDialog();
                break;
            case R.id.legal_person_certification_img_sc_zheng:
                // curImageTag is assigned after showPop returns, which is still in time because
                // the popup listener reads it only on a later tap; flag and tag stay set
                // afterwards, so a result always lands in the slot tapped last.
                flag = 1;
                showPop();
                curImageTag = "card_sc_zheng";
                break;
            case R.id.legal_person_certification_img_sc_fan:
                flag = 2;
                showPop();
                curImageTag = "card_sc_fan";
                break;
            case R.id.legal_person_certification_img_yyzz:
                flag = 3;
                showPop();
                curImageTag = "yyzz_card";
                break;
            case R.id.legal_person_certification_img_xkz:
                flag = 4;
                showPop();
                curImageTag = "xkz_card";
                break;
            case R.id.legal_person_certification_btn:
                //下一步
                name = legalPersonCertificationEtName.getText().toString();
                phone = legalPersonCertificationEtPhone.getText().toString();

                if (TextUtils.isEmpty(file1)) {
                    Toast.makeText(this, "请上传手持身份证正面", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(file2)) {
                    Toast.makeText(this, "请上传手持身份证反面", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(file3)) {
                    Toast.makeText(this, "请上传营业执照", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(file4)) {
                    Toast.makeText(this, "请上传经营许可证", Toast.LENGTH_SHORT).show();
                } else if (name.equals("")) {
                    Toast.makeText(this, "请填写姓名", Toast.LENGTH_SHORT).show();
                } else if (phone.equals("")) {
                    Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
                } else if (!isTelPhoneNumber(phone)) {
                    Toast.makeText(this, "手机号输入有误", Toast.LENGTH_SHORT).show();
                } else {
                    TiJiao();
                }
                break;
        }
    }

    /**
     * Accepts exactly 11 characters: a leading 1, a second character from the bracketed class,
     * then nine digits; "13812345678" passes, while "12812345678" fails on the second character
     * and null or any other length fails before the regex runs.
     */
    public static boolean isTelPhoneNumber(String mobiles) {
        if (mobiles != null && mobiles.length() == 11) {
            Pattern p = Pattern.compile("^1[3|4|5|6|7|8][0-9]\\d{8}$");
            Matcher m = p.matcher(mobiles);
            return m.matches();
        }
        return false;
    }

    /**
     * The positive button finishes the activity and drops everything entered; the negative button
     * only closes the dialog.
     */
    private void showNormalDialog() {
        /* @setIcon 设置对话框图标
         * @setTitle 设置对话框标题
         * @setMessage 设置对话框消息提示
         * setXXX方法返回Dialog对象，因此可以链式设置属性
         */
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(this);
        normalDialog.setIcon(R.mipmap.logo);
        normalDialog.setTitle("宠乐商户版");
        normalDialog.setMessage("放弃当前实名认证?");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // 显示
        normalDialog.show();
    }

    /**
     * Bundles user_id, name, phone and the four image files into one map and hands it to
     * OkHttp3Utils.sendImage for Concat.FARENXINXI_UPLOAD, reporting the result back on the UI
     * thread.
     */
    private void TiJiao() {

        Map<String, Object> allParams = new HashMap<>();
        allParams.put("user_id", user_id);
        allParams.put("realname", name);
        allParams.put("phone", phone);
        // Paths are wrapped as File objects under the field names the upload uses; onClick has
        // already made sure none of the four paths is empty.
        allParams.put("card_positive", new File(file1));
        allParams.put("card_reverse", new File(file2));
        allParams.put("license", new File(file3));
        allParams.put("allowcard", new File(file4));
        // The loading dialog is shown before the request and is dismissed on network failure, on a
        // non-"0" code, or just before leaving on success.
        final ZLoadingDialog dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)//设置类型
                .setLoadingColor(Color.LTGRAY)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .show();
        OkHttp3Utils.sendImage("", Concat.FARENXINXI_UPLOAD, allParams, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        ToastUtil.makeText(LegalPersonCertificationActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, before switching threads, and captured as a final string
                // for the UI runnable.
                final String string = response.body().string();
                Log.e("实名认证", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a reply containing "msg" is parsed; its msg is always shown as a
                        // toast, and code "0" is the only value treated as success.
                        if (string.contains("msg")) {
                            try {
                                JSONObject jsonObject = new JSONObject(string);
                                Toast.makeText(LegalPersonCertificationActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                if (!jsonObject.getString("code").equals("0")) {
                                    dialog.dismiss();
                                    return;
                                }
                                // On success the review screen is started, then the dialog is
                                // dismissed and this activity finished, so back navigation skips
                                // the form.
                                startActivity(new Intent(LegalPersonCertificationActivity.this, UnderReviewActivity.class));
                                dialog.dismiss();
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * 底部拍照选择器
     */
    private void showPop() {

        // Builds a fresh popup from layout_bottom_dialog on each call, with album, camera and
        // cancel entries.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // The window is dimmed to half alpha while the popup shows; the dismiss listener puts
        // alpha back to 1, so every way of closing it (outside touch, back, closePopupWindow) also
        // undims.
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

        // One listener serves all three entries; cancel has no case of its own and only reaches
        // closePopupWindow.
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.tv_album: {
                        //相册
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        // Album picks return with LOCAL_IMAGE_CODE and are read from the returned
                        // content URI in onActivityResult.
                        startActivityForResult(intent, LOCAL_IMAGE_CODE);

                    }
                    break;
                    case R.id.tv_camera: {
                        // Without camera permission this only requests it (request code 1); the
                        // popup still closes, so the user has to choose camera again once it is
                        // granted.
                        if (ContextCompat.checkSelfPermission(LegalPersonCertificationActivity.this, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(LegalPersonCertificationActivity.this,
                                    new String[]{Manifest.permission.CAMERA},
                                    1);
                        } else {
                            // The file name depends only on curImageTag, e.g.
                            // "IMG_card_sc_zheng.png", so retaking a slot overwrites that slot's
                            // earlier shot and leaves the other slots' files alone.
                            String fileName = "IMG_"+curImageTag + ".png";
                            //启动相机
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // From API 24 the output target is given as a FileProvider content URI
                            // whose authority is the package name plus ".provider"; older versions
                            // get a plain file URI.
                            if (Build.VERSION.SDK_INT >= 24) {
                                String authority = getPackageName() + ".provider";
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(LegalPersonCertificationActivity.this, authority, new File(rootUrl, fileName)));
                            } else {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(rootUrl, fileName)));
                            }
                            intent.putExtra("fileName", fileName);
                            startActivityForResult(intent, CAMERA_IMAGE_CODE);
                        }
                    }
                    break;
                }
                // Runs after every branch, including the permission request, so the popup never
                // stays open after a choice.
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * Dismissing fires the dismiss listener, which restores the window alpha; clearing pop lets a
     * second call do nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any non-OK result, including the user backing out of the picker or camera, only shows
        // the "no image added" toast and leaves the slots as they were.
        if (resultCode == RESULT_OK) {

            if (requestCode == LOCAL_IMAGE_CODE) {
                //相册中选择图片
                Uri uri = data.getData();
                String path = uri.toString().substring(uri.toString().indexOf("///") + 2);
                Log.e("uri", uri.toString());

                if (path.contains(".jpg") && path.contains(".png")) {
                    Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
                    return;
                }

                Log.e("返回地址2--", "onActivityResult: " + HelpUtil.getFilePathByUri(LegalPersonCertificationActivity.this, uri));
                // The preview bitmap is decoded from the URI through the content resolver, while
                // the stored path comes from HelpUtil.getFilePathByUri.
                Bitmap bitmapByUri = HelpUtil.getBitmapByUri(uri, getContentResolver());


                // flag chooses the slot: 1 and 2 are the ID card front and back, 3 the business
                // licence, 4 the permit; each case sets the preview and the matching file field
                // together.
                switch (flag) {
                    case 1:
                        legalPersonCertificationImgScZheng.setImageBitmap(bitmapByUri);
                        file1 = HelpUtil.getFilePathByUri(LegalPersonCertificationActivity.this, uri);
                        break;
                    case 2:
                        legalPersonCertificationImgScFan.setImageBitmap(bitmapByUri);
                        file2 = HelpUtil.getFilePathByUri(LegalPersonCertificationActivity.this, uri);
                        break;
                    case 3:
                        legalPersonCertificationImgYyzz.setImageBitmap(bitmapByUri);
                        file3 = HelpUtil.getFilePathByUri(LegalPersonCertificationActivity.this, uri);
                        break;
                    case 4:
                        legalPersonCertificationImgXkz.setImageBitmap(bitmapByUri);
                        file4 = HelpUtil.getFilePathByUri(LegalPersonCertificationActivity.this, uri);
                        break;
                }

            } else if (requestCode == CAMERA_IMAGE_CODE) {
                //相机
                String pathCamera = rootUrl + "/" + "IMG_"+curImageTag + ".png";
                Log.e("返回地址--", "onActivityResult: " + pathCamera);

                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(pathCamera);
                switch (flag) {
                    case 1:
                        // Camera shots are passed through HelpUtil.createRotateBitmap for the
                        // preview only; the unrotated file at pathCamera is what gets uploaded.
                        legalPersonCertificationImgScZheng.setImageBitmap(HelpUtil.createRotateBitmap(bitmapByUrl));
                        file1 = pathCamera;
                        break;
                    case 2:
                        legalPersonCertificationImgScFan.setImageBitmap(HelpUtil.createRotateBitmap(bitmapByUrl));
                        file2 = pathCamera;
                        break;
                    case 3:
                        legalPersonCertificationImgYyzz.setImageBitmap(HelpUtil.createRotateBitmap(bitmapByUrl));
                        file3 = pathCamera;
                        break;
                    case 4:
                        legalPersonCertificationImgXkz.setImageBitmap(HelpUtil.createRotateBitmap(bitmapByUrl));
                        file4 = pathCamera;
                        break;
                }

            }

        } else {
            Toast.makeText(this, "没有添加图片", Toast.LENGTH_SHORT).show();
        }

    }

}
