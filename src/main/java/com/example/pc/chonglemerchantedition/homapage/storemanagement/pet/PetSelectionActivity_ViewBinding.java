/*
 * Binds the back button and the two choice buttons of PetSelectionActivity by id, from the
 * window's decor view or a given root, and sets them to null on unbind. A second unbind throws
 * IllegalStateException because the target is cleared first.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.pet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class PetSelectionActivity_ViewBinding implements Unbinder {
  private PetSelectionActivity target;

  @UiThread
  public PetSelectionActivity_ViewBinding(PetSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetSelectionActivity_ViewBinding(PetSelectionActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes findRequiredViewAsType throw, naming the quoted field.
    target.petSelectionLinearBack = Utils.findRequiredViewAsType(source, R.id.pet_selection_linear_back, "field 'petSelectionLinearBack'", LinearLayout.class);
    target.petSelectionBtnMm = Utils.findRequiredViewAsType(source, R.id.pet_selection_btn_mm, "field 'petSelectionBtnMm'", Button.class);
    target.petSelectionBtnPd = Utils.findRequiredViewAsType(source, R.id.pet_selection_btn_pd, "field 'petSelectionBtnPd'", Button.class);
  }

  @Override
  public void unbind() {
    PetSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.petSelectionLinearBack = null;
    target.petSelectionBtnMm = null;
    target.petSelectionBtnPd = null;
  }
}
