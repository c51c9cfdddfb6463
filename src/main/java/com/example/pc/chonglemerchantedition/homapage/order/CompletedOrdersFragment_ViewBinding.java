/*
 * Binds CompletedOrdersFragment's empty-state layout and RecyclerView fields, and clears them
 * again. The constructor finds each view by id and casts it, failing on a missing or mistyped
 * view. unbind clears the target first so a second call throws, then nulls both fields, which the
 * fragment's reply callback checks before using them.
 */
package com.example.pc.chonglemerchantedition.homapage.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class CompletedOrdersFragment_ViewBinding implements Unbinder {
  private CompletedOrdersFragment target;

  public CompletedOrdersFragment_ViewBinding(CompletedOrdersFragment target, View source) {
    this.target = target;

    target.completedOrdersLinear = Utils.findRequiredViewAsType(source, R.id.completed_orders_linear, "field 'completedOrdersLinear'", LinearLayout.class);
    target.completedOrdersRecycler = Utils.findRequiredViewAsType(source, R.id.completed_orders_recycler, "field 'completedOrdersRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompletedOrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.completedOrdersLinear = null;
    target.completedOrdersRecycler = null;
  }
}
