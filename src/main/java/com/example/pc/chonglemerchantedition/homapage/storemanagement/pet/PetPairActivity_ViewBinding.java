/*
 * ButterKnife binder for PetPairActivity. It fills the activity's three view fields from the
 * layout and clears them on unbind. The activity's ButterKnife.bind(this) call creates it.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.pet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class PetPairActivity_ViewBinding implements Unbinder {
  private PetPairActivity target;

  public PetPairActivity_ViewBinding(PetPairActivity target) {
    // With no source view given, the lookup runs against the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PetPairActivity_ViewBinding(PetPairActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time.
    target.petPairLinearBack = Utils.findRequiredViewAsType(source, R.id.pet_pair_linear_back, "field 'petPairLinearBack'", LinearLayout.class);
    target.petPairImgAdd = Utils.findRequiredViewAsType(source, R.id.pet_pair_img_add, "field 'petPairImgAdd'", ImageView.class);
    target.petPairRecycler = Utils.findRequiredViewAsType(source, R.id.pet_pair_recycler, "field 'petPairRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PetPairActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.petPairLinearBack = null;
    target.petPairImgAdd = null;
    target.petPairRecycler = null;
  }
}
