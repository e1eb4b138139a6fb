/*
 * Times buffering spans for a playback observer and reports them through the observer's log
 * message maker. A worker thread wakes every timeIntervalOfBuffering ms and, while isBuffering is
 * set, posts the time since the last mark, so a long stall is reported in 5-second slices.
 * startTask and stopTask bracket each span with start and end media player events for the current
 * type, and stopTask posts the last partial slice. The totals and the current type are static, so
 * all instances share them.
 */
package com.syletra.plugin.core;

import com.syletra.plugin.Observer.STLZPlaybackObserver;
import com.syletra.plugin.message.STLZLogMessageMaker;
import com.syletra.plugin.message.STLZMessageHandler;

public class STLZBufferingHandler {
    public enum BufferingType {
        None, StartBuffering, Buffering, SeekBuffering
    }

    private final long taskPeriod = STLZPluginProperties.timeIntervalOfBuffering;
    /**
     * Summed only for the Buffering type; postBufferingMessage compares it with the long-buffering
     * threshold to pick which message to send.
     */
    private static long totalBufferingTime = 0;
    private static long totalSeekBufferingTime = 0;
    private static long totalStartBufferingTime = 0;

    private long currentTimestamp = 0;

    private STLZLog log = STLZLog.get("STLZ." + this.getClass().getSimpleName() + ":");
    private Thread bufferHandlerThread;
    private STLZLogMessageMaker messageMaker;
    private STLZPlaybackObserver playbackObserver;

    /**
     * Set by startTask and cleared by stopTask; the worker posts a slice only while it is true.
     */
    public boolean isBuffering = false;

    /**
     * Loop guard for the worker; once it is cleared the loop ends and is not restarted for this
     * instance.
     */
    private volatile boolean isRunning = false;
    private static BufferingType bufferingType = BufferingType.None;

