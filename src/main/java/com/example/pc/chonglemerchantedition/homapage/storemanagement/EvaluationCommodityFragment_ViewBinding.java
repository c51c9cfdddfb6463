/*
 * Binds the RecyclerView and the empty-state layout of EvaluationCommodityFragment from a given
 * root view, and clears both fields on unbind. unbind may run only once.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class EvaluationCommodityFragment_ViewBinding implements Unbinder {
  private EvaluationCommodityFragment target;

  @UiThread
  public EvaluationCommodityFragment_ViewBinding(EvaluationCommodityFragment target, View source) {
    this.target = target;

    target.evaluationCommodityRecycler = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_recycler, "field 'evaluationCommodityRecycler'", RecyclerView.class);
    target.evaluationCommodityLinear = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_linear, "field 'evaluationCommodityLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationCommodityFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what the fragment's response callback checks to skip updates after its view
    // is destroyed.
    target.evaluationCommodityRecycler = null;
    target.evaluationCommodityLinear = null;
  }
}
