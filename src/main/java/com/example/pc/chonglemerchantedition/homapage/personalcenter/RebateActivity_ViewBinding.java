/*
 * Looks up by id the five views that RebateActivity uses, assigns them to its package-private
 * fields, and nulls them again on unbind.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class RebateActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private RebateActivity target;

    public RebateActivity_ViewBinding(RebateActivity target) {
        // Uses the window's decor view as the search root, so it only finds views once the layout
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    public RebateActivity_ViewBinding(RebateActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // quoted field name appears in that message.
        target.rebateLinearBack = Utils.findRequiredViewAsType(source, R.id.rebate_linear_back, "field 'rebateLinearBack'", LinearLayout.class);
        target.rebateTvFanli = Utils.findRequiredViewAsType(source, R.id.rebate_tv_fanli, "field 'rebateTvFanli'", TextView.class);
        target.rebateBtnFanli = Utils.findRequiredViewAsType(source, R.id.rebate_btn_fanli, "field 'rebateBtnFanli'", Button.class);
        target.rebateTvButie = Utils.findRequiredViewAsType(source, R.id.rebate_tv_butie, "field 'rebateTvButie'", TextView.class);
        target.rebateBtnButie = Utils.findRequiredViewAsType(source, R.id.rebate_btn_butie, "field 'rebateBtnButie'", Button.class);
    }

    @Override
    public void unbind() {
        RebateActivity target = this.target;
        // Unbinding twice throws, and target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rebateLinearBack = null;
        target.rebateTvFanli = null;
        target.rebateBtnFanli = null;
        target.rebateTvButie = null;
        target.rebateBtnButie = null;
    }
}
