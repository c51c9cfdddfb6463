/*
 * Fills the add-pet-video activity's three view fields from a layout and clears them again on
 * unbind. Lookups go by id under a root view and cast to each field's type. The target reference
 * is set once in the constructor and dropped on unbind.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.pet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class AddPetInformationVideoActivity_ViewBinding implements Unbinder {
  private AddPetInformationVideoActivity target;

  @UiThread
  public AddPetInformationVideoActivity_ViewBinding(AddPetInformationVideoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPetInformationVideoActivity_ViewBinding(AddPetInformationVideoActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view has
    // another type.
    target.addPetInformationVideoLinearBack = Utils.findRequiredViewAsType(source, R.id.add_pet_information_video_linear_back, "field 'addPetInformationVideoLinearBack'", LinearLayout.class);
    target.addPetInformationVideoRecycler = Utils.findRequiredViewAsType(source, R.id.add_pet_information_video_recycler, "field 'addPetInformationVideoRecycler'", RecyclerView.class);
    target.addPetInformationVideoBtn = Utils.findRequiredViewAsType(source, R.id.add_pet_information_video_btn, "field 'addPetInformationVideoBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPetInformationVideoActivity target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views.
    target.addPetInformationVideoLinearBack = null;
    target.addPetInformationVideoRecycler = null;
    target.addPetInformationVideoBtn = null;
  }
}
