// Stand-in for Kaltura PlayKit's PlayerState: the loading state STATE_CHANGED events report.
package com.kaltura.playkit;

public enum PlayerState {
    /** No media, stopped, or loading failed. */
    IDLE,
    /** The media is being loaded after prepare. */
    LOADING,
    /** Playback can go on. */
    READY,
    /** Waiting for media data, e.g. after a seek. */
    BUFFERING
}
