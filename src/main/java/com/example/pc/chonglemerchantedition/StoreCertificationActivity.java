/*
 * Collects a merchant's store details and posts them, with up to nine photos, as one multipart
 * form. The fields are category, region, street detail, phone, opening hours, name and
 * introduction. The submit button checks the fields in a fixed order, and only when all pass does
 * getLatlon start an asynchronous geocode; its success callback stores the coordinates and calls
 * TiJiao, which reads the fields the pickers and click handler wrote. Photos go from the add-photo
 * callback through a storage-permission check, a bottom popup and the picture selector, and come
 * back in onActivityResult under request code 108. A server code of "0" opens
 * LegalPersonCertificationActivity and closes this screen.
 */
package com.example.pc.chonglemerchantedition;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.pc.chonglemerchantedition.adapter.GridImageAdapter;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.utils.TimeSelectPicker;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;
import com.hengyi.wheelpicker.listener.OnCityWheelComfirmListener;
import com.hengyi.wheelpicker.ppw.CityWheelPickerPopupWindow;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreCertificationActivity extends BaseActivity {
    /**
     * Every uploaded photo part is labelled with this type, whatever format the selected file
     * actually has.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    private GridImageAdapter adapter;
    private ZLoadingDialog dialog;
    private PopupWindow pop;
    /**
     * Photos currently chosen; shared by the grid adapter, the picker's preselection and the
     * upload loop, and replaced wholesale in onActivityResult.
     */
    private List<LocalMedia> selectLists = new ArrayList<>();
    /**
     * Caps both the grid (setSelectMax) and the picker, so at most 9 photos can be submitted.
     */
    private int maxSelectNum = 9;//选择框最大数量
    private int chooseMode = PictureMimeType.ofImage();//图片
    /**
     * Set in initView and passed to the picker so gallery and camera screens use the same style.
     */
    private int themeId;//样式

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_certification;
    }
    @BindView(R.id.store_certification_back_img)
    LinearLayout storeCertificationBackImg;
    @BindView(R.id.store_certification_et_menpaihao)
    EditText storeCertificationEtMenpaihao;
    @BindView(R.id.store_certification_menlian_recycler)
    RecyclerView storeCertificationMenlianRecycler;
    @BindView(R.id.store_certification_et_dianpuming)
    EditText storeCertificationEtDianpuming;//店铺名称
    @BindView(R.id.store_certification_btn)
    Button storeCertificationBtn;//下一步
    @BindView(R.id.store_certification_et_dianpuPhone)
    EditText storeCertificationEtDianpuPhone;
    @BindView(R.id.store_certification_rb1)
    RadioButton storeCertificationRb1;
    @BindView(R.id.store_certification_rb2)
    RadioButton storeCertificationRb2;
    @BindView(R.id.store_certification_rg)
    RadioGroup storeCertificationRg;
    @BindView(R.id.store_certification_dizhi)
    TextView storeCertificationDizhi;
    @BindView(R.id.store_certification_time)
    TextView storeCertificationTime;
    //店铺介绍
    @BindView(R.id.store_certification_et_dianpujianjie)
     EditText storeCertificationEtDianpujianjie;

    /**
     * Stays null until a radio button is checked, which blocks submission with the category
     * prompt.
     */
    private String category_id;//类别
    private String address;//地址
    private String time;//时间段
    private String stablet;//门牌号
    private String phone;//店铺联系电话
    private String name;//商家名称
    /**
     * Read from the "status" preferences; null if that key was never saved, and sent as-is in the
     * form.
     */
    private String user_id;
    /**
     * Written only by a successful geocode, so the doubles stay 0.0 until then; TiJiao runs only
     * after they are set.
     */
    private double latitude;//纬度
    private double longititude;//经度
    //店铺介绍
    private String jianjie;

    @Override
    protected void initView() {
        SharedPreferences status = getSharedPreferences("status", MODE_PRIVATE);
        // Loaded once per initView; a later change to the stored value is not seen by this screen.
        user_id = status.getString("user_id", null);
        themeId = R.style.picture_default_style;
        // Runs before the listeners below so the photo grid and its adapter exist when the user
        // first touches the form.
        initWidgets();
    //后退
        storeCertificationBackImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    //RadioGroup
        storeCertificationRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the two radio buttons to the server category values "2" and "3"; any other
                // checked id leaves category_id unchanged.
                if (R.id.store_certification_rb1 == checkedId) {
                    category_id="2";
                }else if(R.id.store_certification_rb2 == checkedId){
                    category_id="3";
                }
            }
        });
        //地址选择控件
        final CityWheelPickerPopupWindow wheelPickerPopupWindow = new CityWheelPickerPopupWindow(this);
        wheelPickerPopupWindow.setListener(new OnCityWheelComfirmListener() {
            @Override
            public void onSelected(String province, String city, String district, String postcode) {
                // Concatenates without separators, e.g. province "A", city "B", district "C" gives
                // "ABC"; the postcode is dropped.
                address = province+city+district;
                storeCertificationDizhi.setText(address);
                Toast.makeText(StoreCertificationActivity.this, address, Toast.LENGTH_LONG).show();
            }
        });
        //地址
        storeCertificationDizhi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                wheelPickerPopupWindow.show();
            }
        });
        //点击时间段弹出框
        storeCertificationTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh picker on every tap, so earlier selections are not remembered in
                // the dialog, only in the time field.
                TimeSelectPicker timeSelectPicker = new TimeSelectPicker.Builder(StoreCertificationActivity.this, 2, new TimeSelectPicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimeSelectPicker picker, Date startDate, Date endDate) {
                        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                        String beginStr = format.format(startDate);
                        String endStr = format.format(endDate);
                        // Both ends use 24-hour "HH:mm", e.g. 9:00 to 18:00 gives "09:00--18:00",
                        // which is also the value sent as runtime.
                        time=beginStr+"--"+endStr;
                        storeCertificationTime.setText(time);
                          Toast.makeText(StoreCertificationActivity.this, beginStr + "--" + endStr, Toast.LENGTH_LONG).show();
                    }
                }).setContainsEndDate(false)
                        .setTimeMinuteOffset(60)//分钟间隔
                        .setRangDate(1517760851000L, 1577980266000L)
                        .create();
                Dialog pickerDialog = timeSelectPicker.getPickerDialog();
                pickerDialog.setCanceledOnTouchOutside(true);
                timeSelectPicker.getTopBar().getTitleView().setText("请选择时间");
                pickerDialog.show();
            }
        });
        storeCertificationBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-read on every tap so the values validated are exactly the ones TiJiao later
                // sends.
                stablet = storeCertificationEtMenpaihao.getText().toString();
                phone = storeCertificationEtDianpuPhone.getText().toString();
                name=storeCertificationEtDianpuming.getText().toString();
                jianjie=storeCertificationEtDianpujianjie.getText().toString();
               // Checks stop at the first missing item, so only one prompt shows per tap. Picker
               // values use TextUtils.isEmpty because they may be null; EditText text is never
               // null, so equals("") is enough there.
               if (TextUtils.isEmpty(category_id)) {
                    Toast.makeText(StoreCertificationActivity.this, "请选择店铺类别", Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(address)){
                   Toast.makeText(StoreCertificationActivity.this, "请选择店铺地址", Toast.LENGTH_SHORT).show();
               }
               else  if (stablet.equals("")) {
                   Toast.makeText(StoreCertificationActivity.this, "请填写店铺详细地址", Toast.LENGTH_SHORT).show();
                }else if(phone.equals("")){
                   Toast.makeText(StoreCertificationActivity.this, "请填写店铺联系方式", Toast.LENGTH_SHORT).show();
               }
               else  if (TextUtils.isEmpty(time)) {
                    Toast.makeText(StoreCertificationActivity.this, "请选择店铺营业时间", Toast.LENGTH_SHORT).show();
                }else  if (name.equals("")){
                    Toast.makeText(StoreCertificationActivity.this, "请填写姓名", Toast.LENGTH_SHORT).show();
                }
                else if (selectLists.size() == 0) {
                    ToastUtil.makeText(StoreCertificationActivity.this, "请添加至少一张图片");
                } else {
                    // Geocodes the region plus the street detail, e.g. "ABC" + "No. 5" gives
                    // "ABCNo. 5"; submission continues only from the geocode callback.
                    getLatlon(address+stablet);
                }
            }
        });
    }

    /**
     * Starts an asynchronous geocode; the callback, not this method, decides whether the upload
     * happens.
     */
    private void getLatlon(String name) {
        //经纬度工具类
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // Any other rCode returns without a message, so the loading dialog has not been
                // shown yet and the form stays open.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        // Only the first candidate is used, even when the query matches several
                        // places.
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                      latitude = geocodeAddress.getLatLonPoint().getLatitude();//返回纬度
                      longititude = geocodeAddress.getLatLonPoint().getLongitude();//返回经度
                        String adcode = geocodeAddress.getAdcode();//地理编码
                        Log.e("geo地理编码",adcode+"");
                        Log.e("geo纬度latitude",latitude+"");
                        Log.e("geo经度longititude",longititude+"");
                        Log.i("geo", "经度:" + longititude + "纬度:" + latitude);
                        // Called from the geocode callback so the coordinates are set before the
                        // form is built.
                        TiJiao();
                    } else {
                        Toast.makeText(StoreCertificationActivity.this, "店铺地址输入错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

        });
        // name表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        GeocodeQuery geocodeQuery = new GeocodeQuery(name.trim(), "29");
        // Results arrive later in onGeocodeSearched; tapping submit again starts another
        // independent query and can lead to a second upload.
        geocoderSearch.getFromLocationNameAsyn(geocodeQuery);// 异步地址转换经纬度

    }

    /**
     * 网络请求上传图片
     */
    private void TiJiao() {
        // A new client per submission; the call is enqueued, so this method returns before any
        // response.
        final OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //遍历list集合
        if (selectLists != null) {
            for (int i = 0; i < selectLists.size(); i++) {
                // Each selected path becomes one "img[]" part named after the file, sent in list
                // order.
                File file = new File(String.valueOf(selectLists.get(i).getPath()));
                Log.e("图片地址：" + i, "uploadImg: " + selectLists.get(i).getPath());
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //将图片添加到builder中
                mBuilder.addFormDataPart("img[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }
        //添加其它信息
        mBuilder.addFormDataPart("user_id", user_id);
        // Text fields come from the values captured at the last submit tap and from the geocode
        // result.
        mBuilder.addFormDataPart("phone", phone);
        mBuilder.addFormDataPart("name", name);
        mBuilder.addFormDataPart("content",jianjie);
        mBuilder.addFormDataPart("address", address);
        mBuilder.addFormDataPart("stablet", stablet);
        mBuilder.addFormDataPart("runtime", time);
        // Coordinates are sent as decimal strings via String.valueOf, e.g. 23.1 becomes "23.1".
        mBuilder.addFormDataPart("lng",String.valueOf( longititude));
        mBuilder.addFormDataPart("lat",String.valueOf(  latitude));
        mBuilder.addFormDataPart("category_id", category_id);
        Log.e("店铺认证","店铺类别:"+category_id+"店铺地址:"+address+"门牌号:"+stablet+"店铺电话:"+phone+"门脸图:"+selectLists+"门牌匾名称:"+name+"经度:"+longititude+"纬度:"+latitude);
        // This local dialog shadows the field of the same name, and the callbacks below dismiss
        // only this instance.
        final ZLoadingDialog dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)//设置类型
                .setLoadingColor(Color.LTGRAY)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .show();
        //构造请求体
        RequestBody requestBody = mBuilder.build();
        //构造请求
        Request request = new Request.Builder()
                .url(Concat.DIANPUXINXI_UPLOAD)
                .post(requestBody)
                .build();
        //发送请求
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("上传失败:" + "e.getLocalizedMessage() = " + e.getLocalizedMessage());
                // OkHttp runs enqueue callbacks off the main thread, so dismissing the dialog and
                // showing the toast are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        ToastUtil.makeText(StoreCertificationActivity.this, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in a string before logging and
                // parsing.
                String string = response.body().string();
                Log.e("店铺上传-----------", "onResponse: " + string);
                try {
                    final JSONObject object = new JSONObject(string);
                    // Any "code" other than "0" shows the server's msg and returns before moving
                    // to the next screen.
                    if (!object.getString("code").equals("0")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                ToastUtil.makeText(StoreCertificationActivity.this, object.optString("msg"));
                            }
                        });
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached when code is "0" and also when parsing throws JSONException, since the
                // catch only prints the trace.
                Intent intent=new Intent(StoreCertificationActivity.this,LegalPersonCertificationActivity.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // @BindView fields are null until this call, so code that touches them must run after
        // binding.
        ButterKnife.bind(this);
    }

    private GridImageAdapter adapters;

    private void initWidgets() {
        //图片添加
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        // Three photos per row in the grid.
        storeCertificationMenlianRecycler.setLayoutManager(manager);
        // The adapter calls onAddPicClickListeners when its add cell is tapped, which starts the
        // permission and picker chain.
        adapters = new GridImageAdapter(this, onAddPicClickListeners);
        // Hands the adapter the current list object; since onActivityResult replaces selectLists,
        // it must call setList again.
        adapters.setList(selectLists);
        adapters.setSelectMax(maxSelectNum);
        storeCertificationMenlianRecycler.setAdapter(adapters);
        adapters.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a click when no photo is selected; position is assumed to be
                // inside selectLists.
                if (selectLists.size() > 0) {
                    LocalMedia media = selectLists.get(position);
                    // Preview depends on the media type: 1 previews images, 2 plays video, 3 plays
                    // audio, and other values do nothing.
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            //预览图片
                            PictureSelector.create(StoreCertificationActivity.this).externalPicturePreview(position, selectLists);
                            break;
                        case 2:
                            //预览视频
                            PictureSelector.create(StoreCertificationActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            //预览音频
                            PictureSelector.create(StoreCertificationActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Field initializer, so it already exists when initWidgets passes it to the adapter.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListeners = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(StoreCertificationActivity.this);
            // requestEach emits one Permission per requested name; with one name, accept runs once
            // per tap.
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        // The choice popup opens only when write access is granted; a denial shows
                        // a short toast and nothing else.
                        showPops();
                    } else {
                        Toast.makeText(StoreCertificationActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };
    /**
     * Builds a new bottom popup each time and keeps it in pop so closePopupWindow can dismiss it.
     */
    private void showPops() {
        //加载视图
        View view = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView album = view.findViewById(R.id.tv_album);
        TextView camera = view.findViewById(R.id.tv_camera);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        // Full width, content height; the transparent background with outside-touch lets a tap
        // outside dismiss it.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));//设置背景透明
        //点击外部可退出
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);//获取焦点，消费点击事件。
        //窗口背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity while the popup shows; the dismiss listener sets alpha back to
        // 1.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //PopupWindow关闭监听
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal path (outside tap, back key or closePopupWindow), so the
                // dim is always undone.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        //显示视图，在底部
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //点击事件
       View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        //相册
                        PictureSelector.create(StoreCertificationActivity.this)
                                .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .theme(themeId)//主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .selectionMedia(selectLists)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(108);

                        break;
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(StoreCertificationActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .selectionMedia(selectLists)
                                .previewEggs(false) //预览图片 长按是否可以拖动，qq效果
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(108);
                        break;
                    case R.id.tv_cancel:
                        break;
                }
                // Runs for album, camera and cancel alike, so every choice closes the popup and
                // restores the window.
                closePopupWindow();
            }
        };
        album.setOnClickListener(mOnClickListener);
        camera.setOnClickListener(mOnClickListener);
        cancel.setOnClickListener(mOnClickListener);
    }

    /**
     * Dismisses and forgets the popup only if it is showing, so a second call does nothing.
     */
    public void closePopupWindow(){
        if(pop!=null&&pop.isShowing()){
            pop.dismiss();
            pop=null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the current photo list untouched.
        if (resultCode == RESULT_OK) {

            if (requestCode == 108) {
                // The picker was preselected with the old list, so the result is the full new set,
                // not an addition to it.
                selectLists = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectLists) {
                    Log.i("图片2-----》", media.getPath());
                }
                // Re-points the adapter at the new list object and redraws the grid.
                adapters.setList(selectLists);
                adapters.notifyDataSetChanged();

            }
        }
    }

    /**
     * 获取目录地址
     */
    private String getPath() {
        // Builds a folder path on external storage and tries to create it.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        // The mkdirs result is ignored; the path is returned whether or not the folder was
        // created.
        if (file.mkdirs()) {
        }
        return path;
    }
}
