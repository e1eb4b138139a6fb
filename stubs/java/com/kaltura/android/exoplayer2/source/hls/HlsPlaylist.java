// Stand-in for the Kaltura ExoPlayer fork's HLS playlist parsing: reads an m3u8 master playlist
// (variant streams, audio and subtitle renditions) or media playlist (segment durations, end tag).
package com.kaltura.android.exoplayer2.source.hls;

import android.net.Uri;

import com.kaltura.android.exoplayer2.C;
import com.kaltura.android.exoplayer2.upstream.DataSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsPlaylist {

    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    /** An EXT-X-MEDIA rendition (TYPE AUDIO or SUBTITLES) of a master playlist. */
    public static final class Rendition {
        public final String type;
        public final String language;
        public final String name;

        Rendition(String type, String language, String name) {
            this.type = type;
            this.language = language;
            this.name = name;
        }
    }

    public final boolean isMaster;
    /** The variant streams' media playlists. */
    public final List<Uri> variants;
    public final List<Rendition> renditions;
    /** Sum of the segment durations of a media playlist. */
    public final long segmentsDurationMs;
    /** A media playlist with EXT-X-ENDLIST or PLAYLIST-TYPE VOD, i.e. not live. */
    public final boolean hasEnd;

    private HlsPlaylist(boolean isMaster, List<Uri> variants, List<Rendition> renditions,
                        long segmentsDurationMs, boolean hasEnd) {
        this.isMaster = isMaster;
        this.variants = Collections.unmodifiableList(variants);
        this.renditions = Collections.unmodifiableList(renditions);
        this.segmentsDurationMs = segmentsDurationMs;
        this.hasEnd = hasEnd;
    }

    public static HlsPlaylist load(DataSource dataSource, Uri uri) throws IOException {
        try (InputStream in = dataSource.open(uri)) {
            return parse(uri, in);
        }
    }

    public static HlsPlaylist parse(Uri baseUri, InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line = reader.readLine();
        // A missing or wrong header gives a plain IOException here, whereas ExoPlayer's
        // HlsPlaylistParser throws UnrecognizedInputFormatException, a ParserException.
        if (line == null || !line.trim().replace("\uFEFF", "").startsWith("#EXTM3U")) {
            throw new IOException("not an HLS playlist: " + baseUri);
        }
        boolean isMaster = false;
        boolean hasEnd = false;
        double segmentsSeconds = 0;
        List<Uri> variants = new ArrayList<>();
        List<Rendition> renditions = new ArrayList<>();
        boolean pendingStreamInf = false;

        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                isMaster = true;
                pendingStreamInf = true;
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                isMaster = true;
                Map<String, String> attrs = attributes(line.substring("#EXT-X-MEDIA:".length()));
                renditions.add(new Rendition(attrs.get("TYPE"), attrs.get("LANGUAGE"), attrs.get("NAME")));
            } else if (line.startsWith("#EXTINF:")) {
                String value = line.substring("#EXTINF:".length());
                int comma = value.indexOf(',');
                try {
                    // A malformed EXTINF duration is skipped here and adds nothing, whereas
                    // ExoPlayer's parser throws a ParserException when the duration does not
                    // match.
                    segmentsSeconds += Double.parseDouble(comma >= 0 ? value.substring(0, comma) : value);
                } catch (NumberFormatException ignored) {
                    // a malformed segment duration adds nothing
                }
            } else if (line.startsWith("#EXT-X-ENDLIST")
                    || line.equals("#EXT-X-PLAYLIST-TYPE:VOD")) {
                // EXT-X-PLAYLIST-TYPE:VOD also counts as an end here, whereas in ExoPlayer only
                // EXT-X-ENDLIST sets a media playlist's end tag flag.
                hasEnd = true;
            } else if (!line.startsWith("#") && pendingStreamInf) {
                variants.add(resolve(baseUri, line));
                pendingStreamInf = false;
            }
        }
        return new HlsPlaylist(isMaster, variants, renditions, Math.round(segmentsSeconds * 1000), hasEnd);
    }

    /**
     * The media length: for a master playlist, that of its first variant's media playlist.
     * C.TIME_UNSET for a live playlist (no end tag).
     */
    public long durationMs(DataSource dataSource) throws IOException {
        HlsPlaylist media = this;
        if (isMaster) {
            if (variants.isEmpty()) {
                return C.TIME_UNSET;
            }
            media = load(dataSource, variants.get(0));
        }
        return media.hasEnd ? media.segmentsDurationMs : C.TIME_UNSET;
    }

    private static Map<String, String> attributes(String list) {
        Map<String, String> attrs = new HashMap<>();
        Matcher m = ATTRIBUTE.matcher(list);
        while (m.find()) {
            String value = m.group(2);
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            attrs.put(m.group(1), value);
        }
        return attrs;
    }

    private static Uri resolve(Uri base, String reference) {
        try {
            return Uri.parse(new java.net.URI(base.toString()).resolve(reference.trim()).toString());
        } catch (java.net.URISyntaxException | IllegalArgumentException e) {
            return Uri.parse(reference.trim());
        }
    }
}
