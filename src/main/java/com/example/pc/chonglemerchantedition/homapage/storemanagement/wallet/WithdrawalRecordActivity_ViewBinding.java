/*
 * Connects WithdrawalRecordActivity's back row, record recycler and SmartRefreshLayout to views in
 * its layout and clears them on unbind. The one-argument constructor searches from the window's
 * decor view. Each lookup must find a view of the stated type, or binding fails. A second unbind
 * fails because target has already been nulled.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordActivity target;

  @UiThread
  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the failure message when the id is missing or has
    // another view type.
    target.withdrawalRecordLinearBack = Utils.findRequiredViewAsType(source, R.id.withdrawal_record_linear_back, "field 'withdrawalRecordLinearBack'", LinearLayout.class);
    target.withdrawalRecordRecycler = Utils.findRequiredViewAsType(source, R.id.withdrawal_record_recycler, "field 'withdrawalRecordRecycler'", RecyclerView.class);
    target.withdrawalRecordSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.withdrawal_record_smartrefreshlayout, "field 'withdrawalRecordSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind trips the check above.
    this.target = null;

    target.withdrawalRecordLinearBack = null;
    target.withdrawalRecordRecycler = null;
    target.withdrawalRecordSmartrefreshlayout = null;
  }
}
