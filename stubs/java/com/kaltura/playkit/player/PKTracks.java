// Stand-in for Kaltura PlayKit's player.PKTracks: the tracks of the loaded media, as TRACKS_AVAILABLE
// reports them.
package com.kaltura.playkit.player;

import java.util.Collections;
import java.util.List;

public class PKTracks {

    private final List<VideoTrack> videoTracks;
    private final List<AudioTrack> audioTracks;
    private final List<TextTrack> textTracks;

    PKTracks(List<VideoTrack> videoTracks, List<AudioTrack> audioTracks, List<TextTrack> textTracks) {
        this.videoTracks = Collections.unmodifiableList(videoTracks);
        this.audioTracks = Collections.unmodifiableList(audioTracks);
        this.textTracks = Collections.unmodifiableList(textTracks);
    }

    public List<VideoTrack> getVideoTracks() {
        return videoTracks;
    }

    public List<AudioTrack> getAudioTracks() {
        return audioTracks;
    }

    public List<TextTrack> getTextTracks() {
        return textTracks;
    }
}
