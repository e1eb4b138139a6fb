// Stand-in for Kaltura PlayKit's googlecast CAFCastBuilder: builds the Google Cast MediaInfo that
// asks a Cast receiver to load one OTT asset. The receiver resolves the asset itself: the MediaInfo
// carries the asset id as content id and, in its custom data ("mediaInfo"), what the receiver needs
// to ask the OTT server (ks, asset and context types, protocol, formats, subtitle language).
package com.kaltura.playkit.plugins.googlecast.caf;

import android.text.TextUtils;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Locale;

public abstract class CAFCastBuilder {

    public enum AdTagType {
        VAST
    }

    public enum StreamType {
        VOD
    }

    public enum AssetReferenceType {
        Media("media");

        public final String value;

        AssetReferenceType(String value) {
            this.value = value;
        }
    }

    public enum PlaybackContextType {
        Playback("PLAYBACK");

        public final String value;

        PlaybackContextType(String value) {
            this.value = value;
        }
    }

    public enum KalturaAssetType {
        Media("media");

        public final String value;

        KalturaAssetType(String value) {
            this.value = value;
        }
    }

    public enum HttpProtocol {
        Https("https");

        public final String value;

        HttpProtocol(String value) {
            this.value = value;
        }
    }

    private String mediaEntryId;
    private String ks;
    private StreamType streamType = StreamType.VOD;
    private AssetReferenceType assetReferenceType;
    private PlaybackContextType contextType;
    private KalturaAssetType mediaType;
    private HttpProtocol protocol;
    private String defaultTextLanguageCode;

    public CAFCastBuilder setMediaEntryId(String mediaEntryId) {
        this.mediaEntryId = mediaEntryId;
        return this;
    }

    public CAFCastBuilder setKs(String ks) {
        this.ks = ks;
        return this;
    }

    public CAFCastBuilder setStreamType(StreamType streamType) {
        this.streamType = streamType;
        return this;
    }

    public CAFCastBuilder setAssetReferenceType(AssetReferenceType assetReferenceType) {
        this.assetReferenceType = assetReferenceType;
        return this;
    }

    public CAFCastBuilder setContextType(PlaybackContextType contextType) {
        this.contextType = contextType;
        return this;
    }

    public CAFCastBuilder setMediaType(KalturaAssetType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public CAFCastBuilder setProtocol(HttpProtocol protocol) {
        this.protocol = protocol;
        return this;
    }

    /** The subtitle language the receiver starts with (e.g. "en"). */
    public CAFCastBuilder setDefaultTextLangaugeCode(String languageCode) {
        this.defaultTextLanguageCode = languageCode;
        return this;
    }

    /** @throws IllegalArgumentException without a media entry id. */
    public MediaInfo build() {
        if (TextUtils.isEmpty(mediaEntryId)) {
            throw new IllegalArgumentException("media entry id is required");
        }
        JSONObject mediaInfo = new JSONObject();
        try {
            mediaInfo.put("entryId", mediaEntryId);
            putIfSet(mediaInfo, "ks", ks);
            if (assetReferenceType != null) {
                mediaInfo.put("assetReferenceType", assetReferenceType.value);
            }
            if (contextType != null) {
                mediaInfo.put("contextType", contextType.value);
            }
            if (mediaType != null) {
                mediaInfo.put("mediaType", mediaType.value);
            }
            if (protocol != null) {
                mediaInfo.put("protocol", protocol.value);
            }
            putIfSet(mediaInfo, "textLanguage", defaultTextLanguageCode);
            List<String> formats = getFormats();
            if (formats != null) {
                mediaInfo.put("formats", new JSONArray(formats));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        JSONObject customData = new JSONObject();
        try {
            customData.put("mediaInfo", mediaInfo);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new MediaInfo.Builder(mediaEntryId)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(contentType(getFormats()))
                .setCustomData(customData)
                .build();
    }

    /** The provider-specific media file formats the receiver should play; null for any. */
    protected abstract List<String> getFormats();

    /** By the first format's name: DASH, HLS, else progressive video. */
    private static String contentType(List<String> formats) {
        String format = formats != null && !formats.isEmpty() && formats.get(0) != null
                ? formats.get(0).toUpperCase(Locale.ROOT) : "";
        if (format.contains("DASH")) {
            return "application/dash+xml";
        }
        if (format.contains("HLS")) {
            return "application/x-mpegURL";
        }
        return "video/mp4";
    }

    private static void putIfSet(JSONObject json, String name, String value) throws JSONException {
        if (value != null) {
            json.put(name, value);
        }
    }
}
