/*
 * Stand-in for the ZLoading library's ZLoadingDialog (not served by any registry reachable here):
 * a real dialog with a spinner and the hint text. dismiss() may be called from any thread.
 */
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Dialog dialog;
    private String hintText = "";
    private float hintTextSize = 14;
    private int hintTextColor = 0xFF888888;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    /**
     * The animation kind and color are ignored: a plain ProgressBar shows instead of the library's
     * drawn animation.
     */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        hintText = text;
        return this;
    }

    public ZLoadingDialog setHintTextSize(float sizeDp) {
        hintTextSize = sizeDp;
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        hintTextColor = color;
        return this;
    }

    public ZLoadingDialog show() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(48, 48, 48, 48);
        box.addView(new ProgressBar(context));
        TextView hint = new TextView(context);
        hint.setText(hintText);
        hint.setTextColor(hintTextColor);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, hintTextSize);
        box.addView(hint);
        dialog = new Dialog(context);
        dialog.setContentView(box);
        dialog.show();
        return this;
    }

    public void dismiss() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        // the screen under it has gone already
                    }
                }
            }
        });
    }
}
