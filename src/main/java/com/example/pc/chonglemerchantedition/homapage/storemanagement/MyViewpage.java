/*
 * ViewPager whose height follows the page at mCurPosition rather than the tallest page. Pages are
 * registered by position with setViewPosition. onMeasure measures that page with unbounded height
 * and forces the pager to that height. updateHeight switches the position and resets the layout
 * height, which triggers a new measure. Finger swiping is off until setScroll(true).
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 高度可变的ViewPager
 */
public class MyViewpage extends ViewPager {
    //当前的Viewpager的高度
    private int mHeight = 0;
    //当前页面的位置
    private int mCurPosition;

    /**
     * Defaults to false, so a new pager ignores swipes until setScroll(true) is called.
     */
    private boolean isScroll = false;

    //ViewPager子类的View
    private HashMap<Integer, View> mChildrenViews = new LinkedHashMap<>();

    public MyViewpage(Context context) {
        super(context);
    }

    public MyViewpage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A position counts only when more views are registered than its index, for example 3
        // views for position 2. get() can still return null if keys skip numbers, hence the null
        // check.
        if (mChildrenViews.size() > mCurPosition) {
            View child = mChildrenViews.get(mCurPosition);
            if (child != null) {
                // An UNSPECIFIED height spec lets the page report its full content height,
                // unclipped by the pager's current size.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
                        MeasureSpec.UNSPECIFIED));
                mHeight = child.getMeasuredHeight();
            }
        }
        //高度设置成当前页面的测量高度，保持宽度不变，然后重新测量
        int height = mHeight != 0 ? MeasureSpec.makeMeasureSpec(mHeight,
                MeasureSpec.EXACTLY) : heightMeasureSpec;
        // While mHeight is 0 (no page measured yet) the parent's own height spec is passed through
        // unchanged.
        super.onMeasure(widthMeasureSpec, height);
    }

    /**
     * 对外部调用
     */
    public void updateHeight(int position) {
        // The new position is stored before the height change so the measure that setLayoutParams
        // triggers uses this page.
        this.mCurPosition = position;
        if (mChildrenViews.size() > position) {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        mHeight);
            } else {
                params.height = mHeight;
            }
            // mHeight here is still the last measured height; setLayoutParams requests a layout,
            // and onMeasure then recomputes the height for the new position.
            setLayoutParams(params);
        }
    }

    public void setViewPosition(View view, int position) {
        mChildrenViews.put(position, view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off, touches are never intercepted, so child views still get their taps.
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onTouchEvent(ev);
        }
        // Returning true consumes the event without calling ViewPager's handling, so a drag cannot
        // change the page.
        return true;
    }

    //设置是否可以滑动
    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }
}
