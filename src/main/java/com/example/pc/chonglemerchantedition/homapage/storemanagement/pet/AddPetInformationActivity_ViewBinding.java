/*
 * Fills the add-pet-information activity's view fields from a layout and clears them again on
 * unbind. The constructor looks up each id under a root view and casts the result to the field's
 * declared type. unbind nulls the same fields. The target reference is the state shared between
 * the two: it is set once in the constructor and dropped on unbind, which is what stops a second
 * unbind from passing.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.pet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

/**
 * Bound to exactly one activity instance, passed in at construction.
 */
public class AddPetInformationActivity_ViewBinding implements Unbinder {
  private AddPetInformationActivity target;

  @UiThread
  public AddPetInformationActivity_ViewBinding(AddPetInformationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view has to be
    // set before this constructor runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPetInformationActivity_ViewBinding(AddPetInformationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source or if it is of
    // another type, and its message names the field; each field below goes through the same check.
    target.addPetInformationLinearBack = Utils.findRequiredViewAsType(source, R.id.add_pet_information_linear_back, "field 'addPetInformationLinearBack'", LinearLayout.class);
    target.addPetInformationTvPinzhong = Utils.findRequiredViewAsType(source, R.id.add_pet_information_tv_pinzhong, "field 'addPetInformationTvPinzhong'", EditText.class);
    target.addPetInformationTvNianling = Utils.findRequiredViewAsType(source, R.id.add_pet_information_tv_nianling, "field 'addPetInformationTvNianling'", EditText.class);
    target.addPetInformationTvXingbie = Utils.findRequiredViewAsType(source, R.id.add_pet_information_tv_xingbie, "field 'addPetInformationTvXingbie'", EditText.class);
    target.addPetInformationTvJiage = Utils.findRequiredViewAsType(source, R.id.add_pet_information_tv_jiage, "field 'addPetInformationTvJiage'", EditText.class);
    target.addPetInformationTupianRecycler = Utils.findRequiredViewAsType(source, R.id.add_pet_information_tupian_recycler, "field 'addPetInformationTupianRecycler'", RecyclerView.class);
    target.addPetInformationBtn = Utils.findRequiredViewAsType(source, R.id.add_pet_information_btn, "field 'addPetInformationBtn'", Button.class);
    target.addPetInformationTvJianjie = Utils.findRequiredViewAsType(source, R.id.add_pet_information_tv_jianjie, "field 'addPetInformationTvJianjie'", EditText.class);
    target.addPetInformationTvBili = Utils.findRequiredViewAsType(source, R.id.add_pet_information_tv_bili, "field 'addPetInformationTvBili'", EditText.class);
    target.addPetInformationTvFxje = Utils.findRequiredViewAsType(source, R.id.add_pet_information_tv_fxje, "field 'addPetInformationTvFxje'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPetInformationActivity target = this.target;
    // A second call, or any call after the target was cleared, throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are touched, so this binding no longer holds the
    // activity even if a later step fails.
    this.target = null;

    // Nulling each bound field means the activity keeps no references to these views after unbind.
    target.addPetInformationLinearBack = null;
    target.addPetInformationTvPinzhong = null;
    target.addPetInformationTvNianling = null;
    target.addPetInformationTvXingbie = null;
    target.addPetInformationTvJiage = null;
    target.addPetInformationTupianRecycler = null;
    target.addPetInformationBtn = null;
    target.addPetInformationTvJianjie = null;
    target.addPetInformationTvBili = null;
    target.addPetInformationTvFxje = null;
  }
}
