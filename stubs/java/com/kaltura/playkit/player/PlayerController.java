// Stand-in for Kaltura PlayKit's player core (the Player that PlayKitManager.loadPlayer builds). It
// renders nothing: prepare() picks a source of the media entry and reads its manifest off the main
// thread for the tracks; then the position advances with the main looper's clock while playing, up
// to the duration (the entry's, else the manifest's). Events go out on the MessageBus in the order a
// player sends them: STATE_CHANGED(LOADING), TRACKS_AVAILABLE, DURATION_CHANGE,
// STATE_CHANGED(READY), CAN_PLAY, PLAY/PLAYING, PLAYHEAD_UPDATED while playing, PAUSE, SEEKING,
// STATE_CHANGED(BUFFERING/READY), SEEKED, STOPPED, ENDED at the end, ERROR when loading fails.
package com.kaltura.playkit.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.kaltura.android.exoplayer2.upstream.DataSource;
import com.kaltura.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.kaltura.android.exoplayer2.util.Util;
import com.kaltura.playkit.MessageBus;
import com.kaltura.playkit.PKError;
import com.kaltura.playkit.PKEvent;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.PKMediaEntry;
import com.kaltura.playkit.PKMediaFormat;
import com.kaltura.playkit.PKMediaSource;
import com.kaltura.playkit.Player;
import com.kaltura.playkit.PlayerEvent;
import com.kaltura.playkit.PlayerState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Nothing is decoded or shown here: the position is counted from the main looper's uptime clock
 * while playing, unlike PlayKit's core, which plays the stream through ExoPlayer and reports where
 * that playback really is.
 */
public class PlayerController implements Player {

    private static final String TAG = "PlayerController";

    /** How often PLAYHEAD_UPDATED is sent while playing. */
    private static final long PLAYHEAD_INTERVAL_MS = 200;

