/*
 * Hosts the four bottom-tab pages in one container and swaps them when a radio button is tapped.
 * The pages are order, store management, service market and personal center. switchFragment adds a
 * page the first time it is used, tagged with its class name, and later hides the current page and
 * shows the target. currentFragment is the state every switch reads and updates. On recreation,
 * onCreate replaces the eager instances with those found by tag and takes the visible one as
 * current, so initView adds the order page only when nothing was restored. Two back presses within
 * two seconds end the process.
 */
package com.example.pc.chonglemerchantedition.homapage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;

public class HomePageActivity extends BaseActivity implements View.OnClickListener {

    FrameLayout fragment;

    RadioButton rb01;
    RadioButton rb02;
    RadioButton rb03;
    RadioButton rb04;
    RadioGroup layout;


    /**
     * Time in milliseconds of the last back press that showed the toast. Starting at 0 makes the
     * first press always land in the toast branch.
     */
    private long firstTime = 0;

    private Fragment currentFragment;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    /**
     * These instances are created eagerly. After recreation, restored() replaces them with the
     * fragments the manager already holds, so no duplicates are added.
     */
    private Fragment orderFragment = new OrderFragment();
    private Fragment storeManagementFragment = new StoreManagementFragment();
    private Fragment serviceMarketFragment = new ServiceMarketFragment();
    private Fragment personalCenterFragment = new PersonalCenterFragment();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page;
    }

    @Override
    protected void initView() {
        rb01.setOnClickListener(this);
        rb02.setOnClickListener(this);
        rb03.setOnClickListener(this);
        rb04.setOnClickListener(this);

        // A non-null value means restored() found a visible fragment, which is already shown.
        // Adding the order page then would stack it over that fragment.
        if (currentFragment == null) {// 重建时沿用恢复的当前页
            switchFragment(orderFragment).commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (savedInstanceState != null) {// 重建时沿用恢复的Fragment，不再新加
            orderFragment = restored(orderFragment);
            storeManagementFragment = restored(storeManagementFragment);
            serviceMarketFragment = restored(serviceMarketFragment);
            personalCenterFragment = restored(personalCenterFragment);
        }
    }

    /**
     * Finds the fragment by the class-name tag that switchFragment gives it when adding. A found
     * fragment that is not hidden becomes currentFragment. It returns the found fragment, or the
     * fresh instance when none exists.
     */
    private Fragment restored(Fragment fragment) {
        Fragment old = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getName());
        if (old != null && !old.isHidden()) {
            currentFragment = old;
        }
        return old != null ? old : fragment;
    }

    /**
     * 两秒内连按两次返回键，整个程序退出
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Example: with firstTime 0, a press at 10000 gives a gap over 2000, so the toast
            // shows and firstTime becomes 10000. A press at 11500 gives 1500, so the process
            // exits. A press at 12500 instead gives 2500, and the toast shows again.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Returning true consumes the key, so the default back handling does not close the
                // activity on the first press.
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * @param v 点击底部导航按钮时切换对应的Fragment
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_01:
                switchFragment(orderFragment).commit();
                break;
            case R.id.rb_02:
                switchFragment(storeManagementFragment).commit();
                break;
            case R.id.rb_03:
                switchFragment(serviceMarketFragment).commit();
                break;
            case R.id.rb_04:
                switchFragment(personalCenterFragment).commit();
                break;
        }
    }

    /**
     * Returns an uncommitted transaction, and every caller commits it. currentFragment is updated
     * here already, before that commit runs.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {// 第一次使用switchFragment（）时currentFragment为null，所以要判断一下
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // The tag is the class name, which is what restored() looks up after recreation.
            transaction.add(R.id.fragment, targetFragment, targetFragment.getClass().getName());
        } else {
            // This branch assumes currentFragment is non-null. That holds because the target could
            // only have been added by an earlier switch, which set currentFragment. Tapping the
            // active tab hides and shows the same fragment in one transaction.
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }


}
