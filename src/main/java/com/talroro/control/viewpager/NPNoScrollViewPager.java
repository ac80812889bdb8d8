/*
 * ViewPager whose swipe paging can be switched off. While noScroll is set, both touch hooks return
 * false without reaching ViewPager, so the pager neither takes touches from its pages nor turns
 * drags into page changes.
 */
package com.talroro.control.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 *
 * Description  可禁止手势滑动翻页的ViewPager
 */
public class NPNoScrollViewPager extends ViewPager {
    private boolean noScroll = false;

    public NPNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
