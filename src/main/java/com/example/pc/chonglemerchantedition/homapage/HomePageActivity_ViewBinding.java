/*
 * Butter Knife binding for HomePageActivity. It looks up six views by id under a root view and
 * writes them into the activity's package-visible fields. unbind clears those fields and its own
 * target reference, so it works only once.
 */
package com.example.pc.chonglemerchantedition.homapage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name goes into that error message.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.rb01 = Utils.findRequiredViewAsType(source, R.id.rb_01, "field 'rb01'", RadioButton.class);
    target.rb02 = Utils.findRequiredViewAsType(source, R.id.rb_02, "field 'rb02'", RadioButton.class);
    target.rb03 = Utils.findRequiredViewAsType(source, R.id.rb_03, "field 'rb03'", RadioButton.class);
    target.rb04 = Utils.findRequiredViewAsType(source, R.id.rb_04, "field 'rb04'", RadioButton.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageActivity target = this.target;
    // target was nulled by an earlier unbind, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment = null;
    target.rb01 = null;
    target.rb02 = null;
    target.rb03 = null;
    target.rb04 = null;
    target.layout = null;
  }
}
