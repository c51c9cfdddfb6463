/*
 * Connects OrderDetailsActivity's view fields to the views of its layout and later clears them.
 * The one-argument constructor searches from the activity's decor view. The two-argument
 * constructor resolves each id, checks the view's type and writes it into the matching
 * package-private field. unbind reverses this and can run only once per binding instance.
 */
package com.example.pc.chonglemerchantedition.homapage.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the fields can be cleared. A null value afterwards marks the binding as
     * spent.
     */
    private OrderDetailsActivity target;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // The decor view is the window root, so every id in the content layout can be reached from
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, with the quoted field description
        // in its message, when an id is absent or the view is not of the given class. A layout
        // change that drops or retypes one of these views therefore fails at bind time.
        target.orderDetailsLinearBack = Utils.findRequiredViewAsType(source, R.id.order_details_linear_back, "field 'orderDetailsLinearBack'", LinearLayout.class);
        target.orderDetailsTvName = Utils.findRequiredViewAsType(source, R.id.order_details_tv_name, "field 'orderDetailsTvName'", TextView.class);
        target.orderDetailsTvBianhao = Utils.findRequiredViewAsType(source, R.id.order_details_tv_bianhao, "field 'orderDetailsTvBianhao'", TextView.class);
        target.orderDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.order_details_recycler, "field 'orderDetailsRecycler'", RecyclerView.class);
        target.orderDetailsTvZongjia = Utils.findRequiredViewAsType(source, R.id.order_details_tv_zongjia, "field 'orderDetailsTvZongjia'", TextView.class);
        target.orderDetailsTvDizhi = Utils.findRequiredViewAsType(source, R.id.order_details_tv_dizhi, "field 'orderDetailsTvDizhi'", TextView.class);
        target.orderDetailsTvPhone = Utils.findRequiredViewAsType(source, R.id.order_details_tv_phone, "field 'orderDetailsTvPhone'", TextView.class);
        target.orderDetailsTvTime = Utils.findRequiredViewAsType(source, R.id.order_details_tv_time, "field 'orderDetailsTvTime'", TextView.class);
        target.orderDetailsBtn = Utils.findRequiredViewAsType(source, R.id.order_details_btn, "field 'orderDetailsBtn'", Button.class);
        target.orderDetailsTvBeizhu = Utils.findRequiredViewAsType(source, R.id.order_details_tv_beizhu, "field 'orderDetailsTvBeizhu'", TextView.class);
        target.orderDetailsEt = Utils.findRequiredViewAsType(source, R.id.order_details_et, "field 'orderDetailsEt'", EditText.class);
        target.orderDetailsTvDanhao = Utils.findRequiredViewAsType(source, R.id.order_details_tv_danhao, "field 'orderDetailsTvDanhao'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, code that touches these fields sees null rather than a detached view.
        target.orderDetailsLinearBack = null;
        target.orderDetailsTvName = null;
        target.orderDetailsTvBianhao = null;
        target.orderDetailsRecycler = null;
        target.orderDetailsTvZongjia = null;
        target.orderDetailsTvDizhi = null;
        target.orderDetailsTvPhone = null;
        target.orderDetailsTvTime = null;
        target.orderDetailsBtn = null;
        target.orderDetailsTvBeizhu = null;
        target.orderDetailsEt = null;
        target.orderDetailsTvDanhao = null;
    }
}
