/*
 * Connects EditFullCouponActivity to its layout. Both constructors end in the one that finds five
 * views by id under the root and assigns them to the activity's fields, and unbind nulls them
 * again. ButterKnife.bind(activity) calls the two-argument constructor with the window's decor
 * view. Clearing works once; a second unbind throws.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class EditFullCouponActivity_ViewBinding implements Unbinder {
  private EditFullCouponActivity target;

  public EditFullCouponActivity_ViewBinding(EditFullCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditFullCouponActivity_ViewBinding(EditFullCouponActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view type makes findRequiredViewAsType throw, with the quoted
    // field named in the message.
    target.editFullCouponBackImg = Utils.findRequiredViewAsType(source, R.id.edit_full_coupon_back_img, "field 'editFullCouponBackImg'", LinearLayout.class);
    target.editFullCouponTvName = Utils.findRequiredViewAsType(source, R.id.edit_full_coupon_tv_name, "field 'editFullCouponTvName'", TextView.class);
    target.editFullCouponBtn = Utils.findRequiredViewAsType(source, R.id.edit_full_coupon_btn, "field 'editFullCouponBtn'", Button.class);
    target.editFullCouponTvMoneyMan = Utils.findRequiredViewAsType(source, R.id.edit_full_coupon_tv_money_man, "field 'editFullCouponTvMoneyMan'", TextView.class);
    target.editFullCouponTvMoneyJian = Utils.findRequiredViewAsType(source, R.id.edit_full_coupon_tv_money_jian, "field 'editFullCouponTvMoneyJian'", TextView.class);
  }

  @Override
  public void unbind() {
    EditFullCouponActivity target = this.target;
    // target is reset before the fields are nulled, which makes the double-unbind check reliable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editFullCouponBackImg = null;
    target.editFullCouponTvName = null;
    target.editFullCouponBtn = null;
    target.editFullCouponTvMoneyMan = null;
    target.editFullCouponTvMoneyJian = null;
  }
}
