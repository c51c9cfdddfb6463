/*
 * Stand-in for the SmartRefreshLayout library's SmartRefreshLayout (not served by any registry
 * reachable here): a frame around one scrolling view; when load-more is enabled and that view,
 * already at its end, is pulled up further than a threshold and let go, it calls the
 * OnLoadmoreListener once, until finishLoadmore().
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

/**
 * Only pull-up load-more: this stub has no pull-down refresh and draws no footer while loading,
 * unlike the library.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private boolean enableLoadmore;
    private boolean loading;
    private OnLoadmoreListener listener;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnableLoadmore(boolean enabled) {
        enableLoadmore = enabled;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void finishLoadmore() {
        loading = false;
        setContentOffset(0);
    }

    private boolean canPull() {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        return enableLoadmore && !loading && listener != null
                && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return downY - ev.getY() > touchSlop && canPull();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float pulled = downY - ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                setContentOffset(Math.max(0, pulled) / 2);
                return true;
            case MotionEvent.ACTION_UP:
                setContentOffset(0);
                if (pulled > touchSlop * 3 && canPull()) {
                    loading = true;
                    listener.onLoadmore(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setContentOffset(0);
                return true;
            default:
                return true;
        }
    }

    /** Shows the pull by moving the content up. */
    private void setContentOffset(float offset) {
        if (getChildCount() > 0) getChildAt(0).setTranslationY(-offset);
    }
}
