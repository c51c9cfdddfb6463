/*
 * Looks up the five required views of DistributionAmountActivity and puts them in its fields, and
 * unbind sets them back to null. The one-argument constructor searches from the window's decor
 * view, so the layout must already be set. unbind may run only once.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class DistributionAmountActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind then throws instead of clearing anything.
     */
    private DistributionAmountActivity target;

    public DistributionAmountActivity_ViewBinding(DistributionAmountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DistributionAmountActivity_ViewBinding(DistributionAmountActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or a view has the wrong type, and
        // names the field in the message.
        target.distributionAmountLinearBack = Utils.findRequiredViewAsType(source, R.id.distribution_amount_linear_back, "field 'distributionAmountLinearBack'", LinearLayout.class);
        target.distributionAmountTvYue = Utils.findRequiredViewAsType(source, R.id.distribution_amount_tv_yue, "field 'distributionAmountTvYue'", TextView.class);
        target.distributionAmountBtnZr = Utils.findRequiredViewAsType(source, R.id.distribution_amount_btn_zr, "field 'distributionAmountBtnZr'", Button.class);
        target.distributionAmountTvFxm = Utils.findRequiredViewAsType(source, R.id.distribution_amount_tv_fxm, "field 'distributionAmountTvFxm'", TextView.class);
        target.distributionAmountLinearCk = Utils.findRequiredViewAsType(source, R.id.distribution_amount_linear_ck, "field 'distributionAmountLinearCk'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DistributionAmountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.distributionAmountLinearBack = null;
        target.distributionAmountTvYue = null;
        target.distributionAmountBtnZr = null;
        target.distributionAmountTvFxm = null;
        target.distributionAmountLinearCk = null;
    }
}