    public STLZBufferingHandler(STLZPlaybackObserver playbackObserver) {
        super();
        this.currentTimestamp = STLZSystemInfo.getInstance().getTimestamp();
        // Totals and type are static, so every new handler starts them over
        totalBufferingTime = 0;
        totalSeekBufferingTime = 0;
        totalStartBufferingTime = 0;
        this.isRunning = false;
        bufferingType = BufferingType.None;
        this.playbackObserver = playbackObserver;
        this.messageMaker = playbackObserver.stlzLogMessageMaker;

        // An InterruptedException is logged and ends the loop by clearing isRunning.
        this.bufferHandlerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isRunning) {
                    try {
                        Thread.sleep(taskPeriod);

                        if (isBuffering) {
                            postBufferingMessage();
                        }
                    } catch (InterruptedException interruptedException) {
                        log.e("Buffering handler thread exception : " + interruptedException.getMessage());
                        isRunning = false;
                    }
                }
            }
        });

        // Must be set before start(), or the worker's first loop check would fail and the thread
        // would end at once.
        this.isRunning = true;
        this.isBuffering = false;
        this.bufferHandlerThread.start();
    }

    private void markTimestamp() {
        this.currentTimestamp = STLZSystemInfo.getInstance().getTimestamp();
    }

    /**
     * Posts the time since currentTimestamp as one slice of the current type and moves the mark to
     * now; for example, a mark at 1000 and a call at 6000 give a 5000 ms slice. Synchronized
     * because both the worker and stopTask call it.
     */
    private synchronized void postBufferingMessage() {
        long timestamp = STLZSystemInfo.getInstance().getTimestamp();
        int bufferingTime = Long.valueOf(timestamp - this.currentTimestamp).intValue();

        switch (this.bufferingType) {
            case StartBuffering:
                totalStartBufferingTime += bufferingTime;
                messageMaker.postInitialBufferingTime(timestamp, bufferingTime);
                break;
            case Buffering:
                totalBufferingTime += bufferingTime;
                // Once the Buffering total reaches 420000 ms (7 minutes), each slice is sent as
                // long buffering; with 5000 ms slices that starts at the 84th.
                if (totalBufferingTime < STLZPluginProperties.timeIntervalOfLongBuffering) {
                    messageMaker.postBufferingTime(timestamp, playbackObserver.getSymbolicPosition(), bufferingTime);
                } else {
                    messageMaker.postLongBufferingTime(timestamp, playbackObserver.getSymbolicPosition(), bufferingTime);
                }
                break;
            case SeekBuffering:
                totalSeekBufferingTime += bufferingTime;
                messageMaker.postSeekBufferingTime(timestamp, playbackObserver.getSymbolicPosition(), bufferingTime);
                break;
            default:
                break;
        }

        // Without moving the mark, the next slice would count this span again.
        this.currentTimestamp = timestamp;
    }

    /**
     * From idle, stores the type and posts its start event. While already buffering under another
     * type, stopTask first ends the old span, and because the type field has not changed yet, its
     * end event and last slice carry the old type; then the new start event goes out. The same
     * type while buffering posts nothing and only resets the mark.
     */
    public void startTask(BufferingType bufferingType) {
        if (!isBuffering) {
            this.bufferingType = bufferingType;
            postBufferingStart(bufferingType);
        } else if (bufferingType != this.bufferingType) {
            stopTask();
            postBufferingStart(bufferingType);
        }

        // The new span's first slice counts from here.
        markTimestamp();
        this.bufferingType = bufferingType;
        this.isBuffering = true;
    }

    public void pauseTask() {
        stopTask();
    }

    /**
     * pauseTask has cleared isBuffering, so startTask takes its idle branch and posts a fresh
     * start event for the last type.
     */
    public void resumeTask() {
        markTimestamp();
        startTask(this.bufferingType);
    }

    /**
     * isBuffering is cleared before posting so the worker won't post another slice of the ended
     * span; when not buffering this posts nothing.
     */
    public void stopTask() {
        if (isBuffering) {
            isBuffering = false;
            postBufferingEnd(this.bufferingType);
            postBufferingMessage();
        }

        this.isBuffering = false;
    }

    /**
     * Ends the worker thread; the player is done with this handler.
     */
    public void release() {
        // Posts no end event or last slice; an open span is reported only if stopTask ran before.
        this.bufferHandlerThread.interrupt();
    }

    public BufferingType getBufferingType() {
        return this.bufferingType;
    }

    public boolean isBuffering() {
        return this.isBuffering;
    }

    /**
     * Maps the type to its start event; None posts nothing.
     */
    private void postBufferingStart(BufferingType bufferingType) {
        switch (bufferingType) {
            case StartBuffering:
                messageMaker.postMediaPlayerEvent(STLZSystemInfo.getInstance().getTimestamp(), STLZMessageHandler.MediaPlayerEvent.INITIAL_BUFFERING_START, playbackObserver.getSymbolicPosition());
                break;
            case Buffering:
                messageMaker.postMediaPlayerEvent(STLZSystemInfo.getInstance().getTimestamp(), STLZMessageHandler.MediaPlayerEvent.BUFFERING_START, playbackObserver.getSymbolicPosition());
                break;
            case SeekBuffering:
                messageMaker.postMediaPlayerEvent(STLZSystemInfo.getInstance().getTimestamp(), STLZMessageHandler.MediaPlayerEvent.SEEK_BUFFERING_START, playbackObserver.getSymbolicPosition());
                break;
            default:
                break;
        }
    }

    private void postBufferingEnd(BufferingType bufferingType) {
        switch (bufferingType) {
            case StartBuffering:
                messageMaker.postMediaPlayerEvent(STLZSystemInfo.getInstance().getTimestamp(), STLZMessageHandler.MediaPlayerEvent.INITIAL_BUFFERING_END, playbackObserver.getSymbolicPosition());
                break;
            case Buffering:
                messageMaker.postMediaPlayerEvent(STLZSystemInfo.getInstance().getTimestamp(), STLZMessageHandler.MediaPlayerEvent.BUFFERING_END, playbackObserver.getSymbolicPosition());
                break;
            case SeekBuffering:
                messageMaker.postMediaPlayerEvent(STLZSystemInfo.getInstance().getTimestamp(), STLZMessageHandler.MediaPlayerEvent.SEEK_BUFFERING_END, playbackObserver.getSymbolicPosition());
                break;
            default:
                break;
        }
    }
}
