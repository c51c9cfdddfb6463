package com.example.pc.chonglemerchantedition.homapage.personalcenter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.feedBackLinearBack = Utils.findRequiredViewAsType(source, R.id.feed_back_linear_back, "field 'feedBackLinearBack'", LinearLayout.class);
    target.feedBackEtContent = Utils.findRequiredViewAsType(source, R.id.feed_back_et_content, "field 'feedBackEtContent'", EditText.class);
    target.feedBackBtnSend = Utils.findRequiredViewAsType(source, R.id.feed_back_btn_send, "field 'feedBackBtnSend'", Button.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedBackLinearBack = null;
    target.feedBackEtContent = null;
    target.feedBackBtnSend = null;
  }
}
