/*
 * Service market tab: it only supplies BaseFragment with its layout id, and initViews does no
 * setup.
 */
package com.example.pc.chonglemerchantedition.homapage;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseFragment;

/**
 * 服务市场
 */
public class ServiceMarketFragment extends BaseFragment {
    public int getLayoutId() {
        return R.layout.fragment_service_market;
    }

    /**
     * 初始化View或页面初始数据
     */
    public void initViews() {

    }
}
