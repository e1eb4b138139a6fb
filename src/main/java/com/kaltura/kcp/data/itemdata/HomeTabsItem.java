/*
 * Describes one home tab: its index, a media type, an id and one title per language field, all set
 * and read through accessors. Unlike the other item classes here, it is not Serializable.
 */
package com.kaltura.kcp.data.itemdata;

public class HomeTabsItem
{
    /**
     * Index and media type start at 0.
     */
    private int mIndex = 0;
    private String mId;
    private int mMediaType = 0;
    private String mTitle_en;
    private String mTitle_es;
    private String mTitle_zh;
    private String mTitle_zh_simple;
    private String mTitle_pt;

    public HomeTabsItem()
    {}

    public int getIndex()
    {
        return mIndex;
    }

    public void setIndex(int index)
    {
        mIndex = index;
    }

    public int getMediaType()
    {
        return mMediaType;
    }

    public void setMediaType(int mediaType)
    {
        mMediaType = mediaType;
    }

    /**
     * Returns mId, the value set by setId; the read and write names differ.
     */
    public String getChannelId()
    {
        return mId;
    }

    public void setId(String id)
    {
        mId = id;
    }

    /**
     * Each title getter returns only its own field, with no fallback to another language, so an
     * unset language yields null.
     */
    public String getTitle_en()
    {
        return mTitle_en;
    }

    public void setTitle_en(String title_en)
    {
        mTitle_en = title_en;
    }

    public String getTitle_es()
    {
        return mTitle_es;
    }

    public void setTitle_es(String title_es)
    {
        mTitle_es = title_es;
    }

    public String getTitle_zh()
    {
        return mTitle_zh;
    }

    public void setTitle_zh(String title_zh)
    {
        mTitle_zh = title_zh;
    }

    public String getTitle_zh_simple()
    {
        return mTitle_zh_simple;
    }

    public void setTitle_zh_simple(String title_zh_simple)
    {
        mTitle_zh_simple = title_zh_simple;
    }

    public String getTitle_pt()
    {
        return mTitle_pt;
    }

    public void setTitle_pt(String title_pt)
    {
        mTitle_pt = title_pt;
    }
}
