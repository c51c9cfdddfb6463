/*
 * Stand-in for the SmartRefreshLayout library's RefreshLayout (not served by any registry
 * reachable here): what a load-more listener may call on the layout that called it.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Only finishLoadmore, while the library's interface has many more methods.
 */
public interface RefreshLayout {
    /** Ends the load that the listener was called for, so a new pull can start another. */
    void finishLoadmore();
}
