/*
 * Connects each view field of EvaluationCommodityDetailsActivity to its view in the layout by
 * resource id, and later clears those fields. The one-argument constructor looks views up under
 * the activity window's decor view, while the two-argument one accepts any root view. unbind may
 * run only once: it drops the target and sets every field to null, so the views can no longer be
 * reached through the activity.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class EvaluationCommodityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; being null is how a second unbind is detected.
   */
  private EvaluationCommodityDetailsActivity target;

  @UiThread
  public EvaluationCommodityDetailsActivity_ViewBinding(EvaluationCommodityDetailsActivity target) {
    // The decor view is the window's root, so any view in the activity's content layout is found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationCommodityDetailsActivity_ViewBinding(EvaluationCommodityDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from source or the view is not of
    // the given class; the quoted field name is used in that error message.
    target.evaluationCommodityDetailsLinearBack = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_linear_back, "field 'evaluationCommodityDetailsLinearBack'", LinearLayout.class);
    target.evaluationCommodityDetailsImg = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_img, "field 'evaluationCommodityDetailsImg'", ImageView.class);
    target.evaluationCommodityDetailsTvSpName = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_tv_sp_name, "field 'evaluationCommodityDetailsTvSpName'", TextView.class);
    target.evaluationCommodityDetailsTvJiage = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_tv_jiage, "field 'evaluationCommodityDetailsTvJiage'", TextView.class);
    target.evaluationCommodityDetailsTouxiang = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_touxiang, "field 'evaluationCommodityDetailsTouxiang'", ImageView.class);
    target.evaluationCommodityDetailsTvName = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_tv_name, "field 'evaluationCommodityDetailsTvName'", TextView.class);
    target.evaluationCommodityDetailsTvTime = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_tv_time, "field 'evaluationCommodityDetailsTvTime'", TextView.class);
    target.evaluationCommodityDetailsTvNeirong = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_tv_neirong, "field 'evaluationCommodityDetailsTvNeirong'", TextView.class);
    target.evaluationCommodityDetailsRecyclerImg = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_recycler_img, "field 'evaluationCommodityDetailsRecyclerImg'", RecyclerView.class);
    target.evaluationCommodityDetailsRecyclerPingjia = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_recycler_pingjia, "field 'evaluationCommodityDetailsRecyclerPingjia'", RecyclerView.class);
    target.evaluationCommodityDetailsBtn = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_btn, "field 'evaluationCommodityDetailsBtn'", Button.class);
    target.evaluationCommodityDetailsEdit = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_edit, "field 'evaluationCommodityDetailsEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationCommodityDetailsActivity target = this.target;
    // Calling unbind a second time is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, activity code that touches these fields sees null, so callbacks arriving later
    // must not use them.
    target.evaluationCommodityDetailsLinearBack = null;
    target.evaluationCommodityDetailsImg = null;
    target.evaluationCommodityDetailsTvSpName = null;
    target.evaluationCommodityDetailsTvJiage = null;
    target.evaluationCommodityDetailsTouxiang = null;
    target.evaluationCommodityDetailsTvName = null;
    target.evaluationCommodityDetailsTvTime = null;
    target.evaluationCommodityDetailsTvNeirong = null;
    target.evaluationCommodityDetailsRecyclerImg = null;
    target.evaluationCommodityDetailsRecyclerPingjia = null;
    target.evaluationCommodityDetailsBtn = null;
    target.evaluationCommodityDetailsEdit = null;
  }
}
