/*
 * Connects ServiceEditingActivity's fifteen annotated view fields to the views in its layout and
 * clears them again. A constructor looks up each view by its id and stores it in the matching
 * field of the target activity. unbind() is the only other entry point. It sets every one of those
 * fields back to null and forgets the target, so each binding can be released once.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class ServiceEditingActivity_ViewBinding implements Unbinder {
  private ServiceEditingActivity target;

  /**
   * With no view given, the lookup root is the activity window's decor view, so every id is
   * searched across the whole visible window.
   */
  public ServiceEditingActivity_ViewBinding(ServiceEditingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceEditingActivity_ViewBinding(ServiceEditingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view found is
    // not the stated class; the quoted field name is used in that error message. A missing view
    // therefore fails the whole bind at once and never leaves a field null.
    target.serviceEditLinearBack = Utils.findRequiredViewAsType(source, R.id.service_edit_linear_back, "field 'serviceEditLinearBack'", LinearLayout.class);
    target.serviceEditName = Utils.findRequiredViewAsType(source, R.id.service_edit_name, "field 'serviceEditName'", EditText.class);
    target.serviceEditZhonglei = Utils.findRequiredViewAsType(source, R.id.service_edit_zhonglei, "field 'serviceEditZhonglei'", EditText.class);
    target.serviceEditNeirong = Utils.findRequiredViewAsType(source, R.id.service_edit_neirong, "field 'serviceEditNeirong'", EditText.class);
    target.serviceEditRecycler = Utils.findRequiredViewAsType(source, R.id.service_edit_recycler, "field 'serviceEditRecycler'", RecyclerView.class);
    target.serviceEditBtn = Utils.findRequiredViewAsType(source, R.id.service_edit_btn, "field 'serviceEditBtn'", Button.class);
    target.serviceEditTixingRb1 = Utils.findRequiredViewAsType(source, R.id.service_edit_tixing_rb1, "field 'serviceEditTixingRb1'", RadioButton.class);
    target.serviceEditTixingRb2 = Utils.findRequiredViewAsType(source, R.id.service_edit_tixing_rb2, "field 'serviceEditTixingRb2'", RadioButton.class);
    target.serviceEditTixingRb3 = Utils.findRequiredViewAsType(source, R.id.service_edit_tixing_rb3, "field 'serviceEditTixingRb3'", RadioButton.class);
    target.serviceEditTixingRg = Utils.findRequiredViewAsType(source, R.id.service_edit_tixing_rg, "field 'serviceEditTixingRg'", RadioGroup.class);
    target.serviceEditBili = Utils.findRequiredViewAsType(source, R.id.service_edit_bili, "field 'serviceEditBili'", EditText.class);
    target.serviceEditYuanjia = Utils.findRequiredViewAsType(source, R.id.service_edit_yuanjia, "field 'serviceEditYuanjia'", EditText.class);
    target.serviceEditXianjia = Utils.findRequiredViewAsType(source, R.id.service_edit_xianjia, "field 'serviceEditXianjia'", EditText.class);
    target.serviceEditTvFxje = Utils.findRequiredViewAsType(source, R.id.service_edit_tv_fxje, "field 'serviceEditTvFxje'", TextView.class);
    target.serviceEditImgShanchu = Utils.findRequiredViewAsType(source, R.id.service_edit_img_shanchu, "field 'serviceEditImgShanchu'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is cleared before the views are released. A second
    // unbind call then finds null and throws "Bindings already cleared." instead of silently doing
    // nothing.
    ServiceEditingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceEditLinearBack = null;
    target.serviceEditName = null;
    target.serviceEditZhonglei = null;
    target.serviceEditNeirong = null;
    target.serviceEditRecycler = null;
    target.serviceEditBtn = null;
    target.serviceEditTixingRb1 = null;
    target.serviceEditTixingRb2 = null;
    target.serviceEditTixingRb3 = null;
    target.serviceEditTixingRg = null;
    target.serviceEditBili = null;
    target.serviceEditYuanjia = null;
    target.serviceEditXianjia = null;
    target.serviceEditTvFxje = null;
    target.serviceEditImgShanchu = null;
  }
}
