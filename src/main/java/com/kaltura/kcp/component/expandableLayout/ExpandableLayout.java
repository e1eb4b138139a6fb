/*
 * Animates the height of a FrameLayout by steering its measurement instead of its layout params.
 * onMeasure lets the children size themselves without a height limit and records that as the
 * expanded height, then reports a height chosen by mStatus. move drives a ValueAnimator whose
 * frames store mCurrentHeight and call requestLayout, so each frame passes back through onMeasure.
 * expand and collapse start only from a settled state, and the end listener settles the status and
 * informs the OnExpandListener.
 */
package com.kaltura.kcp.component.expandableLayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * FrameLayout that shows its children at full height when expanded and only android:minHeight
 * (0 when not set) when collapsed. It starts collapsed; expand, collapse and toggle animate the
 * height and report the end state to the OnExpandListener.
 */
public class ExpandableLayout extends FrameLayout {

    private static final int DURATION = 300;

    /**
     * MOVING blocks expand, collapse and toggle, so a second animator can never start while one
     * runs.
     */
    private enum Status { COLLAPSED, EXPANDED, MOVING }

    private Status mStatus = Status.COLLAPSED;
    /**
     * Height used while the animation runs.
     */
    private int mCurrentHeight = 0;
    /**
     * Full height of the children, taken at the last measure.
     */
    private int mExpandedHeight = 0;
    private ValueAnimator mAnimator;
    private OnExpandListener mOnExpandListener;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured without a height limit, so the measured height is the expanded
        // height; the collapsed and moving states only cut it.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mExpandedHeight = getMeasuredHeight();

        int height;
        switch (mStatus) {
            case EXPANDED:
                height = mExpandedHeight;
                break;
            case MOVING:
                // The min guards against the children shrinking mid-animation. If the expanded
                // height drops from 400 to 300 while the animator is at 350, 300 is reported.
                height = Math.min(mCurrentHeight, mExpandedHeight);
                break;
            default:
                height = getCollapsedHeight();
                break;
        }
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    private int getCollapsedHeight() {
        // Clamped so a minHeight larger than the content never makes the collapsed state taller
        // than the expanded one. A minHeight of 200 with content of 120 gives 120.
        return Math.min(getMinimumHeight(), mExpandedHeight);
    }

    public boolean isCollapsed() {
        return mStatus == Status.COLLAPSED;
    }

    public boolean isExpanded() {
        return mStatus == Status.EXPANDED;
    }

    /**
     * Does nothing while an animation runs.
     */
    public void toggle() {
        if (isExpanded()) {
            collapse();
        } else if (isCollapsed()) {
            expand();
        }
    }

    public void expand() {
        if (!isCollapsed()) return;

        move(getCollapsedHeight(), mExpandedHeight, Status.EXPANDED);
    }

    public void collapse() {
        if (!isExpanded()) return;

        move(mExpandedHeight, getCollapsedHeight(), Status.COLLAPSED);
    }

    private void move(int from, int to, final Status endStatus) {
        // MOVING and the start height are set before start, so a layout pass that comes before the
        // first frame already reports from.
        mStatus = Status.MOVING;
        mCurrentHeight = from;

        mAnimator = ValueAnimator.ofInt(from, to);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCurrentHeight = (int) animation.getAnimatedValue();
                // The height reaches the screen only through onMeasure, so every frame must
                // request layout.
                requestLayout();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                mStatus = endStatus;
                // Once the status is settled, the final measure uses the current expanded or
                // collapsed height rather than the last animated value.
                requestLayout();

                if (mOnExpandListener != null) {
                    if (endStatus == Status.EXPANDED) {
                        mOnExpandListener.onExpanded(ExpandableLayout.this);
                    } else {
                        mOnExpandListener.onCollapsed(ExpandableLayout.this);
                    }
                }
            }
        });
        mAnimator.start();
    }

    public void setOnExpandListener(OnExpandListener listener) {
        mOnExpandListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // A running animation is ended so the layout is left in its final state.
        if (mAnimator != null) {
            // end() jumps to the final value and runs onAnimationEnd, so the status settles and
            // the listener is told even though the view is leaving the window.
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }
}
