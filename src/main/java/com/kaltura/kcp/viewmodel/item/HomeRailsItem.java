/*
 * Holds one home rail: an id, an index, a media type and a bindable title for each language (en,
 * es, zh, zh_simple, pt), all plain values set by the caller.
 */
package com.kaltura.kcp.viewmodel.item;

import androidx.databinding.ObservableField;

public class HomeRailsItem {

    private String mId;
    private int mIndex;
    private int mMediaType;

    public ObservableField<String> title_en = new ObservableField<>();
    public ObservableField<String> title_es = new ObservableField<>();
    public ObservableField<String> title_zh = new ObservableField<>();
    public ObservableField<String> title_zh_simple = new ObservableField<>();
    public ObservableField<String> title_pt = new ObservableField<>();


    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public int getMediaType() {
        return mMediaType;
    }

    public void setMediaType(int mediaType) {
        this.mMediaType = mediaType;
    }

    public String getChannelId() {
        return mId;
    }

    /**
     * The id given here is the value that getChannelId returns.
     */
    public void setId(String channelId) {
        this.mId = channelId;
    }

    public HomeRailsItem() {
    }
}
