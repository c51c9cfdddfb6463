/*
 * Binds a CommodityInformationEditingActivity to the views of its layout. The two-argument
 * constructor looks up each view by its R.id under a root view and writes it straight into a field
 * of the activity. unbind() later sets those same fields back to null. Both steps go through the
 * stored target reference, which stays set from construction until unbind() clears it, so a second
 * unbind() fails.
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

public class CommodityInformationEditingActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind() treats null here as the sign that the
     * bindings were already cleared.
     */
    private CommodityInformationEditingActivity target;

    /**
     * Binds against the whole window, so every id looked up below must exist somewhere in the
     * activity's content view.
     */
    public CommodityInformationEditingActivity_ViewBinding(CommodityInformationEditingActivity target) {
        // The decor view is the window's top-level view; if the content view has not been set yet,
        // the layout ids are not under it and the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes any root view, and each lookup searches only beneath source, so the same bindings can
     * run against a view other than the window.
     */
    public CommodityInformationEditingActivity_ViewBinding(CommodityInformationEditingActivity target, View source) {
        // The assignments below write directly into the activity's fields, so those fields cannot
        // be private in the activity.
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts the view to the given class;
        // a missing view or one of another type throws IllegalStateException, and the quoted
        // "field '...'" text names the field in that message. Every line below follows this
        // pattern, so renaming a field means changing both the assignment and its text.
        target.commodityInformationEditingLinearBack = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_linear_back, "field 'commodityInformationEditingLinearBack'", LinearLayout.class);
        target.commodityInformationEditingEtName = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_et_name, "field 'commodityInformationEditingEtName'", EditText.class);
        target.commodityInformationEditingEtPinpai = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_et_pinpai, "field 'commodityInformationEditingEtPinpai'", EditText.class);
        target.commodityInformationEditingEtKouwei = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_et_kouwei, "field 'commodityInformationEditingEtKouwei'", EditText.class);
        target.commodityInformationEditingEtZhongliang = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_et_zhongliang, "field 'commodityInformationEditingEtZhongliang'", EditText.class);
        target.commodityInformationEditingEtYuanjia = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_et_yuanjia, "field 'commodityInformationEditingEtYuanjia'", EditText.class);
        target.commodityInformationEditingEtXianjia = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_et_xianjia, "field 'commodityInformationEditingEtXianjia'", EditText.class);
        target.commodityInformationEditingEtShiyongduixiang = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_et_shiyongduixiang, "field 'commodityInformationEditingEtShiyongduixiang'", EditText.class);
        target.commodityInformationEditingEtJianjie = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_et_jianjie, "field 'commodityInformationEditingEtJianjie'", EditText.class);
        target.commodityInformationEditingEtKucun = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_et_kucun, "field 'commodityInformationEditingEtKucun'", EditText.class);
        target.commodityInformationEditingRecycler = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_recycler, "field 'commodityInformationEditingRecycler'", RecyclerView.class);
        target.commodityInformationEditingBtn = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_btn, "field 'commodityInformationEditingBtn'", Button.class);
        target.commodityInformationEditingTypeRb1 = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_type_rb1, "field 'commodityInformationEditingTypeRb1'", RadioButton.class);
        target.commodityInformationEditingTypeRb2 = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_type_rb2, "field 'commodityInformationEditingTypeRb2'", RadioButton.class);
        target.commodityInformationEditingTypeRb3 = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_type_rb3, "field 'commodityInformationEditingTypeRb3'", RadioButton.class);
        // The RadioGroup is fetched between its buttons, but each lookup is independent, so the
        // order only decides which failure is reported: if rg1 and rb4 were both missing, rg1
        // would be the one thrown.
        target.commodityInformationEditingTypeRg1 = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_type_rg1, "field 'commodityInformationEditingTypeRg1'", RadioGroup.class);
        target.commodityInformationEditingTypeRb4 = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_type_rb4, "field 'commodityInformationEditingTypeRb4'", RadioButton.class);
        target.commodityInformationEditingTypeRb5 = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_type_rb5, "field 'commodityInformationEditingTypeRb5'", RadioButton.class);
        target.commodityInformationEditingYuanchandiRb1 = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_yuanchandi_rb1, "field 'commodityInformationEditingYuanchandiRb1'", RadioButton.class);
        target.commodityInformationEditingYuanchandiRb2 = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_yuanchandi_rb2, "field 'commodityInformationEditingYuanchandiRb2'", RadioButton.class);
        target.commodityInformationEditingYuanchandiRg = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_yuanchandi_rg, "field 'commodityInformationEditingYuanchandiRg'", RadioGroup.class);
        target.commodityInformationEditingEtBili = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_et_bili, "field 'commodityInformationEditingEtBili'", EditText.class);
        target.commodityInformationEditingTvFxje = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_tv_fxje, "field 'commodityInformationEditingTvFxje'", TextView.class);
        // If any earlier lookup throws, the constructor stops there, and only the fields assigned
        // before that point are set on the activity.
        target.commodityInformationEditingImgShanchu = Utils.findRequiredViewAsType(source, R.id.commodity_information_editing_img_shanchu, "field 'commodityInformationEditingImgShanchu'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Held in a local so the activity can still be reached after this.target is cleared two
        // lines down.
        CommodityInformationEditingActivity target = this.target;
        // Calling unbind() twice throws rather than doing nothing, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping this reference means a binding object that is kept around no longer holds the
        // activity.
        this.target = null;

        // All 24 fields that the constructor assigned are nulled here; any activity code that
        // reads them after unbind() gets null.
        target.commodityInformationEditingLinearBack = null;
        target.commodityInformationEditingEtName = null;
        target.commodityInformationEditingEtPinpai = null;
        target.commodityInformationEditingEtKouwei = null;
        target.commodityInformationEditingEtZhongliang = null;
        target.commodityInformationEditingEtYuanjia = null;
        target.commodityInformationEditingEtXianjia = null;
        target.commodityInformationEditingEtShiyongduixiang = null;
        target.commodityInformationEditingEtJianjie = null;
        target.commodityInformationEditingEtKucun = null;
        target.commodityInformationEditingRecycler = null;
        target.commodityInformationEditingBtn = null;
        target.commodityInformationEditingTypeRb1 = null;
        target.commodityInformationEditingTypeRb2 = null;
        target.commodityInformationEditingTypeRb3 = null;
        target.commodityInformationEditingTypeRg1 = null;
        target.commodityInformationEditingTypeRb4 = null;
        target.commodityInformationEditingTypeRb5 = null;
        target.commodityInformationEditingYuanchandiRb1 = null;
        target.commodityInformationEditingYuanchandiRb2 = null;
        target.commodityInformationEditingYuanchandiRg = null;
        target.commodityInformationEditingEtBili = null;
        target.commodityInformationEditingTvFxje = null;
        target.commodityInformationEditingImgShanchu = null;
    }
}
