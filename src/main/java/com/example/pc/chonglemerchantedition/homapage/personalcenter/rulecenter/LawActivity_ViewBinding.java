/*
 * Finds the law page's back row by id under a root view, assigns it to LawActivity, and clears it
 * on unbind.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class LawActivity_ViewBinding implements Unbinder {
    private LawActivity target;

    public LawActivity_ViewBinding(LawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LawActivity_ViewBinding(LawActivity target, View source) {
        this.target = target;
        // Throws IllegalStateException naming 'lawLinearBack' if the id is absent under source or
        // the view is not a LinearLayout.
        target.lawLinearBack = Utils.findRequiredViewAsType(source, R.id.law_linear_back, "field 'lawLinearBack'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LawActivity target = this.target;
        // With target already null, a second unbind throws "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.lawLinearBack = null;
    }
}
