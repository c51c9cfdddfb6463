/*
 * Feeds a ViewPager one fragment per page, and takes each page's name from a parallel title list
 * at the same index.
 */
package com.example.pc.chonglemerchantedition.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a TabLayout + ViewPager: one fragment a page, titled by the list of titles.
 */
public class Find_tab_Adapter extends FragmentPagerAdapter {
    private List<Fragment> list_fragment;
    private List<String> list_title;

    public Find_tab_Adapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_title) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_title = list_title;
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list only, so the title list needs at least as
        // many entries, or getPageTitle throws IndexOutOfBoundsException for the extra pages.
        return list_fragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list_title.get(position);
    }
}
