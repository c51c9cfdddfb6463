/*
 * Connects HealthProductAdditionActivity's 24 view fields to views found under one root view, and
 * clears them all again in unbind. The two-argument constructor does the lookup, and the
 * one-argument form passes the activity's decor view as the root. Each field is found by its own
 * id and checked against its declared type. unbind drops the target reference first and then nulls
 * the same 24 fields, so a second call fails instead of clearing twice.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity;

import android.support.annotation.CallSuper;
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

public class HealthProductAdditionActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled first in unbind,
   * which is how a repeated unbind is detected.
   */
  private HealthProductAdditionActivity target;

  @UiThread
  public HealthProductAdditionActivity_ViewBinding(HealthProductAdditionActivity target) {
    // With the decor view as root, ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthProductAdditionActivity_ViewBinding(HealthProductAdditionActivity target,
      View source) {
    // Stored before any lookup so that unbind can reach the same activity later.
    this.target = target;

    // Every lookup below throws when its id is absent or the view is of another type. A layout
    // lacking any of these views fails here rather than later with a null field.
    target.healthProductAdditionLinearBack = Utils.findRequiredViewAsType(source, R.id.health_product_addition_linear_back, "field 'healthProductAdditionLinearBack'", LinearLayout.class);
    // Ten EditText inputs run from here through EtKucun. EtBili, further down, is the eleventh.
    target.healthProductAdditionEtName = Utils.findRequiredViewAsType(source, R.id.health_product_addition_et_name, "field 'healthProductAdditionEtName'", EditText.class);
    target.healthProductAdditionEtPinpai = Utils.findRequiredViewAsType(source, R.id.health_product_addition_et_pinpai, "field 'healthProductAdditionEtPinpai'", EditText.class);
    target.healthProductAdditionEtShiyongduixiang = Utils.findRequiredViewAsType(source, R.id.health_product_addition_et_shiyongduixiang, "field 'healthProductAdditionEtShiyongduixiang'", EditText.class);
    target.healthProductAdditionEtGongxiao = Utils.findRequiredViewAsType(source, R.id.health_product_addition_et_gongxiao, "field 'healthProductAdditionEtGongxiao'", EditText.class);
    target.healthProductAdditionEtZhongliang = Utils.findRequiredViewAsType(source, R.id.health_product_addition_et_zhongliang, "field 'healthProductAdditionEtZhongliang'", EditText.class);
    target.healthProductAdditionEtDanwei = Utils.findRequiredViewAsType(source, R.id.health_product_addition_et_danwei, "field 'healthProductAdditionEtDanwei'", EditText.class);
    target.healthProductAdditionEtYuanjia = Utils.findRequiredViewAsType(source, R.id.health_product_addition_et_yuanjia, "field 'healthProductAdditionEtYuanjia'", EditText.class);
    target.healthProductAdditionEtXianjia = Utils.findRequiredViewAsType(source, R.id.health_product_addition_et_xianjia, "field 'healthProductAdditionEtXianjia'", EditText.class);
    target.healthProductAdditionEtJianjie = Utils.findRequiredViewAsType(source, R.id.health_product_addition_et_jianjie, "field 'healthProductAdditionEtJianjie'", EditText.class);
    target.healthProductAdditionEtKucun = Utils.findRequiredViewAsType(source, R.id.health_product_addition_et_kucun, "field 'healthProductAdditionEtKucun'", EditText.class);
    // Bound by its declared class, so the view with this id must be a RecyclerView or a subclass
    // of it.
    target.healthProductAdditionRecycler = Utils.findRequiredViewAsType(source, R.id.health_product_addition_recycler, "field 'healthProductAdditionRecycler'", RecyclerView.class);
    target.healthProductAdditionBtn = Utils.findRequiredViewAsType(source, R.id.health_product_addition_btn, "field 'healthProductAdditionBtn'", Button.class);
    // The two Yuanchandi radio buttons and their RadioGroup are bound as three separate fields, so
    // each button and the group are available on their own.
    target.healthProductAdditionYuanchandiRb1 = Utils.findRequiredViewAsType(source, R.id.health_product_addition_yuanchandi_rb1, "field 'healthProductAdditionYuanchandiRb1'", RadioButton.class);
    target.healthProductAdditionYuanchandiRb2 = Utils.findRequiredViewAsType(source, R.id.health_product_addition_yuanchandi_rb2, "field 'healthProductAdditionYuanchandiRb2'", RadioButton.class);
    target.healthProductAdditionYuanchandiRg = Utils.findRequiredViewAsType(source, R.id.health_product_addition_yuanchandi_rg, "field 'healthProductAdditionYuanchandiRg'", RadioGroup.class);
    // Five Type radio buttons, followed by their group healthProductAdditionTypeRg1.
    target.healthProductAdditionTypeRb1 = Utils.findRequiredViewAsType(source, R.id.health_product_addition_type_rb1, "field 'healthProductAdditionTypeRb1'", RadioButton.class);
    target.healthProductAdditionTypeRb2 = Utils.findRequiredViewAsType(source, R.id.health_product_addition_type_rb2, "field 'healthProductAdditionTypeRb2'", RadioButton.class);
    target.healthProductAdditionTypeRb3 = Utils.findRequiredViewAsType(source, R.id.health_product_addition_type_rb3, "field 'healthProductAdditionTypeRb3'", RadioButton.class);
    target.healthProductAdditionTypeRb4 = Utils.findRequiredViewAsType(source, R.id.health_product_addition_type_rb4, "field 'healthProductAdditionTypeRb4'", RadioButton.class);
    target.healthProductAdditionTypeRb5 = Utils.findRequiredViewAsType(source, R.id.health_product_addition_type_rb5, "field 'healthProductAdditionTypeRb5'", RadioButton.class);
    target.healthProductAdditionTypeRg1 = Utils.findRequiredViewAsType(source, R.id.health_product_addition_type_rg1, "field 'healthProductAdditionTypeRg1'", RadioGroup.class);
    // EtBili is an EditText, while TvFxje is a plain TextView. These are the last two of the 24
    // fields.
    target.healthProductAdditionEtBili = Utils.findRequiredViewAsType(source, R.id.health_product_addition_et_bili, "field 'healthProductAdditionEtBili'", EditText.class);
    target.healthProductAdditionTvFxje = Utils.findRequiredViewAsType(source, R.id.health_product_addition_tv_fxje, "field 'healthProductAdditionTvFxje'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthProductAdditionActivity target = this.target;
    // target is null only after an earlier unbind, because both constructors end up setting it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so any later call fails the check above.
    this.target = null;

    // Nulls all 24 fields in the order they were bound, so the activity no longer holds these
    // views.
    target.healthProductAdditionLinearBack = null;
    target.healthProductAdditionEtName = null;
    target.healthProductAdditionEtPinpai = null;
    target.healthProductAdditionEtShiyongduixiang = null;
    target.healthProductAdditionEtGongxiao = null;
    target.healthProductAdditionEtZhongliang = null;
    target.healthProductAdditionEtDanwei = null;
    target.healthProductAdditionEtYuanjia = null;
    target.healthProductAdditionEtXianjia = null;
    target.healthProductAdditionEtJianjie = null;
    target.healthProductAdditionEtKucun = null;
    target.healthProductAdditionRecycler = null;
    target.healthProductAdditionBtn = null;
    target.healthProductAdditionYuanchandiRb1 = null;
    target.healthProductAdditionYuanchandiRb2 = null;
    target.healthProductAdditionYuanchandiRg = null;
    target.healthProductAdditionTypeRb1 = null;
    target.healthProductAdditionTypeRb2 = null;
    target.healthProductAdditionTypeRb3 = null;
    target.healthProductAdditionTypeRb4 = null;
    target.healthProductAdditionTypeRb5 = null;
    target.healthProductAdditionTypeRg1 = null;
    target.healthProductAdditionEtBili = null;
    // Last of the 24 fields. A field added to the constructor needs a matching line in this
    // method.
    target.healthProductAdditionTvFxje = null;
  }
}
