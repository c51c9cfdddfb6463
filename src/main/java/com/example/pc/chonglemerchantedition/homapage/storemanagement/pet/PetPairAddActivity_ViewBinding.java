/*
 * ButterKnife binder for PetPairAddActivity. It fills the form's twelve view fields (radio
 * buttons, edit texts, photo grid and buttons) from the layout and nulls them all again on unbind.
 * The binding happens in onCreate through ButterKnife.bind(this), so initView and the click
 * handlers can use the fields directly.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.pet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class PetPairAddActivity_ViewBinding implements Unbinder {
  private PetPairAddActivity target;

  public PetPairAddActivity_ViewBinding(PetPairAddActivity target) {
    // With no source view, the lookup runs against the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PetPairAddActivity_ViewBinding(PetPairAddActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type. A
    // renamed id or changed widget class fails at bind time, not later on a click.
    target.petPairAddLinearBack = Utils.findRequiredViewAsType(source, R.id.pet_pair_add_linear_back, "field 'petPairAddLinearBack'", LinearLayout.class);
    target.petPairAddRbSexBoy = Utils.findRequiredViewAsType(source, R.id.pet_pair_add_rb_sex_boy, "field 'petPairAddRbSexBoy'", RadioButton.class);
    target.petPairAddRbSexGirl = Utils.findRequiredViewAsType(source, R.id.pet_pair_add_rb_sex_girl, "field 'petPairAddRbSexGirl'", RadioButton.class);
    target.petPairAddRgSex = Utils.findRequiredViewAsType(source, R.id.pet_pair_add_rg_sex, "field 'petPairAddRgSex'", RadioGroup.class);
    target.petPairAddEtAge = Utils.findRequiredViewAsType(source, R.id.pet_pair_add_et_age, "field 'petPairAddEtAge'", EditText.class);
    target.petPairAddEtPinzhong = Utils.findRequiredViewAsType(source, R.id.pet_pair_add_et_pinzhong, "field 'petPairAddEtPinzhong'", EditText.class);
    target.petPairAddEtJiage = Utils.findRequiredViewAsType(source, R.id.pet_pair_add_et_jiage, "field 'petPairAddEtJiage'", EditText.class);
    target.petPairAddEtDizhi = Utils.findRequiredViewAsType(source, R.id.pet_pair_add_et_dizhi, "field 'petPairAddEtDizhi'", EditText.class);
    target.petPairAddEtJianjie = Utils.findRequiredViewAsType(source, R.id.pet_pair_add_et_jianjie, "field 'petPairAddEtJianjie'", EditText.class);
    target.petPairAddEtPhone = Utils.findRequiredViewAsType(source, R.id.pet_pair_add_et_phone, "field 'petPairAddEtPhone'", EditText.class);
    target.petPairAddRecycler = Utils.findRequiredViewAsType(source, R.id.pet_pair_add_recycler, "field 'petPairAddRecycler'", RecyclerView.class);
    target.petPairAddBtn = Utils.findRequiredViewAsType(source, R.id.pet_pair_add_btn, "field 'petPairAddBtn'", Button.class);
  }

  @Override
  public void unbind() {
    PetPairAddActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views. Any handler that runs
    // after unbind would find these fields null.
    target.petPairAddLinearBack = null;
    target.petPairAddRbSexBoy = null;
    target.petPairAddRbSexGirl = null;
    target.petPairAddRgSex = null;
    target.petPairAddEtAge = null;
    target.petPairAddEtPinzhong = null;
    target.petPairAddEtJiage = null;
    target.petPairAddEtDizhi = null;
    target.petPairAddEtJianjie = null;
    target.petPairAddEtPhone = null;
    target.petPairAddRecycler = null;
    target.petPairAddBtn = null;
  }
}
