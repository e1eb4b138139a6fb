/*
 * Switches touch paging of a ViewPager on and off with one flag. Both touch hooks return false
 * while the flag is off, and turning it back on restores swiping from the next touch event.
 */
package com.kaltura.kcp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipe paging can be switched off. With paging disabled, touches are neither
 * intercepted nor handled, so pages change only through setCurrentItem (e.g. the home tabs).
 */
public class SwipeViewPager extends ViewPager {

    /**
     * Starts true, so a new pager swipes like a plain ViewPager until setPagingEnabled(false) is
     * called.
     */
    private boolean mPagingEnabled = true;

    public SwipeViewPager(Context context) {
        super(context);
    }

    public SwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        mPagingEnabled = enabled;
    }

    public boolean isPagingEnabled() {
        return mPagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits, so while paging is off the superclass is not called at all for
        // the event.
        return mPagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mPagingEnabled && super.onTouchEvent(event);
    }
}