    private static final ExecutorService LOADER = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "PlayKitStandIn:Loader");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MessageBus messageBus;
    private final PlayerView view;
    private final DataSource.Factory dataSourceFactory;

    private PKMediaConfig mediaConfig;
    private PlayerState state = PlayerState.IDLE;
    /** The app asked to play (kept while loading or buffering). */
    private boolean playRequested;
    private boolean ended;
    private boolean destroyed;
    private long durationMs = -1;
    /** Position at clockStartMs, or the position itself while the clock is stopped. */
    private long positionMs;
    /** Uptime when the position started to advance, or -1 while it does not. */
    private long clockStartMs = -1;
    /** Bumped by prepare, stop and destroy, so a load or seek that finishes late is ignored. */
    private int generation;
    private PKTracks tracks;

    private final Runnable playheadTick = new Runnable() {
        @Override
        public void run() {
            onPlayheadTick();
        }
    };

    private final Runnable seekDone = new Runnable() {
        @Override
        public void run() {
            onSeekDone();
        }
    };

    public PlayerController(Context context, MessageBus messageBus) {
        this.messageBus = messageBus;
        this.view = new PlayerView(context);
        this.dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "PlayKit"));
    }

    @Override
    public void prepare(PKMediaConfig config) {
        if (destroyed || config == null) {
            return;
        }
        final int loadGeneration = ++generation;
        stopClock();
        handler.removeCallbacks(seekDone);
        mediaConfig = config;
        ended = false;
        durationMs = -1;
        tracks = null;
        positionMs = Math.max(0, config.getStartPosition() * 1000);
        setState(PlayerState.LOADING);

        final PKMediaEntry entry = config.getMediaEntry();
        final PKMediaSource source = selectSource(entry);
        if (source == null) {
            fail(new PKError("No playable source in the media entry"));
            return;
        }
        final boolean needDuration = entry.getDuration() <= 0;
        LOADER.execute(() -> {
            try {
                final MediaLoader.Result result = MediaLoader.load(source, dataSourceFactory, needDuration);
                handler.post(() -> {
                    if (loadGeneration == generation && !destroyed) {
                        onLoaded(entry, result);
                    }
                });
            } catch (final Exception e) {
                Log.w(TAG, "loading " + source.getUrl() + " failed: " + e);
                handler.post(() -> {
                    if (loadGeneration == generation && !destroyed) {
                        fail(new PKError("Failed to load media source: " + e.getMessage()));
                    }
                });
            }
        });
    }

    private void onLoaded(PKMediaEntry entry, MediaLoader.Result result) {
        tracks = result.tracks;
        durationMs = entry.getDuration() > 0 ? entry.getDuration() * 1000 : result.durationMs;
        if (durationMs >= 0 && positionMs > durationMs) {
            positionMs = durationMs;
        }
        messageBus.post(new PlayerEvent.TracksAvailable(tracks));
        if (durationMs >= 0) {
            messageBus.post(new PlayerEvent.DurationChanged(durationMs));
        }
        becomeReady();
    }

    private void fail(PKError error) {
        stopClock();
        messageBus.post(new PlayerEvent.Error(error));
        setState(PlayerState.IDLE);
    }

    @Override
    public void play() {
        if (destroyed) {
            return;
        }
        if (mediaConfig == null || state == PlayerState.IDLE) {
            Log.w(TAG, "play() without prepared media");
            return;
        }
        if (ended) {
            ended = false;
            positionMs = 0;
        }
        if (playRequested) {
            return;
        }
        playRequested = true;
        messageBus.post(new PlayerEvent(PlayerEvent.Type.PLAY));
        if (state == PlayerState.READY) {
            messageBus.post(new PlayerEvent(PlayerEvent.Type.PLAYING));
            startClock();
        }
    }

    @Override
    public void pause() {
        if (destroyed || !playRequested) {
            return;
        }
        playRequested = false;
        stopClock();
        messageBus.post(new PlayerEvent(PlayerEvent.Type.PAUSE));
    }

    @Override
    public void seekTo(long position) {
        if (destroyed || mediaConfig == null || state == PlayerState.IDLE) {
            return;
        }
        long target = Math.max(0, position);
        if (durationMs >= 0 && target > durationMs) {
            target = durationMs;
        }
        if (state == PlayerState.LOADING) {
            // applied when the media is ready
            positionMs = target;
            return;
        }
        stopClock();
        ended = false;
        positionMs = target;
        messageBus.post(new PlayerEvent(PlayerEvent.Type.SEEKING));
        setState(PlayerState.BUFFERING);
        handler.removeCallbacks(seekDone);
        // The seek finishes on the next pass of the main looper without fetching any media, unlike
        // PlayKit's core, which stays in BUFFERING until ExoPlayer has data at the new position.
        handler.post(seekDone);
    }

    private void onSeekDone() {
        if (destroyed || state != PlayerState.BUFFERING) {
            return;
        }
        setState(PlayerState.READY);
        messageBus.post(new PlayerEvent(PlayerEvent.Type.SEEKED));
        messageBus.post(new PlayerEvent.PlayheadUpdated(positionMs));
        becomeReady();
    }

    /** LOADING or BUFFERING -> READY; playback goes on if the app asked to play. */
    private void becomeReady() {
        setState(PlayerState.READY);
        messageBus.post(new PlayerEvent(PlayerEvent.Type.CAN_PLAY));
        if (durationMs >= 0 && positionMs >= durationMs) {
            onEnded();
            return;
        }
        if (playRequested) {
            messageBus.post(new PlayerEvent(PlayerEvent.Type.PLAYING));
            startClock();
        }
    }

    @Override
    public void stop() {
        if (destroyed || mediaConfig == null) {
            return;
        }
        generation++;
        stopClock();
        handler.removeCallbacks(seekDone);
        playRequested = false;
        ended = false;
        positionMs = 0;
        setState(PlayerState.IDLE);
        messageBus.post(new PlayerEvent(PlayerEvent.Type.STOPPED));
    }

    @Override
    public void destroy() {
        if (destroyed) {
            return;
        }
        generation++;
        stopClock();
        handler.removeCallbacks(seekDone);
        playRequested = false;
        destroyed = true;
    }

    @Override
    public long getCurrentPosition() {
        long position = positionMs;
        if (clockStartMs >= 0) {
            position += SystemClock.uptimeMillis() - clockStartMs;
        }
        if (durationMs >= 0 && position > durationMs) {
            position = durationMs;
        }
        return position;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public boolean isPlaying() {
        return playRequested && (state == PlayerState.READY || state == PlayerState.BUFFERING);
    }

    /** Nothing is rendered, so a known track id is accepted as selected and others are logged. */
    @Override
    public void changeTrack(String uniqueId) {
        if (tracks == null || uniqueId == null) {
            Log.w(TAG, "changeTrack(" + uniqueId + ") before tracks are known");
            return;
        }
        for (TextTrack track : tracks.getTextTracks()) {
            if (uniqueId.equals(track.getUniqueId())) {
                return;
            }
        }
        for (VideoTrack track : tracks.getVideoTracks()) {
            if (uniqueId.equals(track.getUniqueId())) {
                return;
            }
        }
        for (AudioTrack track : tracks.getAudioTracks()) {
            if (uniqueId.equals(track.getUniqueId())) {
                return;
            }
        }
        Log.w(TAG, "changeTrack: no track " + uniqueId);
    }

    @Override
    public void addEventListener(PKEvent.Listener listener, Enum... events) {
        messageBus.listen(listener, events);
    }

    @Override
    public PlayerView getView() {
        return view;
    }

    private void setState(PlayerState newState) {
        if (state == newState) {
            return;
        }
        PlayerState oldState = state;
        state = newState;
        messageBus.post(new PlayerEvent.StateChanged(newState, oldState));
    }

    private void startClock() {
        if (clockStartMs >= 0) {
            return;
        }
        clockStartMs = SystemClock.uptimeMillis();
        scheduleTick();
    }

    private void stopClock() {
        if (clockStartMs >= 0) {
            positionMs = getCurrentPosition();
            clockStartMs = -1;
        }
        handler.removeCallbacks(playheadTick);
    }

    private void scheduleTick() {
        long delay = PLAYHEAD_INTERVAL_MS;
        if (durationMs >= 0) {
            delay = Math.max(0, Math.min(delay, durationMs - getCurrentPosition()));
        }
        handler.postDelayed(playheadTick, delay);
    }

    private void onPlayheadTick() {
        if (destroyed || clockStartMs < 0) {
            return;
        }
        long position = getCurrentPosition();
        messageBus.post(new PlayerEvent.PlayheadUpdated(position));
        if (durationMs >= 0 && position >= durationMs) {
            onEnded();
        } else {
            scheduleTick();
        }
    }

    private void onEnded() {
        stopClock();
        positionMs = durationMs;
        ended = true;
        playRequested = false;
        messageBus.post(new PlayerEvent(PlayerEvent.Type.ENDED));
    }

    /** The entry's first source of a known format, else its first source with a URL. */
    private static PKMediaSource selectSource(PKMediaEntry entry) {
        if (entry == null || entry.getSources() == null) {
            return null;
        }
        PKMediaSource fallback = null;
        for (PKMediaSource source : entry.getSources()) {
            if (source.getUrl() == null || source.getUrl().isEmpty()) {
                continue;
            }
            if (source.getMediaFormat() != PKMediaFormat.unknown) {
                return source;
            }
            if (fallback == null) {
                fallback = source;
            }
        }
        return fallback;
    }

    /** The source prepare() plays for this entry, as the analytics plugin reports it. */
    public static PKMediaSource selectedSource(PKMediaEntry entry) {
        return selectSource(entry);
    }
}
