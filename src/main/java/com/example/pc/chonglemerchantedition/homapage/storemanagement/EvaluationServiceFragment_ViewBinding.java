/*
 * ButterKnife-style binder that finds the fragment's service RecyclerView and LinearLayout by id
 * in the given root view and assigns them to the fragment's fields. unbind() clears those fields
 * again and may run only once per binding.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class EvaluationServiceFragment_ViewBinding implements Unbinder {
    private EvaluationServiceFragment target;

    public EvaluationServiceFragment_ViewBinding(EvaluationServiceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the source view or the view has
        // another type, so a layout lacking either view fails here rather than later.
        target.evaluationServiceRecycler = Utils.findRequiredViewAsType(source, R.id.evaluation_service_recycler, "field 'evaluationServiceRecycler'", RecyclerView.class);
        target.evaluationServiceLinear = Utils.findRequiredViewAsType(source, R.id.evaluation_service_linear, "field 'evaluationServiceLinear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EvaluationServiceFragment target = this.target;
        // A second unbind() throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.evaluationServiceRecycler = null;
        target.evaluationServiceLinear = null;
    }
}
