/*
 * Connects the activity's eight view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one takes any
 * root view, keeps the target and assigns each field by id. unbind may run only once: it drops the
 * target and nulls every field, so the activity must not touch the views afterwards.
 */
package com.example.pc.chonglemerchantedition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalPersonCertificationActivity_ViewBinding implements Unbinder {
  private LegalPersonCertificationActivity target;

  @UiThread
  public LegalPersonCertificationActivity_ViewBinding(LegalPersonCertificationActivity target) {
    // Delegates to the two-argument form with the decor view as root, so the content view must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalPersonCertificationActivity_ViewBinding(LegalPersonCertificationActivity target,
      View source) {
    this.target = target;

    // Each lookup names its field in the error text, so a missing view or wrong type reports which
    // field failed instead of leaving it null.
    target.legalPersonCertificationEtName = Utils.findRequiredViewAsType(source, R.id.legal_person_certification_et_name, "field 'legalPersonCertificationEtName'", EditText.class);
    target.legalPersonCertificationEtPhone = Utils.findRequiredViewAsType(source, R.id.legal_person_certification_et_phone, "field 'legalPersonCertificationEtPhone'", EditText.class);
    target.legalPersonCertificationBackImg = Utils.findRequiredViewAsType(source, R.id.legal_person_certification_back_img, "field 'legalPersonCertificationBackImg'", LinearLayout.class);
    target.legalPersonCertificationImgScZheng = Utils.findRequiredViewAsType(source, R.id.legal_person_certification_img_sc_zheng, "field 'legalPersonCertificationImgScZheng'", ImageView.class);
    target.legalPersonCertificationImgScFan = Utils.findRequiredViewAsType(source, R.id.legal_person_certification_img_sc_fan, "field 'legalPersonCertificationImgScFan'", ImageView.class);
    target.legalPersonCertificationImgYyzz = Utils.findRequiredViewAsType(source, R.id.legal_person_certification_img_yyzz, "field 'legalPersonCertificationImgYyzz'", ImageView.class);
    target.legalPersonCertificationImgXkz = Utils.findRequiredViewAsType(source, R.id.legal_person_certification_img_xkz, "field 'legalPersonCertificationImgXkz'", ImageView.class);
    target.legalPersonCertificationBtn = Utils.findRequiredViewAsType(source, R.id.legal_person_certification_btn, "field 'legalPersonCertificationBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalPersonCertificationActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legalPersonCertificationEtName = null;
    target.legalPersonCertificationEtPhone = null;
    target.legalPersonCertificationBackImg = null;
    target.legalPersonCertificationImgScZheng = null;
    target.legalPersonCertificationImgScFan = null;
    target.legalPersonCertificationImgYyzz = null;
    target.legalPersonCertificationImgXkz = null;
    target.legalPersonCertificationBtn = null;
  }
}
