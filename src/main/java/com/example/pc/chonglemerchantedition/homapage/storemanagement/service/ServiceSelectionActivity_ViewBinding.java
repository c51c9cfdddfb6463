/*
 * Connects ServiceSelectionActivity's back layout, four check boxes and done button to their views
 * by id, and clears them again. Each view is looked up once when the binding is built. unbind()
 * releases the fields and the target, so a binding can be released only once.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.service;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class ServiceSelectionActivity_ViewBinding implements Unbinder {
  private ServiceSelectionActivity target;

  public ServiceSelectionActivity_ViewBinding(ServiceSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view is the wrong class, so after this
   * constructor returns all six fields are non-null.
   */
  public ServiceSelectionActivity_ViewBinding(ServiceSelectionActivity target, View source) {
    this.target = target;

    target.serviceSelectionLinearBack = Utils.findRequiredViewAsType(source, R.id.service_selection_linear_back, "field 'serviceSelectionLinearBack'", LinearLayout.class);
    target.serviceSelectionCb1 = Utils.findRequiredViewAsType(source, R.id.service_selection_cb1, "field 'serviceSelectionCb1'", CheckBox.class);
    target.serviceSelectionCb2 = Utils.findRequiredViewAsType(source, R.id.service_selection_cb2, "field 'serviceSelectionCb2'", CheckBox.class);
    target.serviceSelectionCb3 = Utils.findRequiredViewAsType(source, R.id.service_selection_cb3, "field 'serviceSelectionCb3'", CheckBox.class);
    target.serviceSelectionCb4 = Utils.findRequiredViewAsType(source, R.id.service_selection_cb4, "field 'serviceSelectionCb4'", CheckBox.class);
    target.serviceSelectionBtn = Utils.findRequiredViewAsType(source, R.id.service_selection_btn, "field 'serviceSelectionBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ServiceSelectionActivity target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind throws here and never
    // reaches a half-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceSelectionLinearBack = null;
    target.serviceSelectionCb1 = null;
    target.serviceSelectionCb2 = null;
    target.serviceSelectionCb3 = null;
    target.serviceSelectionCb4 = null;
    target.serviceSelectionBtn = null;
  }
}
