/*
 * Connects TheAudiFailedActivity's button and text fields to their views and later clears them.
 * The one-argument constructor searches the activity window's decor view, and unbind releases the
 * activity.
 */
package com.example.pc.chonglemerchantedition;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TheAudiFailedActivity_ViewBinding implements Unbinder {
  private TheAudiFailedActivity target;

  @UiThread
  public TheAudiFailedActivity_ViewBinding(TheAudiFailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheAudiFailedActivity_ViewBinding(TheAudiFailedActivity target, View source) {
    this.target = target;

    // Looks up the view by id under source and casts it to the field's type; the quoted field name
    // labels the lookup.
    target.theAudiFailedBtn = Utils.findRequiredViewAsType(source, R.id.the_audi_failed_btn, "field 'theAudiFailedBtn'", Button.class);
    target.theAudiFailedText = Utils.findRequiredViewAsType(source, R.id.the_audi_failed_text, "field 'theAudiFailedText'", TextView.class);
  }

  @Override
  public void unbind() {
    TheAudiFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.theAudiFailedBtn = null;
    target.theAudiFailedText = null;
  }
}
