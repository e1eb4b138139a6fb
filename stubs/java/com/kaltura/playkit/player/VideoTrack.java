// Stand-in for Kaltura PlayKit's player.VideoTrack: a video rendition found in the media's manifest.
package com.kaltura.playkit.player;

public class VideoTrack {

    private final String uniqueId;

    VideoTrack(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /** The id Player.changeTrack takes. */
    public String getUniqueId() {
        return uniqueId;
    }
}
