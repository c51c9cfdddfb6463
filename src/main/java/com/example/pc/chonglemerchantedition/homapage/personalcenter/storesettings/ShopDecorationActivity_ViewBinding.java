/*
 * Looks up the back row of the shop decoration screen for the activity and nulls it again on
 * unbind.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class ShopDecorationActivity_ViewBinding implements Unbinder {
  private ShopDecorationActivity target;

  public ShopDecorationActivity_ViewBinding(ShopDecorationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDecorationActivity_ViewBinding(ShopDecorationActivity target, View source) {
    this.target = target;

    // Fails with an exception naming 'shopDecorationBack' if the id is absent or the view is not a
    // LinearLayout.
    target.shopDecorationBack = Utils.findRequiredViewAsType(source, R.id.shop_decoration_back, "field 'shopDecorationBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopDecorationActivity target = this.target;
    // A cleared target means unbind already ran, so repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopDecorationBack = null;
  }
}
