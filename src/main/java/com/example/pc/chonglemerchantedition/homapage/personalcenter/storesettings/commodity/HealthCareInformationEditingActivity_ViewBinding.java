/*
 * Binds a HealthCareInformationEditingActivity to its layout. Construction looks up 25 views by id
 * and stores each one in a field of the activity. unbind() nulls those fields and drops the stored
 * activity reference. The stored reference is the only state the two share, and unbind() checks it
 * to reject a second call. Use the one-argument form only once the activity's content view exists,
 * because it searches the window's decor view.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings.commodity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class HealthCareInformationEditingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set by the constructor and becomes null in unbind(), and
     * that null is what the repeat-call check looks for.
     */
    private HealthCareInformationEditingActivity target;

    /**
     * Uses the window's decor view as the search root, so all ids below must be present in the
     * activity's content view at the time this runs.
     */
    public HealthCareInformationEditingActivity_ViewBinding(HealthCareInformationEditingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Works on any root view. Every lookup searches only beneath source, and the found views are
     * assigned directly into the activity's fields, so those fields must be visible from this
     * package.
     */
    public HealthCareInformationEditingActivity_ViewBinding(HealthCareInformationEditingActivity target, View source) {
        this.target = target;

        // Looks up the id under source and casts the view to EditText; if the view is absent or
        // has a different type, it throws IllegalStateException naming
        // 'healthCareInformationEditingEtName'. Each following line repeats this with its own id,
        // class and field text.
        target.healthCareInformationEditingEtName = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_et_name, "field 'healthCareInformationEditingEtName'", EditText.class);
        target.healthCareInformationEditingEtPinpai = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_et_pinpai, "field 'healthCareInformationEditingEtPinpai'", EditText.class);
        target.healthCareInformationEditingEtShiyongduixiang = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_et_shiyongduixiang, "field 'healthCareInformationEditingEtShiyongduixiang'", EditText.class);
        target.healthCareInformationEditingEtGongxiao = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_et_gongxiao, "field 'healthCareInformationEditingEtGongxiao'", EditText.class);
        target.healthCareInformationEditingEtZhongliang = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_et_zhongliang, "field 'healthCareInformationEditingEtZhongliang'", EditText.class);
        target.healthCareInformationEditingEtDanwei = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_et_danwei, "field 'healthCareInformationEditingEtDanwei'", EditText.class);
        target.healthCareInformationEditingEtYuanjia = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_et_yuanjia, "field 'healthCareInformationEditingEtYuanjia'", EditText.class);
        target.healthCareInformationEditingEtXianjia = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_et_xianjia, "field 'healthCareInformationEditingEtXianjia'", EditText.class);
        target.healthCareInformationEditingEtJianjie = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_et_jianjie, "field 'healthCareInformationEditingEtJianjie'", EditText.class);
        target.healthCareInformationEditingEtKucun = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_et_kucun, "field 'healthCareInformationEditingEtKucun'", EditText.class);
        target.healthCareInformationEditingRecycler = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_recycler, "field 'healthCareInformationEditingRecycler'", RecyclerView.class);
        target.healthCareInformationEditingBtn = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_btn, "field 'healthCareInformationEditingBtn'", Button.class);
        // R.id holds ids from every layout in the app, so an id that belongs only to some other
        // layout still compiles. It fails only here at runtime, when the view is not found under
        // source.
        target.healthInformationEditingLinearBack = Utils.findRequiredViewAsType(source, R.id.health_information_editing_linear_back, "field 'healthInformationEditingLinearBack'", LinearLayout.class);
        target.healthCareInformationEditingYuanchandiRb1 = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_yuanchandi_rb1, "field 'healthCareInformationEditingYuanchandiRb1'", RadioButton.class);
        target.healthCareInformationEditingYuanchandiRb2 = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_yuanchandi_rb2, "field 'healthCareInformationEditingYuanchandiRb2'", RadioButton.class);
        // The RadioGroup and its RadioButtons are bound as separate fields. The lookups do not
        // depend on each other, so reordering these lines only changes which missing view gets
        // reported first.
        target.healthCareInformationEditingYuanchandiRg = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_yuanchandi_rg, "field 'healthCareInformationEditingYuanchandiRg'", RadioGroup.class);
        target.healthInformationEditingTypeRb1 = Utils.findRequiredViewAsType(source, R.id.health_information_editing_type_rb1, "field 'healthInformationEditingTypeRb1'", RadioButton.class);
        target.healthInformationEditingTypeRb2 = Utils.findRequiredViewAsType(source, R.id.health_information_editing_type_rb2, "field 'healthInformationEditingTypeRb2'", RadioButton.class);
        target.healthInformationEditingTypeRb3 = Utils.findRequiredViewAsType(source, R.id.health_information_editing_type_rb3, "field 'healthInformationEditingTypeRb3'", RadioButton.class);
        target.healthInformationEditingTypeRb4 = Utils.findRequiredViewAsType(source, R.id.health_information_editing_type_rb4, "field 'healthInformationEditingTypeRb4'", RadioButton.class);
        target.healthInformationEditingTypeRb5 = Utils.findRequiredViewAsType(source, R.id.health_information_editing_type_rb5, "field 'healthInformationEditingTypeRb5'", RadioButton.class);
        target.healthInformationEditingTypeRg1 = Utils.findRequiredViewAsType(source, R.id.health_information_editing_type_rg1, "field 'healthInformationEditingTypeRg1'", RadioGroup.class);
        target.healthCareInformationEditingEtBili = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_et_bili, "field 'healthCareInformationEditingEtBili'", EditText.class);
        target.healthCareInformationEditingTvFxje = Utils.findRequiredViewAsType(source, R.id.health_care_information_editing_tv_fxje, "field 'healthCareInformationEditingTvFxje'", TextView.class);
        // The constructor stops at the first lookup that throws, and the fields after it stay
        // unassigned on the activity.
        target.healthInformationEditingImgShanchu = Utils.findRequiredViewAsType(source, R.id.health_information_editing_img_shanchu, "field 'healthInformationEditingImgShanchu'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied into a local before the field is cleared, so the nulling below can still reach
        // the activity.
        HealthCareInformationEditingActivity target = this.target;
        // Throws if bindings were already cleared, so each binding must be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means this object no longer keeps the activity alive, even
        // if it is retained.
        this.target = null;

        // All 25 fields set in the constructor are nulled in turn; activity code that touches them
        // after unbind() gets null.
        target.healthCareInformationEditingEtName = null;
        target.healthCareInformationEditingEtPinpai = null;
        target.healthCareInformationEditingEtShiyongduixiang = null;
        target.healthCareInformationEditingEtGongxiao = null;
        target.healthCareInformationEditingEtZhongliang = null;
        target.healthCareInformationEditingEtDanwei = null;
        target.healthCareInformationEditingEtYuanjia = null;
        target.healthCareInformationEditingEtXianjia = null;
        target.healthCareInformationEditingEtJianjie = null;
        target.healthCareInformationEditingEtKucun = null;
        target.healthCareInformationEditingRecycler = null;
        target.healthCareInformationEditingBtn = null;
        target.healthInformationEditingLinearBack = null;
        target.healthCareInformationEditingYuanchandiRb1 = null;
        target.healthCareInformationEditingYuanchandiRb2 = null;
        target.healthCareInformationEditingYuanchandiRg = null;
        target.healthInformationEditingTypeRb1 = null;
        target.healthInformationEditingTypeRb2 = null;
        target.healthInformationEditingTypeRb3 = null;
        target.healthInformationEditingTypeRb4 = null;
        target.healthInformationEditingTypeRb5 = null;
        target.healthInformationEditingTypeRg1 = null;
        target.healthCareInformationEditingEtBili = null;
        target.healthCareInformationEditingTvFxje = null;
        target.healthInformationEditingImgShanchu = null;
    }
}
