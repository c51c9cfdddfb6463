/*
 * Connects VouchersActivity's three view fields to the views with matching IDs and clears them on
 * unbind. The one-argument constructor searches the activity's whole window, and unbind works once
 * only.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class VouchersActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fields; null afterwards marks the bindings as cleared.
   */
  private VouchersActivity target;

  @UiThread
  public VouchersActivity_ViewBinding(VouchersActivity target) {
    // The decor view is the root of the activity's window, so every view in its layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VouchersActivity_ViewBinding(VouchersActivity target, View source) {
    this.target = target;

    // Each lookup raises an error naming the field in the string when the ID is missing under
    // source or the view's class differs.
    target.vouchersBackImg = Utils.findRequiredViewAsType(source, R.id.vouchers_back_img, "field 'vouchersBackImg'", LinearLayout.class);
    target.vouchersRecycler = Utils.findRequiredViewAsType(source, R.id.vouchers_recycler, "field 'vouchersRecycler'", RecyclerView.class);
    target.vouchersImgAdd = Utils.findRequiredViewAsType(source, R.id.vouchers_img_add, "field 'vouchersImgAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    VouchersActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views lets them be collected even while the activity object is still
    // referenced.
    target.vouchersBackImg = null;
    target.vouchersRecycler = null;
    target.vouchersImgAdd = null;
  }
}
