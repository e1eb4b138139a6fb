package com.kaltura.kcp.viewmodel.search;

import android.os.Build;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

/**
 * Builds the displayed state of one search result from a ContentsItem and the user's level. The
 * three observable fields are filled once in the constructor and do not follow later changes to
 * the item, while the thumbnail getters read the item at call time.
 */
public class SearchListViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableBoolean isLock = new ObservableBoolean();

    private ContentsItem mContentsItem;

    public String getThmbnailUrl_2_by_3() {
        return mContentsItem.getThumbnailUrl_2_by_3();
    }

    public String getThmbnailUrl_16_by_9() {
        return mContentsItem.getThumbnailUrl_16_by_9();
    }

    public ContentsItem getContentItem() {
        return mContentsItem;
    }

    public SearchListViewModel(ContentsItem contentsItem , int userLevel) {
        this.mContentsItem = contentsItem;

        title.set(mContentsItem.title.get());

        // An item whose episode is not a null string shows "Episode " plus that value, e.g.
        // "Episode 3"; otherwise the text is "Series".
        if (Common.isNotNullString(mContentsItem.getEpisode())) {
            description.set("Episode " + mContentsItem.getEpisode());
        } else {
            description.set("Series");
        }

        // Lock state depends on the content life cycle and the user level (6000, 6001)
        if(Build.VERSION.SDK_INT < 19) {
            // Below API level 19 nothing is locked, whatever the life cycle.
            isLock.set(false);
        } else {
            // Life cycle names are compared ignoring case. For example "21days" with level 6001 is
            // locked and with level 6002 unlocked, while an unrecognised life cycle is locked for
            // every level.
            if(Common.isNullString(contentsItem.getLifeCycle())) {
                isLock.set(false);
            } else if("1day".equalsIgnoreCase(contentsItem.getLifeCycle())) {
                isLock.set(6000 == userLevel);
            } else if("21days".equalsIgnoreCase(contentsItem.getLifeCycle())) {
                isLock.set(6000 == userLevel || 6001 == userLevel);
            } else if("1year".equalsIgnoreCase(contentsItem.getLifeCycle()) || "AVODOnly".equalsIgnoreCase(contentsItem.getLifeCycle()) || "anonymousallow".equalsIgnoreCase(mContentsItem.getLifeCycle())) {
                isLock.set(false);
            } else if("forever".equalsIgnoreCase(contentsItem.getLifeCycle()) || "SVODOnly".equalsIgnoreCase(contentsItem.getLifeCycle())) {
                isLock.set(6000 == userLevel || 6001 == userLevel);
            } else {
                isLock.set(true);
            }
        }
    }
}
