/*
 * Bridges a PlayKit player to the Syletra playback observer, which comes from a new SyletraPlugin
 * created in the constructor. onLoad stores the player, config and message bus and gives the
 * observer its properties, callback and context. It then subscribes eventListener to every player
 * event type, initializes the observer and reports the player ready. Player events are translated
 * one by one into observer calls, and state changes into and out of BUFFERING become buffering
 * start and end. The observer in turn polls this class through the Callback methods for position,
 * playing status and duration; onDestroy stops and releases it and clears the field, after which
 * events are ignored.
 */
package com.kaltura.kcp.utils.syletra;

import android.content.Context;

import com.google.gson.JsonObject;
import com.kaltura.kcp.common.CLog;
import com.kaltura.playkit.MessageBus;
import com.kaltura.playkit.PKEvent;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.PKPlugin;
import com.kaltura.playkit.Player;
import com.kaltura.playkit.PlayerDecorator;
import com.kaltura.playkit.PlayerEvent;
import com.kaltura.playkit.PlayerState;
import com.syletra.plugin.Observer.STLZPlaybackObserver;
import com.syletra.plugin.SyletraPlugin;
import com.syletra.plugin.core.STLZLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PlayKit plugin that forwards player events to the Syletra playback observer. It answers the
 * observer's position, duration and status queries.
 */
public class SyletraPKPlugin extends PKPlugin implements STLZPlaybackObserver.Callback {

    /**
     * The log tag is built from the runtime class's simple name, so a subclass would log under its
     * own name.
     */
    private STLZLog log = STLZLog.get("STLZ." + this.getClass().getSimpleName() + ":");

    /**
     * Registered with PlayKit under the name "Syletra". warmUp does nothing and the version is
     * null.
     */
    public static final Factory factory = new Factory() {
        @Override
        public String getName() {
            return "Syletra";
        }
        @Override
        public PKPlugin newInstance() {
            return new SyletraPKPlugin();
        }
        @Override
        public String getVersion() {
            return null;
        }
        @Override
        public void warmUp(Context context) {}
    };

    /**
     * Runs for every event type registered in setMessageBusListener; once onDestroy has cleared
     * playbackObserver, each event is logged and then dropped.
     */
    private PKEvent.Listener eventListener = new PKEvent.Listener() {
        @Override
        public void onEvent(PKEvent pkEvent) {

            log.d("onEvent: " + ((PlayerEvent) pkEvent).type.toString());

            if(playbackObserver == null) {
                return;
            }

            if(pkEvent instanceof PlayerEvent) {
                switch (((PlayerEvent) pkEvent).type) {
                    case ERROR:
                        // If the event is not an Error or its nested error is missing, the
                        // exception is logged and a generic message is sent instead, so the
                        // observer still gets an error call.
                        try {
                            PlayerEvent.Error error = ((PlayerEvent.Error) pkEvent);
                            playbackObserver.onPlayerErrorMessage(error.error.message);
                        } catch (Exception e) {
                            CLog.err(e);
                            playbackObserver.onPlayerErrorMessage("Unknown error!!");
                        }
                        break;
                    case PLAYING:
                        playbackObserver.onPlayerPlaying();
                        break;
                    case PLAY:
                        playbackObserver.onPlayerPlay();
                        break;
                    case PAUSE:
                        playbackObserver.onPlayerPause();
                        break;
                    // CAN_PLAY also reports buffering ended, so the observer can receive that call
                    // both here and from onStateChanged when the state leaves BUFFERING.
                    case CAN_PLAY:
                        playbackObserver.onBufferingEnded();
                        break;
                    case ENDED:
                        playbackObserver.onPlayerCompletion();
                        break;
                    case SEEKING:
                        playbackObserver.onPlayerSeek();
                        break;
                    case SEEKED:
                        playbackObserver.onPlayerSeeked();
                        break;
                    case STATE_CHANGED:
                        SyletraPKPlugin.this.onStateChanged((PlayerEvent.StateChanged) pkEvent);
                        break;

                }

            }
        }
    };

    /**
     * Set in the constructor and cleared only by onDestroy; the null check in eventListener
     * depends on this.
     */
    private STLZPlaybackObserver playbackObserver;
    private SyletraPlugin syletraPlugin;

    private JsonObject pluginConfig;
    private JsonObject properties;

    private MessageBus messageBus;
    private Player player;
    private PKMediaConfig mediaConfig;

    /**
     * Static, so one customer id and one session id are shared by every plugin instance in the
     * process.
     */
    private static String customerId;
    private static String sessionId;

    public SyletraPKPlugin() {
        super();

        syletraPlugin = new SyletraPlugin();
        playbackObserver = syletraPlugin.getPlaybackObserver();
    }

