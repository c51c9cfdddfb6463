/*
 * Butter Knife binding for PersonalCenterFragment. It looks up thirteen views by id under the
 * fragment's root view and writes each into the matching package-visible field. unbind nulls every
 * one of those fields and its own target, so the fragment's null checks can detect a destroyed
 * view, and a repeated unbind throws.
 */
package com.example.pc.chonglemerchantedition.homapage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  private PersonalCenterFragment target;

  @UiThread
  public PersonalCenterFragment_ViewBinding(PersonalCenterFragment target, View source) {
    // Kept until unbind, which reads it once and then clears it.
    this.target = target;

    // Lookups run in field order. If one id is missing or has the wrong type, the exception stops
    // the constructor, and only the earlier fields are assigned.
    target.personalCenterImgShop = Utils.findRequiredViewAsType(source, R.id.personal_center_img_shop, "field 'personalCenterImgShop'", ImageView.class);
    target.personalCenterShopNam = Utils.findRequiredViewAsType(source, R.id.personal_center_shop_nam, "field 'personalCenterShopNam'", TextView.class);
    target.personalCenterMdsz = Utils.findRequiredViewAsType(source, R.id.personal_center_mdsz, "field 'personalCenterMdsz'", LinearLayout.class);
    target.personalCenterGywm = Utils.findRequiredViewAsType(source, R.id.personal_center_gywm, "field 'personalCenterGywm'", LinearLayout.class);
    target.personalCenterGzzx = Utils.findRequiredViewAsType(source, R.id.personal_center_gzzx, "field 'personalCenterGzzx'", LinearLayout.class);
    target.personalCenterBtnTc = Utils.findRequiredViewAsType(source, R.id.personal_center_btn_tc, "field 'personalCenterBtnTc'", Button.class);
    target.personalCenterYjfk = Utils.findRequiredViewAsType(source, R.id.personal_center_yjfk, "field 'personalCenterYjfk'", LinearLayout.class);
    target.personalCenterShezhi = Utils.findRequiredViewAsType(source, R.id.personal_center_shezhi, "field 'personalCenterShezhi'", ImageView.class);
    // The three status buttons are required just like the clickable rows. The layout must contain
    // them even though Shop only toggles their visibility.
    target.personalCenterBtnYyz = Utils.findRequiredViewAsType(source, R.id.personal_center_btn_yyz, "field 'personalCenterBtnYyz'", Button.class);
    target.personalCenterBtnXyz = Utils.findRequiredViewAsType(source, R.id.personal_center_btn_xyz, "field 'personalCenterBtnXyz'", Button.class);
    target.personalCenterBtnTyz = Utils.findRequiredViewAsType(source, R.id.personal_center_btn_tyz, "field 'personalCenterBtnTyz'", Button.class);
    target.personalCenterSjfx = Utils.findRequiredViewAsType(source, R.id.personal_center_sjfx, "field 'personalCenterSjfx'", LinearLayout.class);
    target.personalCenterSjfl = Utils.findRequiredViewAsType(source, R.id.personal_center_sjfl, "field 'personalCenterSjfl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterFragment target = this.target;
    // Reaching here a second time means bindings were already cleared, so the call throws instead
    // of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalCenterImgShop = null;
    // This is the field Shop's UI-thread runnable tests. Nulling it here makes late network
    // responses skip all view updates.
    target.personalCenterShopNam = null;
    target.personalCenterMdsz = null;
    target.personalCenterGywm = null;
    target.personalCenterGzzx = null;
    target.personalCenterBtnTc = null;
    target.personalCenterYjfk = null;
    target.personalCenterShezhi = null;
    target.personalCenterBtnYyz = null;
    target.personalCenterBtnXyz = null;
    target.personalCenterBtnTyz = null;
    target.personalCenterSjfx = null;
    target.personalCenterSjfl = null;
  }
}
