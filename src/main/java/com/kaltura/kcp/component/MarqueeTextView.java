/*
 * Single-line text view that scrolls its text right to left in an endless loop using a linear
 * Scroller, and stays invisible until the first scroll starts. startScroll places the text just
 * off the right edge, and resumeScroll computes the distance and duration. pauseScroll records the
 * current offset, and computeScroll restarts from the right edge whenever a run finishes unpaused.
 * setContext must be called before scrolling, because the tablet check reads mContext.
 */
package com.kaltura.kcp.component;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

import com.kaltura.kcp.common.Common;

public class MarqueeTextView extends AppCompatTextView {

    private Scroller mScroller;
    /**
     * Duration multipliers in milliseconds per pixel; the smaller tablet value makes the text move
     * faster.
     */
    private double mSpeed = 1.8;
    private double mTabletSpeed = 1.4;
    private int mXPaused = 0;
    private boolean mPaused = true;
    private Context mContext;

    public MarqueeTextView(Context context) {
        this(context, null);
        setSingleLine();
        setEllipsize(null);
        setVisibility(View.INVISIBLE);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
        setSingleLine();
        setEllipsize(null);
        setVisibility(View.INVISIBLE);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSingleLine();
        setEllipsize(null);
        setVisibility(View.INVISIBLE);
    }

    public void setContext(Context c) {
        mContext = c;
    }

    public void startScroll() {
        // An offset of minus the view width puts the text's left edge at the right side of the
        // view.
        mXPaused = -1 * getWidth();
        mPaused = true;
        resumeScroll();
    }

    public void resumeScroll() {

        // Skips the call while a scroll is already running, so one animation is never restarted
        // over another.
        if (!mPaused) return;

        setHorizontallyScrolling(true);
        mScroller = new Scroller(getContext(), new LinearInterpolator());
        setScroller(mScroller);

        int scrollingLen = calculateScrollingLen();
        // The run always ends at offset text width, where the text has just left on the left. For
        // example, with view width 300 and text width 500, scrollingLen is 800; from -300 the
        // distance is 800, and from a paused 100 it is 400.
        int distance = scrollingLen - (getWidth() + mXPaused);

        int duration;
        if (Common.isTablet(mContext)) {
            // For example, 800 pixels on a phone gives 800 × 1.8 = 1440 ms.
            duration = new Double(distance * mTabletSpeed).intValue();
        } else {
            duration = new Double(distance * mSpeed).intValue();
        }

        setVisibility(View.VISIBLE);
        mScroller.startScroll(mXPaused, 0, distance, 0, duration);
        invalidate();
        mPaused = false;
    }

    private int calculateScrollingLen() {
        TextPaint tp = getPaint();
        Rect rect = new Rect();
        String strTxt = getText().toString();
        tp.getTextBounds(strTxt, 0, strTxt.length(), rect);
        int scrollingLen = rect.width() + getWidth();
        return scrollingLen;
    }

    public void pauseScroll() {
        
        if (null == mScroller) return;

        if (mPaused) return;

        mPaused = true;

        // Saved so that resumeScroll continues from this offset instead of restarting.
        mXPaused = mScroller.getCurrX();

        mScroller.abortAnimation();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        if (null == mScroller) return;

        // A finished run that was not paused starts over from the right edge, which produces the
        // loop.
        if (mScroller.isFinished() && (!mPaused)) {
            startScroll();
        }
    }

    public boolean isPaused() {
        return mPaused;
    }
}
