// Stand-in for Kaltura PlayKit's PKMediaFormat: the container/streaming format of a media source.
package com.kaltura.playkit;

import java.util.Locale;

public enum PKMediaFormat {
    hls,
    dash,
    mp4,
    mp3,
    unknown;

    /** By the URL's file extension (".m3u8", ".mpd", ".mp4", ".mp3"), query string ignored. */
    public static PKMediaFormat valueOfUrl(String url) {
        if (url == null) {
            return unknown;
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        path = path.toLowerCase(Locale.ROOT);
        if (path.endsWith(".m3u8")) {
            return hls;
        }
        if (path.endsWith(".mpd")) {
            return dash;
        }
        if (path.endsWith(".mp4") || path.endsWith(".m4v")) {
            return mp4;
        }
        if (path.endsWith(".mp3")) {
            return mp3;
        }
        return unknown;
    }
}
