// Stand-in for LoopingViewPager's LoopingPagerAdapter (com.asksira.loopingviewpager): a PagerAdapter
// over a list of items that, when infinite and holding more than one item, adds a copy of the last
// item before the first and a copy of the first after the last, so that LoopingViewPager can wrap
// around. Subclasses make each page in getItemView; pages that left the pager come back to it as
// convertView.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

    protected Context context;
    protected ArrayList<T> itemList;
    protected boolean isInfinite;
    protected boolean canInfinite;

    private final ArrayList<View> mRecycledViews = new ArrayList<>();

    public LoopingPagerAdapter(Context context, ArrayList<T> itemList, boolean isInfinite) {
        this.context = context;
        this.isInfinite = isInfinite;
        this.itemList = itemList;
        this.canInfinite = itemList != null && itemList.size() > 1;
    }

    /**
     * Makes or rebinds the page of the item at listPosition. convertView is a page that left the
     * pager, or null; a new page may be added to the container here.
     */
    protected abstract View getItemView(View convertView, int listPosition, ViewPager container);

    boolean isLooping() {
        return isInfinite && canInfinite;
    }

    /** The number of items, which is also the number of indicator dots. */
    int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /** The list position shown at the given pager position (the added copies map to the ends). */
    int getListPosition(int position) {
        if (!isLooping()) {
            return position;
        }
        int count = getListCount();
        if (position == 0) {
            return count - 1;
        }
        if (position == count + 1) {
            return 0;
        }
        return position - 1;
    }

    @Override
    public int getCount() {
        int count = getListCount();
        return isLooping() ? count + 2 : count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View convertView = mRecycledViews.isEmpty() ? null : mRecycledViews.remove(mRecycledViews.size() - 1);
        View view = getItemView(convertView, getListPosition(position), (ViewPager) container);
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        mRecycledViews.add(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        canInfinite = itemList != null && itemList.size() > 1;
        super.notifyDataSetChanged();
    }
}
