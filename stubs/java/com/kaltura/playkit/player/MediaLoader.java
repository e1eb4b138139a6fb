// Part of the Kaltura PlayKit stand-in: reads the selected source's manifest off the main thread to
// learn its tracks (HLS renditions, DASH adaptation sets) and its length. A progressive file is
// opened to check it is readable; an MP4 header may give its length.
package com.kaltura.playkit.player;

import android.net.Uri;
import android.util.Xml;

import com.kaltura.android.exoplayer2.C;
import com.kaltura.android.exoplayer2.source.ExtractorMediaSource;
import com.kaltura.android.exoplayer2.source.hls.HlsPlaylist;
import com.kaltura.android.exoplayer2.upstream.DataSource;
import com.kaltura.playkit.PKMediaFormat;
import com.kaltura.playkit.PKMediaSource;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MediaLoader {

    private static final Pattern ISO_DURATION =
            Pattern.compile("P(?:(\\d+(?:\\.\\d+)?)D)?(?:T(?:(\\d+(?:\\.\\d+)?)H)?(?:(\\d+(?:\\.\\d+)?)M)?(?:(\\d+(?:\\.\\d+)?)S)?)?");

    static final class Result {
        final PKTracks tracks;
        /** -1 when the manifest tells no length (live, or not known). */
        final long durationMs;

        Result(PKTracks tracks, long durationMs) {
            this.tracks = tracks;
            this.durationMs = durationMs;
        }
    }

    private MediaLoader() {
    }

    /** needDuration: also read the length (it may take one more request for HLS). */
    static Result load(PKMediaSource source, DataSource.Factory dataSourceFactory, boolean needDuration) throws IOException {
        Uri uri = Uri.parse(source.getUrl());
        PKMediaFormat format = source.getMediaFormat();
        if (format == PKMediaFormat.hls) {
            return loadHls(uri, dataSourceFactory.createDataSource(), needDuration);
        }
        if (format == PKMediaFormat.dash) {
            return loadDash(uri, dataSourceFactory.createDataSource());
        }
        long duration = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri).loadDurationMs();
        List<VideoTrack> video = new ArrayList<>();
        List<AudioTrack> audio = new ArrayList<>();
        if (format == PKMediaFormat.mp3) {
            audio.add(new AudioTrack("Audio:0"));
        } else {
            video.add(new VideoTrack("Video:0"));
        }
        return new Result(new PKTracks(video, audio, new ArrayList<TextTrack>()),
                duration == C.TIME_UNSET ? -1 : duration);
    }

    private static Result loadHls(Uri uri, DataSource dataSource, boolean needDuration) throws IOException {
        HlsPlaylist playlist = HlsPlaylist.load(dataSource, uri);
        List<VideoTrack> video = new ArrayList<>();
        List<AudioTrack> audio = new ArrayList<>();
        List<TextTrack> text = new ArrayList<>();
        if (playlist.isMaster) {
            for (int i = 0; i < playlist.variants.size(); i++) {
                video.add(new VideoTrack("Video:" + i));
            }
            for (HlsPlaylist.Rendition rendition : playlist.renditions) {
                String label = rendition.name != null ? rendition.name : rendition.language;
                if ("SUBTITLES".equals(rendition.type)) {
                    text.add(new TextTrack("Text:" + text.size(), rendition.language, label));
                } else if ("AUDIO".equals(rendition.type)) {
                    audio.add(new AudioTrack("Audio:" + audio.size()));
                }
            }
        } else {
            video.add(new VideoTrack("Video:0"));
        }
        long duration = needDuration ? playlist.durationMs(dataSource) : C.TIME_UNSET;
        return new Result(new PKTracks(video, audio, text), duration == C.TIME_UNSET ? -1 : duration);
    }

    private static Result loadDash(Uri uri, DataSource dataSource) throws IOException {
        List<VideoTrack> video = new ArrayList<>();
        List<AudioTrack> audio = new ArrayList<>();
        List<TextTrack> text = new ArrayList<>();
        long duration = -1;
        try (InputStream in = dataSource.open(uri)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            String setKind = null;
            String setLang = null;
            String setLabel = null;
            boolean inLabel = false;
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if ("MPD".equals(name)) {
                        if (!"dynamic".equals(parser.getAttributeValue(null, "type"))) {
                            duration = parseIsoDurationMs(parser.getAttributeValue(null, "mediaPresentationDuration"));
                        }
                    } else if ("AdaptationSet".equals(name)) {
                        setKind = kindOf(parser.getAttributeValue(null, "contentType"),
                                parser.getAttributeValue(null, "mimeType"),
                                parser.getAttributeValue(null, "codecs"));
                        setLang = parser.getAttributeValue(null, "lang");
                        setLabel = null;
                    } else if ("Label".equals(name)) {
                        inLabel = true;
                    } else if ("Representation".equals(name)) {
                        String kind = setKind;
                        if (kind == null) {
                            kind = kindOf(null, parser.getAttributeValue(null, "mimeType"),
                                    parser.getAttributeValue(null, "codecs"));
                        }
                        if ("video".equals(kind)) {
                            video.add(new VideoTrack("Video:" + video.size()));
                        }
                    }
                } else if (event == XmlPullParser.TEXT && inLabel) {
                    setLabel = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    String name = parser.getName();
                    if ("Label".equals(name)) {
                        inLabel = false;
                    } else if ("AdaptationSet".equals(name)) {
                        String label = setLabel != null && !setLabel.isEmpty() ? setLabel : setLang;
                        if ("text".equals(setKind)) {
                            text.add(new TextTrack("Text:" + text.size(), setLang, label));
                        } else if ("audio".equals(setKind)) {
                            audio.add(new AudioTrack("Audio:" + audio.size()));
                        }
                        setKind = null;
                    }
                }
            }
        } catch (XmlPullParserException e) {
            throw new IOException("not a DASH manifest: " + uri, e);
        }
        return new Result(new PKTracks(video, audio, text), duration);
    }

    private static String kindOf(String contentType, String mimeType, String codecs) {
        if (contentType != null) {
            return contentType;
        }
        if (mimeType == null) {
            return null;
        }
        String mime = mimeType.toLowerCase(Locale.ROOT);
        String codec = codecs == null ? "" : codecs.toLowerCase(Locale.ROOT);
        if (mime.startsWith("text/") || mime.equals("application/ttml+xml")
                || codec.startsWith("stpp") || codec.startsWith("wvtt")) {
            return "text";
        }
        if (mime.startsWith("video/")) {
            return "video";
        }
        if (mime.startsWith("audio/")) {
            return "audio";
        }
        return null;
    }

    private static long parseIsoDurationMs(String value) {
        if (value == null) {
            return -1;
        }
        Matcher m = ISO_DURATION.matcher(value.trim());
        if (!m.matches()) {
            return -1;
        }
        double seconds = part(m.group(1)) * 86400 + part(m.group(2)) * 3600 + part(m.group(3)) * 60 + part(m.group(4));
        return Math.round(seconds * 1000);
    }

    private static double part(String group) {
        return group == null ? 0 : Double.parseDouble(group);
    }
}
