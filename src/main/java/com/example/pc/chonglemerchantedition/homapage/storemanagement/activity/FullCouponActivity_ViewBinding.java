/*
 * Connects FullCouponActivity's three view fields to the views with matching IDs and clears them
 * again on unbind. The one-argument constructor searches the activity's whole window, and unbind
 * may be called only once.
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

public class FullCouponActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fields; unbind sets it to null to mark the bindings as cleared.
   */
  private FullCouponActivity target;

  @UiThread
  public FullCouponActivity_ViewBinding(FullCouponActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullCouponActivity_ViewBinding(FullCouponActivity target, View source) {
    this.target = target;

    // Each lookup raises an error naming the field in the string if the ID is absent under source
    // or the view is of another class, so layout and field types must agree.
    target.fullCouponBackImg = Utils.findRequiredViewAsType(source, R.id.full_coupon_back_img, "field 'fullCouponBackImg'", LinearLayout.class);
    target.fullCouponImgAdd = Utils.findRequiredViewAsType(source, R.id.full_coupon_img_add, "field 'fullCouponImgAdd'", ImageView.class);
    target.fullCouponRecycler = Utils.findRequiredViewAsType(source, R.id.full_coupon_recycler, "field 'fullCouponRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FullCouponActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object itself still lives.
    target.fullCouponBackImg = null;
    target.fullCouponImgAdd = null;
    target.fullCouponRecycler = null;
  }
}
