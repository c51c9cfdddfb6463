/*
 * Binds the back row and two image views of the business information screen to the activity, and
 * later clears those fields. The single-argument constructor searches the window's decor view, and
 * lookups throw if an id is missing or has another view type.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class BusinessInformationActivity_ViewBinding implements Unbinder {
  private BusinessInformationActivity target;

  public BusinessInformationActivity_ViewBinding(BusinessInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessInformationActivity_ViewBinding(BusinessInformationActivity target, View source) {
    this.target = target;

    target.businessInformationLinearBack = Utils.findRequiredViewAsType(source, R.id.business_information_linear_back, "field 'businessInformationLinearBack'", LinearLayout.class);
    target.businessInformationImg1 = Utils.findRequiredViewAsType(source, R.id.business_information_img1, "field 'businessInformationImg1'", ImageView.class);
    target.businessInformationImg2 = Utils.findRequiredViewAsType(source, R.id.business_information_img2, "field 'businessInformationImg2'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind call throw, and dropping
    // the view references lets the views be released with the activity.
    this.target = null;

    target.businessInformationLinearBack = null;
    target.businessInformationImg1 = null;
    target.businessInformationImg2 = null;
  }
}
