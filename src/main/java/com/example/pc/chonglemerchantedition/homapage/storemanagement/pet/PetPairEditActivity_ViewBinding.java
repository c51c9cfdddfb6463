/*
 * Assigns each @BindView field of PetPairEditActivity from its layout id and sets them back to
 * null on unbind. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any given root view. findRequiredViewAsType throws when an id is
 * not found or the view has a different type, so the layout must contain every listed id with a
 * matching widget class.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.pet;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class PetPairEditActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private PetPairEditActivity target;

  @UiThread
  public PetPairEditActivity_ViewBinding(PetPairEditActivity target) {
    // Passes the decor view as the root so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetPairEditActivity_ViewBinding(PetPairEditActivity target, View source) {
    this.target = target;

    // Each lookup sets one field; the quoted field name appears in the exception message when that
    // view cannot be found or cast.
    target.petPairEditLinearBack = Utils.findRequiredViewAsType(source, R.id.pet_pair_edit_linear_back, "field 'petPairEditLinearBack'", LinearLayout.class);
    target.petPairEditImgShanchu = Utils.findRequiredViewAsType(source, R.id.pet_pair_edit_img_shanchu, "field 'petPairEditImgShanchu'", ImageView.class);
    target.petPairEditRbSexBoy = Utils.findRequiredViewAsType(source, R.id.pet_pair_edit_rb_sex_boy, "field 'petPairEditRbSexBoy'", RadioButton.class);
    target.petPairEditRbSexGirl = Utils.findRequiredViewAsType(source, R.id.pet_pair_edit_rb_sex_girl, "field 'petPairEditRbSexGirl'", RadioButton.class);
    target.petPairEditRgSex = Utils.findRequiredViewAsType(source, R.id.pet_pair_edit_rg_sex, "field 'petPairEditRgSex'", RadioGroup.class);
    target.petPairEditEtAge = Utils.findRequiredViewAsType(source, R.id.pet_pair_edit_et_age, "field 'petPairEditEtAge'", EditText.class);
    target.petPairEditEtPinzhong = Utils.findRequiredViewAsType(source, R.id.pet_pair_edit_et_pinzhong, "field 'petPairEditEtPinzhong'", EditText.class);
    target.petPairEditEtJiage = Utils.findRequiredViewAsType(source, R.id.pet_pair_edit_et_jiage, "field 'petPairEditEtJiage'", EditText.class);
    target.petPairEditEtDizhi = Utils.findRequiredViewAsType(source, R.id.pet_pair_edit_et_dizhi, "field 'petPairEditEtDizhi'", EditText.class);
    target.petPairEditEtJianjie = Utils.findRequiredViewAsType(source, R.id.pet_pair_edit_et_jianjie, "field 'petPairEditEtJianjie'", EditText.class);
    target.petPairEditEtPhone = Utils.findRequiredViewAsType(source, R.id.pet_pair_edit_et_phone, "field 'petPairEditEtPhone'", EditText.class);
    target.petPairEditRecycler = Utils.findRequiredViewAsType(source, R.id.pet_pair_edit_recycler, "field 'petPairEditRecycler'", RecyclerView.class);
    target.petPairEditBtn = Utils.findRequiredViewAsType(source, R.id.pet_pair_edit_btn, "field 'petPairEditBtn'", Button.class);
  }

  @Override
  public void unbind() {
    PetPairEditActivity target = this.target;
    // Reading and clearing target first makes unbind work once; a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views; code that reads them after
    // this gets null.
    target.petPairEditLinearBack = null;
    target.petPairEditImgShanchu = null;
    target.petPairEditRbSexBoy = null;
    target.petPairEditRbSexGirl = null;
    target.petPairEditRgSex = null;
    target.petPairEditEtAge = null;
    target.petPairEditEtPinzhong = null;
    target.petPairEditEtJiage = null;
    target.petPairEditEtDizhi = null;
    target.petPairEditEtJianjie = null;
    target.petPairEditEtPhone = null;
    target.petPairEditRecycler = null;
    target.petPairEditBtn = null;
  }
}
