package com.kaltura.kcp.data.itemdata;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 해당 클래스는 광고 처리를 위한 정보를 가지고 있다.
 */
public class AdItem implements Serializable {
	
	/** 광고 보여줄 시간 */
	private int mShowtime;
	
	/** 광고 노출회수 */
	private int mCount;
	
	/** 이 광고를 보여줬는지 여부 */
	private boolean mIsShown = false;
	
	/** 광고 ID List */
	private ArrayList<String> mIds = new ArrayList<String>();
	
	/**
	 * Display time and count are stored as given. Zero or negative values are not rejected.
	 */
	public int getShowtime() {
		return mShowtime;
	}
	
	public void setShowtime(int showtime) {
		this.mShowtime = showtime;
	}
	
	public int getCount() {
		return mCount;
	}
	
	public void setCount(int count) {
		this.mCount = count;
	}
	
	public boolean isShown() {
		return mIsShown;
	}
	
	public void setIsShown(boolean isShown) {
		this.mIsShown = isShown;
	}
	
	/**
	 * Nulls and duplicates are kept, in the order they were added.
	 */
	public void addAdId(String id) {
		mIds.add(id);
	}
	
	/**
	 * Returns the live list, not a copy, so changes made by the caller change this item.
	 */
	public ArrayList<String> getIds() {
		return mIds;
	}
}
