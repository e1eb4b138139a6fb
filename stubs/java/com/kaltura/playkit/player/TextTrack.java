// Stand-in for Kaltura PlayKit's player.TextTrack: a subtitle track found in the media's manifest.
package com.kaltura.playkit.player;

public class TextTrack {

    private final String uniqueId;
    private final String language;
    private final String label;

    TextTrack(String uniqueId, String language, String label) {
        this.uniqueId = uniqueId;
        this.language = language;
        this.label = label;
    }

    /** The id Player.changeTrack takes. */
    public String getUniqueId() {
        return uniqueId;
    }

    /** As the manifest gives it (e.g. "eng"). */
    public String getLanguage() {
        return language;
    }

    /** The manifest's name for the track, or the language when it has none. */
    public String getLabel() {
        return label;
    }
}
