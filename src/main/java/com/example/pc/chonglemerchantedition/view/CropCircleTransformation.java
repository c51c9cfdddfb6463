/*
 * A Glide bitmap transformation that cuts the largest centred square from the source and paints it
 * as a filled circle through a bitmap shader. Because the equality, hash and disk-cache key
 * methods do not depend on the instance, Glide treats every instance as the same transformation
 * when it caches results.
 */
package com.example.pc.chonglemerchantedition.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Crops a picture to the largest centred circle (round avatars).
 */
public class CropCircleTransformation extends BitmapTransformation {
    private static final byte[] ID = "com.example.pc.chonglemerchantedition.view.CropCircleTransformation".getBytes();

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The requested outWidth and outHeight are ignored, and the output side is always the
        // source's shorter side.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(null);
        // For a 300×200 source, size is 200, dx is 50 and dy is 0. After the translate, the circle
        // centred at (150, 100) in source coordinates lands at (100, 100) in the 200×200 result.
        int dx = (toTransform.getWidth() - size) / 2;
        int dy = (toTransform.getHeight() - size) / 2;
        Canvas canvas = new Canvas(result);
        canvas.translate(-dx, -dy);
        paint.setShader(shader);
        canvas.drawCircle(dx + size / 2f, dy + size / 2f, size / 2f, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // All instances compare equal, which matches the constant hash code and the fixed
        // disk-cache key below.
        return o instanceof CropCircleTransformation;
    }

    @Override
    public int hashCode() {
        return CropCircleTransformation.class.getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk-cache key comes only from the fixed ID bytes, because the transformation takes
        // no parameters that would change its output.
        messageDigest.update(ID);
    }
}
