/*
 * Scroll listener that drives paging. On every scroll it compares the last visible position plus a
 * threshold with the item count and calls onLoadMore once for each new page. After a call it waits
 * until the item count grows before it allows the next one. Because loading starts as true, the
 * first request can only happen after the adapter has reported more items than before.
 */
package com.kaltura.kcp.mvvm_view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
	// The minimum amount of items to have below your current scroll position
	// before loading more.
	private int visibleThreshold = 5;
	// The current offset index of data you have loaded
	private int currentPage = 0;
	// The total number of items in the dataset after the last load
	private int previousTotalItemCount = 0;
	// True if we are still waiting for the last set of data to load.
	private boolean loading = true;
	// Sets the starting page index
	private int startingPageIndex = 0;

	RecyclerView.LayoutManager mLayoutManager;

	public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
		this.mLayoutManager = layoutManager;
		// In grids the threshold counts rows rather than single items; e.g. 5 × 3 spans = 15
		// items.
		visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
	}

	public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
		this.mLayoutManager = layoutManager;
	}

	public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager) {
		this.mLayoutManager = layoutManager;
		visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
	}

	/**
	 * Returns the largest position across spans; an empty array returns 0.
	 */
	public int getLastVisibleItem(int[] lastVisibleItemPositions) {
		int maxSize = 0;
		for (int i = 0; i < lastVisibleItemPositions.length; i++) {
			if (i == 0) {
				maxSize = lastVisibleItemPositions[i];
			}
			else if (lastVisibleItemPositions[i] > maxSize) {
				maxSize = lastVisibleItemPositions[i];
			}
		}
		return maxSize;
	}

	// This happens many times a second during a scroll, so be wary of the code you place here.
	// We are given a few useful parameters to help us work out if we need to load some more data,
	// but first we check if we are waiting for the previous load to finish.
	@Override
	public void onScrolled(RecyclerView view, int dx, int dy) {
		int totalItemCount = mLayoutManager.getItemCount();

		int lastVisibleItemPosition = 0;
		// Staggered is checked first, and GridLayoutManager is checked before LinearLayoutManager
		// because GridLayoutManager extends it and would otherwise match the linear branch.
		if (mLayoutManager instanceof StaggeredGridLayoutManager) {
			int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
			// get maximum element within the list
			lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
		}
		else if (mLayoutManager instanceof GridLayoutManager) {
			lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
		}
		else if (mLayoutManager instanceof LinearLayoutManager) {
			lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
		}

		// If the total item count is less than the previous one, assume the
		// list is invalidated and should be reset back to initial state
		if (totalItemCount < previousTotalItemCount) {
			// When the list shrinks, the page goes back to the start; loading is forced to true
			// only if the list became empty, so the next growth restarts paging.
			this.currentPage = this.startingPageIndex;
			this.previousTotalItemCount = totalItemCount;
			if (totalItemCount == 0) { this.loading = true; }
		}
		// If it’s still loading, we check to see if the dataset count has
		// changed, if so we conclude it has finished loading and update the
		// total item count.
		if (loading && (totalItemCount > previousTotalItemCount)) {
			// Any growth in the count is taken to mean the pending page has arrived.
			loading = false;
			previousTotalItemCount = totalItemCount;
		}

		// If it isn’t currently loading, we check to see if we have breached
		// the visibleThreshold and need to reload more data.
		// If we do need to reload some more data, we execute onLoadMore to fetch the data.
		if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
			currentPage++;
			onLoadMore(currentPage, totalItemCount, view);
			loading = true;
		}
	}

	// Call this method whenever performing new searches
	public void resetState() {
		// Use when the data set is replaced; loading is set to true so no page is requested until
		// new items arrive.
		this.currentPage = this.startingPageIndex;
		this.previousTotalItemCount = 0;
		this.loading = true;
	}

	public void clear() {
		// Unlike resetState, this leaves loading unchanged and also resets startingPageIndex to 0.
		this.currentPage = 0;
		this.previousTotalItemCount = 0;
		this.startingPageIndex = 0;
	}

	// Defines the process for actually loading more data based on page
	public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
