/*
 * Binds each @BindView field of ToyAdditionActivity to the view with the matching id, and clears
 * those fields again later. ButterKnife.bind(this) in the activity builds it through the
 * one-argument constructor, which searches the window's decor view. The two-argument constructor
 * does the lookups in field order. unbind nulls the same fields and drops the target, so the
 * binding can be used only once.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity;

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

import com.example.pc.chonglemerchantedition.R;

/**
 * Binding for the toy adding screen. It follows the same rules as the other adding and editing screens:
 * every id is required and every field is cleared in unbind().
 */
public class ToyAdditionActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set in the constructor and set back to null by unbind, which is
     * how a second unbind is detected.
     */
    private ToyAdditionActivity target;

    /**
     * The decor view is the search root, so the content layout must be in place first.
     */
    public ToyAdditionActivity_ViewBinding(ToyAdditionActivity target) {
        // getDecorView covers the whole window, so any id set in the activity's content layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or mismatched view class throws IllegalStateException. The lookups before it
     * stay assigned and those after it do not.
     */
    public ToyAdditionActivity_ViewBinding(ToyAdditionActivity target, View source) {
        // Stored before the lookups, but if one of them throws the constructor never returns, so
        // no instance exists to unbind the fields already set.
        this.target = target;

        // The quoted name appears only in the failure message and should match the field.
        target.toyAdditionLinearBack = Utils.findRequiredViewAsType(source, R.id.toy_addition_linear_back, "field 'toyAdditionLinearBack'", LinearLayout.class);
        // The generic return is assigned straight to the field, so the class argument must match
        // the field's declared type for this line to compile.
        target.toyAdditionEtName = Utils.findRequiredViewAsType(source, R.id.toy_addition_et_name, "field 'toyAdditionEtName'", EditText.class);
        target.toyAdditionEtPinpai = Utils.findRequiredViewAsType(source, R.id.toy_addition_et_pinpai, "field 'toyAdditionEtPinpai'", EditText.class);
        target.toyAdditionEtYanse = Utils.findRequiredViewAsType(source, R.id.toy_addition_et_yanse, "field 'toyAdditionEtYanse'", EditText.class);
        target.toyAdditionEtShiyongduixiang = Utils.findRequiredViewAsType(source, R.id.toy_addition_et_shiyongduixiang, "field 'toyAdditionEtShiyongduixiang'", EditText.class);
        target.toyAdditionEtYuanjia = Utils.findRequiredViewAsType(source, R.id.toy_addition_et_yuanjia, "field 'toyAdditionEtYuanjia'", EditText.class);
        target.toyAdditionEtXianjia = Utils.findRequiredViewAsType(source, R.id.toy_addition_et_xianjia, "field 'toyAdditionEtXianjia'", EditText.class);
        target.toyAdditionEtJianjie = Utils.findRequiredViewAsType(source, R.id.toy_addition_et_jianjie, "field 'toyAdditionEtJianjie'", EditText.class);
        target.toyAdditionEtKucun = Utils.findRequiredViewAsType(source, R.id.toy_addition_et_kucun, "field 'toyAdditionEtKucun'", EditText.class);
        // The RecyclerView bound here is the picture grid the activity passes to initForm.
        target.toyAdditionRecycler = Utils.findRequiredViewAsType(source, R.id.toy_addition_recycler, "field 'toyAdditionRecycler'", RecyclerView.class);
        target.toyAdditionBtn = Utils.findRequiredViewAsType(source, R.id.toy_addition_btn, "field 'toyAdditionBtn'", Button.class);
        // Each radio button is found directly by id, not through the group bound below it, so the
        // order of these lines does not matter.
        target.toyAdditionTypeRb1 = Utils.findRequiredViewAsType(source, R.id.toy_addition_type_rb1, "field 'toyAdditionTypeRb1'", RadioButton.class);
        target.toyAdditionTypeRb2 = Utils.findRequiredViewAsType(source, R.id.toy_addition_type_rb2, "field 'toyAdditionTypeRb2'", RadioButton.class);
        target.toyAdditionTypeRb3 = Utils.findRequiredViewAsType(source, R.id.toy_addition_type_rb3, "field 'toyAdditionTypeRb3'", RadioButton.class);
        target.toyAdditionTypeRb4 = Utils.findRequiredViewAsType(source, R.id.toy_addition_type_rb4, "field 'toyAdditionTypeRb4'", RadioButton.class);
        target.toyAdditionTypeRb5 = Utils.findRequiredViewAsType(source, R.id.toy_addition_type_rb5, "field 'toyAdditionTypeRb5'", RadioButton.class);
        // The activity's submit check reads this group, not the individual buttons, to learn
        // whether a type is chosen.
        target.toyAdditionTypeRg1 = Utils.findRequiredViewAsType(source, R.id.toy_addition_type_rg1, "field 'toyAdditionTypeRg1'", RadioGroup.class);
        // These two, with the realprice field, are the views the activity hands to initForm.
        target.toyAdditionEtBili = Utils.findRequiredViewAsType(source, R.id.toy_addition_et_bili, "field 'toyAdditionEtBili'", EditText.class);
        target.toyAdditionTvFxje = Utils.findRequiredViewAsType(source, R.id.toy_addition_tv_fxje, "field 'toyAdditionTvFxje'", TextView.class);
    }

    /**
     * Call once. A second call throws, and the activity's bound fields are null afterwards.
     */
    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target has already been set to null.
        ToyAdditionActivity target = this.target;
        // Guards against double unbinding by checking the cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so that any call made after this point fails the null check
        // above.
        this.target = null;

        // Keep this list in step with the constructor, or a view stays referenced by the activity.
        target.toyAdditionLinearBack = null;
        target.toyAdditionEtName = null;
        target.toyAdditionEtPinpai = null;
        target.toyAdditionEtYanse = null;
        target.toyAdditionEtShiyongduixiang = null;
        target.toyAdditionEtYuanjia = null;
        target.toyAdditionEtXianjia = null;
        target.toyAdditionEtJianjie = null;
        target.toyAdditionEtKucun = null;
        target.toyAdditionRecycler = null;
        target.toyAdditionBtn = null;
        target.toyAdditionTypeRb1 = null;
        target.toyAdditionTypeRb2 = null;
        target.toyAdditionTypeRb3 = null;
        target.toyAdditionTypeRb4 = null;
        target.toyAdditionTypeRb5 = null;
        target.toyAdditionTypeRg1 = null;
        target.toyAdditionEtBili = null;
        // The last field cleared is the amount label; after this the binding holds no view and no
        // activity.
        target.toyAdditionTvFxje = null;
    }
}
