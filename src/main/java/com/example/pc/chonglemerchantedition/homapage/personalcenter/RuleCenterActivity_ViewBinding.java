/*
 * Fills RuleCenterActivity's five row fields by id for ButterKnife and nulls them on unbind. Each
 * id and field name must match the @BindView annotation on the corresponding field.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class RuleCenterActivity_ViewBinding implements Unbinder {
  private RuleCenterActivity target;

  @UiThread
  public RuleCenterActivity_ViewBinding(RuleCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuleCenterActivity_ViewBinding(RuleCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or is not a LinearLayout, and names the
    // field in its message.
    target.ruleCenterLinearBack = Utils.findRequiredViewAsType(source, R.id.rule_center_linear_back, "field 'ruleCenterLinearBack'", LinearLayout.class);
    target.ruleCenterLinearGg = Utils.findRequiredViewAsType(source, R.id.rule_center_linear_gg, "field 'ruleCenterLinearGg'", LinearLayout.class);
    target.ruleCenterLinearFl = Utils.findRequiredViewAsType(source, R.id.rule_center_linear_fl, "field 'ruleCenterLinearFl'", LinearLayout.class);
    target.ruleCenterLinearGf = Utils.findRequiredViewAsType(source, R.id.rule_center_linear_gf, "field 'ruleCenterLinearGf'", LinearLayout.class);
    target.ruleCenterLinearYs = Utils.findRequiredViewAsType(source, R.id.rule_center_linear_ys, "field 'ruleCenterLinearYs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RuleCenterActivity target = this.target;
    // A second unbind throws; target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ruleCenterLinearBack = null;
    target.ruleCenterLinearGg = null;
    target.ruleCenterLinearFl = null;
    target.ruleCenterLinearGf = null;
    target.ruleCenterLinearYs = null;
  }
}
