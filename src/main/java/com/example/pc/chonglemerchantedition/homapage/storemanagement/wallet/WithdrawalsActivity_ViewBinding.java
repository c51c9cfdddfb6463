/*
 * A ButterKnife view binder for WithdrawalsActivity. The constructor finds each required view in
 * the given root and stores it in the activity's matching field. unbind later nulls those fields
 * and the binder's own reference. Binding happens once per constructor call, and unbind may be
 * called only once afterwards.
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

public class WithdrawalsActivity_ViewBinding implements Unbinder {
  private WithdrawalsActivity target;

  @UiThread
  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target) {
    // Without an explicit root, the window's decor view is searched, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.withdrawalsLinearBack = Utils.findRequiredViewAsType(source, R.id.withdrawals_linear_back, "field 'withdrawalsLinearBack'", LinearLayout.class);
    target.withdrawalsTvDangqian = Utils.findRequiredViewAsType(source, R.id.withdrawals_tv_dangqian, "field 'withdrawalsTvDangqian'", TextView.class);
    target.withdrawalsTvBank = Utils.findRequiredViewAsType(source, R.id.withdrawals_tv_bank, "field 'withdrawalsTvBank'", TextView.class);
    target.withdrawalsLinearBank = Utils.findRequiredViewAsType(source, R.id.withdrawals_linear_bank, "field 'withdrawalsLinearBank'", LinearLayout.class);
    target.withdrawalsEt = Utils.findRequiredViewAsType(source, R.id.withdrawals_et, "field 'withdrawalsEt'", EditText.class);
    target.withdrawalsTvQuanbu = Utils.findRequiredViewAsType(source, R.id.withdrawals_tv_quanbu, "field 'withdrawalsTvQuanbu'", TextView.class);
    target.withdrawalsBtn = Utils.findRequiredViewAsType(source, R.id.withdrawals_btn, "field 'withdrawalsBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local before it is cleared, so the fields can still be nulled
    // below.
    WithdrawalsActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder no longer holds the activity once unbind has run.
    this.target = null;

    target.withdrawalsLinearBack = null;
    target.withdrawalsTvDangqian = null;
    target.withdrawalsTvBank = null;
    target.withdrawalsLinearBank = null;
    target.withdrawalsEt = null;
    target.withdrawalsTvQuanbu = null;
    target.withdrawalsBtn = null;
  }
}
