/*
 * Holds one home tab with an id, an index, a media type and bindable short and long titles for
 * each language. getTitle and getLongTitle choose among those titles using the global
 * BGString.LANGUAGE, read at call time.
 */
package com.kaltura.kcp.viewmodel.item;

import androidx.databinding.ObservableField;

import com.kaltura.kcp.common.Constants;
import com.kaltura.kcp.utils.string.BGString;

public class HomeTabsItem {

    private String mId;
    private int mIndex;
    private int mMediaType;

    public ObservableField<String> title_en = new ObservableField<>();
    public ObservableField<String> title_es = new ObservableField<>();
    public ObservableField<String> title_zh = new ObservableField<>();
    public ObservableField<String> title_zh_simple = new ObservableField<>();
    public ObservableField<String> title_pt = new ObservableField<>();

    public ObservableField<String> longTitle_en = new ObservableField<>();
    public ObservableField<String> longTitle_es = new ObservableField<>();
    public ObservableField<String> longTitle_zh = new ObservableField<>();
    public ObservableField<String> longTitle_zh_simple = new ObservableField<>();
    public ObservableField<String> longTitle_pt = new ObservableField<>();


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
     * getChannelId returns the id stored here.
     */
    public void setId(String channelId) {
        this.mId = channelId;
    }

    /**
     * Compares the language case-insensitively in the order pt, es, Constants.LANGUAGE_CHINESE,
     * Constants.LANGUAGE_CHINESE_SIMPLE and returns the first match's current value, e.g. "PT"
     * returns title_pt. Any other language falls back to title_en. The result is null if the
     * chosen field was never set, with no fallback to another language.
     */
    public String getTitle() {
        String lang = BGString.LANGUAGE;
        if (lang.equalsIgnoreCase("pt")) {
            return title_pt.get();
        } else if (lang.equalsIgnoreCase("es")) {
            return title_es.get();
        } else if (lang.equalsIgnoreCase(Constants.LANGUAGE_CHINESE)) {
            return title_zh.get();
        } else if (lang.equalsIgnoreCase(Constants.LANGUAGE_CHINESE_SIMPLE)) {
            return title_zh_simple.get();
        }

        return title_en.get();
    }

    /**
     * Applies the same selection as getTitle to the longTitle fields.
     */
    public String getLongTitle() {
        String lang = BGString.LANGUAGE;
        if (lang.equalsIgnoreCase("pt")) {
            return longTitle_pt.get();
        } else if (lang.equalsIgnoreCase("es")) {
            return longTitle_es.get();
        } else if (lang.equalsIgnoreCase(Constants.LANGUAGE_CHINESE)) {
            return longTitle_zh.get();
        } else if (lang.equalsIgnoreCase(Constants.LANGUAGE_CHINESE_SIMPLE)) {
            return longTitle_zh_simple.get();
        }

        return longTitle_en.get();
    }



    public HomeTabsItem() {
    }
}
