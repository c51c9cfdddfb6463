/*
 * Inflates each fragment's view from getLayoutId and calls initViews from onViewCreated, so
 * subclasses set up their views only after the view from onCreateView exists.
 */
package com.example.pc.chonglemerchantedition.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates the fragment's layout; initViews runs once the subclass's onCreateView (which binds
 * the views) has returned.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();
}
