/*
 * Holds one schedule entry (name, time, image URL and media id), fixed at construction with
 * getters only. ScheduleAdpater reads getImage for its posters.
 */
package com.kaltura.kcp.view.live;

public class ScheduleItem {
    private String mName;
    private String mTime;
    private String mImageUrl;
    private String mMediaId;

    public ScheduleItem(String name, String time, String imgUrl, String mediaId) {
        this.mName = name;
        this.mTime = time;
        this.mImageUrl = imgUrl;
        this.mMediaId = mediaId;
    }

    public String getImage() {
        return mImageUrl;
    }

    public String getName() {
        return mName;
    }

    public String getTime() {
        return mTime;
    }

    public String getMediaId() {
        return mMediaId;
    }
}
