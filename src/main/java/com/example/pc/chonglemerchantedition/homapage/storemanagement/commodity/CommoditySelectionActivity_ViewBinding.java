/*
 * Connects CommoditySelectionActivity's five @BindView fields to views in its layout, and clears
 * them again on unbind.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class CommoditySelectionActivity_ViewBinding implements Unbinder {
  private CommoditySelectionActivity target;

  @UiThread
  public CommoditySelectionActivity_ViewBinding(CommoditySelectionActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommoditySelectionActivity_ViewBinding(CommoditySelectionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field. A broken layout therefore fails at binding time instead of leaving a null
    // field.
    target.commoditySelectionLinearBack = Utils.findRequiredViewAsType(source, R.id.commodity_selection_linear_back, "field 'commoditySelectionLinearBack'", LinearLayout.class);
    target.commoditySelectionCb1 = Utils.findRequiredViewAsType(source, R.id.commodity_selection_cb1, "field 'commoditySelectionCb1'", CheckBox.class);
    target.commoditySelectionCb2 = Utils.findRequiredViewAsType(source, R.id.commodity_selection_cb2, "field 'commoditySelectionCb2'", CheckBox.class);
    target.commoditySelectionCb3 = Utils.findRequiredViewAsType(source, R.id.commodity_selection_cb3, "field 'commoditySelectionCb3'", CheckBox.class);
    target.commoditySelectionBtn = Utils.findRequiredViewAsType(source, R.id.commodity_selection_btn, "field 'commoditySelectionBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoditySelectionActivity target = this.target;
    // target is set in the constructor and nulled on the next line. A second unbind therefore
    // lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all five fields, so the activity no longer holds these views after unbind.
    target.commoditySelectionLinearBack = null;
    target.commoditySelectionCb1 = null;
    target.commoditySelectionCb2 = null;
    target.commoditySelectionCb3 = null;
    target.commoditySelectionBtn = null;
  }
}
