/*
 * Finds the ten views of the service order detail screen by id and assigns them to the matching
 * ServiceDatailsActivity fields, then nulls them all on unbind. The single-argument constructor
 * searches from the activity's window decor view, so the content view must be set first. The
 * target field tracks whether the bindings are live, and unbind may run only once.
 */
package com.example.pc.chonglemerchantedition.homapage.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class ServiceDatailsActivity_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind; unbind checks it to detect a repeated call.
   */
  private ServiceDatailsActivity target;

  public ServiceDatailsActivity_ViewBinding(ServiceDatailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDatailsActivity_ViewBinding(ServiceDatailsActivity target,
      View source) {
    this.target = target;

    // Each view is required: a missing id or a view of the wrong class makes
    // findRequiredViewAsType fail, and the quoted field text appears in that error.
    target.serviceDetailsLinearBack = Utils.findRequiredViewAsType(source, R.id.service_details_linear_back, "field 'serviceDetailsLinearBack'", LinearLayout.class);
    target.serviceDetailsTvName = Utils.findRequiredViewAsType(source, R.id.service_details_tv_name, "field 'serviceDetailsTvName'", TextView.class);
    target.serviceDetailsTvBianhao = Utils.findRequiredViewAsType(source, R.id.service_details_tv_bianhao, "field 'serviceDetailsTvBianhao'", TextView.class);
    target.serviceDetailsTvServiceName = Utils.findRequiredViewAsType(source, R.id.service_details_tv_service_name, "field 'serviceDetailsTvServiceName'", TextView.class);
    // The only lookup cast to ImageView; the service image is loaded into it.
    target.serviceDetailsImgServiceTu = Utils.findRequiredViewAsType(source, R.id.service_details_img_service_tu, "field 'serviceDetailsImgServiceTu'", ImageView.class);
    target.serviceDetailsTvServiceJiage = Utils.findRequiredViewAsType(source, R.id.service_details_tv_service_jiage, "field 'serviceDetailsTvServiceJiage'", TextView.class);
    target.serviceDetailsTvServiceTixing = Utils.findRequiredViewAsType(source, R.id.service_details_tv_service_tixing, "field 'serviceDetailsTvServiceTixing'", TextView.class);
    target.serviceDetailsTvServiceDuixiang = Utils.findRequiredViewAsType(source, R.id.service_details_tv_service_duixiang, "field 'serviceDetailsTvServiceDuixiang'", TextView.class);
    target.serviceDetailsTvPhone = Utils.findRequiredViewAsType(source, R.id.service_details_tv_phone, "field 'serviceDetailsTvPhone'", TextView.class);
    target.serviceDetailsTvTime = Utils.findRequiredViewAsType(source, R.id.service_details_tv_time, "field 'serviceDetailsTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceDatailsActivity target = this.target;
    // Throws on a second call rather than ignoring it, so binding and unbinding must be paired one
    // to one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the view fields are nulled so this binder no longer holds the activity.
    this.target = null;

    target.serviceDetailsLinearBack = null;
    target.serviceDetailsTvName = null;
    target.serviceDetailsTvBianhao = null;
    target.serviceDetailsTvServiceName = null;
    target.serviceDetailsImgServiceTu = null;
    target.serviceDetailsTvServiceJiage = null;
    target.serviceDetailsTvServiceTixing = null;
    target.serviceDetailsTvServiceDuixiang = null;
    target.serviceDetailsTvPhone = null;
    target.serviceDetailsTvTime = null;
  }
}
