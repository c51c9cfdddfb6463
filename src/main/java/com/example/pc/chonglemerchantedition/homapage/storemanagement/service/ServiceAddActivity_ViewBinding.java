/*
 * Connects the view fields of a ServiceAddActivity to the widgets in its layout and later releases
 * them, as a ButterKnife Unbinder. The constructors look up each widget by resource id under a
 * root view and store it in the matching activity field. unbind then nulls those same fields. The
 * activity's fields hold usable views only between construction and a single unbind call.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class ServiceAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity so unbind can clear its fields; null once unbind has run, which marks
   * the binding as spent.
   */
  private ServiceAddActivity target;

  public ServiceAddActivity_ViewBinding(ServiceAddActivity target) {
    // Uses the window's decor view as the search root so the whole layout is covered; the content
    // view must already be set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceAddActivity_ViewBinding(ServiceAddActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.serviceAddLinearBack = Utils.findRequiredViewAsType(source, R.id.service_add_linear_back, "field 'serviceAddLinearBack'", LinearLayout.class);
    target.serviceAddName = Utils.findRequiredViewAsType(source, R.id.service_add_name, "field 'serviceAddName'", EditText.class);
    target.serviceAddZhonglei = Utils.findRequiredViewAsType(source, R.id.service_add_zhonglei, "field 'serviceAddZhonglei'", EditText.class);
    target.serviceAddRecycler = Utils.findRequiredViewAsType(source, R.id.service_add_recycler, "field 'serviceAddRecycler'", RecyclerView.class);
    target.serviceAddBtn = Utils.findRequiredViewAsType(source, R.id.service_add_btn, "field 'serviceAddBtn'", Button.class);
    target.serviceAddNeirong = Utils.findRequiredViewAsType(source, R.id.service_add_neirong, "field 'serviceAddNeirong'", EditText.class);
    target.serviceAddTixingRb1 = Utils.findRequiredViewAsType(source, R.id.service_add_tixing_rb1, "field 'serviceAddTixingRb1'", RadioButton.class);
    target.serviceAddTixingRb2 = Utils.findRequiredViewAsType(source, R.id.service_add_tixing_rb2, "field 'serviceAddTixingRb2'", RadioButton.class);
    target.serviceAddTixingRb3 = Utils.findRequiredViewAsType(source, R.id.service_add_tixing_rb3, "field 'serviceAddTixingRb3'", RadioButton.class);
    target.serviceAddTixingRg = Utils.findRequiredViewAsType(source, R.id.service_add_tixing_rg, "field 'serviceAddTixingRg'", RadioGroup.class);
    target.serviceAddBili = Utils.findRequiredViewAsType(source, R.id.service_add_bili, "field 'serviceAddBili'", EditText.class);
    target.serviceAddTvFxje = Utils.findRequiredViewAsType(source, R.id.service_add_tv_fxje, "field 'serviceAddTvFxje'", TextView.class);
    target.serviceAddYuanjia = Utils.findRequiredViewAsType(source, R.id.service_add_yuanjia, "field 'serviceAddYuanjia'", EditText.class);
    target.serviceAddXianjia = Utils.findRequiredViewAsType(source, R.id.service_add_xianjia, "field 'serviceAddXianjia'", EditText.class);
  }

  @Override
  public void unbind() {
    ServiceAddActivity target = this.target;
    // A second unbind call throws here, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding views of a layout that is being
    // torn down.
    target.serviceAddLinearBack = null;
    target.serviceAddName = null;
    target.serviceAddZhonglei = null;
    target.serviceAddRecycler = null;
    target.serviceAddBtn = null;
    target.serviceAddNeirong = null;
    target.serviceAddTixingRb1 = null;
    target.serviceAddTixingRb2 = null;
    target.serviceAddTixingRb3 = null;
    target.serviceAddTixingRg = null;
    target.serviceAddBili = null;
    target.serviceAddTvFxje = null;
    target.serviceAddYuanjia = null;
    target.serviceAddXianjia = null;
  }
}
