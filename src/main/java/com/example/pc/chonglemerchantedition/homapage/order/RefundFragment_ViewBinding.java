/*
 * Fills RefundFragment's two view fields from the view passed in, which is the one its
 * onCreateView received, and clears them on unbind. A missing or wrongly typed view makes
 * findRequiredViewAsType throw at bind time. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.example.pc.chonglemerchantedition.homapage.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class RefundFragment_ViewBinding implements Unbinder {
    private RefundFragment target;

    @UiThread
    public RefundFragment_ViewBinding(RefundFragment target, View source) {
        this.target = target;

        target.refundRecycler = Utils.findRequiredViewAsType(source, R.id.refund_recycler, "field 'refundRecycler'", RecyclerView.class);
        target.refundLinear = Utils.findRequiredViewAsType(source, R.id.refund_linear, "field 'refundLinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // RefundFragment's response handler checks for a null refundRecycler to drop late results.
        target.refundRecycler = null;
        target.refundLinear = null;
    }
}
