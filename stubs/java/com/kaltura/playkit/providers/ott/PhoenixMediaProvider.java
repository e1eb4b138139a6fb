// Stand-in for Kaltura PlayKit's PhoenixMediaProvider: loads a media entry from the OTT (Phoenix)
// server. load() takes the ks from the session provider, POSTs one multirequest to
// {baseUrl}service/multirequest with "1" asset.getPlaybackContext and "2" asset.get, and completes
// on the main looper with a PKMediaEntry (playable sources, and the duration of their media files)
// or with the server's error (e.g. code "1003" from the playback context).
package com.kaltura.playkit.providers.ott;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kaltura.netkit.connect.response.ResultElementImpl;
import com.kaltura.netkit.utils.ErrorElement;
import com.kaltura.netkit.utils.SessionProvider;
import com.kaltura.playkit.PKMediaEntry;
import com.kaltura.playkit.PKMediaFormat;
import com.kaltura.playkit.PKMediaSource;
import com.kaltura.playkit.player.PlayerController;
import com.kaltura.playkit.providers.api.phoenix.APIDefines;
import com.kaltura.playkit.providers.base.OnMediaLoadCompletion;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * PlayKit's PhoenixMediaProvider has setters for the asset type, the media protocol, the formats
 * and the file ids, and it turns a source's DRM data into DRM params. This stub has none of those
 * setters. Every request asks for a media asset over https. Every source that has a URL becomes a
 * PKMediaSource carrying only its id, URL and format, with no DRM data and no filtering by format
 * or file id.
 */
public class PhoenixMediaProvider {

    private static final String API_VERSION = "4.7.2";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private SessionProvider sessionProvider;
    private String assetId;
    private APIDefines.PlaybackContextType contextType = APIDefines.PlaybackContextType.Playback;

    public PhoenixMediaProvider setSessionProvider(SessionProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
        return this;
    }

    public PhoenixMediaProvider setAssetId(String assetId) {
        this.assetId = assetId;
        return this;
    }

    public PhoenixMediaProvider setContextType(APIDefines.PlaybackContextType contextType) {
        this.contextType = contextType;
        return this;
    }

    public void load(final OnMediaLoadCompletion completion) {
        if (sessionProvider == null || TextUtils.isEmpty(assetId)) {
            complete(completion, null, ErrorElement.BadRequestError.message("session provider and asset id are required"));
            return;
        }
        sessionProvider.getSessionToken(response -> {
            if (response == null || TextUtils.isEmpty(response.getResult())) {
                ErrorElement error = response != null && response.error != null
                        ? response.error : ErrorElement.SessionError;
                complete(completion, null, error);
                return;
            }
            requestMedia(response.getResult(), completion);
        });
    }

