/*
 * Binds PetTradeActivity's seven view fields to their layout ids and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. Each Utils.findRequiredViewAsType lookup fails at bind time if the view
 * is missing or has the wrong type. The described field names appear in those failure messages.
 * unbind works only once, because it nulls target before clearing the fields.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement.pet;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class PetTradeActivity_ViewBinding implements Unbinder {
  private PetTradeActivity target;

  public PetTradeActivity_ViewBinding(PetTradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PetTradeActivity_ViewBinding(PetTradeActivity target, View source) {
    this.target = target;

    target.petTradeLinearBack = Utils.findRequiredViewAsType(source, R.id.pet_trade_linear_back, "field 'petTradeLinearBack'", LinearLayout.class);
    target.petTradeCb1 = Utils.findRequiredViewAsType(source, R.id.pet_trade_cb1, "field 'petTradeCb1'", CheckBox.class);
    target.petTradeCb2 = Utils.findRequiredViewAsType(source, R.id.pet_trade_cb2, "field 'petTradeCb2'", CheckBox.class);
    target.petTradeCb3 = Utils.findRequiredViewAsType(source, R.id.pet_trade_cb3, "field 'petTradeCb3'", CheckBox.class);
    target.petTradeCb4 = Utils.findRequiredViewAsType(source, R.id.pet_trade_cb4, "field 'petTradeCb4'", CheckBox.class);
    target.petTradeCb5 = Utils.findRequiredViewAsType(source, R.id.pet_trade_cb5, "field 'petTradeCb5'", CheckBox.class);
    target.petTradeBtn = Utils.findRequiredViewAsType(source, R.id.pet_trade_btn, "field 'petTradeBtn'", Button.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled before the view fields are cleared.
    PetTradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind call hits the check above instead of clearing the
    // fields again.
    this.target = null;

    target.petTradeLinearBack = null;
    target.petTradeCb1 = null;
    target.petTradeCb2 = null;
    target.petTradeCb3 = null;
    target.petTradeCb4 = null;
    target.petTradeCb5 = null;
    target.petTradeBtn = null;
  }
}
