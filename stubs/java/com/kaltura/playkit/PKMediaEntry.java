// Stand-in for Kaltura PlayKit's PKMediaEntry: a media item as a provider found it: id, name, the
// playable sources and the duration in seconds (the callers multiply it by 1000).
package com.kaltura.playkit;

import java.util.ArrayList;
import java.util.List;

public class PKMediaEntry {

    private String id;
    private List<PKMediaSource> sources = new ArrayList<>();
    private long duration;

    public String getId() {
        return id;
    }

    public PKMediaEntry setId(String id) {
        this.id = id;
        return this;
    }

    public List<PKMediaSource> getSources() {
        return sources;
    }

    public PKMediaEntry setSources(List<PKMediaSource> sources) {
        this.sources = sources != null ? sources : new ArrayList<>();
        return this;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    public PKMediaEntry setDuration(long duration) {
        this.duration = duration;
        return this;
    }
}
