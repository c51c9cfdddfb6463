package com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

/**
 * Binds the back row, the notice list and the placeholder image to AnnouncementActivity.
 */
public class AnnouncementActivity_ViewBinding implements Unbinder {
    private AnnouncementActivity target;

    public AnnouncementActivity_ViewBinding(AnnouncementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AnnouncementActivity_ViewBinding(AnnouncementActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or has another view type, so all three views must
        // exist in the layout.
        target.announcementLinearBack = Utils.findRequiredViewAsType(source, R.id.announcement_linear_back, "field 'announcementLinearBack'", LinearLayout.class);
        target.announcementRecycler = Utils.findRequiredViewAsType(source, R.id.announcement_recycler, "field 'announcementRecycler'", RecyclerView.class);
        target.announcementImg = Utils.findRequiredViewAsType(source, R.id.announcement_img, "field 'announcementImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        AnnouncementActivity target = this.target;
        // Nulling target on the first call makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.announcementLinearBack = null;
        target.announcementRecycler = null;
        target.announcementImg = null;
    }
}
