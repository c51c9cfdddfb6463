/*
 * Looks up the ten required views of EvaluationActivity, including its MyViewpage pager, and
 * stores them in its fields, and unbind clears them again. The one-argument constructor searches
 * from the window's decor view, so it needs the content view already set. unbind works once; after
 * that the target reference is gone, and a repeat call throws.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class EvaluationActivity_ViewBinding implements Unbinder {
    /**
     * Kept only between binding and unbind; null marks a cleared binding.
     */
    private EvaluationActivity target;

    public EvaluationActivity_ViewBinding(EvaluationActivity target) {
        // The decor view covers the whole window, so views anywhere in the activity layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public EvaluationActivity_ViewBinding(EvaluationActivity target, View source) {
        this.target = target;

        target.evaluationLinearBack = Utils.findRequiredViewAsType(source, R.id.evaluation_linear_back, "field 'evaluationLinearBack'", LinearLayout.class);
        target.evaluationImgSpHong = Utils.findRequiredViewAsType(source, R.id.evaluation_img_sp_hong, "field 'evaluationImgSpHong'", ImageView.class);
        target.evaluationImgSpHei = Utils.findRequiredViewAsType(source, R.id.evaluation_img_sp_hei, "field 'evaluationImgSpHei'", ImageView.class);
        target.evaluationShangpin = Utils.findRequiredViewAsType(source, R.id.evaluation_shangpin, "field 'evaluationShangpin'", LinearLayout.class);
        target.evaluationTvFw = Utils.findRequiredViewAsType(source, R.id.evaluation_tv_fw, "field 'evaluationTvFw'", TextView.class);
        target.evaluationImgFwHei = Utils.findRequiredViewAsType(source, R.id.evaluation_img_fw_hei, "field 'evaluationImgFwHei'", ImageView.class);
        target.evaluationImgFwHong = Utils.findRequiredViewAsType(source, R.id.evaluation_img_fw_hong, "field 'evaluationImgFwHong'", ImageView.class);
        target.evaluationFw = Utils.findRequiredViewAsType(source, R.id.evaluation_fw, "field 'evaluationFw'", LinearLayout.class);
        // The pager must be declared in the layout as MyViewpage or a subclass, or the typed
        // lookup fails.
        target.evaluationMViewPager = Utils.findRequiredViewAsType(source, R.id.evaluation_mViewPager, "field 'evaluationMViewPager'", MyViewpage.class);
        target.evaluationTvSp = Utils.findRequiredViewAsType(source, R.id.evaluation_tv_sp, "field 'evaluationTvSp'", TextView.class);
    }

    @Override
    public void unbind() {
        EvaluationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first makes the state check above catch any later unbind.
        this.target = null;

        target.evaluationLinearBack = null;
        target.evaluationImgSpHong = null;
        target.evaluationImgSpHei = null;
        target.evaluationShangpin = null;
        target.evaluationTvFw = null;
        target.evaluationImgFwHei = null;
        target.evaluationImgFwHong = null;
        target.evaluationFw = null;
        target.evaluationMViewPager = null;
        target.evaluationTvSp = null;
    }
}
