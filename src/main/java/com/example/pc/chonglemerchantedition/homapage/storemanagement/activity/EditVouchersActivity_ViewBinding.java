/*
 * Connects EditVouchersActivity to its layout. The constructors locate five views by id under the
 * root and store them in the activity's fields, and unbind sets them back to null.
 * ButterKnife.bind(activity) builds it using the decor view as the root. Only one unbind is
 * allowed.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class EditVouchersActivity_ViewBinding implements Unbinder {
  private EditVouchersActivity target;

  public EditVouchersActivity_ViewBinding(EditVouchersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditVouchersActivity_ViewBinding(EditVouchersActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the layout lacks the id or holds a view of a different
    // type.
    target.editVouchersBackImg = Utils.findRequiredViewAsType(source, R.id.edit_vouchers_back_img, "field 'editVouchersBackImg'", LinearLayout.class);
    target.editVouchersTvName = Utils.findRequiredViewAsType(source, R.id.edit_vouchers_tv_name, "field 'editVouchersTvName'", TextView.class);
    target.editVouchersBtn = Utils.findRequiredViewAsType(source, R.id.edit_vouchers_btn, "field 'editVouchersBtn'", Button.class);
    target.editVouchersTvMoney = Utils.findRequiredViewAsType(source, R.id.edit_vouchers_tv_money, "field 'editVouchersTvMoney'", TextView.class);
    target.editVouchersTvTime = Utils.findRequiredViewAsType(source, R.id.edit_vouchers_tv_time, "field 'editVouchersTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    EditVouchersActivity target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editVouchersBackImg = null;
    target.editVouchersTvName = null;
    target.editVouchersBtn = null;
    target.editVouchersTvMoney = null;
    target.editVouchersTvTime = null;
  }
}
