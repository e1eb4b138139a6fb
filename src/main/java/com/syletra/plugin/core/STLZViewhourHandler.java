/*
 * Measures playing time for a playback observer. A worker thread wakes every 60000 ms and, while
 * playing, posts the time since the last mark as a viewhours message, adds it to a running total
 * and posts each effective-view milestone (5, 10, 30, 60 s) once. Every start or resume launches a
 * new worker, and each loop runs only while its thread is the one in viewhourHandlerThread, so
 * older workers exit on their next wake. The mark and the total are static and shared by all
 * instances.
 */
package com.syletra.plugin.core;

import com.syletra.plugin.Observer.STLZPlaybackObserver;
import com.syletra.plugin.message.STLZLogMessageMaker;

public class STLZViewhourHandler {
    private STLZLog log = STLZLog.get("STLZ." + this.getClass().getSimpleName() + ":");
    private STLZLogMessageMaker messageMaker;
    private STLZPlaybackObserver playbackObserver;
    private final long taskPeriod = 60000L;
    private volatile boolean isRunning = false;
    private boolean isPlaying = false;
    private static long currentTimestamp;
    private static long totalViewhour;
    /**
     * Replaced on every start; workers compare themselves with it to know whether they are still
     * current.
     */
    private volatile Thread viewhourHandlerThread;
    private Runnable viewhourTask;

    /**
     * Each flag limits its milestone to one post until init clears it.
     */
    private boolean isEffectiveView5sSent;
    private boolean isEffectiveView10sSent;
    private boolean isEffectiveView30sSent;
    private boolean isEffectiveView60sSent;

    /**
     * The first worker starts with isPlaying false and posts nothing; once startTask launches a
     * new worker, this one is no longer current and exits on waking.
     */
    public STLZViewhourHandler(STLZPlaybackObserver playbackObserver) {
        super();

        isRunning = false;
        isPlaying = false;
        isRunning = false;
        this.messageMaker = playbackObserver.stlzLogMessageMaker;
        this.playbackObserver = playbackObserver;
        this.currentTimestamp = STLZSystemInfo.getInstance().getTimestamp();
        viewhourTask = new Runnable() {
            @Override
            public void run() {
                while (isRunning && Thread.currentThread() == viewhourHandlerThread) {
                    try {
                        Thread.sleep(taskPeriod);

                        if (isPlaying && Thread.currentThread() == viewhourHandlerThread) {
                            postViewhourMessage();
                        }
                    } catch (InterruptedException interruptedException) {
                        log.e("Viewhour handler thread exception : " + interruptedException.getMessage());
                    }
                }
            }
        };
        viewhourHandlerThread = new Thread(viewhourTask);

        init();
        this.isPlaying = false;
        this.isRunning = true;
        this.viewhourHandlerThread.start();
    }

    public void init() {
        this.totalViewhour = 0;
        this.isEffectiveView5sSent = false;
        this.isEffectiveView10sSent = false;
        this.isEffectiveView30sSent = false;
        this.isEffectiveView60sSent = false;
    }

    private void markTimestamp() {
        this.currentTimestamp = STLZSystemInfo.getInstance().getTimestamp();
    }

    /**
     * For example, a mark at 0 and a call at 60000 post a 60000 ms slice; the total passes 5000,
     * 10000 and 30000, so those three milestones go out now, but 60 s needs more than 60000 and
     * waits for a later slice.
     */
    public synchronized void postViewhourMessage() {
        long timestamp = STLZSystemInfo.getInstance().getTimestamp();
        long viewhour = timestamp - this.currentTimestamp;
        String currentPosition = playbackObserver.getSymbolicPosition();

        messageMaker.postViewhours(timestamp, currentPosition, viewhour);

        totalViewhour += viewhour;

        if (!isEffectiveView5sSent && totalViewhour > 5000) {
            isEffectiveView5sSent = true;
            messageMaker.postEffectiveView(timestamp, currentPosition, 5000);
        }

        if (!isEffectiveView10sSent && totalViewhour > 10000) {
            isEffectiveView10sSent = true;
            messageMaker.postEffectiveView(timestamp, currentPosition, 10000);
        }

        if (!isEffectiveView30sSent && totalViewhour > 30000) {
            isEffectiveView30sSent = true;
            messageMaker.postEffectiveView(timestamp, currentPosition, 30000);
        }

        if (!isEffectiveView60sSent && totalViewhour > 60000) {
            isEffectiveView60sSent = true;
            messageMaker.postEffectiveView(timestamp, currentPosition, 60000);
        }

        this.currentTimestamp = timestamp;
        log.i("Viewhour task is running : Total viewhour =  " + String.valueOf(totalViewhour) + " elapsed time = " + String.valueOf(viewhour));
    }

    /**
     * Does not call init, so the total and the sent milestones carry over from earlier plays.
     */
    public void startTask() {
        markTimestamp();
        this.isPlaying = true;
        startWorker();
    }

    public void pauseTask() {
        stopTask();
    }

    public void resumeTask() {
        markTimestamp();
        this.isPlaying = true;
        startWorker();
    }

    /**
     * isPlaying is cleared before the final slice so the worker won't post it again; clearing
     * isRunning lets the worker end on its next wake.
     */
    public void stopTask() {
        if (isPlaying) {
            isPlaying = false;
            postViewhourMessage();
        }

        this.isPlaying = false;
        this.isRunning = false;
    }

    /**
     * A Thread that has run can't be started again, so each start makes a new one.
     */
    private void startWorker() {
        this.isRunning = true;
        this.viewhourHandlerThread = new Thread(viewhourTask);
        this.viewhourHandlerThread.start();
    }
}
