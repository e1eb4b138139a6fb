// Stand-in for LoopingViewPager (com.asksira.loopingviewpager): a ViewPager that, with a looping
// LoopingPagerAdapter, pages endlessly: it starts on the first item, and on reaching the copy of
// the first or last item at either end it jumps, without animation, to the real one. The indicator
// listener hears the selected item as a list position (0 .. getIndicatorCount() - 1).
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    /** Hears the selected item and the scroll between items, as list positions. */
    public interface IndicatorPageChangeListener {
        void onIndicatorProgress(int selectingPosition, float progress);

        void onIndicatorPageChange(int newIndicatorPosition);
    }

    private IndicatorPageChangeListener mIndicatorPageChangeListener;
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mPreviousListPosition = -1;

    private final Runnable mWrapAround = new Runnable() {
        @Override
        public void run() {
            wrapAround();
        }
    };

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's view, this stub reads none of its own XML attributes (isInfinite,
     * autoScroll, interval) and never scrolls by itself.
     */
    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mIndicatorPageChangeListener == null || getAdapter() == null) {
                    return;
                }
                LoopingPagerAdapter<?> adapter = loopingAdapter();
                int listPosition = adapter != null ? adapter.getListPosition(position) : position;
                mIndicatorPageChangeListener.onIndicatorProgress(listPosition, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                LoopingPagerAdapter<?> adapter = loopingAdapter();
                int listPosition = adapter != null ? adapter.getListPosition(position) : position;
                if (listPosition != mPreviousListPosition) {
                    mPreviousListPosition = listPosition;
                    if (mIndicatorPageChangeListener != null) {
                        mIndicatorPageChangeListener.onIndicatorPageChange(listPosition);
                    }
                }
                // Without a scroll under way (no layout yet, or a jump without animation) no idle
                // state follows, so the wrap-around is posted here.
                if (mScrollState == SCROLL_STATE_IDLE) {
                    removeCallbacks(mWrapAround);
                    post(mWrapAround);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mScrollState = state;
                if (state == SCROLL_STATE_IDLE) {
                    wrapAround();
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        mPreviousListPosition = -1;
        LoopingPagerAdapter<?> looping = loopingAdapter();
        if (looping != null && looping.isLooping()) {
            setCurrentItem(1, false);
        }
    }

    /** The number of items in the adapter's list (the copies at the ends are not counted). */
    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null) {
            return 0;
        }
        if (adapter instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter<?>) adapter).getListCount();
        }
        return adapter.getCount();
    }

    public void setIndicatorPageChangeListener(IndicatorPageChangeListener listener) {
        mIndicatorPageChangeListener = listener;
    }

    private LoopingPagerAdapter<?> loopingAdapter() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof LoopingPagerAdapter ? (LoopingPagerAdapter<?>) adapter : null;
    }

    private void wrapAround() {
        LoopingPagerAdapter<?> adapter = loopingAdapter();
        if (adapter == null || !adapter.isLooping()) {
            return;
        }
        int position = getCurrentItem();
        int count = adapter.getListCount();
        if (position == 0) {
            setCurrentItem(count, false);
        } else if (position >= count + 1) {
            setCurrentItem(1, false);
        }
    }
}
