/*
 * Fills the edit-pet-information activity's view fields from a layout and clears them again on
 * unbind. The constructor looks up each id under a root view and casts it to the field's declared
 * type, covering two recyclers, an ImageView and the text inputs. unbind nulls the same fields
 * after dropping the target, so each binding can be released once.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.pet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class EditPetInformationActivity_ViewBinding implements Unbinder {
  /**
   * Bound to exactly one activity instance; it is non-null from construction until unbind.
   */
  private EditPetInformationActivity target;

  @UiThread
  public EditPetInformationActivity_ViewBinding(EditPetInformationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPetInformationActivity_ViewBinding(EditPetInformationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is of another
    // type, and its message names the field. Every lookup below goes through the same check, so
    // one missing view stops the whole binding.
    target.editPetInformationLinearBack = Utils.findRequiredViewAsType(source, R.id.edit_pet_information_linear_back, "field 'editPetInformationLinearBack'", LinearLayout.class);
    target.editPetInformationTvPinzhong = Utils.findRequiredViewAsType(source, R.id.edit_pet_information_tv_pinzhong, "field 'editPetInformationTvPinzhong'", EditText.class);
    target.editPetInformationTvNianling = Utils.findRequiredViewAsType(source, R.id.edit_pet_information_tv_nianling, "field 'editPetInformationTvNianling'", EditText.class);
    target.editPetInformationTvXingbie = Utils.findRequiredViewAsType(source, R.id.edit_pet_information_tv_xingbie, "field 'editPetInformationTvXingbie'", EditText.class);
    target.editPetInformationTvJiage = Utils.findRequiredViewAsType(source, R.id.edit_pet_information_tv_jiage, "field 'editPetInformationTvJiage'", EditText.class);
    target.editPetInformationBtn = Utils.findRequiredViewAsType(source, R.id.edit_pet_information_btn, "field 'editPetInformationBtn'", Button.class);
    // Two separate RecyclerView fields are bound from two distinct ids.
    target.editPetInformationTupianRecycler = Utils.findRequiredViewAsType(source, R.id.edit_pet_information_tupian_recycler, "field 'editPetInformationTupianRecycler'", RecyclerView.class);
    target.editPetInformationShipinRecycler = Utils.findRequiredViewAsType(source, R.id.edit_pet_information_shipin_recycler, "field 'editPetInformationShipinRecycler'", RecyclerView.class);
    target.editPetInformationTvJianjie = Utils.findRequiredViewAsType(source, R.id.edit_pet_information_tv_jianjie, "field 'editPetInformationTvJianjie'", EditText.class);
    target.editPetInformationTvBili = Utils.findRequiredViewAsType(source, R.id.edit_pet_information_tv_bili, "field 'editPetInformationTvBili'", EditText.class);
    target.editPetInformationTvFxje = Utils.findRequiredViewAsType(source, R.id.edit_pet_information_tv_fxje, "field 'editPetInformationTvFxje'", TextView.class);
    // Bound as an ImageView, unlike the text and list fields above.
    target.editPetInformationImgShanchu = Utils.findRequiredViewAsType(source, R.id.edit_pet_information_img_shanchu, "field 'editPetInformationImgShanchu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPetInformationActivity target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are touched, so this binding no longer holds the
    // activity even if a later step fails.
    this.target = null;

    // Each field set in the constructor is nulled here, so none of these views stays referenced by
    // the activity after unbind.
    target.editPetInformationLinearBack = null;
    target.editPetInformationTvPinzhong = null;
    target.editPetInformationTvNianling = null;
    target.editPetInformationTvXingbie = null;
    target.editPetInformationTvJiage = null;
    target.editPetInformationBtn = null;
    target.editPetInformationTupianRecycler = null;
    target.editPetInformationShipinRecycler = null;
    target.editPetInformationTvJianjie = null;
    target.editPetInformationTvBili = null;
    target.editPetInformationTvFxje = null;
    target.editPetInformationImgShanchu = null;
  }
}
