/*
 * Looks up seven required views in a CommodityActivity layout, stores them in that activity's
 * fields, and clears those fields again when unbind is called. The one-argument constructor
 * searches from the window's decor view, so the activity's content view must already be set. The
 * two-argument constructor accepts any root view. A binding can be unbound only once: unbind drops
 * its reference to the activity and throws if it is called a second time.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class CommodityActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings were already cleared.
     */
    private CommodityActivity target;

    public CommodityActivity_ViewBinding(CommodityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommodityActivity_ViewBinding(CommodityActivity target, View source) {
        this.target = target;

        // Each lookup is required: findRequiredViewAsType fails if the id is absent or the view
        // has another type, and the quoted field name goes into the error message.
        target.commodityLinearBack = Utils.findRequiredViewAsType(source, R.id.commodity_linear_back, "field 'commodityLinearBack'", LinearLayout.class);
        target.commodityRecycler = Utils.findRequiredViewAsType(source, R.id.commodity_recycler, "field 'commodityRecycler'", RecyclerView.class);
        target.commodityTvShangpinshu = Utils.findRequiredViewAsType(source, R.id.commodity_tv_shangpinshu, "field 'commodityTvShangpinshu'", TextView.class);
        target.commodityImgAdd = Utils.findRequiredViewAsType(source, R.id.commodity_img_add, "field 'commodityImgAdd'", ImageView.class);
        target.commodityRecyclerview = Utils.findRequiredViewAsType(source, R.id.commodity_recyclerview, "field 'commodityRecyclerview'", RecyclerView.class);
        target.commodityLinear = Utils.findRequiredViewAsType(source, R.id.commodity_linear, "field 'commodityLinear'", LinearLayout.class);
        target.commodityAddshangpin = Utils.findRequiredViewAsType(source, R.id.commodity_addshangpin, "field 'commodityAddshangpin'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommodityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeated call hits the check above
        // instead of nulling the fields twice.
        this.target = null;

        target.commodityLinearBack = null;
        target.commodityRecycler = null;
        target.commodityTvShangpinshu = null;
        target.commodityImgAdd = null;
        target.commodityRecyclerview = null;
        target.commodityLinear = null;
        target.commodityAddshangpin = null;
    }
}
