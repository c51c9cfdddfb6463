/*
 * Binds the fragment's recycler and shippedOrderLinear from the given root view and nulls them on
 * unbind; a second unbind throws IllegalStateException. There is no decor-view constructor, so the
 * caller passes the inflated fragment view as source.
 */
package com.example.pc.chonglemerchantedition.homapage.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class ShippedOrderFragment_ViewBinding implements Unbinder {

  private ShippedOrderFragment target;

  public ShippedOrderFragment_ViewBinding(ShippedOrderFragment target, View source) {
    this.target = target;

    target.shippedOrderRecycler = Utils.findRequiredViewAsType(source, R.id.shipped_order_recycler, "field 'shippedOrderRecycler'", RecyclerView.class);
    target.shippedOrderLinear = Utils.findRequiredViewAsType(source, R.id.shipped_order_linear, "field 'shippedOrderLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShippedOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shippedOrderRecycler = null;
    target.shippedOrderLinear = null;
  }
}
