/*
 * Lets the user add pictures from a bottom popup. show first requests storage access through
 * RxPermissions and opens the popup only once it is granted. The popup dims the activity window,
 * shows album, camera and cancel entries, and restores the window when it closes. Album and camera
 * each open PictureSelector with the caller's media type, limit and current selection. The result
 * is delivered back to the activity under requestCode, so the caller must handle that code in
 * onActivityResult.
 */
package com.example.pc.chonglemerchantedition.utils;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.pc.chonglemerchantedition.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The add tile of the goods and pet forms: asks for storage, then offers 相册 / 拍照 at the bottom of
 * the screen; the pick comes back to the activity's onActivityResult under requestCode.
 */
public class PicturePickPopup {

    /**
     * requestEach emits one Permission per requested permission, here just the storage one. A
     * denial only shows a toast, and no popup appears.
     */
    public static void show(final Activity activity, final int mimeType, final int maxSelectNum,
                            final List<LocalMedia> selection, final int requestCode) {
        new RxPermissions(activity).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            showPop(activity, mimeType, maxSelectNum, selection, requestCode);
                        } else {
                            Toast.makeText(activity, "拒绝", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Builds and shows the popup in the activity's window, and wires its three entries.
     */
    private static void showPop(final Activity activity, final int mimeType, final int maxSelectNum,
                                final List<LocalMedia> selection, final int requestCode) {
        View bottomView = View.inflate(activity, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        // Full screen width, with the height of the inflated layout.
        final PopupWindow pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background lets a touch outside the popup dismiss it together with
        // setOutsideTouchable.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        // Focusable lets the back key close the popup instead of the activity.
        pop.setFocusable(true);

        //设置屏幕透明度
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the whole activity to half opacity while the popup is up; the dismiss listener
        // below puts it back to 1.
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        // Runs on every dismissal: outside touch, back key or any entry, so the dim is always
        // undone.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // Anchored to the decor view at the bottom, so the popup slides over the lower edge of the
        // screen.
        pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // selectionMedia pre-ticks the pictures already picked, and maxSelectNum
                        // caps the total, so the returned list replaces the previous selection
                        // rather than adding to it.
                        PictureSelector.create(activity)
                                .openGallery(mimeType)
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isZoomAnim(true)
                                .synOrAsy(true)
                                .glideOverride(160, 160)
                                .freeStyleCropEnabled(true)
                                .selectionMedia(selection)
                                .minimumCompressSize(100)
                                .videoMaxSecond(15)
                                .forResult(requestCode);
                        break;
                    case R.id.tv_camera:
                        // The camera path takes the same limit and selection, and delivers under
                        // the same requestCode as the album.
                        PictureSelector.create(activity)
                                .openCamera(mimeType)
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selection)
                                .previewEggs(false)
                                .minimumCompressSize(100)
                                .forResult(requestCode);
                        break;
                    case R.id.tv_cancel:
                        // Cancel only falls through to the dismiss below.
                        break;
                }
                // Dismissed after every choice, which also restores the window's brightness before
                // the picker opens.
                pop.dismiss();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }
}
