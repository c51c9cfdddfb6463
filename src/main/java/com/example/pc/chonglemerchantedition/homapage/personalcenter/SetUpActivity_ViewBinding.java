/*
 * Connects SetUpActivity's view fields to the views in its layout. The constructors look up each
 * id under the given root and assign the view with its expected type, and unbind sets the fields
 * back to null. Utils.findRequiredViewAsType fails with the quoted field name if an id is missing
 * or has another view type, so layout ids and field types must stay in step with SetUpActivity.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class SetUpActivity_ViewBinding implements Unbinder {
  private SetUpActivity target;

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    // Uses the whole window as the search root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target, View source) {
    this.target = target;

    target.setUpTvBc = Utils.findRequiredViewAsType(source, R.id.set_up_tv_bc, "field 'setUpTvBc'", TextView.class);
    target.setUpBtnYy = Utils.findRequiredViewAsType(source, R.id.set_up_btn_yy, "field 'setUpBtnYy'", Button.class);
    target.setUpBtnXy = Utils.findRequiredViewAsType(source, R.id.set_up_btn_xy, "field 'setUpBtnXy'", Button.class);
    target.setUpLinearBack = Utils.findRequiredViewAsType(source, R.id.set_up_linear_back, "field 'setUpLinearBack'", LinearLayout.class);
    target.setUpImgTouxiang = Utils.findRequiredViewAsType(source, R.id.set_up_img_touxiang, "field 'setUpImgTouxiang'", ImageView.class);
    target.setUpTvShopPhone = Utils.findRequiredViewAsType(source, R.id.set_up_tv_shop_phone, "field 'setUpTvShopPhone'", EditText.class);
    target.setUpTvShopJianjie = Utils.findRequiredViewAsType(source, R.id.set_up_tv_shop_jianjie, "field 'setUpTvShopJianjie'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setUpTvBc = null;
    target.setUpBtnYy = null;
    target.setUpBtnXy = null;
    target.setUpLinearBack = null;
    target.setUpImgTouxiang = null;
    target.setUpTvShopPhone = null;
    target.setUpTvShopJianjie = null;
  }
}
