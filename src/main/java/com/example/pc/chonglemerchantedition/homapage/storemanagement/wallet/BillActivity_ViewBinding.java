/*
 * Assigns BillActivity's nine annotated fields from views looked up by id under a root view, and
 * sets them all back to null on unbind. The fields are the back row, the bill recycler, three text
 * views, the three radio buttons and their group. The single-argument constructor roots the lookup
 * at the window's decor view, so the layout must already be set. unbind can run once, and a second
 * call throws because target has been cleared.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(BillActivity target, View source) {
    this.target = target;

    // The layout must contain every one of these nine ids with a matching view type, or the lookup
    // fails with the quoted field name.
    target.billLinearBack = Utils.findRequiredViewAsType(source, R.id.bill_linear_back, "field 'billLinearBack'", LinearLayout.class);
    target.billRecycler = Utils.findRequiredViewAsType(source, R.id.bill_recycler, "field 'billRecycler'", RecyclerView.class);
    target.billShishoujine = Utils.findRequiredViewAsType(source, R.id.bill_shishoujine, "field 'billShishoujine'", TextView.class);
    target.billJiaoyizonge = Utils.findRequiredViewAsType(source, R.id.bill_jiaoyizonge, "field 'billJiaoyizonge'", TextView.class);
    target.billRb1 = Utils.findRequiredViewAsType(source, R.id.bill_rb1, "field 'billRb1'", RadioButton.class);
    target.billRb2 = Utils.findRequiredViewAsType(source, R.id.bill_rb2, "field 'billRb2'", RadioButton.class);
    target.billRb3 = Utils.findRequiredViewAsType(source, R.id.bill_rb3, "field 'billRb3'", RadioButton.class);
    target.billRg = Utils.findRequiredViewAsType(source, R.id.bill_rg, "field 'billRg'", RadioGroup.class);
    target.billTuikuan = Utils.findRequiredViewAsType(source, R.id.bill_tuikuan, "field 'billTuikuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all nine fields drops the activity's hold on its views after unbind.
    target.billLinearBack = null;
    target.billRecycler = null;
    target.billShishoujine = null;
    target.billJiaoyizonge = null;
    target.billRb1 = null;
    target.billRb2 = null;
    target.billRb3 = null;
    target.billRg = null;
    target.billTuikuan = null;
  }
}
