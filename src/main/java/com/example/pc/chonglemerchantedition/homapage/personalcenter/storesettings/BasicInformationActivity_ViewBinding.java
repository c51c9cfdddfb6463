/*
 * Binds the five views of the basic information screen to the activity's fields and clears them
 * again. The one-argument constructor looks up views under the window's decor view, while the
 * two-argument one searches any given root. unbind must be called at most once after construction.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class BasicInformationActivity_ViewBinding implements Unbinder {
  private BasicInformationActivity target;

  public BasicInformationActivity_ViewBinding(BasicInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BasicInformationActivity_ViewBinding(BasicInformationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type, and the
    // quoted field text names the field in that error.
    target.basicInformationLinearBack = Utils.findRequiredViewAsType(source, R.id.basic_information_linear_back, "field 'basicInformationLinearBack'", LinearLayout.class);
    target.basicInformationTvDz = Utils.findRequiredViewAsType(source, R.id.basic_information_tv_dz, "field 'basicInformationTvDz'", TextView.class);
    target.basicInformationTvShopName = Utils.findRequiredViewAsType(source, R.id.basic_information_tv_shop_name, "field 'basicInformationTvShopName'", TextView.class);
    target.basicInformationTvLxr = Utils.findRequiredViewAsType(source, R.id.basic_information_tv_lxr, "field 'basicInformationTvLxr'", TextView.class);
    target.basicInformationTvPhone = Utils.findRequiredViewAsType(source, R.id.basic_information_tv_phone, "field 'basicInformationTvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    BasicInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw rather than run again.
    this.target = null;

    target.basicInformationLinearBack = null;
    target.basicInformationTvDz = null;
    target.basicInformationTvShopName = null;
    target.basicInformationTvLxr = null;
    target.basicInformationTvPhone = null;
  }
}
