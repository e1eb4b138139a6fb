// Stand-in for the Kaltura ExoPlayer fork's Player: the playback states and the listener that is
// told of every state change.
package com.kaltura.android.exoplayer2;

public interface Player {

    /** No media, or loading the media failed. */
    int STATE_IDLE = 1;
    /** The media is being loaded, playback cannot go on yet. */
    int STATE_BUFFERING = 2;
    /** Playback can go on (it runs when playWhenReady is set). */
    int STATE_READY = 3;
    /** The position reached the end of the media. */
    int STATE_ENDED = 4;

    interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    void addListener(EventListener listener);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    long getCurrentPosition();

    int getCurrentWindowIndex();

    void release();
}
