// Stand-in for Kaltura PlayKit's Player: the player the app drives. Positions and durations are in
// milliseconds.
package com.kaltura.playkit;

import com.kaltura.playkit.player.PlayerView;

public interface Player {

    void prepare(PKMediaConfig mediaConfig);

    void play();

    void pause();

    void stop();

    void destroy();

    void seekTo(long position);

    long getCurrentPosition();

    /** -1 while unknown (not loaded yet, or live). */
    long getDuration();

    boolean isPlaying();

    /** Selects the track with this unique id (see PKTracks). */
    void changeTrack(String uniqueId);

    void addEventListener(PKEvent.Listener listener, Enum... events);

    PlayerView getView();
}
