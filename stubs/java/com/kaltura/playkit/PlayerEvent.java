// Stand-in for Kaltura PlayKit's PlayerEvent: the player's events, with the data of the ones that
// carry some (duration, playhead, tracks, error, state change).
package com.kaltura.playkit;

import com.kaltura.playkit.player.PKTracks;

public class PlayerEvent implements PKEvent {

    public enum Type {
        STATE_CHANGED,
        DURATION_CHANGE,
        TRACKS_AVAILABLE,
        CAN_PLAY,
        PLAY,
        PLAYING,
        PAUSE,
        SEEKING,
        SEEKED,
        PLAYHEAD_UPDATED,
        STOPPED,
        ENDED,
        ERROR
    }

    public final Type type;

    public PlayerEvent(Type type) {
        this.type = type;
    }

    @Override
    public Enum eventType() {
        return type;
    }

    public static class StateChanged extends PlayerEvent {
        public final PlayerState newState;
        public final PlayerState oldState;

        public StateChanged(PlayerState newState, PlayerState oldState) {
            super(Type.STATE_CHANGED);
            this.newState = newState;
            this.oldState = oldState;
        }
    }

    /** duration in milliseconds. */
    public static class DurationChanged extends PlayerEvent {
        public final long duration;

        public DurationChanged(long duration) {
            super(Type.DURATION_CHANGE);
            this.duration = duration;
        }
    }

    /** position in milliseconds. */
    public static class PlayheadUpdated extends PlayerEvent {
        public final long position;

        public PlayheadUpdated(long position) {
            super(Type.PLAYHEAD_UPDATED);
            this.position = position;
        }
    }

    public static class TracksAvailable extends PlayerEvent {
        public final PKTracks tracksInfo;

        public TracksAvailable(PKTracks tracksInfo) {
            super(Type.TRACKS_AVAILABLE);
            this.tracksInfo = tracksInfo;
        }
    }

    public static class Error extends PlayerEvent {
        public final PKError error;

        public Error(PKError error) {
            super(Type.ERROR);
            this.error = error;
        }
    }
}
