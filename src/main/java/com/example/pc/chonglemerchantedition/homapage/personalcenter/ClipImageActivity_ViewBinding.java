package com.example.pc.chonglemerchantedition.homapage.personalcenter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class ClipImageActivity_ViewBinding implements Unbinder {
  private ClipImageActivity target;

  @UiThread
  public ClipImageActivity_ViewBinding(ClipImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClipImageActivity_ViewBinding(ClipImageActivity target, View source) {
    this.target = target;

    target.clipImageImg = Utils.findRequiredViewAsType(source, R.id.clip_image_img, "field 'clipImageImg'", ImageView.class);
    target.clipImageTvCancel = Utils.findRequiredViewAsType(source, R.id.clip_image_tv_cancel, "field 'clipImageTvCancel'", TextView.class);
    target.clipImageTvOk = Utils.findRequiredViewAsType(source, R.id.clip_image_tv_ok, "field 'clipImageTvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    ClipImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clipImageImg = null;
    target.clipImageTvCancel = null;
    target.clipImageTvOk = null;
  }
}
