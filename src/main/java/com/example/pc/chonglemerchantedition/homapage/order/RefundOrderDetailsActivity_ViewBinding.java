/*
 * Looks up the views of a RefundOrderDetailsActivity screen by resource id, stores them in the
 * activity's fields, and clears those fields again on unbind. The one-argument constructor passes
 * the activity's window decor view as the search root to the two-argument one. The activity's
 * layout must therefore already be set before construction. The target field is the only state and
 * records whether the bindings are still live.
 */
package com.example.pc.chonglemerchantedition.homapage.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class RefundOrderDetailsActivity_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already released.
   */
  private RefundOrderDetailsActivity target;

  public RefundOrderDetailsActivity_ViewBinding(RefundOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundOrderDetailsActivity_ViewBinding(RefundOrderDetailsActivity target,
      View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType fails when the id is absent from source or
    // the view is not of the given class, and the quoted field text names the field in that error.
    target.refundOrderDetailsLinearBack = Utils.findRequiredViewAsType(source, R.id.refund_order_details_linear_back, "field 'refundOrderDetailsLinearBack'", LinearLayout.class);
    target.refundOrderDetailsTvName = Utils.findRequiredViewAsType(source, R.id.refund_order_details_tv_name, "field 'refundOrderDetailsTvName'", TextView.class);
    target.orderDetailsTvBianhao = Utils.findRequiredViewAsType(source, R.id.order_details_tv_bianhao, "field 'orderDetailsTvBianhao'", TextView.class);
    target.refundOrderDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.refund_order_details_recycler, "field 'refundOrderDetailsRecycler'", RecyclerView.class);
    target.refundOrderDetailsTvZongjia = Utils.findRequiredViewAsType(source, R.id.refund_order_details_tv_zongjia, "field 'refundOrderDetailsTvZongjia'", TextView.class);
    target.refundOrderDetailsTvDizhi = Utils.findRequiredViewAsType(source, R.id.refund_order_details_tv_dizhi, "field 'refundOrderDetailsTvDizhi'", TextView.class);
    target.refundOrderDetailsTvPhone = Utils.findRequiredViewAsType(source, R.id.refund_order_details_tv_phone, "field 'refundOrderDetailsTvPhone'", TextView.class);
    target.refundOrderDetailsTvTime = Utils.findRequiredViewAsType(source, R.id.refund_order_details_tv_time, "field 'refundOrderDetailsTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundOrderDetailsActivity target = this.target;
    // A second call throws instead of doing nothing, so each binding must be paired with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binder stops referencing the activity even though the views are nulled
    // afterwards.
    this.target = null;

    target.refundOrderDetailsLinearBack = null;
    target.refundOrderDetailsTvName = null;
    target.orderDetailsTvBianhao = null;
    target.refundOrderDetailsRecycler = null;
    target.refundOrderDetailsTvZongjia = null;
    target.refundOrderDetailsTvDizhi = null;
    target.refundOrderDetailsTvPhone = null;
    target.refundOrderDetailsTvTime = null;
  }
}
