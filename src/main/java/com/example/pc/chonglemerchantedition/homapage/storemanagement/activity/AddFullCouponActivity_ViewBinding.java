/*
 * Connects AddFullCouponActivity to its layout. The constructors look up five views by id and
 * write them into the activity's fields, and unbind sets those fields back to null.
 * ButterKnife.bind(activity) reaches the two-argument constructor using the window's decor view as
 * the root, the same root the one-argument constructor passes. A binding can be cleared only once.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class AddFullCouponActivity_ViewBinding implements Unbinder {
  private AddFullCouponActivity target;

  public AddFullCouponActivity_ViewBinding(AddFullCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFullCouponActivity_ViewBinding(AddFullCouponActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has a different type, so the layout and the field types must match.
    target.addFullCouponBackImg = Utils.findRequiredViewAsType(source, R.id.add_full_coupon_back_img, "field 'addFullCouponBackImg'", LinearLayout.class);
    target.addFullCouponTvName = Utils.findRequiredViewAsType(source, R.id.add_full_coupon_tv_name, "field 'addFullCouponTvName'", TextView.class);
    target.addFullCouponEtMoneyMan = Utils.findRequiredViewAsType(source, R.id.add_full_coupon_et_money_man, "field 'addFullCouponEtMoneyMan'", EditText.class);
    target.addFullCouponEtMoneyJian = Utils.findRequiredViewAsType(source, R.id.add_full_coupon_et_money_jian, "field 'addFullCouponEtMoneyJian'", EditText.class);
    target.addFullCouponBtn = Utils.findRequiredViewAsType(source, R.id.add_full_coupon_btn, "field 'addFullCouponBtn'", Button.class);
  }

  @Override
  public void unbind() {
    AddFullCouponActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addFullCouponBackImg = null;
    target.addFullCouponTvName = null;
    target.addFullCouponEtMoneyMan = null;
    target.addFullCouponEtMoneyJian = null;
    target.addFullCouponBtn = null;
  }
}
