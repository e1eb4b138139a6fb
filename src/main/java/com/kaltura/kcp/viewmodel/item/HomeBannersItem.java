/*
 * Holds one home banner's content in five language variants (en, es, zh, zh_simple, pt), each with
 * its own bindable title, body text, image URL, link URL and link type. Nothing here chooses a
 * language, so callers must read the field for the current language themselves. mIndex is a plain
 * int set and read through setIndex/getIndex.
 */
package com.kaltura.kcp.viewmodel.item;

import androidx.databinding.ObservableField;

public class HomeBannersItem {

    /**
     * Position value supplied by the caller. The class neither assigns nor checks it, so
     * duplicates or gaps are possible.
     */
    private int mIndex;

    public ObservableField<String> title_en = new ObservableField<>();
    public ObservableField<String> title_es = new ObservableField<>();
    public ObservableField<String> title_zh = new ObservableField<>();
    public ObservableField<String> title_zh_simple = new ObservableField<>();
    public ObservableField<String> title_pt = new ObservableField<>();

    public ObservableField<String> content_en = new ObservableField<>();
    public ObservableField<String> content_es = new ObservableField<>();
    public ObservableField<String> content_zh = new ObservableField<>();
    public ObservableField<String> content_zh_simple = new ObservableField<>();
    public ObservableField<String> content_pt = new ObservableField<>();

    public ObservableField<String> imageurl_en = new ObservableField<>();
    public ObservableField<String> imageurl_es = new ObservableField<>();
    public ObservableField<String> imageurl_zh = new ObservableField<>();
    public ObservableField<String> imageurl_zh_simple = new ObservableField<>();
    public ObservableField<String> imageurl_pt = new ObservableField<>();

    /**
     * Link URL and link type are stored separately for each language and are not checked against
     * each other here.
     */
    public ObservableField<String> linkurl_en = new ObservableField<>();
    public ObservableField<String> linkurl_es = new ObservableField<>();
    public ObservableField<String> linkurl_zh = new ObservableField<>();
    public ObservableField<String> linkurl_zh_simple = new ObservableField<>();
    public ObservableField<String> linkurl_pt = new ObservableField<>();

    public ObservableField<String> linktype_en = new ObservableField<>();
    public ObservableField<String> linktype_es = new ObservableField<>();
    public ObservableField<String> linktype_zh = new ObservableField<>();
    public ObservableField<String> linktype_zh_simple = new ObservableField<>();
    public ObservableField<String> linktype_pt = new ObservableField<>();


    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }



    public HomeBannersItem() {
    }
}
