/*
 * Gives each screen its layout from getLayoutId and binds its views with ButterKnife in onCreate.
 * initView is called from onPostCreate, after the whole onCreate chain has finished.
 */
package com.example.pc.chonglemerchantedition.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the screen's layout and binds its views; initView runs once, after the subclass's
 * onCreate and before onResume, so it can use the bound views.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before bind, because binding searches the window's view tree
        // for the ids.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
