/*
 * Stand-in for the Google Cast module of the device's Play services app and for one Cast device (a TV)
 * on the network, which the Robolectric host lacks: the served cast framework loads its module from the
 * Play services app ("com.google.android.gms.cast.framework.dynamite") and finds receivers on the
 * network. Robolectric shadows of the served framework classes, named in
 * src/test/resources/robolectric.properties (CastContext, SessionManager, RemoteMediaClient,
 * CastButtonFactory, IntroductoryOverlay.Builder), with only the members the app and the framework's
 * expanded controller reach. The TV shows as a media route of the app's receiver, so cast buttons show;
 * a run connects it with connect(), as picking it in the cast dialog does. The session is a CastSession
 * of the TV's own (Robolectric can't instrument CastSession's constructor). The TV plays what it is given
 * by advancing a position with the main looper's clock and calls the listeners the app registered.
 */
package com.kaltura.kcp.standin;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShadowCastOnDevice {

    private static Context sApplication;
    private static CastContext sCastContext;
    private static CastOptions sCastOptions;
    private static SessionManager sSessionManager;
    private static CastSession sSession;
    private static int sSessionCount;
    private static double sVolume = 0.5;
    private static final List<CastStateListener> sStateListeners = new ArrayList<>();
    private static final List<SessionManagerListener<CastSession>> sSessionListeners = new ArrayList<>();

    /** The user picks the device in the cast dialog: the session starts and the app's listeners hear it. */
    public static CastSession connect() {
        String sessionId = "cast-session-" + (++sSessionCount);
        TvSession session = new TvSession(sApplication, sessionId);
        sSession = session;
        setCastState(CastState.CONNECTING);
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(sSessionListeners)) listener.onSessionStarting(session);
        session.connected = true;
        setCastState(CastState.CONNECTED);
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(sSessionListeners)) listener.onSessionStarted(session, sessionId);
        return session;
    }

    /**
     * The TV on the network, as the module's discovery finds it: a route of the app's receiver category,
     * so cast buttons show. Each test is a new app process, and Robolectric resets the framework's media
     * router between tests, so androidx's process-wide router is made anew for it too.
     */
    private static void discoverTv(Context app) {
        ReflectionHelpers.setStaticField(MediaRouter.class, "sGlobal", null);
        IntentFilter receiver = new IntentFilter();
        receiver.addCategory(receiverCategory());
        MediaRouteProvider tv = new MediaRouteProvider(app) {};
        tv.setDescriptor(new MediaRouteProviderDescriptor.Builder()
                .addRoute(new MediaRouteDescriptor.Builder("tv", "Living room TV").addControlFilter(receiver).setEnabled(true).build())
                .build());
        MediaRouter.getInstance(app).addProvider(tv);
    }

    /** The media route category of the app's receiver application. */
    private static String receiverCategory() {
        return CastMediaControlIntent.categoryForCast(sCastOptions.getReceiverApplicationId());
    }

    private static void setCastState(int state) {
        for (CastStateListener listener : new ArrayList<>(sStateListeners)) listener.onCastStateChanged(state);
    }

    /** The Cast context: built from the app's options provider named in its manifest, as the module does. */
    @Implements(CastContext.class)
    public static class ShadowCastContext {

        /** One context for each run of the app (each test has its own application). */
        @Implementation
        protected static CastContext getSharedInstance(Context context) {
            Context app = context.getApplicationContext();
            if (sApplication != app) {
                try {
                    String provider = app.getPackageManager().getApplicationInfo(app.getPackageName(),
                            PackageManager.GET_META_DATA).metaData.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY);
                    sCastOptions = ((OptionsProvider) Class.forName(provider).getDeclaredConstructor().newInstance()).getCastOptions(app);
                } catch (Exception e) {
                    throw new IllegalStateException("no Cast options provider in the manifest", e);
                }
                sApplication = app;
                sCastContext = Shadow.newInstanceOf(CastContext.class);
                sSessionManager = Shadow.newInstanceOf(SessionManager.class);
                sSession = null;
                sVolume = 0.5;
                sStateListeners.clear();
                sSessionListeners.clear();
                discoverTv(app);
            }
            return sCastContext;
        }

        @Implementation
        protected CastOptions getCastOptions() {
            return sCastOptions;
        }

        @Implementation
        protected SessionManager getSessionManager() {
            return sSessionManager;
        }

        @Implementation
        protected void addCastStateListener(CastStateListener listener) {
            sStateListeners.add(listener);
        }

        @Implementation
        protected void removeCastStateListener(CastStateListener listener) {
            sStateListeners.remove(listener);
        }

        /** The receivers that can play for this app: those of its receiver application id. */
        @Implementation
        protected MediaRouteSelector getMergedSelector() {
            return new MediaRouteSelector.Builder()
                    .addControlCategory(receiverCategory())
                    .build();
        }

        /** While a session is connected the volume keys set the device's volume. */
        @Implementation
        protected boolean onDispatchVolumeKeyEventBeforeJellyBean(KeyEvent event) {
            int key = event.getKeyCode();
            if (sSession == null || (key != KeyEvent.KEYCODE_VOLUME_UP && key != KeyEvent.KEYCODE_VOLUME_DOWN)) return false;
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                sVolume = Math.max(0, Math.min(1, sVolume + (key == KeyEvent.KEYCODE_VOLUME_UP ? 0.05 : -0.05)));
            }
            return true;
        }
    }

    @Implements(SessionManager.class)
    public static class ShadowSessionManager {

        @Implementation
        @SuppressWarnings("unchecked")
        protected <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
            // The type argument is ignored, so every listener is kept as one for CastSession and
            // hears every session; the real SessionManager calls a listener only for sessions of
            // the class it was added with.
            sSessionListeners.add((SessionManagerListener<CastSession>) listener);
        }

        @Implementation
        protected <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class type) {
            sSessionListeners.remove(listener);
        }

        @Implementation
        protected CastSession getCurrentCastSession() {
            return sSession;
        }

        /** Ends the session; stopCasting also stops the receiver, so what it played ends. */
        @Implementation
        protected void endCurrentSession(boolean stopCasting) {
            CastSession session = sSession;
            if (session == null) return;
            for (SessionManagerListener<CastSession> listener : new ArrayList<>(sSessionListeners)) listener.onSessionEnding(session);
            if (stopCasting) ((ShadowRemoteMediaClient) Shadow.extract(session.getRemoteMediaClient())).end();
            ((TvSession) session).connected = false;
            sSession = null;
            for (SessionManagerListener<CastSession> listener : new ArrayList<>(sSessionListeners)) listener.onSessionEnded(session, 0);
            setCastState(CastState.NOT_CONNECTED);
        }
    }

    /** The session with the TV: the served CastSession, whose connection and media client are the TV's. */
    static class TvSession extends CastSession {
        private final RemoteMediaClient client = Shadow.newInstanceOf(RemoteMediaClient.class);
        boolean connected;

        TvSession(Context app, String sessionId) {
            super(app, receiverCategory(), sessionId, sCastOptions, null);
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public RemoteMediaClient getRemoteMediaClient() {
            return client;
        }
    }

    /** The device's player: one media at a time, its position advancing while it plays. */
    @Implements(RemoteMediaClient.class)
    public static class ShadowRemoteMediaClient {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final List<RemoteMediaClient.Listener> listeners = new ArrayList<>();
        private final Map<RemoteMediaClient.ProgressListener, Runnable> progressTicks = new HashMap<>();
        private MediaInfo media;
        private long positionMs;
        /** Uptime when the position started to advance, or -1 while it does not. */
        private long clockStartMs = -1;

        @Implementation
        protected PendingResult<RemoteMediaClient.MediaChannelResult> load(MediaInfo mediaInfo, MediaLoadOptions options) {
            media = mediaInfo;
            positionMs = Math.max(0, options.getPlayPosition());
            clockStartMs = options.getAutoplay() ? SystemClock.uptimeMillis() : -1;
            for (RemoteMediaClient.Listener listener : new ArrayList<>(listeners)) listener.onMetadataUpdated();
            statusUpdated();
            return done();
        }

        @Implementation
        protected PendingResult<RemoteMediaClient.MediaChannelResult> stop() {
            end();
            statusUpdated();
            return done();
        }

        @Implementation
        protected boolean isPlaying() {
            return media != null && clockStartMs >= 0;
        }

        @Implementation
        protected MediaInfo getMediaInfo() {
            return media;
        }

        /** What the device reports: its media, whether it plays, and where. */
        @Implementation
        protected MediaStatus getMediaStatus() {
            if (media == null) return null;
            // The playback rate is always 1 here, whereas the real status carries the rate the
            // receiver reports.
            return new MediaStatus.Builder().setMediaInfo(media).setPlayerState(getPlayerState())
                    .setStreamPosition(getApproximateStreamPosition()).setPlaybackRate(1).build();
        }

        @Implementation
        protected int getPlayerState() {
            return media == null ? MediaStatus.PLAYER_STATE_IDLE
                    : clockStartMs >= 0 ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED;
        }

        @Implementation
        protected boolean hasMediaSession() {
            return media != null;
        }

        @Implementation
        protected boolean isBuffering() {
            // This stub always answers false, since its player never buffers; the real
            // RemoteMediaClient answers true while the receiver reports a buffering player state.
            return false;
        }

        @Implementation
        protected boolean isPaused() {
            return media != null && clockStartMs < 0;
        }

        @Implementation
        protected long getStreamDuration() {
            return media != null ? media.getStreamDuration() : 0;
        }

        @Implementation
        protected long getApproximateStreamPosition() {
            long position = clockStartMs >= 0 ? positionMs + SystemClock.uptimeMillis() - clockStartMs : positionMs;
            long duration = media != null ? media.getStreamDuration() : -1;
            return duration > 0 ? Math.min(position, duration) : position;
        }

        @Implementation
        protected void addListener(RemoteMediaClient.Listener listener) {
            listeners.add(listener);
        }

        /** The listener hears the position every period while a media is loaded. */
        @Implementation
        protected boolean addProgressListener(RemoteMediaClient.ProgressListener listener, long periodMs) {
            Runnable tick = new Runnable() {
                @Override
                public void run() {
                    if (progressTicks.get(listener) != this) return;
                    if (media != null) listener.onProgressUpdated(getApproximateStreamPosition(), media.getStreamDuration());
                    handler.postDelayed(this, periodMs);
                }
            };
            progressTicks.put(listener, tick);
            handler.postDelayed(tick, periodMs);
            return true;
        }

        @Implementation
        protected void removeListener(RemoteMediaClient.Listener listener) {
            listeners.remove(listener);
        }

        @Implementation
        protected void removeProgressListener(RemoteMediaClient.ProgressListener listener) {
            progressTicks.remove(listener);
        }

        /** The receiver closes what it played; the progress listeners stop with it. */
        void end() {
            media = null;
            positionMs = 0;
            clockStartMs = -1;
            progressTicks.clear();
        }

        private void statusUpdated() {
            for (RemoteMediaClient.Listener listener : new ArrayList<>(listeners)) listener.onStatusUpdated();
        }

        private static PendingResult<RemoteMediaClient.MediaChannelResult> done() {
            // Every request here completes at once with success and no media error; the real
            // client's results arrive only after the receiver answers, and they can fail.
            return PendingResults.immediatePendingResult(new RemoteMediaClient.MediaChannelResult() {
                @Override
                public Status getStatus() {
                    return Status.RESULT_SUCCESS;
                }

                @Override
                public MediaError getMediaError() {
                    return null;
                }

                @Override
                public JSONObject getCustomData() {
                    return null;
                }
            });
        }
    }

    /** Sets the app's cast buttons up for the receivers of its application id. */
    @Implements(CastButtonFactory.class)
    public static class ShadowCastButtonFactory {

        @Implementation
        protected static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
            MenuItem item = menu.findItem(menuResourceId);
            MediaRouteActionProvider provider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(item);
            provider.setRouteSelector(CastContext.getSharedInstance(context).getMergedSelector());
            return item;
        }

        @Implementation
        protected static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
            button.setRouteSelector(CastContext.getSharedInstance(context).getMergedSelector());
        }
    }

    /** The one-time hint over the cast button: a plain layer with its title over the screen, gone at a tap. */
    @Implements(IntroductoryOverlay.Builder.class)
    public static class ShadowIntroductoryOverlayBuilder {
        private static final String SHOWN_KEY = "cast_intro_overlay_shown";

        @RealObject
        private IntroductoryOverlay.Builder real;
        private Activity activity;
        private String title;
        private int colorRes;
        private boolean singleTime;
        private IntroductoryOverlay.OnOverlayDismissedListener dismissedListener;

        @Implementation
        protected void __constructor__(Activity activity, MenuItem item) {
            // The menu item is ignored, so show() lays the title over the whole window instead of
            // pointing at the cast button as the real overlay does.
            this.activity = activity;
        }

        @Implementation
        protected IntroductoryOverlay.Builder setTitleText(String title) {
            this.title = title;
            return real;
        }

        @Implementation
        protected IntroductoryOverlay.Builder setOverlayColor(int colorRes) {
            this.colorRes = colorRes;
            return real;
        }

        @Implementation
        protected IntroductoryOverlay.Builder setSingleTime() {
            singleTime = true;
            return real;
        }

        @Implementation
        protected IntroductoryOverlay.Builder setOnOverlayDismissedListener(IntroductoryOverlay.OnOverlayDismissedListener listener) {
            dismissedListener = listener;
            return real;
        }

        @Implementation
        protected IntroductoryOverlay build() {
            return new IntroductoryOverlay() {
                private TextView layer;

                @Override
                public void show() {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                    if (singleTime && preferences.getBoolean(SHOWN_KEY, false)) return;
                    preferences.edit().putBoolean(SHOWN_KEY, true).apply();
                    layer = new TextView(activity);
                    layer.setText(title);
                    layer.setGravity(Gravity.CENTER);
                    layer.setTextColor(Color.WHITE);
                    layer.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
                    layer.setOnClickListener(v -> {
                        remove();
                        if (dismissedListener != null) dismissedListener.onOverlayDismissed();
                    });
                    ((ViewGroup) activity.getWindow().getDecorView()).addView(layer,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                @Override
                public void remove() {
                    if (layer != null && layer.getParent() != null) ((ViewGroup) layer.getParent()).removeView(layer);
                    layer = null;
                }
            };
        }
    }
}
