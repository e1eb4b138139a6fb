/*
 * Pairs a View with the settings of one animation: a down flag, a show flag and a type that is
 * meant to be TYPE_TRANSLATE or TYPE_FADE.
 */
package com.kaltura.kcp.data.itemdata;

import android.view.View;

public class AnimationItem {

	public static final int TYPE_TRANSLATE = 1;
	public static final int TYPE_FADE = 2;
	
	private View mView;
	private boolean mIsDownFlag;
	private boolean mIsShowFlag;
	private int mType;
	
	/**
	 * Stores the arguments as given; the type is not checked against the two constants, so any int
	 * is kept.
	 */
	public AnimationItem(View view, boolean isDownFlag, boolean isShowFlag, int type) {
		mView = view;
		mIsDownFlag = isDownFlag;
		mIsShowFlag = isShowFlag;
		mType = type;
	}
	
	public View getView() {
		return mView;
	}
	public void setView(View view) {
		this.mView = view;
	}
	public boolean isDownFlag() {
		return mIsDownFlag;
	}
	public void setDownFlag(boolean isDownFlag) {
		this.mIsDownFlag = isDownFlag;
	}
	public boolean isShowFlag() {
		return mIsShowFlag;
	}
	public void setShowFlag(boolean isShowFlag) {
		this.mIsShowFlag = isShowFlag;
	}
	public int getType() {
		return mType;
	}
	public void setType(int type) {
		this.mType = type;
	}
}
