/*
 * Image helpers for picked pictures: resolve a Uri to a path, decode a bitmap from a Uri or a file
 * path, and rotate a bitmap a quarter turn.
 */
package com.example.pc.chonglemerchantedition.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class HelpUtil {

    public static String getFilePathByUri(Context context, Uri uri) {
        // Delegates to FileUtil, so it returns null under the same conditions.
        return FileUtil.getRealFilePathFromUri(context, uri);
    }

    public static Bitmap getBitmapByUri(Uri uri, ContentResolver resolver) {
        // try-with-resources closes the stream even when decoding fails. An unreadable Uri throws
        // FileNotFoundException, an IOException, and returns null.
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap getBitmapByUrl(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** Turns a camera picture a quarter turn, as the camera stores it on its side. */
    public static Bitmap createRotateBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Rotates 90 degrees, so width and height swap in the new bitmap: 4000×3000 becomes
        // 3000×4000.
        matrix.postRotate(90);
        // The filter flag smooths the pixels as they are resampled into the rotated copy.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
