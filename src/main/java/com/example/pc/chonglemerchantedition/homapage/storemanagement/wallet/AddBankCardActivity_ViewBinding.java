/*
 * Links AddBankCardActivity's seven annotated view fields to the views found by id under a root
 * view, and sets them back to null on unbind. The one-argument constructor uses the window's decor
 * view as that root. The description string passed with each lookup names the field in the error
 * that ButterKnife raises when the id is missing or the view has another type.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // The content view must already be set, or the lookups under the decor view cannot find the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
    this.target = target;

    target.addBankCardLinearBack = Utils.findRequiredViewAsType(source, R.id.add_bank_card_linear_back, "field 'addBankCardLinearBack'", LinearLayout.class);
    target.addBankCardQuxiao = Utils.findRequiredViewAsType(source, R.id.add_bank_card_quxiao, "field 'addBankCardQuxiao'", TextView.class);
    target.addBankCardBackcard = Utils.findRequiredViewAsType(source, R.id.add_bank_card_backcard, "field 'addBankCardBackcard'", EditText.class);
    target.addBankCardPhone = Utils.findRequiredViewAsType(source, R.id.add_bank_card_phone, "field 'addBankCardPhone'", EditText.class);
    target.addBankCardName = Utils.findRequiredViewAsType(source, R.id.add_bank_card_name, "field 'addBankCardName'", EditText.class);
    target.addBankCardSuozaiyinhang = Utils.findRequiredViewAsType(source, R.id.add_bank_card_suozaiyinhang, "field 'addBankCardSuozaiyinhang'", EditText.class);
    target.addBankCardBtn = Utils.findRequiredViewAsType(source, R.id.add_bank_card_btn, "field 'addBankCardBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once the binding ends.
    target.addBankCardLinearBack = null;
    target.addBankCardQuxiao = null;
    target.addBankCardBackcard = null;
    target.addBankCardPhone = null;
    target.addBankCardName = null;
    target.addBankCardSuozaiyinhang = null;
    target.addBankCardBtn = null;
  }
}
