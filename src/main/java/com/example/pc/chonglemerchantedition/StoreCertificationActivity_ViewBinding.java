/*
 * Binds the activity's @BindView fields to views found in its layout, and clears them when
 * unbound. The single-argument constructor searches the window's decor view, and the two-argument
 * one searches any given root. Each lookup fails at once if a view is missing or has another type.
 * unbind nulls every field and may be called only once.
 */
package com.example.pc.chonglemerchantedition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoreCertificationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the bindings as already cleared.
     */
    private StoreCertificationActivity target;

    @UiThread
    public StoreCertificationActivity_ViewBinding(StoreCertificationActivity target) {
        // Searches the whole window, so setContentView must have run before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreCertificationActivity_ViewBinding(StoreCertificationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not the expected
        // class; the string names the field in that error.
        target.storeCertificationBackImg = Utils.findRequiredViewAsType(source, R.id.store_certification_back_img, "field 'storeCertificationBackImg'", LinearLayout.class);
        target.storeCertificationEtMenpaihao = Utils.findRequiredViewAsType(source, R.id.store_certification_et_menpaihao, "field 'storeCertificationEtMenpaihao'", EditText.class);
        target.storeCertificationMenlianRecycler = Utils.findRequiredViewAsType(source, R.id.store_certification_menlian_recycler, "field 'storeCertificationMenlianRecycler'", RecyclerView.class);
        target.storeCertificationEtDianpuming = Utils.findRequiredViewAsType(source, R.id.store_certification_et_dianpuming, "field 'storeCertificationEtDianpuming'", EditText.class);
        target.storeCertificationBtn = Utils.findRequiredViewAsType(source, R.id.store_certification_btn, "field 'storeCertificationBtn'", Button.class);
        target.storeCertificationEtDianpuPhone = Utils.findRequiredViewAsType(source, R.id.store_certification_et_dianpuPhone, "field 'storeCertificationEtDianpuPhone'", EditText.class);
        target.storeCertificationRb1 = Utils.findRequiredViewAsType(source, R.id.store_certification_rb1, "field 'storeCertificationRb1'", RadioButton.class);
        target.storeCertificationRb2 = Utils.findRequiredViewAsType(source, R.id.store_certification_rb2, "field 'storeCertificationRb2'", RadioButton.class);
        target.storeCertificationRg = Utils.findRequiredViewAsType(source, R.id.store_certification_rg, "field 'storeCertificationRg'", RadioGroup.class);
        target.storeCertificationDizhi = Utils.findRequiredViewAsType(source, R.id.store_certification_dizhi, "field 'storeCertificationDizhi'", TextView.class);
        target.storeCertificationTime = Utils.findRequiredViewAsType(source, R.id.store_certification_time, "field 'storeCertificationTime'", TextView.class);
        target.storeCertificationEtDianpujianjie = Utils.findRequiredViewAsType(source, R.id.store_certification_et_dianpujianjie, "field 'storeCertificationEtDianpujianjie'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreCertificationActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so the binding no longer keeps the activity
        // reachable.
        this.target = null;

        // Nulling each field lets the views be released; the activity must not use them after
        // unbind.
        target.storeCertificationBackImg = null;
        target.storeCertificationEtMenpaihao = null;
        target.storeCertificationMenlianRecycler = null;
        target.storeCertificationEtDianpuming = null;
        target.storeCertificationBtn = null;
        target.storeCertificationEtDianpuPhone = null;
        target.storeCertificationRb1 = null;
        target.storeCertificationRb2 = null;
        target.storeCertificationRg = null;
        target.storeCertificationDizhi = null;
        target.storeCertificationTime = null;
        target.storeCertificationEtDianpujianjie = null;
    }
}
