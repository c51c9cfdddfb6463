/*
 * Attaches UserAgreementActivity's linear-layout field to its view and detaches it again. The view
 * is found by id under the window decor view by default, or under a caller-supplied root.
 */
package com.example.pc.chonglemerchantedition;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target, View source) {
    this.target = target;

    // The found view is cast to LinearLayout, so the id must name a view of that type.
    target.userAgreementLinear = Utils.findRequiredViewAsType(source, R.id.user_agreement_linear, "field 'userAgreementLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAgreementLinear = null;
  }
}