    private void requestMedia(String ks, final OnMediaLoadCompletion completion) {
        JsonObject contextParams = new JsonObject();
        contextParams.addProperty("objectType", "KalturaPlaybackContextOptions");
        contextParams.addProperty("context", contextType.value);
        contextParams.addProperty("mediaProtocol", "https");

        JsonObject playbackContext = new JsonObject();
        playbackContext.addProperty("service", "asset");
        playbackContext.addProperty("action", "getPlaybackContext");
        playbackContext.addProperty("assetId", assetId);
        playbackContext.addProperty("assetType", "media");
        playbackContext.add("contextDataParams", contextParams);

        JsonObject assetGet = new JsonObject();
        assetGet.addProperty("service", "asset");
        assetGet.addProperty("action", "get");
        assetGet.addProperty("id", assetId);
        assetGet.addProperty("assetReferenceType", "media");

        JsonObject body = new JsonObject();
        body.addProperty("apiVersion", API_VERSION);
        body.addProperty("ks", ks);
        body.add("1", playbackContext);
        body.add("2", assetGet);

        Request request = new Request.Builder()
                .url(sessionProvider.baseUrl() + "service/multirequest")
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(completion, null, ErrorElement.ConnectionError.message(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try (ResponseBody responseBody = response.body()) {
                    text = responseBody != null ? responseBody.string() : "";
                }
                if (!response.isSuccessful()) {
                    complete(completion, null, ErrorElement.LoadError.message("HTTP " + response.code()));
                    return;
                }
                try {
                    parse(text, completion);
                } catch (RuntimeException e) {
                    complete(completion, null, ErrorElement.LoadError.message("unreadable answer: " + e.getMessage()));
                }
            }
        });
    }

    private void parse(String text, OnMediaLoadCompletion completion) {
        JsonObject root = JsonParser.parseString(text).getAsJsonObject();
        JsonElement result = root.get("result");
        if (result == null || !result.isJsonArray()) {
            ErrorElement error = result != null ? errorOf(result) : null;
            complete(completion, null, error != null ? error : ErrorElement.LoadError.message("no result"));
            return;
        }
        JsonArray results = result.getAsJsonArray();
        if (results.size() < 2) {
            complete(completion, null, ErrorElement.LoadError.message("incomplete multirequest answer"));
            return;
        }

        JsonElement context = results.get(0);
        ErrorElement error = errorOf(context);
        if (error == null) {
            error = blockOf(context.getAsJsonObject());
        }
        if (error != null) {
            complete(completion, null, error);
            return;
        }
        JsonElement asset = results.get(1);
        error = errorOf(asset);
        if (error != null) {
            complete(completion, null, error);
            return;
        }

        List<PKMediaSource> sources = new ArrayList<>();
        JsonArray sourceArray = array(context.getAsJsonObject(), "sources");
        for (JsonElement element : sourceArray) {
            JsonObject source = element.getAsJsonObject();
            String url = string(source, "url");
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            sources.add(new PKMediaSource()
                    .setId(string(source, "id"))
                    .setUrl(url)
                    .setMediaFormat(formatOf(string(source, "format"), url)));
        }
        if (sources.isEmpty()) {
            complete(completion, null, ErrorElement.LoadError.message("no playable sources for asset " + assetId));
            return;
        }

        PKMediaEntry entry = new PKMediaEntry()
                .setId(assetId)
                .setSources(sources);
        entry.setDuration(durationOf(asset.getAsJsonObject(), PlayerController.selectedSource(entry)));
        complete(completion, entry, null);
    }

    /** The duration (seconds) of the media file the player will play, else the longest media file. */
    private static long durationOf(JsonObject asset, PKMediaSource played) {
        Map<String, Long> byFileId = new HashMap<>();
        long longest = 0;
        for (JsonElement element : array(asset, "mediaFiles")) {
            JsonObject file = element.getAsJsonObject();
            JsonElement duration = file.get("duration");
            if (duration == null || duration.isJsonNull()) {
                continue;
            }
            long seconds = duration.getAsLong();
            byFileId.put(string(file, "id"), seconds);
            longest = Math.max(longest, seconds);
        }
        Long seconds = played != null ? byFileId.get(played.getId()) : null;
        return seconds != null && seconds > 0 ? seconds : longest;
    }

    /** A playback context that blocks playback gives its first message that is not "OK". */
    private static ErrorElement blockOf(JsonObject context) {
        boolean blocked = false;
        for (JsonElement action : array(context, "actions")) {
            if (action.isJsonObject() && "BLOCK".equalsIgnoreCase(string(action.getAsJsonObject(), "type"))) {
                blocked = true;
            }
        }
        if (!blocked) {
            return null;
        }
        for (JsonElement message : array(context, "messages")) {
            if (!message.isJsonObject()) {
                continue;
            }
            String code = string(message.getAsJsonObject(), "code");
            if (code != null && !"OK".equalsIgnoreCase(code)) {
                return new ErrorElement(string(message.getAsJsonObject(), "message"), code);
            }
        }
        return new ErrorElement("Playback is blocked", "Blocked");
    }

    /** {"error":{code,message}} or a KalturaAPIException object; null when it is no error. */
    private static ErrorElement errorOf(JsonElement element) {
        if (element == null || !element.isJsonObject()) {
            return null;
        }
        JsonObject object = element.getAsJsonObject();
        if (object.has("error") && object.get("error").isJsonObject()) {
            JsonObject error = object.getAsJsonObject("error");
            return new ErrorElement(string(error, "message"), string(error, "code"));
        }
        if ("KalturaAPIException".equals(string(object, "objectType"))) {
            return new ErrorElement(string(object, "message"), string(object, "code"));
        }
        return null;
    }

    private static PKMediaFormat formatOf(String format, String url) {
        if ("applehttp".equalsIgnoreCase(format)) {
            return PKMediaFormat.hls;
        }
        if ("mpegdash".equalsIgnoreCase(format)) {
            return PKMediaFormat.dash;
        }
        return PKMediaFormat.valueOfUrl(url);
    }

    private static JsonArray array(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String string(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private void complete(final OnMediaLoadCompletion completion, final PKMediaEntry entry, final ErrorElement error) {
        mainHandler.post(() -> completion.onComplete(new ResultElementImpl<>(entry, error)));
    }
}
