/*
 * Shows the order tab as a ViewPager of five order-status pages with a TabLayout header. initViews
 * builds a title list and a page list in matching order and hands both to Find_tab_Adapter on the
 * child fragment manager. It then links the tabs to the pager and selects the first page. Views
 * are bound in onCreateView and released in onDestroyView.
 */
package com.example.pc.chonglemerchantedition.homapage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.adapter.Find_tab_Adapter;
import com.example.pc.chonglemerchantedition.base.BaseFragment;
import com.example.pc.chonglemerchantedition.homapage.order.CompletedOrdersFragment;
import com.example.pc.chonglemerchantedition.homapage.order.ConfirmReceiptFragment;
import com.example.pc.chonglemerchantedition.homapage.order.NewOrderFragment;
import com.example.pc.chonglemerchantedition.homapage.order.RefundFragment;
import com.example.pc.chonglemerchantedition.homapage.order.ShippedOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单
 */
public class OrderFragment extends BaseFragment {

    TabLayout tabOrderTitle;
    ViewPager vpOrderPager;
    private Find_tab_Adapter fAdapter;

    Unbinder unbinder;
    /**
     * Titles go to the adapter in the same order as the pages added to list_fragment. Entry i here
     * belongs with page i, so the two lists must be changed together.
     */
    private String[] titles = {"新订单", "已发货订单", "确认收货", "已完成订单", "退款"};
    private List<String> list_title;
    private List<Fragment> list_fragment;

    public int getLayoutId() {
        return R.layout.fragment_order;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can null the bound views. Until bind runs,
        // tabOrderTitle and vpOrderPager are null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call tabOrderTitle and vpOrderPager are null until the next onCreateView.
        unbinder.unbind();
    }

    /**
     * 初始化View或页面初始数据
     */
    public void initViews() {
        list_title = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            list_title.add(titles[i]);
        }

        // New page instances are created on every initViews call. The order here must match
        // titles.
        list_fragment = new ArrayList<Fragment>();
        list_fragment.add(new NewOrderFragment());
        list_fragment.add(new ShippedOrderFragment());
        list_fragment.add(new ConfirmReceiptFragment());
        list_fragment.add(new CompletedOrdersFragment());
        list_fragment.add(new RefundFragment());


        // The child fragment manager keeps the pages nested in this fragment, separate from the
        // activity's manager that HomePageActivity switches with.
        fAdapter = new Find_tab_Adapter(getChildFragmentManager(), list_fragment, list_title);

        vpOrderPager.setAdapter(fAdapter);
        // Must follow setAdapter, because the tabs are created from the adapter's pages.
        tabOrderTitle.setupWithViewPager(vpOrderPager);

        vpOrderPager.setCurrentItem(0);
        Log.e("订单title长度----", "initViews: "+list_title.size() );
        // The limit equals the page count of 5. Every page therefore stays alive as the user
        // swipes between them.
        vpOrderPager.setOffscreenPageLimit(list_title.size());
        // getTabAt(0) is non-null only because setupWithViewPager has already created the tabs.
        tabOrderTitle.getTabAt(0).select();
    }
}
