/*
 * Wires seven views of a ServiceActivity into its fields and later clears them. The one-argument
 * constructor takes the activity window's decor view as the search root and hands off to the
 * two-argument one. That constructor fetches each view by id and stores it in the matching target
 * field. unbind reverses this and may run only once: it drops the target reference, so a second
 * call throws.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class ServiceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private ServiceActivity target;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is missing from source or the view is
    // not of the given class, so a layout change surfaces here rather than later.
    target.serviceLinearBack = Utils.findRequiredViewAsType(source, R.id.service_linear_back, "field 'serviceLinearBack'", LinearLayout.class);
    target.serviceRecycler = Utils.findRequiredViewAsType(source, R.id.service_recycler, "field 'serviceRecycler'", RecyclerView.class);
    target.serviceTvShangpinshu = Utils.findRequiredViewAsType(source, R.id.service_tv_shangpinshu, "field 'serviceTvShangpinshu'", TextView.class);
    target.serviceImgAdd = Utils.findRequiredViewAsType(source, R.id.service_img_add, "field 'serviceImgAdd'", ImageView.class);
    target.serviceRecyclerview = Utils.findRequiredViewAsType(source, R.id.service_recyclerview, "field 'serviceRecyclerview'", RecyclerView.class);
    target.serviceLinear = Utils.findRequiredViewAsType(source, R.id.service_linear, "field 'serviceLinear'", LinearLayout.class);
    target.serviceAddfuwu = Utils.findRequiredViewAsType(source, R.id.service_addfuwu, "field 'serviceAddfuwu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceLinearBack = null;
    target.serviceRecycler = null;
    target.serviceTvShangpinshu = null;
    target.serviceImgAdd = null;
    target.serviceRecyclerview = null;
    target.serviceLinear = null;
    target.serviceAddfuwu = null;
  }
}
