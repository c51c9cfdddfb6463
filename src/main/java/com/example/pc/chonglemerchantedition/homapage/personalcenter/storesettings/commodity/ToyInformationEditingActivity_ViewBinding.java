/*
 * Binds a ToyInformationEditingActivity to 20 views of its layout. It does this the same way, by
 * looking up each id under a root view and assigning the cast view into an activity field.
 * unbind() nulls those fields and drops the held activity reference, and it rejects a second call.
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

public class ToyInformationEditingActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is non-null until unbind(), which uses null to detect a repeated
     * call.
     */
    private ToyInformationEditingActivity target;

    /**
     * Uses the window's decor view as the root, so it must run after the activity's content view
     * has been set or the first lookup throws.
     */
    public ToyInformationEditingActivity_ViewBinding(ToyInformationEditingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Searches only beneath source. The activity's fields are written directly, so they must not
     * be private.
     */
    public ToyInformationEditingActivity_ViewBinding(ToyInformationEditingActivity target, View source) {
        this.target = target;

        // Finds the id and casts the view to LinearLayout, or throws IllegalStateException naming
        // the field in quotes. Every line below works the same way with its own class.
        target.toyInformationEditingLinearBack = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_linear_back, "field 'toyInformationEditingLinearBack'", LinearLayout.class);
        target.toyInformationEditingEtName = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_et_name, "field 'toyInformationEditingEtName'", EditText.class);
        target.toyInformationEditingEtPinpai = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_et_pinpai, "field 'toyInformationEditingEtPinpai'", EditText.class);
        target.toyInformationEditingEtYanse = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_et_yanse, "field 'toyInformationEditingEtYanse'", EditText.class);
        target.toyInformationEditingEtShiyongduixiang = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_et_shiyongduixiang, "field 'toyInformationEditingEtShiyongduixiang'", EditText.class);
        target.toyInformationEditingEtYuanjia = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_et_yuanjia, "field 'toyInformationEditingEtYuanjia'", EditText.class);
        target.toyInformationEditingEtXianjia = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_et_xianjia, "field 'toyInformationEditingEtXianjia'", EditText.class);
        target.toyInformationEditingEtJianjie = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_et_jianjie, "field 'toyInformationEditingEtJianjie'", EditText.class);
        target.toyInformationEditingEtKucun = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_et_kucun, "field 'toyInformationEditingEtKucun'", EditText.class);
        target.toyInformationEditingRecycler = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_recycler, "field 'toyInformationEditingRecycler'", RecyclerView.class);
        target.toyInformationEditingBtn = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_btn, "field 'toyInformationEditingBtn'", Button.class);
        target.toyInformationEditingTypeRb1 = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_type_rb1, "field 'toyInformationEditingTypeRb1'", RadioButton.class);
        target.toyInformationEditingTypeRb2 = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_type_rb2, "field 'toyInformationEditingTypeRb2'", RadioButton.class);
        target.toyInformationEditingTypeRb3 = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_type_rb3, "field 'toyInformationEditingTypeRb3'", RadioButton.class);
        target.toyInformationEditingTypeRb4 = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_type_rb4, "field 'toyInformationEditingTypeRb4'", RadioButton.class);
        target.toyInformationEditingTypeRb5 = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_type_rb5, "field 'toyInformationEditingTypeRb5'", RadioButton.class);
        // The group is looked up after its five buttons; the lookups are independent, so this
        // order only affects which missing view is reported first.
        target.toyInformationEditingTypeRg1 = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_type_rg1, "field 'toyInformationEditingTypeRg1'", RadioGroup.class);
        target.toyInformationEditingEtBili = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_et_bili, "field 'toyInformationEditingEtBili'", EditText.class);
        target.toyInformationEditingTvFxje = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_tv_fxje, "field 'toyInformationEditingTvFxje'", TextView.class);
        // A throw from any earlier lookup ends the constructor with only the preceding fields
        // assigned.
        target.toyInformationEditingImgShanchu = Utils.findRequiredViewAsType(source, R.id.toy_information_editing_img_shanchu, "field 'toyInformationEditingImgShanchu'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Held in a local because this.target is cleared before the fields are nulled.
        ToyInformationEditingActivity target = this.target;
        // A second unbind() throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 20 fields assigned in the constructor are nulled; any later reads in the activity
        // see null.
        target.toyInformationEditingLinearBack = null;
        target.toyInformationEditingEtName = null;
        target.toyInformationEditingEtPinpai = null;
        target.toyInformationEditingEtYanse = null;
        target.toyInformationEditingEtShiyongduixiang = null;
        target.toyInformationEditingEtYuanjia = null;
        target.toyInformationEditingEtXianjia = null;
        target.toyInformationEditingEtJianjie = null;
        target.toyInformationEditingEtKucun = null;
        target.toyInformationEditingRecycler = null;
        target.toyInformationEditingBtn = null;
        target.toyInformationEditingTypeRb1 = null;
        target.toyInformationEditingTypeRb2 = null;
        target.toyInformationEditingTypeRb3 = null;
        target.toyInformationEditingTypeRb4 = null;
        target.toyInformationEditingTypeRb5 = null;
        target.toyInformationEditingTypeRg1 = null;
        target.toyInformationEditingEtBili = null;
        target.toyInformationEditingTvFxje = null;
        target.toyInformationEditingImgShanchu = null;
    }
}
