/*
 * Binds UnderReviewActivity's one button field to its view by id and clears it on unbind. Bound
 * views are looked up under the window decor view unless another root is passed.
 */
package com.example.pc.chonglemerchantedition;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UnderReviewActivity_ViewBinding implements Unbinder {
  private UnderReviewActivity target;

  @UiThread
  public UnderReviewActivity_ViewBinding(UnderReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnderReviewActivity_ViewBinding(UnderReviewActivity target, View source) {
    this.target = target;

    target.underReviewBtn = Utils.findRequiredViewAsType(source, R.id.under_review_btn, "field 'underReviewBtn'", Button.class);
  }

  @Override
  public void unbind() {
    UnderReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.underReviewBtn = null;
  }
}
