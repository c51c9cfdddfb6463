/*
 * Finds the policy page's LinearLayout stealthPolicyImg by id under a root view, assigns it to
 * StealthPolicyActivity, and clears it on unbind.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class StealthPolicyActivity_ViewBinding implements Unbinder {
    private StealthPolicyActivity target;

    public StealthPolicyActivity_ViewBinding(StealthPolicyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StealthPolicyActivity_ViewBinding(StealthPolicyActivity target, View source) {
        this.target = target;

        // The view must be a LinearLayout, whatever its name. A missing id or another view type
        // throws IllegalStateException naming 'stealthPolicyImg'.
        target.stealthPolicyImg = Utils.findRequiredViewAsType(source, R.id.stealth_policy_img, "field 'stealthPolicyImg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StealthPolicyActivity target = this.target;
        // Because target is set to null first, repeating unbind throws "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stealthPolicyImg = null;
    }
}
