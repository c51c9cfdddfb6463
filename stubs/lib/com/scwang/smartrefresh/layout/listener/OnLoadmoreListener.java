/*
 * Stand-in for the SmartRefreshLayout library's OnLoadmoreListener (not served by any registry
 * reachable here): told when the list is pulled past its end.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(@NonNull RefreshLayout refreshlayout);
}
