/*
 * Binding model for one content row. The constructor copies display fields from a ContentsItem
 * into observable fields, splits the title into a name part and an episode part, and works out
 * isLock from the item's life cycle, the login state and a status code. Row clicks toggle the
 * delete-selection flag and report it to a MainActivity listener. That listener must be set
 * through setDeleteCheckListener before the first click.
 */
package com.kaltura.kcp.mvvm_viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Build;
import android.view.View;

import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.mvvm_view.main.MainActivity;

public class ContentsListViewModel {
	public final ObservableField<String> title = new ObservableField<>();
	public final ObservableField<String> episode = new ObservableField<>();
	public final ObservableField<String> likeCount = new ObservableField<>();
	public final ObservableField<Integer> duration = new ObservableField<>();
    public final ObservableField<Integer> position = new ObservableField<>();
	/**
	 * These start as false, not null, so the unboxing in onClick_deleteCheck always has a value.
	 */
	public final ObservableField<Boolean> isDeleteShow = new ObservableField<>(false);
	public final ObservableField<Boolean> isDeleteCheck = new ObservableField<>(false);
	public final ObservableField<Boolean> isShowPlayPosition = new ObservableField<>(false);
	public final ObservableBoolean isLock = new ObservableBoolean();

	private ContentsItem mContentsItem;
	private MainActivity.OnDeleteCheckListener mOnDeleteCheckListener;

	/**
	 * Each click flips isDeleteCheck and calls add or sub, keeping the listener's tally in step
	 * with the checked rows.
	 */
	public void onClick_deleteCheck(View v) {
		if (!isDeleteCheck.get()) {
			isDeleteCheck.set(true);
			mOnDeleteCheckListener.onDeleteCheckAdd();
		} else {
			isDeleteCheck.set(false);
			mOnDeleteCheckListener.onDeleteCheckSub();
		}
	}
	public ContentsListViewModel(ContentsItem item, int statusCode, boolean isLogin) {
		mContentsItem = item;
		String t = gettingNewTitle(mContentsItem);
		String e = gettingEpisodeNum(mContentsItem);
		
		title.set(t);
		episode.set(e);
		// The like count is stored as text for binding; setLikeCount keeps the same format.
		likeCount.set(mContentsItem.getLikeCount() + "");
		duration.set(mContentsItem.getDuration());
        position.set(mContentsItem.getPosition());

		// Below KITKAT, or for media type 537, the row is never locked.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && mContentsItem.getMediaType() != 537) {
			// When logged in, a VikiPip package, a null life cycle, 1day, 1year and anonymousallow
			// are unlocked; 21days, SVODOnly, forever and any unknown value are locked.
			if (isLogin) {
				if(mContentsItem.isVikiPipPackage()) {
					isLock.set(false);
				} else if(Common.isNullString(item.getLifeCycle())) {
					isLock.set(false);
				} else if("1day".equalsIgnoreCase(item.getLifeCycle())) {
					isLock.set(false);
				} else if("21days".equalsIgnoreCase(item.getLifeCycle())) {
					isLock.set(true);
				} else if("1year".equalsIgnoreCase(item.getLifeCycle())) {
					isLock.set(false);
				} else if("anonymousallow".equalsIgnoreCase(item.getLifeCycle())) {
					isLock.set(false);
				} else if("SVODOnly".equalsIgnoreCase(item.getLifeCycle())) {
					isLock.set(true);
				} else if("forever".equalsIgnoreCase(item.getLifeCycle())) {
					isLock.set(true);
				} else {
					isLock.set(true);
				}
			} else {
				// When logged out, statusCode 6000 locks 1day, 21days, forever and SVODOnly, while
				// 6001 locks all of these except 1day. For example, 1day with 6001 is unlocked,
				// but 21days with 6001 is locked. Unknown values are always locked.
				if(Common.isNullString(item.getLifeCycle())) {
					isLock.set(false);
				} else if("1day".equalsIgnoreCase(item.getLifeCycle())) {
					isLock.set(6000 == statusCode);
				} else if("21days".equalsIgnoreCase(item.getLifeCycle())) {
					isLock.set(6000 == statusCode || 6001 == statusCode);
				} else if("1year".equalsIgnoreCase(item.getLifeCycle())) {
					isLock.set(false);
				} else if("AVODOnly".equalsIgnoreCase(item.getLifeCycle())) {
					isLock.set(false);
				} else if("anonymousallow".equalsIgnoreCase(item.getLifeCycle())) {
					isLock.set(false);
				} else if("forever".equalsIgnoreCase(item.getLifeCycle())) {
					isLock.set(6000 == statusCode || 6001 == statusCode);
				} else if("SVODOnly".equalsIgnoreCase(item.getLifeCycle())) {
					isLock.set(6000 == statusCode || 6001 == statusCode);
				} else {
					isLock.set(true);
				}
			}
		} else {
			isLock.set(false);
		}
	}
	
	/**
	 * Chains to the base constructor, so the lock and title logic always runs before the extra
	 * flag is set.
	 */
	public ContentsListViewModel(ContentsItem item, int statusCode, boolean isDeleteShow, boolean isLogin) {
		this(item, statusCode, isLogin);
		this.isDeleteShow.set(isDeleteShow);
	}

	public ContentsListViewModel(ContentsItem item, int statusCode, boolean isDeleteShow, boolean isShowPlayPosition, boolean isLogin) {
		this(item, statusCode, isDeleteShow, isLogin);
		this.isShowPlayPosition.set(isShowPlayPosition);
	}

	public void setLikeCount(int count) {
		likeCount.set(count + "");
	}
	/**
	 * Hides and clears the check without calling the listener.
	 */
	public void initDelete() {
		isDeleteShow.set(false);
		isDeleteCheck.set(false);
	}
	
	public String getThmbnailUrl_2_by_3() {
		return mContentsItem.getThumbnailUrl_2_by_3();
	}
	
	public String getThmbnailUrl_16_by_9() {
		return mContentsItem.getThumbnailUrl_16_by_9();
	}
	
	public ContentsItem getContentItem() {
		return mContentsItem;
	}

	// Title words before "Episode", each prefixed with a space
	private String gettingNewTitle(ContentsItem item) {		
		String temp = item.getTitle();
		String newTitle = "";
		
		// For "Drama Episode 3", the split gives Drama, Episode, 3, so the title becomes " Drama".
		// A title containing "Episode" but no digit is kept whole.
		if (temp.contains("Episode")) {
			if (temp.matches(".*[0-9].*")) {
				String[] str = temp.split(" ");
				for (int i = 0; i < str.length; i++) {
					if (str[i].equals("Episode")) {
						break;
					} else {
						newTitle += " " + str[i];
					}
				}
			} else {
				newTitle = temp;
			}
		} else {
			newTitle = temp;
		}
		return newTitle;
	}
	
	// " E" plus the word following "Episode"
	private String gettingEpisodeNum(ContentsItem item) {
		String temp = item.getTitle();
		String num = "";
		
		if (temp.contains("Episode")) {
			if (temp.matches(".*[0-9].*")) {
				String[] str = temp.split(" ");
				// The loop does not stop early, so the word after the last "Episode" wins. A title
				// ending in "Episode" yields an empty string.
				for (int i = 0; i < str.length; i++) {
					if (str[i].equals("Episode") && i + 1 < str.length) {
						num = " E" +  str[i + 1];
					}
				}
			}
		} 
		return num;
	}
	
	public void setDeleteCheckListener(MainActivity.OnDeleteCheckListener listener) {
		mOnDeleteCheckListener = listener;
	}
}
