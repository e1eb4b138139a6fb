// Stand-in for the Kaltura ExoPlayer fork's SimpleExoPlayer: it renders nothing. prepare() loads the
// media source off the main thread (this reads the stream's playlist or file header, to learn the
// duration), then the position advances with the looper's clock while playWhenReady is set, and
// listeners hear STATE_BUFFERING, STATE_READY, STATE_ENDED at the end of a known duration, or
// STATE_IDLE when loading fails.
package com.kaltura.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.kaltura.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SimpleExoPlayer implements Player {

    private static final String TAG = "SimpleExoPlayer";

    private static final ExecutorService LOADER = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ExoPlayerStandIn:Loader");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler handler;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = C.TIME_UNSET;
    /** Position at clockStartMs, or the position itself while the clock is stopped. */
    private long positionMs;
    /** Uptime when the position started to advance, or -1 while it does not. */
    private long clockStartMs = -1;
    /** Bumped by every prepare and release, so a load that finishes late is ignored. */
    private int loadGeneration;
    private boolean released;

    private final Runnable endCheck = new Runnable() {
        @Override
        public void run() {
            checkEnded();
        }
    };

    /**
     * The context is not used here, while the library's player builds its renderers from it.
     */
    SimpleExoPlayer(Context context) {
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    /**
     * Loads the source. resetPosition starts it from 0; resetState drops what the previous media
     * reported (its duration). Either way the state goes to STATE_BUFFERING until the load ends.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) {
            return;
        }
        stopClock();
        if (resetPosition) {
            positionMs = 0;
        }
        if (resetState) {
            durationMs = C.TIME_UNSET;
        }
        final int generation = ++loadGeneration;
        setState(STATE_BUFFERING);

        LOADER.execute(() -> {
            long loadedDuration;
            try {
                loadedDuration = mediaSource.loadDurationMs();
            } catch (Exception e) {
                // A failed load is only logged and the state drops to STATE_IDLE; the library's
                // player also hands the failure to listeners through onPlayerError, which this
                // stub's listener does not have.
                Log.w(TAG, "loading " + mediaSource.getUri() + " failed: " + e);
                handler.post(() -> {
                    if (generation == loadGeneration && !released) {
                        setState(STATE_IDLE);
                    }
                });
                return;
            }
            handler.post(() -> {
                if (generation != loadGeneration || released) {
                    return;
                }
                durationMs = loadedDuration;
                if (durationMs != C.TIME_UNSET && positionMs > durationMs) {
                    positionMs = durationMs;
                }
                setState(STATE_READY);
                updateClock();
                checkEnded();
            });
        });
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        updateClock();
        notifyListeners();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public long getCurrentPosition() {
        long position = positionMs;
        if (clockStartMs >= 0) {
            position += SystemClock.uptimeMillis() - clockStartMs;
        }
        if (durationMs != C.TIME_UNSET && position > durationMs) {
            position = durationMs;
        }
        return position;
    }

    /** One media source is one window here. */
    @Override
    public int getCurrentWindowIndex() {
        return 0;
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        stopClock();
        released = true;
        loadGeneration++;
        handler.removeCallbacks(endCheck);
        listeners.clear();
        state = STATE_IDLE;
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (state != STATE_READY) {
            stopClock();
        }
        notifyListeners();
    }

    /** Listeners hear the change on the player's looper, after the call that caused it. */
    private void notifyListeners() {
        final boolean whenReady = playWhenReady;
        final int playbackState = state;
        handler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onPlayerStateChanged(whenReady, playbackState);
            }
        });
    }

    /** The clock runs only while the media is ready and playWhenReady is set. */
    private void updateClock() {
        boolean shouldRun = playWhenReady && state == STATE_READY;
        if (shouldRun && clockStartMs < 0) {
            clockStartMs = SystemClock.uptimeMillis();
            scheduleEndCheck();
        } else if (!shouldRun) {
            stopClock();
        }
    }

    private void stopClock() {
        if (clockStartMs >= 0) {
            positionMs = getCurrentPosition();
            clockStartMs = -1;
        }
        handler.removeCallbacks(endCheck);
    }

    private void scheduleEndCheck() {
        handler.removeCallbacks(endCheck);
        if (durationMs != C.TIME_UNSET && clockStartMs >= 0) {
            handler.postDelayed(endCheck, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    private void checkEnded() {
        if (state != STATE_READY || durationMs == C.TIME_UNSET) {
            return;
        }
        if (getCurrentPosition() >= durationMs) {
            stopClock();
            positionMs = durationMs;
            setState(STATE_ENDED);
        } else if (clockStartMs >= 0) {
            scheduleEndCheck();
        }
    }
}
