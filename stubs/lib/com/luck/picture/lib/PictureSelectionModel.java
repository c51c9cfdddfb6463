/* Stand-in for PictureSelector 2.x's PictureSelectionModel (see PictureSelector): the options chain and forResult. */
package com.luck.picture.lib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private List<LocalMedia> selection = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    /**
     * Ignored here, as are the other options below that only return this: the library applies them
     * to its own picker screen.
     */
    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }

    /** The picks made so far, kept at the head of the result. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        if (selectionMedia != null) selection = new ArrayList<>(selectionMedia);
        return this;
    }

    /**
     * Starts the system picker or camera and leaves the request in PictureSelector's static fields
     * for obtainMultipleResult, whereas the library starts its own picker activity and puts the
     * picks into the result Intent.
     */
    public void forResult(int requestCode) {
        android.app.Activity activity = selector.activity;
        PictureSelector.lastContext = activity.getApplicationContext();
        PictureSelector.lastSelection = selection;
        PictureSelector.lastMax = maxSelectNum;
        PictureSelector.lastCameraFile = null;
        boolean video = mimeType == 2;
        Intent intent;
        if (camera) {
            File dir = new File(activity.getExternalFilesDir(null), "camera");
            dir.mkdirs();
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
            PictureSelector.lastCameraFile = file;
            PictureSelector.lastCameraType = video ? "video/mp4" : "image/jpeg";
            Uri uri = Build.VERSION.SDK_INT >= 24
                    ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file)
                    : Uri.fromFile(file);
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(mimeType == 1 ? "image/*" : mimeType == 2 ? "video/*" : mimeType == 3 ? "audio/*" : "*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum - selection.size() > 1);
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可用的相册或相机", Toast.LENGTH_SHORT).show();
        }
    }
}
