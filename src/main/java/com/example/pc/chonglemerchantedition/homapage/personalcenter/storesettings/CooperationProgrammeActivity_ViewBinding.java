/*
 * Binds and later clears the single back-row field of the cooperation programme screen. The
 * one-argument constructor looks up the view under the window's decor view. unbind may be called
 * once, and a second call throws IllegalStateException.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class CooperationProgrammeActivity_ViewBinding implements Unbinder {
  private CooperationProgrammeActivity target;

  public CooperationProgrammeActivity_ViewBinding(CooperationProgrammeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CooperationProgrammeActivity_ViewBinding(CooperationProgrammeActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a LinearLayout, naming the field in the
    // message.
    target.cooperationProgrammeLinearBack = Utils.findRequiredViewAsType(source, R.id.cooperation_programme_linear_back, "field 'cooperationProgrammeLinearBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CooperationProgrammeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cooperationProgrammeLinearBack = null;
  }
}
