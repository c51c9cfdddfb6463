/*
 * Finds the back row and the members RecyclerView by id under a root view and assigns them to
 * ViewMembersActivity's fields. unbind sets both back to null.
 */
package com.example.pc.chonglemerchantedition.homapage.personalcenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.chonglemerchantedition.R;

public class ViewMembersActivity_ViewBinding implements Unbinder {
    private ViewMembersActivity target;

    public ViewMembersActivity_ViewBinding(ViewMembersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Either lookup throws IllegalStateException naming the quoted field when the id is missing or
     * the view has another type.
     */
    public ViewMembersActivity_ViewBinding(ViewMembersActivity target, View source) {
        this.target = target;

        target.viewMembersLinearBack = Utils.findRequiredViewAsType(source, R.id.view_members_linear_back, "field 'viewMembersLinearBack'", LinearLayout.class);
        target.viewMembersRecycler = Utils.findRequiredViewAsType(source, R.id.view_members_recycler, "field 'viewMembersRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Because target is cleared first, a repeated unbind throws instead of passing silently.
        ViewMembersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewMembersLinearBack = null;
        target.viewMembersRecycler = null;
    }
}
