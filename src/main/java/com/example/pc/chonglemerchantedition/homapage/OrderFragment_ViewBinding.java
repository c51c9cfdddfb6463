/*
 * Butter Knife binding for OrderFragment. It looks up the tab bar and the pager under the
 * fragment's root view and assigns them to its fields. unbind nulls both fields and its own
 * target, so a second unbind throws.
 */
package com.example.pc.chonglemerchantedition.homapage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    // Kept so unbind knows which fragment's fields to clear.
    this.target = target;

    target.tabOrderTitle = Utils.findRequiredViewAsType(source, R.id.tab_order_title, "field 'tabOrderTitle'", TabLayout.class);
    target.vpOrderPager = Utils.findRequiredViewAsType(source, R.id.vp_order_pager, "field 'vpOrderPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabOrderTitle = null;
    target.vpOrderPager = null;
  }
}
