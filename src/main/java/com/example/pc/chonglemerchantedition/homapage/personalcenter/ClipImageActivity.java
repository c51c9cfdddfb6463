package com.example.pc.chonglemerchantedition.homapage.personalcenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片裁剪：显示 getData() 的图片（正方形取景），确定后把居中的正方形保存成文件，以 file:// Uri 返回
 */
public class ClipImageActivity extends BaseActivity implements View.OnClickListener {
    /** 读入时图片较短边至少保留的像素 */
    private static final int MIN_SIDE = 800;

    @BindView(R.id.clip_image_img)
    ImageView clipImageImg;
    @BindView(R.id.clip_image_tv_cancel)
    TextView clipImageTvCancel;
    @BindView(R.id.clip_image_tv_ok)
    TextView clipImageTvOk;
    private Bitmap bitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clip_image;
    }

    @Override
    protected void initView() {
        clipImageTvCancel.setOnClickListener(this);
        clipImageTvOk.setOnClickListener(this);
        bitmap = decode(getIntent().getData());
        if (bitmap == null) {
            ToastUtil.makeText(this, "图片读取失败");
            finish();
            return;
        }
        clipImageImg.setImageBitmap(bitmap);
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= MIN_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = getContentResolver().openInputStream(uri);
            Bitmap result = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return result;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clip_image_tv_cancel:
                finish();
                break;
            case R.id.clip_image_tv_ok:
                int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
                Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
                        (bitmap.getHeight() - size) / 2, size, size);
                File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    square.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    ToastUtil.makeText(this, "图片保存失败");
                    return;
                }
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                finish();
                break;
        }
    }
}
