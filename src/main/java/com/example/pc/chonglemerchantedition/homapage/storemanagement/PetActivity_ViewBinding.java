/*
 * Connects PetActivity to its layout by looking up six views by id under a root view and storing
 * them in the activity's fields, then sets those fields back to null when unbind is called.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class PetActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings were already cleared.
   */
  private PetActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs or the lookups fail.
   */
  public PetActivity_ViewBinding(PetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PetActivity_ViewBinding(PetActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.petLinearBack = Utils.findRequiredViewAsType(source, R.id.pet_linear_back, "field 'petLinearBack'", LinearLayout.class);
    target.petImgAdd = Utils.findRequiredViewAsType(source, R.id.pet_img_add, "field 'petImgAdd'", ImageView.class);
    target.petRecycler = Utils.findRequiredViewAsType(source, R.id.pet_recycler, "field 'petRecycler'", RecyclerView.class);
    target.petRecyclerview = Utils.findRequiredViewAsType(source, R.id.pet_recyclerview, "field 'petRecyclerview'", RecyclerView.class);
    target.petLinear = Utils.findRequiredViewAsType(source, R.id.pet_linear, "field 'petLinear'", LinearLayout.class);
    target.petAddchongwu = Utils.findRequiredViewAsType(source, R.id.pet_addchongwu, "field 'petAddchongwu'", ImageView.class);
  }

  @Override
  public void unbind() {
    PetActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.petLinearBack = null;
    target.petImgAdd = null;
    target.petRecycler = null;
    target.petRecyclerview = null;
    target.petLinear = null;
    target.petAddchongwu = null;
  }
}
