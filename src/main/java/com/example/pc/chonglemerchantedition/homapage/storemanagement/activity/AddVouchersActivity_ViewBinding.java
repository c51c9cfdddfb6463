/*
 * Connects AddVouchersActivity to its layout. The constructors find five views by id under the
 * given root and assign them to the activity's fields, and unbind sets those fields to null.
 * ButterKnife.bind(activity) creates this binding with the decor view as the root, the same root
 * the one-argument constructor uses. A binding can be cleared only once.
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

public class AddVouchersActivity_ViewBinding implements Unbinder {
  private AddVouchersActivity target;

  public AddVouchersActivity_ViewBinding(AddVouchersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddVouchersActivity_ViewBinding(AddVouchersActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent from the layout or the
    // view is of another type.
    target.addVouchersBackImg = Utils.findRequiredViewAsType(source, R.id.add_vouchers_back_img, "field 'addVouchersBackImg'", LinearLayout.class);
    target.addVouchersTvName = Utils.findRequiredViewAsType(source, R.id.add_vouchers_tv_name, "field 'addVouchersTvName'", TextView.class);
    target.addVouchersEtMoney = Utils.findRequiredViewAsType(source, R.id.add_vouchers_et_money, "field 'addVouchersEtMoney'", EditText.class);
    target.addVouchersEtTime = Utils.findRequiredViewAsType(source, R.id.add_vouchers_et_time, "field 'addVouchersEtTime'", EditText.class);
    target.addVouchersBtn = Utils.findRequiredViewAsType(source, R.id.add_vouchers_btn, "field 'addVouchersBtn'", Button.class);
  }

  @Override
  public void unbind() {
    AddVouchersActivity target = this.target;
    // target is set to null before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addVouchersBackImg = null;
    target.addVouchersTvName = null;
    target.addVouchersEtMoney = null;
    target.addVouchersEtTime = null;
    target.addVouchersBtn = null;
  }
}
