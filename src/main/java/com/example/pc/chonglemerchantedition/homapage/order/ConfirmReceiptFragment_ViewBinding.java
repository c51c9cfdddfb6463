/*
 * Connects ConfirmReceiptFragment's two view fields to the inflated layout and clears them again.
 * The constructor looks each view up by id in source and writes it straight into the fragment's
 * package-private fields; a view that is missing or of another type fails the lookup. unbind nulls
 * both fields and forgets the target.
 */
package com.example.pc.chonglemerchantedition.homapage.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class ConfirmReceiptFragment_ViewBinding implements Unbinder {
  private ConfirmReceiptFragment target;

  @UiThread
  public ConfirmReceiptFragment_ViewBinding(ConfirmReceiptFragment target, View source) {
    this.target = target;

    target.confirmReceiptRecycler = Utils.findRequiredViewAsType(source, R.id.confirm_receipt_recycler, "field 'confirmReceiptRecycler'", RecyclerView.class);
    target.confirmReceiptLinear = Utils.findRequiredViewAsType(source, R.id.confirm_receipt_linear, "field 'confirmReceiptLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmReceiptFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmReceiptRecycler = null;
    target.confirmReceiptLinear = null;
  }
}
