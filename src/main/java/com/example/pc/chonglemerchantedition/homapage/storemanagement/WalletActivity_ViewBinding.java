/*
 * Connects seven views of a WalletActivity to its fields and clears them again. The one-argument
 * constructor searches the activity's decor view and forwards to the two-argument form, which
 * looks up each id in source and assigns the result to the matching field. unbind can run only
 * once: it clears the stored target first, so a later call throws, and then nulls every bound
 * field.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class fails here with an exception quoting the field name,
    // before the activity ever reads the field.
    target.walletLinearBack = Utils.findRequiredViewAsType(source, R.id.wallet_linear_back, "field 'walletLinearBack'", LinearLayout.class);
    target.walletTvYue = Utils.findRequiredViewAsType(source, R.id.wallet_tv_yue, "field 'walletTvYue'", TextView.class);
    target.walletBtnTxjl = Utils.findRequiredViewAsType(source, R.id.wallet_btn_txjl, "field 'walletBtnTxjl'", Button.class);
    target.walletLinearCkzh = Utils.findRequiredViewAsType(source, R.id.wallet_linear_ckzh, "field 'walletLinearCkzh'", LinearLayout.class);
    target.walletLinearCkdd = Utils.findRequiredViewAsType(source, R.id.wallet_linear_ckdd, "field 'walletLinearCkdd'", LinearLayout.class);
    target.walletRecycler = Utils.findRequiredViewAsType(source, R.id.wallet_recycler, "field 'walletRecycler'", RecyclerView.class);
    target.walletBtnTx = Utils.findRequiredViewAsType(source, R.id.wallet_btn_tx, "field 'walletBtnTx'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding is
    // released.
    target.walletLinearBack = null;
    target.walletTvYue = null;
    target.walletBtnTxjl = null;
    target.walletLinearCkzh = null;
    target.walletLinearCkdd = null;
    target.walletRecycler = null;
    target.walletBtnTx = null;
  }
}
