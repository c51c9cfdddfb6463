/*
 * Finds the activity's recycler view by id and stores it on the activity's field, then nulls that
 * field on unbind; a second unbind throws.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class BankCardDialogActivity_ViewBinding implements Unbinder {
  private BankCardDialogActivity target;

  @UiThread
  public BankCardDialogActivity_ViewBinding(BankCardDialogActivity target) {
    // Uses the window's decor view as the search root, so the lookup only succeeds once the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardDialogActivity_ViewBinding(BankCardDialogActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view isn't a RecyclerView.
    target.bankCardDialogRecycler = Utils.findRequiredViewAsType(source, R.id.bank_card_dialog_recycler, "field 'bankCardDialogRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankCardDialogRecycler = null;
  }
}
