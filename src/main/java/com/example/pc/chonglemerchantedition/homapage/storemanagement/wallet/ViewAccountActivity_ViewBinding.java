/*
 * Connects ViewAccountActivity's back row, card recycler and add row to views in its layout and
 * clears them again on unbind. The one-argument constructor searches from the window's decor view.
 * Each lookup must find a view of the stated type, or binding fails. unbind can run only once,
 * because target is nulled.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class ViewAccountActivity_ViewBinding implements Unbinder {
  private ViewAccountActivity target;

  @UiThread
  public ViewAccountActivity_ViewBinding(ViewAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAccountActivity_ViewBinding(ViewAccountActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message when an id is missing or has the
    // wrong type.
    target.viewAccountLinearBack = Utils.findRequiredViewAsType(source, R.id.view_account_linear_back, "field 'viewAccountLinearBack'", LinearLayout.class);
    target.viewAccountRecycler = Utils.findRequiredViewAsType(source, R.id.view_account_recycler, "field 'viewAccountRecycler'", RecyclerView.class);
    target.viewAccountLinearAdd = Utils.findRequiredViewAsType(source, R.id.view_account_linear_add, "field 'viewAccountLinearAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails at the check above.
    this.target = null;

    target.viewAccountLinearBack = null;
    target.viewAccountRecycler = null;
    target.viewAccountLinearAdd = null;
  }
}
