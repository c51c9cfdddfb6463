/*
 * Links TXSQSuccessfulActivity's back-row field to the view with id txsqsuccessful_linear_back
 * under a root view, and nulls it again on unbind. The one-argument form uses the window's decor
 * view as the root, so the layout must already be set. unbind may run once before it throws.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class TXSQSuccessfulActivity_ViewBinding implements Unbinder {
  private TXSQSuccessfulActivity target;

  @UiThread
  public TXSQSuccessfulActivity_ViewBinding(TXSQSuccessfulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TXSQSuccessfulActivity_ViewBinding(TXSQSuccessfulActivity target, View source) {
    this.target = target;

    target.txsqsuccessfulLinearBack = Utils.findRequiredViewAsType(source, R.id.txsqsuccessful_linear_back, "field 'txsqsuccessfulLinearBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TXSQSuccessfulActivity target = this.target;
    // target is cleared on the first call, so this guard turns any repeat call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txsqsuccessfulLinearBack = null;
  }
}
