// Stand-in for Kaltura PlayKit's player.AudioTrack: an audio rendition found in the media's
// manifest.
package com.kaltura.playkit.player;

/**
 * This stub keeps only the unique id, unlike PlayKit's AudioTrack, which also gives the track's
 * language and label.
 */
public class AudioTrack {

    private final String uniqueId;

    AudioTrack(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /** The id Player.changeTrack takes. */
    public String getUniqueId() {
        return uniqueId;
    }
}
