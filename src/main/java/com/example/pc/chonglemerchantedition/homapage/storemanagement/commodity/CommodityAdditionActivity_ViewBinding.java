/*
 * Connects CommodityAdditionActivity's twenty-three view fields to the views with matching IDs and
 * clears them all on unbind. The one-argument constructor searches the activity's whole window;
 * the two-argument one works on any root view. unbind may be called once, after which the target
 * reference is gone.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity;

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

import com.example.pc.chonglemerchantedition.R;

public class CommodityAdditionActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fields; set to null by unbind to mark the bindings as cleared.
   */
  private CommodityAdditionActivity target;

  @UiThread
  public CommodityAdditionActivity_ViewBinding(CommodityAdditionActivity target) {
    // The decor view is the window's root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityAdditionActivity_ViewBinding(CommodityAdditionActivity target, View source) {
    this.target = target;

    // Every lookup raises an error naming the field in the string when the ID is not found under
    // source or the view is of another class, so each ID in the layout must exist with the stated
    // type.
    target.commodityAdditionLinearBack = Utils.findRequiredViewAsType(source, R.id.commodity_addition_linear_back, "field 'commodityAdditionLinearBack'", LinearLayout.class);
    // Five type radio buttons are bound one by one, then their RadioGroup, so the activity can
    // read either single buttons or the group.
    target.commodityAdditionTypeRb1 = Utils.findRequiredViewAsType(source, R.id.commodity_addition_type_rb1, "field 'commodityAdditionTypeRb1'", RadioButton.class);
    target.commodityAdditionTypeRb2 = Utils.findRequiredViewAsType(source, R.id.commodity_addition_type_rb2, "field 'commodityAdditionTypeRb2'", RadioButton.class);
    target.commodityAdditionTypeRb3 = Utils.findRequiredViewAsType(source, R.id.commodity_addition_type_rb3, "field 'commodityAdditionTypeRb3'", RadioButton.class);
    target.commodityAdditionTypeRb4 = Utils.findRequiredViewAsType(source, R.id.commodity_addition_type_rb4, "field 'commodityAdditionTypeRb4'", RadioButton.class);
    target.commodityAdditionTypeRb5 = Utils.findRequiredViewAsType(source, R.id.commodity_addition_type_rb5, "field 'commodityAdditionTypeRb5'", RadioButton.class);
    target.commodityAdditionTypeRg1 = Utils.findRequiredViewAsType(source, R.id.commodity_addition_type_rg1, "field 'commodityAdditionTypeRg1'", RadioGroup.class);
    // The text inputs for the product form, each bound as an EditText.
    target.commodityAdditionEtName = Utils.findRequiredViewAsType(source, R.id.commodity_addition_et_name, "field 'commodityAdditionEtName'", EditText.class);
    target.commodityAdditionEtPinpai = Utils.findRequiredViewAsType(source, R.id.commodity_addition_et_pinpai, "field 'commodityAdditionEtPinpai'", EditText.class);
    target.commodityAdditionEtKouwei = Utils.findRequiredViewAsType(source, R.id.commodity_addition_et_kouwei, "field 'commodityAdditionEtKouwei'", EditText.class);
    target.commodityAdditionEtZhongliang = Utils.findRequiredViewAsType(source, R.id.commodity_addition_et_zhongliang, "field 'commodityAdditionEtZhongliang'", EditText.class);
    target.commodityAdditionEtYuanjia = Utils.findRequiredViewAsType(source, R.id.commodity_addition_et_yuanjia, "field 'commodityAdditionEtYuanjia'", EditText.class);
    target.commodityAdditionEtXianjia = Utils.findRequiredViewAsType(source, R.id.commodity_addition_et_xianjia, "field 'commodityAdditionEtXianjia'", EditText.class);
    target.commodityAdditionEtShiyongduixiang = Utils.findRequiredViewAsType(source, R.id.commodity_addition_et_shiyongduixiang, "field 'commodityAdditionEtShiyongduixiang'", EditText.class);
    // A second pair of radio buttons with its own RadioGroup, independent of the type group above.
    target.commodityAdditionYuanchandiRb1 = Utils.findRequiredViewAsType(source, R.id.commodity_addition_yuanchandi_rb1, "field 'commodityAdditionYuanchandiRb1'", RadioButton.class);
    target.commodityAdditionYuanchandiRb2 = Utils.findRequiredViewAsType(source, R.id.commodity_addition_yuanchandi_rb2, "field 'commodityAdditionYuanchandiRb2'", RadioButton.class);
    target.commodityAdditionYuanchandiRg = Utils.findRequiredViewAsType(source, R.id.commodity_addition_yuanchandi_rg, "field 'commodityAdditionYuanchandiRg'", RadioGroup.class);
    target.commodityAdditionEtJianjie = Utils.findRequiredViewAsType(source, R.id.commodity_addition_et_jianjie, "field 'commodityAdditionEtJianjie'", EditText.class);
    target.commodityAdditionEtKucun = Utils.findRequiredViewAsType(source, R.id.commodity_addition_et_kucun, "field 'commodityAdditionEtKucun'", EditText.class);
    // The recycler, the button, the ratio input and the text view below complete the form's
    // bindings.
    target.commodityAdditionRecycler = Utils.findRequiredViewAsType(source, R.id.commodity_addition_recycler, "field 'commodityAdditionRecycler'", RecyclerView.class);
    target.commodityAdditionBtn = Utils.findRequiredViewAsType(source, R.id.commodity_addition_btn, "field 'commodityAdditionBtn'", Button.class);
    target.commodityAdditionEtBili = Utils.findRequiredViewAsType(source, R.id.commodity_addition_et_bili, "field 'commodityAdditionEtBili'", EditText.class);
    // Bound as a TextView, not an EditText, so the activity writes to it rather than reading typed
    // input.
    target.commodityAdditionTvFxje = Utils.findRequiredViewAsType(source, R.id.commodity_addition_tv_fxje, "field 'commodityAdditionTvFxje'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityAdditionActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field missed in either list would keep
    // its view alive or stay unbound.
    target.commodityAdditionLinearBack = null;
    target.commodityAdditionTypeRb1 = null;
    target.commodityAdditionTypeRb2 = null;
    target.commodityAdditionTypeRb3 = null;
    target.commodityAdditionTypeRb4 = null;
    target.commodityAdditionTypeRb5 = null;
    target.commodityAdditionTypeRg1 = null;
    target.commodityAdditionEtName = null;
    target.commodityAdditionEtPinpai = null;
    target.commodityAdditionEtKouwei = null;
    target.commodityAdditionEtZhongliang = null;
    target.commodityAdditionEtYuanjia = null;
    target.commodityAdditionEtXianjia = null;
    target.commodityAdditionEtShiyongduixiang = null;
    target.commodityAdditionYuanchandiRb1 = null;
    target.commodityAdditionYuanchandiRb2 = null;
    target.commodityAdditionYuanchandiRg = null;
    target.commodityAdditionEtJianjie = null;
    target.commodityAdditionEtKucun = null;
    target.commodityAdditionRecycler = null;
    target.commodityAdditionBtn = null;
    target.commodityAdditionEtBili = null;
    target.commodityAdditionTvFxje = null;
  }
}
