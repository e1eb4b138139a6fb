// Stand-in for DiscreteScrollView (com.yarolegovich): a horizontal RecyclerView carousel whose
// items snap to the centre. The item at the centre is the current item: listeners hear when it
// changes and when a scroll starts and ends, and the item transformer is given each item's
// distance from the centre.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final LinearLayoutManager mLayoutManager;
    private final List<OnItemChangedListener<?>> mItemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener<?>> mScrollStateListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer mItemTransformer;
    private int mCurrentPosition = NO_POSITION;
    private int mPendingPosition = NO_POSITION;
    private boolean mScrollStarted;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This stub always lays items out horizontally with a plain LinearLayoutManager and
        // ignores the XML attributes, unlike the library, which reads its orientation from them
        // and uses its own layout manager.
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(mLayoutManager);
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // A LinearSnapHelper lets one fling pass several items, unlike the library, which by
        // default moves a fling only to the next item unless sliding on fling is turned on.
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState != SCROLL_STATE_IDLE) {
                    if (!mScrollStarted) {
                        mScrollStarted = true;
                        notifyScrollStart();
                    }
                } else {
                    if (mScrollStarted) {
                        mScrollStarted = false;
                        notifyScrollEnd();
                    }
                    updateCurrentItem();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformer();
                notifyScroll();
            }
        });
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        mItemTransformer = transformer;
        applyItemTransformer();
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        mItemChangedListeners.add(listener);
    }

    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        mScrollStateListeners.add(listener);
    }

    /** Shows the item at the centre at once. */
    @Override
    public void scrollToPosition(int position) {
        mPendingPosition = position;
        mLayoutManager.scrollToPositionWithOffset(position, centerOffset());
        requestLayout();
    }

    /** Scrolls until the item is at the centre. */
    @Override
    public void smoothScrollToPosition(int position) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        scroller.setTargetPosition(position);
        mLayoutManager.startSmoothScroll(scroller);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Side padding of half the free width lets the first and last items reach the centre.
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null && child.getWidth() > 0) {
            int side = Math.max(0, (getWidth() - child.getWidth()) / 2);
            if (getPaddingLeft() != side || getPaddingRight() != side) {
                setPadding(side, getPaddingTop(), side, getPaddingBottom());
                if (mPendingPosition == NO_POSITION && mCurrentPosition != NO_POSITION) {
                    mPendingPosition = mCurrentPosition;
                }
                if (mPendingPosition != NO_POSITION) {
                    mLayoutManager.scrollToPositionWithOffset(mPendingPosition, 0);
                }
                // Lays the items out again at once, with the new padding.
                super.onLayout(changed, l, t, r, b);
            }
        }
        applyItemTransformer();
        if (getScrollState() == SCROLL_STATE_IDLE) {
            mPendingPosition = NO_POSITION;
            updateCurrentItem();
        }
    }

    private int centerOffset() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null || child.getWidth() <= 0 || getPaddingLeft() > 0) {
            return 0;
        }
        return Math.max(0, (getWidth() - child.getWidth()) / 2);
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    /** The child whose centre is closest to the centre of the view, or null. */
    private View centerChild() {
        View closest = null;
        float best = Float.MAX_VALUE;
        float center = centerX();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float distance = Math.abs(childCenter - center);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    private void applyItemTransformer() {
        if (mItemTransformer == null) {
            return;
        }
        float center = centerX();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() <= 0) {
                continue;
            }
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float position = (childCenter - center) / child.getWidth();
            mItemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }

    private void updateCurrentItem() {
        View child = centerChild();
        if (child == null) {
            return;
        }
        int position = getChildAdapterPosition(child);
        if (position == NO_POSITION || position == mCurrentPosition) {
            return;
        }
        mCurrentPosition = position;
        ViewHolder holder = getChildViewHolder(child);
        for (OnItemChangedListener listener : new ArrayList<>(mItemChangedListeners)) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyScrollStart() {
        View child = centerChild();
        if (child == null) {
            return;
        }
        ViewHolder holder = getChildViewHolder(child);
        for (ScrollStateChangeListener listener : new ArrayList<>(mScrollStateListeners)) {
            listener.onScrollStart(holder, getChildAdapterPosition(child));
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyScrollEnd() {
        View child = centerChild();
        if (child == null) {
            return;
        }
        ViewHolder holder = getChildViewHolder(child);
        for (ScrollStateChangeListener listener : new ArrayList<>(mScrollStateListeners)) {
            listener.onScrollEnd(holder, getChildAdapterPosition(child));
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyScroll() {
        if (mScrollStateListeners.isEmpty() || mCurrentPosition == NO_POSITION) {
            return;
        }
        View center = centerChild();
        if (center == null || center.getWidth() <= 0) {
            return;
        }
        ViewHolder currentHolder = findViewHolderForAdapterPosition(mCurrentPosition);
        int newPosition = getChildAdapterPosition(center);
        float scrollPosition = 0f;
        if (currentHolder != null) {
            View current = currentHolder.itemView;
            float offset = ((current.getLeft() + current.getRight()) / 2f) - centerX();
            scrollPosition = Math.max(-1f, Math.min(1f, -offset / current.getWidth()));
        }
        ViewHolder newHolder = getChildViewHolder(center);
        for (ScrollStateChangeListener listener : new ArrayList<>(mScrollStateListeners)) {
            listener.onScroll(scrollPosition, mCurrentPosition, newPosition, currentHolder, newHolder);
        }
    }
}
