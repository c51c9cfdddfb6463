/*
 * Binds the back row and the title, time and content TextViews of AnnouncementDetailsActivity by
 * resource id under a root view, and sets all four fields to null on unbind.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class AnnouncementDetailsActivity_ViewBinding implements Unbinder {
    private AnnouncementDetailsActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must be set
     * before this constructor is called.
     */
    public AnnouncementDetailsActivity_ViewBinding(AnnouncementDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All four ids must exist in the layout with the declared types. Otherwise the lookup throws
     * IllegalStateException naming the quoted field, and binding stops at that view.
     */
    public AnnouncementDetailsActivity_ViewBinding(AnnouncementDetailsActivity target, View source) {
        this.target = target;

        target.announcementDetailsLinearBack = Utils.findRequiredViewAsType(source, R.id.announcement_details_linear_back, "field 'announcementDetailsLinearBack'", LinearLayout.class);
        target.announcementDetailsBiaoti = Utils.findRequiredViewAsType(source, R.id.announcement_details_biaoti, "field 'announcementDetailsBiaoti'", TextView.class);
        target.announcementDetailsTime = Utils.findRequiredViewAsType(source, R.id.announcement_details_time, "field 'announcementDetailsTime'", TextView.class);
        target.announcementDetailsNeirong = Utils.findRequiredViewAsType(source, R.id.announcement_details_neirong, "field 'announcementDetailsNeirong'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after the binder drops its reference. A second
        // call finds target null and throws.
        AnnouncementDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.announcementDetailsLinearBack = null;
        target.announcementDetailsBiaoti = null;
        target.announcementDetailsTime = null;
        target.announcementDetailsNeirong = null;
    }
}
