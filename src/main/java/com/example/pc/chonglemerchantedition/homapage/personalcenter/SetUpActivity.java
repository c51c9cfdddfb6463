/*
 * Shows and edits a shop's settings. On start it reads user_id from the "status" preferences and
 * posts it to Concat.SHEZHI, then fills the avatar, phone, intro and state buttons from the reply
 * and caches bock, front_tx, sp_phone and sp_content. The two state buttons post the cached bock
 * to Concat.SHEZHI_YY_XY, restyle from the bock in the reply, then reload everything. Tapping the
 * avatar opens a camera/gallery popup whose image passes through ClipImageActivity; the cropped
 * path sets front_tx and flag so that saving sends it as a file, with the phone and intro, to
 * Concat.SHEZHI_EDIT. Every network reply arrives on OkHttp's thread and is handed to the UI
 * thread with runOnUiThread.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.FileUtil;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;
import com.example.pc.chonglemerchantedition.view.CircleImageView;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SetUpActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout setUpLinearBack;
    ImageView setUpImgTouxiang;
    Button setUpBtnYy;
    Button setUpBtnXy;
    EditText setUpTvShopPhone;
    EditText setUpTvShopJianjie;
    TextView setUpTvBc;
    /**
     * A new loading dialog is created for each state toggle and dismissed from that request's
     * callbacks.
     */
    private ZLoadingDialog dialog;
    private String user_id;
    /**
     * Shop state as last reported by the server: "0" open, "1" closed and "2" disabled by the
     * backend, following the branch comments. It stays null until the first SheZhi reply arrives,
     * so the state buttons do nothing before then.
     */
    private String bock;
    private String sp_phone;
    private String sp_content;
    /**
     * Target file for the camera. gotoCamera sets it, and onActivityResult reads it again for
     * REQUEST_CAPTURE.
     */
    private File   tempFile;
    /**
     * Request codes that onActivityResult and onRequestPermissionsResult switch on. The camera
     * permission request uses the literal 1 instead of one of these.
     */
    private static final int REQUEST_CAPTURE  = 100;
    private static final int REQUEST_PICK     = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /**
     * Set to 2 when the avatar is tapped. It is passed to ClipImageActivity and checked before the
     * cropped bitmap is shown.
     */
    private              int type;
    private CircleImageView headImage1;
    private ImageView headImage2;
    private String cropImagePath;
    /**
     * Only onActivityResult sets this to 2. BaoCun reads it to decide whether front carries a
     * file.
     */
    private int flag = 1;//1表示头像不变  2表示头像改变
    /**
     * Holds the server's avatar path after SheZhi, or the local cropped file path after a crop.
     * BaoCun wraps it in a File only when flag is 2.
     */
    private String front_tx;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_up;
    }

    @Override
    protected void initView() {
        // If no user_id was ever saved, this is null, and null is then put into every request map.
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        //监听
        setUpLinearBack.setOnClickListener(this);
        setUpImgTouxiang.setOnClickListener(this);
        setUpTvBc.setOnClickListener(this);
        setUpBtnYy.setOnClickListener(this);
        setUpBtnXy.setOnClickListener(this);
        //初始化设置，显示信息
        SheZhi();
    }

    @Override
    public void onClick(View view) {
        // Both state buttons call the same toggle. The guards stop a request only when the cached
        // bock already equals the tapped state or is still null, so with bock "2" either button
        // still sends a request.
        switch (view.getId()) {
            case R.id.set_up_linear_back:
                finish();
                break;
            case R.id.set_up_btn_yy:
                if ("0".equals(bock)){
                    ToastUtil.makeText(SetUpActivity.this,"当前已是营业状态");
                }else if (bock != null) {
                    Yingye_Xieye();
                }
                break;
            case R.id.set_up_btn_xy:
                if ("1".equals(bock)){
                    ToastUtil.makeText(SetUpActivity.this,"当前已是歇业状态");
                }else if (bock != null) {
                    Yingye_Xieye();
                }
                break;
            case R.id.set_up_tv_bc:
                BaoCun();
                break;
            case R.id.set_up_img_touxiang://点击头像修改
                type = 2;
                uploadHeadImage();
                break;
        }
    }
    /**
     * 营业歇业
     */
    private void Yingye_Xieye() {
        // The cached bock is sent as it is, not a target state, and the new state is read from the
        // reply's bock instead of being computed here.
        dialog = new ZLoadingDialog(SetUpActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)//设置类型
                .setLoadingColor(Color.LTGRAY)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .show();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", user_id);
        hashMap.put("bock", bock);
        OkHttp3Utils.doPost(Concat.SHEZHI_YY_XY, hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        ToastUtil.makeText(SetUpActivity.this, "网络连接失败");
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp thread because reading it does blocking I/O;
                // only the resulting text crosses to the UI thread.
                final String responseText = response.body().string();
                Log.e("设置 店铺状态", "onResponse: " + responseText);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(responseText);
                            // A code of "1" only shows msg and restyles nothing. Any other code
                            // must come with a bock key, or getString throws the JSONException
                            // caught below.
                            if (jsonObject.getString("code").equals("1")) {
                                Toast.makeText(SetUpActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                // This local bock shadows the field. The field is refreshed only
                                // by the SheZhi call below.
                                String bock = jsonObject.getString("bock");
                                //实现按钮颜色变化
                                if (bock.equals("0")) {//更改为营业
                                    setUpBtnYy.setTextColor(Color.parseColor("#FFFFFF"));
                                    setUpBtnYy.setBackgroundResource(R.mipmap.btn_yuanjiao_lan);
                                    setUpBtnXy.setTextColor(Color.parseColor("#0D0D0D"));
                                    setUpBtnXy.setBackgroundResource(R.mipmap.btn_yuanjiao_hui);
                                    Toast.makeText(SetUpActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else if (bock.equals("1")) {//更改为歇业状态
                                    setUpBtnYy.setTextColor(Color.parseColor("#0D0D0D"));
                                    setUpBtnYy.setBackgroundResource(R.mipmap.btn_yuanjiao_hui);
                                    setUpBtnXy.setTextColor(Color.parseColor("#FFFFFF"));
                                    setUpBtnXy.setBackgroundResource(R.mipmap.btn_yuanjiao_lan);
                                    Toast.makeText(SetUpActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else if (bock.equals("2")) {//后台禁用状态
                                    Toast.makeText(SetUpActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }
                                // Reloads all settings so the cached bock and the form match the
                                // server after the change.
                                SheZhi();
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
     * 保存
     */
    private void BaoCun() {
        Log.e("设置修改头像", "" + front_tx);
        // Phone and intro are read straight from the EditTexts, so empty fields are sent as empty
        // strings.
        String tellPhone = setUpTvShopPhone.getText().toString();
        String jianjie = setUpTvShopJianjie.getText().toString();
        sp_phone = tellPhone;
        sp_content = jianjie;
        Log.e("展示店铺信息", sp_content + "----------" + sp_phone);

        // Values are typed Object so that front can hold either an empty String or a File.
        Map<String, Object> mapFormData = new HashMap<>();
        mapFormData.put("user_id", user_id);
        mapFormData.put("phone", sp_phone);
        mapFormData.put("content", sp_content);
        if (flag == 1) {//表示头像不动
            mapFormData.put("front", "");
            Log.e("设置修改头像","不修改");
        } else {//表示修改了头像
            // front_tx is the cropped local path here, because onActivityResult assigns it in the
            // same step that sets flag to 2.
            mapFormData.put("front", new File(front_tx));
            Log.e("设置修改头像","修改");
        }
        OkHttp3Utils.sendImage("", Concat.SHEZHI_EDIT, mapFormData, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(SetUpActivity.this, "网络连接失败");
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String  string = response.body().string();
                Log.e("设置修改返回", "onResponse: ---" + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success is recognised only by the substring "data" in the raw text; the
                        // data value is then shown and the screen closes. Any other reply leaves
                        // the screen open with no message.
                        if (string.contains("data")) {
                            try {
                                JSONObject jsonObject = new JSONObject(string);
                                Toast.makeText(SetUpActivity.this, jsonObject.getString("data"), Toast.LENGTH_SHORT).show();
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
     * 设置 返回信息 网络请求
     */
    private void SheZhi() {
        // Runs at start and after each state change. onFailure is empty, so a network error leaves
        // the form as it was.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", user_id);
        OkHttp3Utils.doPost(Concat.SHEZHI, hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final   String  responseText = response.body().string();
                Log.e("设置 返回", "onResponse: " + responseText);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(responseText);
                            // content, front, phone and bock must all exist in data; a missing key
                            // throws JSONException, and nothing after that point is applied.
                            JSONObject data = jsonObject.getJSONObject("data");
                            String content = data.getString("content");//简介
                            String front = data.getString("front");//头像
                            String tellPhone = data.getString("phone");//电话
                            bock = data.getString("bock");
                            sp_phone = tellPhone;
                            sp_content = content;
                            front_tx = front;
                            Log.e("展示店铺信息简介", sp_content + "展示店铺信息电话" + sp_phone);
                            //显示头像
                            if (front.contains("null") || front.equals("0")) {
                                Glide.with(SetUpActivity.this).load(R.mipmap.logo).into(setUpImgTouxiang);
                            } else {
                                Glide.with(SetUpActivity.this).load(Concat.BASE_IMAGE_URL + front).into(setUpImgTouxiang);
                            }
                            //显示电话
                            if ((tellPhone.equals("0"))) {
                                CharSequence text = setUpTvShopPhone.getText();
                                // The text is held as a CharSequence, so it is cast to Spannable
                                // before Selection.setSelection puts the cursor after the last
                                // character.
                                if (text instanceof Spannable) {
                                    Spannable spanText = (Spannable) text;
                                    Selection.setSelection(spanText, text.length());
                                }
                            } else {
                                setUpTvShopPhone.setText(tellPhone);
                                CharSequence text = setUpTvShopPhone.getText();
                                if (text instanceof Spannable) {
                                    Spannable spanText = (Spannable) text;
                                    Selection.setSelection(spanText, text.length());
                                }
                            }

                            //显示简介 签名
                            if (content.equals("")) {
                                CharSequence text = setUpTvShopJianjie.getText();
                                if (text instanceof Spannable) {
                                    Spannable spanText = (Spannable) text;
                                    Selection.setSelection(spanText, text.length());
                                }
                            } else {
                                setUpTvShopJianjie.setText(content);
                                CharSequence text = setUpTvShopJianjie.getText();
                                if (text instanceof Spannable) {
                                    Spannable spanText = (Spannable) text;
                                    Selection.setSelection(spanText, text.length());
                                }
                            }
                            //判断能否接单（营业歇业）
                            if (bock.equals("0")) {//允许接单
                                setUpBtnYy.setTextColor(Color.parseColor("#FFFFFF"));
                                setUpBtnYy.setBackgroundResource(R.mipmap.btn_yuanjiao_lan);
                                setUpBtnXy.setTextColor(Color.parseColor("#0D0D0D"));
                                setUpBtnXy.setBackgroundResource(R.mipmap.btn_yuanjiao_hui);
                            } else if (bock.equals("1")) {//不允许接单
                                setUpBtnYy.setTextColor(Color.parseColor("#0D0D0D"));
                                setUpBtnYy.setBackgroundResource(R.mipmap.btn_yuanjiao_hui);
                                setUpBtnXy.setTextColor(Color.parseColor("#FFFFFF"));
                                setUpBtnXy.setBackgroundResource(R.mipmap.btn_yuanjiao_lan);
                            } else if (bock.equals("2")) {//后台禁用状态
                                setUpBtnYy.setTextColor(Color.parseColor("#0D0D0D"));
                                setUpBtnYy.setBackgroundResource(R.mipmap.btn_yuanjiao_hui);
                                setUpBtnXy.setTextColor(Color.parseColor("#0D0D0D"));
                                setUpBtnXy.setBackgroundResource(R.mipmap.btn_yuanjiao_hui);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through SetUpActivity_ViewBinding.
        ButterKnife.bind(this);
    }
    /**
     * 上传头像
     */
    private void uploadHeadImage() {
        // Bottom popup with camera, gallery and cancel entries. While it is shown the activity
        // window is dimmed to alpha 0.5, and the dismiss listener restores 1 however the popup
        // closes.
        View view = LayoutInflater.from(SetUpActivity.this).inflate(R.layout.layout_popupwindow, null);
        TextView btn_camera = view.findViewById(R.id.btn_camera);
        TextView btn_photo = view.findViewById(R.id.btn_photo);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting a background drawable together with setOutsideTouchable lets a touch outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        View rootview = getWindow().getDecorView();
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        final WindowManager.LayoutParams params=getWindow().getAttributes();
        params.alpha=0.5f;
        getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha=1f;
                getWindow().setAttributes(params);

            }
        });
        //拍照
        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission it asks with request code 1 and carries on in
                // onRequestPermissionsResult. The popup closes either way.
                if (ContextCompat.checkSelfPermission(SetUpActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SetUpActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    gotoCamera();
                }
                popupWindow.dismiss();
            }
        });
        //相册
        btn_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the gallery: a missing read permission is requested with
                // READ_EXTERNAL_STORAGE_REQUEST_CODE, and the gallery opens only after it is
                // granted.
                if (ContextCompat.checkSelfPermission(SetUpActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SetUpActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoPhoto();
                }
                popupWindow.dismiss();
            }
        });
        //取消
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 goes to doNext, which handles both grant and denial. The storage codes act only
        // on a grant, so a denied read permission does nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            doNext(requestCode, grantResults);
        } else if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doNext(requestCode, grantResults);
            }
        } else if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoPhoto();
            }
        }
    }

    /**
     * Acts only for code 1. A grant opens the camera; a denial shows a toast and closes the whole
     * settings screen.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoCamera();
            } else {
                Toast.makeText(SetUpActivity.this, "请在应用管理中打开“相机”访问权限！", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        // Picks from external images through a chooser. The chosen Uri comes back to
        // onActivityResult under REQUEST_PICK.
        Intent intentToPickPic = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intentToPickPic, "请选择图片"), REQUEST_PICK);
    }
    private void gotoCamera() {
        // The file name is the current time in milliseconds, so each capture gets a new file under
        // the image folder on external storage. The camera writes the full image there through
        // EXTRA_OUTPUT instead of returning it in the result intent.
        Log.d("evan", "*****************打开相机********************");
        //创建拍照存储的图片文件
        tempFile = new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(SetUpActivity.this, "com.example.pc.chonglemerchantedition.provider", tempFile));
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Capture and pick both feed ClipImageActivity, and only its result changes the avatar. A
        // result other than RESULT_OK leaves everything unchanged in every case.
        switch (requestCode) {
            case REQUEST_CAPTURE:   //调用相机后返回
                if (resultCode == RESULT_OK) {
                    // tempFile is the file gotoCamera handed to the camera; the result intent
                    // itself is not read here.
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case REQUEST_PICK:  //调用图库后返回
                if (resultCode == RESULT_OK) {
                    gotoClipActivity(data.getData());
                }
                break;
            case REQUEST_CROP_PHOTO:  //调用剪切后返回
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    Bitmap bmp = null;
                    // The cropped Uri is turned into a file path because both decoding and the
                    // later upload in BaoCun need a path.
                    cropImagePath = FileUtil.getRealFilePathFromUri(getApplicationContext(), uri);
                    Log.e("图片裁剪返回", "onActivityResult: " + cropImagePath);
                    //更新图片
                    bmp = BitmapFactory.decodeFile(cropImagePath);
                    Log.e("图片裁剪返回", "onActivityResult: "+bmp );
                    //赋值头像Url
                    front_tx = cropImagePath;
                    // Marks the avatar as changed so that BaoCun uploads front_tx as a file.
                    flag = 2;
                    // type is set to 2 when the avatar is tapped, and the preview is replaced only
                    // then.
                    if (type == 2) {
                        setUpImgTouxiang.setImageBitmap(bmp);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 封装跳转到图片裁剪类操作
     */
    public void gotoClipActivity(Uri dataUri) {
        // A null Uri is ignored. Otherwise type and the image Uri go to ClipImageActivity, whose
        // result returns under REQUEST_CROP_PHOTO.
        if (dataUri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(SetUpActivity.this, ClipImageActivity.class);
        intent.putExtra("type", type);
        intent.setData(dataUri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

}