    @Override
    protected void onLoad(Player player, Object config, MessageBus messageBus, Context context) {

        this.player = player;
        // The config is cast to a Gson JsonObject, so any other config type throws here; the
        // properties reach the observer before initialization runs.
        this.pluginConfig = (JsonObject) config;
        this.messageBus = messageBus;

        setProperties();

        playbackObserver.setCallback(this);

        playbackObserver.setContext(context.getApplicationContext());

        setMessageBusListener();

        playbackObserver.initialization();
        playbackObserver.onPlayerReady();
    }

    @Override
    protected void onUpdateMedia(PKMediaConfig pkMediaConfig) {
        log.d("onUpdateMedia");

        // Kept only for getDuration, which reports 0 until this has run.
        this.mediaConfig = pkMediaConfig;
    }

    @Override
    protected void onUpdateConfig(Object config) {
        log.d("onUpdateConfig");
    }

    @Override
    protected void onApplicationPaused() {
        log.d("onApplicatonPaused");

        playbackObserver.onApplicationPaused();
    }

    @Override
    protected void onApplicationResumed() {
        log.d("onApplicationResumed");

        playbackObserver.onApplicationResumed();
    }

    @Override
    public void onDestroy() {
        log.d("onDestroy");

        // Stops playback reporting and releases the observer's buffering handler before dropping
        // the reference, after which eventListener ignores later events.
        playbackObserver.onPlayerStop();
        playbackObserver.bufferingHandler.release();
        playbackObserver = null;
    }

    @Override
    protected PlayerDecorator getPlayerDecorator() {
        // play is passed straight through to the wrapped player; the decorator adds no behaviour
        // of its own.
        return new PlayerDecorator() {
            @Override
            public void play() {
                super.play();
            }
        };
    }

    //
    // Callback methods
    //

    @Override
    public long getCurrentPosition() {

        // Before onLoad has assigned the player, the observer gets 0 instead of a position.
        if(player == null) {
            log.e("Player is not assigned");
            return 0;
        }

        return player.getCurrentPosition();
    }

    @Override
    public boolean getPlayingStatus() {
        return player.isPlaying();
    }

    @Override
    public long getBitrate() {
        // Bitrate and resolution are not read from the player; the fixed values 0 and "0x0" are
        // returned.
        return 0;
    }

    @Override
    public String getResolution() {
        return "0x0";
    }

    @Override
    public long getDuration() {
        // The media entry's duration is multiplied by 1000, e.g. 95 becomes 95000; with no media
        // config yet the result is 0.
        return mediaConfig == null ? 0 : Long.valueOf(mediaConfig.getMediaEntry().getDuration()) * 1000;
    }

    public static void setCustomerId(String id) {
        customerId = id;
    }

    public static String getCustomerId() {
        return customerId;
    }

    public static void setSessionId(String id) {
        sessionId = id;
    }

    public static String getSessionId() {
        return sessionId;
    }

    private void setProperties() {
        // A missing config, a missing "properties" key or a JSON null value only logs an error,
        // and the observer's properties are left untouched.
        if (pluginConfig == null || !pluginConfig.has("properties") || pluginConfig.get("properties").isJsonNull()) {
            log.e("Invalid configuration for Syletra Plugin");
            return;
        }

        properties = pluginConfig.getAsJsonObject("properties");

        JSONObject jProperties;
        try {
            // The Gson object is converted to an org.json JSONObject by serializing it to text and
            // parsing it again.
            jProperties = new JSONObject(properties.toString());
        } catch (JSONException e) {
            log.e("Syletra Property is invalid");
            playbackObserver.setProperties(null);
            return;
        } catch (Throwable e) {
            // Any other failure still clears the observer's properties before the error is
            // rethrown.
            playbackObserver.setProperties(null);
            throw e;
        }
        playbackObserver.setProperties(jProperties);
    }

    private void setMessageBusListener() {
        // Subscribes to every PlayerEvent.Type, so the switch in eventListener does the filtering
        // and ignores types it has no case for.
        messageBus.listen(eventListener, (Enum[]) PlayerEvent.Type.values());
    }

    private void onStateChanged(PlayerEvent.StateChanged event) {

        // The two checks are independent: READY to BUFFERING gives only onBufferingStart,
        // BUFFERING to READY gives only onBufferingEnded, and a change from BUFFERING to BUFFERING
        // would give both.
        if (event.newState == PlayerState.BUFFERING) {
            playbackObserver.onBufferingStart();
            log.d("Buffering Started");
        }

        if (event.oldState == PlayerState.BUFFERING) {
            try {
                // A failure in onBufferingEnded is logged and swallowed, so the rest of the state
                // handling still runs.
                playbackObserver.onBufferingEnded();
            } catch (Exception e) {
                CLog.err(e);
            }
            log.d("Buffering Ended");
        }
    }
}
