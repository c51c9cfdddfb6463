/*
 * Attaches NewOrderFragment's recycler and empty-state layout to the inflated view and detaches
 * them. The constructor finds each required view by id in source and assigns it to the fragment's
 * package-private field. unbind nulls both, which the fragment's null check on newOrderRecycler
 * relies on.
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

public class NewOrderFragment_ViewBinding implements Unbinder {
  private NewOrderFragment target;

  @UiThread
  public NewOrderFragment_ViewBinding(NewOrderFragment target, View source) {
    this.target = target;

    target.newOrderRecycler = Utils.findRequiredViewAsType(source, R.id.new_order_recycler, "field 'newOrderRecycler'", RecyclerView.class);
    target.newOrderLinear = Utils.findRequiredViewAsType(source, R.id.new_order_linear, "field 'newOrderLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderFragment target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newOrderRecycler = null;
    target.newOrderLinear = null;
  }
}
