/*
 * Binds StoreManagementFragment's nine view fields to their views by id, and clears them again.
 * The constructor looks up each id in the source view and casts it to the field's type, failing
 * when a view is missing or has another type. unbind drops the target reference first, so a second
 * call throws IllegalStateException, and then nulls every field.
 */
package com.example.pc.chonglemerchantedition.homapage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class StoreManagementFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; its null state marks the bindings as cleared.
   */
  private StoreManagementFragment target;

  public StoreManagementFragment_ViewBinding(StoreManagementFragment target, View source) {
    this.target = target;

    target.storeManagementSp = Utils.findRequiredViewAsType(source, R.id.store_management_sp, "field 'storeManagementSp'", LinearLayout.class);
    target.storeManagementQb = Utils.findRequiredViewAsType(source, R.id.store_management_qb, "field 'storeManagementQb'", LinearLayout.class);
    target.storeManagementHd = Utils.findRequiredViewAsType(source, R.id.store_management_hd, "field 'storeManagementHd'", LinearLayout.class);
    target.storeManagementFw = Utils.findRequiredViewAsType(source, R.id.store_management_fw, "field 'storeManagementFw'", LinearLayout.class);
    target.storeManagementPj = Utils.findRequiredViewAsType(source, R.id.store_management_pj, "field 'storeManagementPj'", LinearLayout.class);
    target.storeManagementCw = Utils.findRequiredViewAsType(source, R.id.store_management_cw, "field 'storeManagementCw'", LinearLayout.class);
    target.storeManagementYye = Utils.findRequiredViewAsType(source, R.id.store_management_yye, "field 'storeManagementYye'", TextView.class);
    target.storeManagementYxdd = Utils.findRequiredViewAsType(source, R.id.store_management_yxdd, "field 'storeManagementYxdd'", TextView.class);
    target.storeManagementPjImgHongdian = Utils.findRequiredViewAsType(source, R.id.store_management_pj_img_hongdian, "field 'storeManagementPjImgHongdian'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreManagementFragment target = this.target;
    // Stops a second unbind on the same binding, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views the fragment would otherwise keep holding after its
    // view is destroyed.
    target.storeManagementSp = null;
    target.storeManagementQb = null;
    target.storeManagementHd = null;
    target.storeManagementFw = null;
    target.storeManagementPj = null;
    target.storeManagementCw = null;
    target.storeManagementYye = null;
    target.storeManagementYxdd = null;
    target.storeManagementPjImgHongdian = null;
  }
}
