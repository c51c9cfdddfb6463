/*
 * Finds the standards page's back row by id under a root view, assigns it to StandardActivity, and
 * sets it to null on unbind.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class StandardActivity_ViewBinding implements Unbinder {
    private StandardActivity target;

    public StandardActivity_ViewBinding(StandardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StandardActivity_ViewBinding(StandardActivity target, View source) {
        this.target = target;
        // Throws IllegalStateException naming 'standardLinearBack' when the id is missing or the
        // view is not a LinearLayout.
        target.standardLinearBack = Utils.findRequiredViewAsType(source, R.id.standard_linear_back, "field 'standardLinearBack'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StandardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes any later unbind call throw.
        this.target = null;
        target.standardLinearBack = null;
    }
}
