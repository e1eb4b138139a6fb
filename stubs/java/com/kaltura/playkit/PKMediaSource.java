// Stand-in for Kaltura PlayKit's PKMediaSource: one playable URL of a media entry (for Phoenix, one
// media file, whose id is the file id).
package com.kaltura.playkit;

public class PKMediaSource {

    private String id;
    private String url;
    private PKMediaFormat mediaFormat = PKMediaFormat.unknown;

    public String getId() {
        return id;
    }

    public PKMediaSource setId(String id) {
        this.id = id;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public PKMediaSource setUrl(String url) {
        this.url = url;
        return this;
    }

    public PKMediaFormat getMediaFormat() {
        return mediaFormat;
    }

    public PKMediaSource setMediaFormat(PKMediaFormat mediaFormat) {
        this.mediaFormat = mediaFormat;
        return this;
    }
}
