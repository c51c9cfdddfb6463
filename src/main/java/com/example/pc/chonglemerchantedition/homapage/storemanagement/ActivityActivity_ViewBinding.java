/*
 * Looks up the three rows of ActivityActivity's layout by id, stores them in its fields, and sets
 * those fields back to null on unbind.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class ActivityActivity_ViewBinding implements Unbinder {
  private ActivityActivity target;

  public ActivityActivity_ViewBinding(ActivityActivity target) {
    // The one-argument form searches the whole window decor view, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityActivity_ViewBinding(ActivityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not a LinearLayout; the
    // quoted text only labels that error.
    target.activityBackImg = Utils.findRequiredViewAsType(source, R.id.activity_back_img, "field 'activityBackImg'", LinearLayout.class);
    target.activityLinearDaijin = Utils.findRequiredViewAsType(source, R.id.activity_linear_daijin, "field 'activityLinearDaijin'", LinearLayout.class);
    target.activityLinearManjian = Utils.findRequiredViewAsType(source, R.id.activity_linear_manjian, "field 'activityLinearManjian'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityBackImg = null;
    target.activityLinearDaijin = null;
    target.activityLinearManjian = null;
  }
}
