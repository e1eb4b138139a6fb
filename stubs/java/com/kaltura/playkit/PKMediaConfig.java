// Stand-in for Kaltura PlayKit's PKMediaConfig: what Player.prepare plays: a media entry and the
// position, in seconds, to start at.
package com.kaltura.playkit;

public class PKMediaConfig {

    private PKMediaEntry mediaEntry;
    private long startPosition;

    public PKMediaEntry getMediaEntry() {
        return mediaEntry;
    }

    public PKMediaConfig setMediaEntry(PKMediaEntry mediaEntry) {
        this.mediaEntry = mediaEntry;
        return this;
    }

    /** Seconds. */
    public long getStartPosition() {
        return startPosition;
    }

    public PKMediaConfig setStartPosition(long startPosition) {
        this.startPosition = startPosition;
        return this;
    }
}
