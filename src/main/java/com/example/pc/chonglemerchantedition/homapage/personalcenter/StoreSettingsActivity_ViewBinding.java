/*
 * Looks up the five LinearLayout rows of StoreSettingsActivity by resource id under a root view,
 * stores them in the activity's fields, and sets those fields back to null when unbind is called.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class StoreSettingsActivity_ViewBinding implements Unbinder {
    private StoreSettingsActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this constructor runs.
     */
    public StoreSettingsActivity_ViewBinding(StoreSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException naming the quoted field if the id is absent under
     * source or the view is not a LinearLayout, so a layout that loses a row fails here.
     */
    public StoreSettingsActivity_ViewBinding(StoreSettingsActivity target, View source) {
        this.target = target;

        target.storeSettingsLinearBack = Utils.findRequiredViewAsType(source, R.id.store_settings_linear_back, "field 'storeSettingsLinearBack'", LinearLayout.class);
        target.storeSettingsLinearJbxx = Utils.findRequiredViewAsType(source, R.id.store_settings_linear_jbxx, "field 'storeSettingsLinearJbxx'", LinearLayout.class);
        target.storeSettingsLinearYyxx = Utils.findRequiredViewAsType(source, R.id.store_settings_linear_yyxx, "field 'storeSettingsLinearYyxx'", LinearLayout.class);
        target.storeSettingsLinearHzfa = Utils.findRequiredViewAsType(source, R.id.store_settings_linear_hzfa, "field 'storeSettingsLinearHzfa'", LinearLayout.class);
        target.storeSettingsLinearDpzx = Utils.findRequiredViewAsType(source, R.id.store_settings_linear_dpzx, "field 'storeSettingsLinearDpzx'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target before the fields makes a second unbind call throw "Bindings
        // already cleared."
        StoreSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.storeSettingsLinearBack = null;
        target.storeSettingsLinearJbxx = null;
        target.storeSettingsLinearYyxx = null;
        target.storeSettingsLinearHzfa = null;
        target.storeSettingsLinearDpzx = null;
    }
}
