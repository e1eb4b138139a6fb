// Stand-in for Kaltura PlayKit's providers.api.phoenix.APIDefines: the playback context kinds the
// OTT server's asset.getPlaybackContext takes.
package com.kaltura.playkit.providers.api.phoenix;

public class APIDefines {

    public enum PlaybackContextType {
        Playback("PLAYBACK"),
        Trailer("TRAILER");

        public final String value;

        PlaybackContextType(String value) {
            this.value = value;
        }
    }
}
