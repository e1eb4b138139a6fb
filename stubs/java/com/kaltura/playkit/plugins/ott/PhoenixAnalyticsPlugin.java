// Stand-in for Kaltura PlayKit's PhoenixAnalyticsPlugin: reports the viewer's position to the OTT
// server as bookmarks (POST {baseUrl}service/bookmark/action/add): FIRST_PLAY on the first play of a
// media, PLAY on a resume, PAUSE, STOP, FINISH at the end, and HIT every timerInterval seconds while
// playing. Config (JSON, as the app builds it): baseUrl, timerInterval (seconds), ks, partnerId.
package com.kaltura.playkit.plugins.ott;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kaltura.playkit.MessageBus;
import com.kaltura.playkit.PKEvent;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.PKMediaSource;
import com.kaltura.playkit.PKPlugin;
import com.kaltura.playkit.Player;
import com.kaltura.playkit.PlayerEvent;
import com.kaltura.playkit.player.PlayerController;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PhoenixAnalyticsPlugin extends PKPlugin {

    private static final String TAG = "PhoenixAnalyticsPlugin";
    private static final String API_VERSION = "4.7.2";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final int DEFAULT_TIMER_INTERVAL_SECONDS = 30;

    public static final Factory factory = new Factory() {
        @Override
        public String getName() {
            return "PhoenixAnalytics";
        }

        @Override
        public PKPlugin newInstance() {
            return new PhoenixAnalyticsPlugin();
        }

        @Override
        public String getVersion() {
            // This stub gives a fixed version name, whereas PlayKit's plugin factories report the
            // library's own version.
            return "stand-in";
        }

        @Override
        public void warmUp(Context context) {
        }
    };

    private final Handler handler = new Handler(Looper.getMainLooper());

    private Player player;
    private MessageBus messageBus;
    private PKMediaConfig mediaConfig;

    private String baseUrl;
    private String ks;
    private int timerIntervalSeconds = DEFAULT_TIMER_INTERVAL_SECONDS;

    private boolean firstPlaySent;
    /** Playback of the current media is under way (played, not yet stopped or finished). */
    private boolean inPlayback;
    private boolean destroyed;
    private long lastPositionMs;

    private final Runnable hitTimer = new Runnable() {
        @Override
        public void run() {
            if (destroyed || player == null) {
                return;
            }
            if (player.isPlaying()) {
                sendBookmark("HIT", player.getCurrentPosition());
            }
            handler.postDelayed(this, timerIntervalSeconds * 1000L);
        }
    };

    private final PKEvent.Listener listener = new PKEvent.Listener() {
        @Override
        public void onEvent(PKEvent event) {
            if (destroyed || !(event instanceof PlayerEvent)) {
                return;
            }
            switch (((PlayerEvent) event).type) {
                case PLAYHEAD_UPDATED:
                    lastPositionMs = ((PlayerEvent.PlayheadUpdated) event).position;
                    break;
                case PLAY:
                    if (!firstPlaySent) {
                        firstPlaySent = true;
                        sendBookmark("FIRST_PLAY", player.getCurrentPosition());
                    } else {
                        sendBookmark("PLAY", player.getCurrentPosition());
                    }
                    inPlayback = true;
                    startTimer();
                    break;
                case PAUSE:
                    stopTimer();
                    sendBookmark("PAUSE", player.getCurrentPosition());
                    break;
                case ENDED:
                    stopTimer();
                    inPlayback = false;
                    sendBookmark("FINISH", player.getCurrentPosition());
                    break;
                case STOPPED:
                    stopTimer();
                    if (inPlayback) {
                        inPlayback = false;
                        // the player is back at 0 by now; the last position seen is reported
                        sendBookmark("STOP", lastPositionMs);
                    }
                    break;
                case ERROR:
                    stopTimer();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onLoad(Player player, Object config, MessageBus messageBus, Context context) {
        this.player = player;
        this.messageBus = messageBus;
        readConfig(config);
        messageBus.listen(listener, PlayerEvent.Type.PLAY, PlayerEvent.Type.PAUSE, PlayerEvent.Type.ENDED,
                PlayerEvent.Type.STOPPED, PlayerEvent.Type.ERROR, PlayerEvent.Type.PLAYHEAD_UPDATED);
    }

    @Override
    protected void onUpdateMedia(PKMediaConfig mediaConfig) {
        stopTimer();
        this.mediaConfig = mediaConfig;
        firstPlaySent = false;
        inPlayback = false;
        lastPositionMs = 0;
    }

    @Override
    protected void onUpdateConfig(Object config) {
        readConfig(config);
    }

    @Override
    protected void onApplicationPaused() {
        stopTimer();
    }

    @Override
    protected void onApplicationResumed() {
        if (player != null && player.isPlaying()) {
            startTimer();
        }
    }

    /** A playback still under way when the player goes is reported as stopped. */
    @Override
    protected void onDestroy() {
        stopTimer();
        if (inPlayback && player != null) {
            inPlayback = false;
            // a player stopped just before is back at 0: the last position seen is reported then
            long position = player.getCurrentPosition();
            sendBookmark("STOP", position > 0 ? position : lastPositionMs);
        }
        destroyed = true;
        if (messageBus != null) {
            messageBus.remove(listener);
        }
    }

    private void readConfig(Object config) {
        JsonObject json = null;
        if (config instanceof JsonObject) {
            json = (JsonObject) config;
        } else if (config instanceof String) {
            json = JsonParser.parseString((String) config).getAsJsonObject();
        }
        if (json == null) {
            Log.w(TAG, "no config: bookmarks are not sent");
            return;
        }
        baseUrl = string(json, "baseUrl");
        ks = string(json, "ks");
        JsonElement interval = json.get("timerInterval");
        if (interval != null && !interval.isJsonNull() && interval.getAsInt() > 0) {
            timerIntervalSeconds = interval.getAsInt();
        }
    }

    private void startTimer() {
        handler.removeCallbacks(hitTimer);
        handler.postDelayed(hitTimer, timerIntervalSeconds * 1000L);
    }

    private void stopTimer() {
        handler.removeCallbacks(hitTimer);
    }

    private void sendBookmark(final String action, long positionMs) {
        if (baseUrl == null || mediaConfig == null || mediaConfig.getMediaEntry() == null) {
            Log.w(TAG, action + " not reported: no base URL or media");
            return;
        }
        String assetId = mediaConfig.getMediaEntry().getId();
        PKMediaSource source = PlayerController.selectedSource(mediaConfig.getMediaEntry());

        JsonObject playerData = new JsonObject();
        playerData.addProperty("objectType", "KalturaBookmarkPlayerData");
        playerData.addProperty("action", action);
        addId(playerData, "fileId", source != null ? source.getId() : null);

        JsonObject bookmark = new JsonObject();
        bookmark.addProperty("objectType", "KalturaBookmark");
        addId(bookmark, "id", assetId);
        bookmark.addProperty("type", "media");
        bookmark.addProperty("position", Math.max(0, positionMs) / 1000);
        bookmark.add("playerData", playerData);

        JsonObject body = new JsonObject();
        body.addProperty("apiVersion", API_VERSION);
        body.addProperty("ks", ks);
        body.add("bookmark", bookmark);

        Request request = new Request.Builder()
                .url(baseUrl + "service/bookmark/action/add")
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, action + " bookmark failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try (ResponseBody responseBody = response.body()) {
                    text = responseBody != null ? responseBody.string() : "";
                }
                String error = serverError(response.code(), text);
                if (error != null) {
                    Log.w(TAG, action + " bookmark refused: " + error);
                    return;
                }
                if (!destroyed) {
                    messageBus.post(new PhoenixAnalyticsEvent(PhoenixAnalyticsEvent.Type.REPORT_SENT));
                }
            }
        });
    }

    /** null when the server accepted the report, else its error as "code: message". */
    private static String serverError(int httpCode, String text) {
        if (httpCode < 200 || httpCode >= 300) {
            return "HTTP " + httpCode;
        }
        try {
            JsonElement root = JsonParser.parseString(text);
            if (!root.isJsonObject()) {
                return "unexpected answer";
            }
            JsonElement result = root.getAsJsonObject().get("result");
            if (result != null && result.isJsonObject() && result.getAsJsonObject().has("error")) {
                JsonObject error = result.getAsJsonObject().getAsJsonObject("error");
                return string(error, "code") + ": " + string(error, "message");
            }
            return null;
        } catch (RuntimeException e) {
            return "unreadable answer";
        }
    }

    /** Numeric ids go out as numbers, others as strings. */
    private static void addId(JsonObject json, String name, String id) {
        if (id == null) {
            return;
        }
        try {
            json.addProperty(name, Long.parseLong(id));
        } catch (NumberFormatException e) {
            json.addProperty(name, id);
        }
    }

    private static String string(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
