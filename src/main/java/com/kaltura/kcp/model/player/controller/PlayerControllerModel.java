/*
 * Drives a PlayKit Player from the UI and turns its events into notifications for listeners.
 * setPlayer must run first: it stores the player and SeekBar and attaches listeners. After that,
 * PlayerEvent and AdEvent types are mapped to noti_code values, duration and playhead updates
 * drive the SeekBar in whole seconds, and ad items set by setFacebookAds are announced when
 * playback reaches their showtime. play prepares the media from setMediaConfig on its first call
 * only. startCloseTimer and stopCloseTimer run a background Timer that posts 4038 after about four
 * seconds with no interruption and no seek-bar dragging.
 */
package com.kaltura.kcp.model.player.controller;

import android.content.Context;
import android.widget.SeekBar;

import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.AdItem;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.playkit.PKEvent;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.Player;
import com.kaltura.playkit.PlayerEvent;
import com.kaltura.playkit.player.PKTracks;
import com.kaltura.playkit.plugins.ads.AdEvent;
import com.kaltura.playkit.plugins.ott.PhoenixAnalyticsEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public class PlayerControllerModel extends BaseModel
{
    /**
     * Tick period of the close-controller timer, in milliseconds.
     */
    private static final int TIME_CHECK_CLOSE_CONTROLLER = 200;
    /**
     * Number of ticks counted before closing: 4000 / 200 = 20. The counter starts at 0 and the
     * close happens on the tick that finds it at 20, which is the 21st tick, about 4.2 seconds
     * after startCloseTimer.
     */
    private static final int COUNT_CLOSE_CONTROLLER = (4 * 1000) / TIME_CHECK_CLOSE_CONTROLLER;
    private Context mContext;
    private Player mPlayer;
    private SeekBar mSeekBar;
    /**
     * Last whole second shown on the SeekBar; the initial -1 makes sure the first playhead update
     * differs and is applied.
     */
    private int mBeforePosition = -1;
    private PKMediaConfig mMediaConfig;
    private Timer mCloseControllerTimer;
    private TimerTask mCloseControllerTimerTask;
    /**
     * Shared between startCloseTimer, which resets it, and the TimerTask, which counts it up on
     * the Timer's background thread.
     */
    private int mCountCloseController = 0;
    /**
     * True until the first play(), which must prepare the media before playing.
     */
    private boolean mIsFirstPlay = true;
    /**
     * Set by stopCloseTimer; the next tick then cancels the timer without posting 4038.
     */
    private boolean mCloseControllerInterrupt = false;
    /**
     * True while the user drags the SeekBar; each tick then resets the close countdown.
     */
    private boolean mMoveSeekbar = false;
    /**
     * Optional list set by setFacebookAds; while it is null, moveSeekBar skips the showtime check.
     */
    private ArrayList<AdItem> mFacebookAds = null;

    public PlayerControllerModel(Context context)
    {
        mContext = context;
    }

    /**
     * Must be called before the other player methods, since they use mPlayer and mSeekBar without
     * checks. Each call adds one more event listener to the given player.
     */
    public void setPlayer(Player player, SeekBar seekBar)
    {
        mPlayer = player;
        mSeekBar = seekBar;
        settingSeekBar();
        settingPlayer();
    }

    public void setMediaConfig(PKMediaConfig mediaConfig)
    {
        mMediaConfig = mediaConfig;
    }

    public boolean isPlaying()
    {
        return mPlayer.isPlaying();
    }

    /**
     * mMediaConfig must be set before the first call; later calls skip prepare and only resume
     * playback.
     */
    public void play()
    {
        if(mIsFirstPlay)
        {
            mIsFirstPlay = false;

            mPlayer.prepare(mMediaConfig);
        }

        mPlayer.play();
    }

    public void pause()
    {
        mPlayer.pause();
    }

    /**
     * time is a signed offset in milliseconds added to the current position, and the result is
     * floored at 0. Example: at 5000 ms, moveTo(-10000) seeks to 0 and sets the SeekBar to 0,
     * while moveTo(15000) seeks to 20000 and sets progress 20.
     */
    public void moveTo(long time)
    {
        long currentTime = mPlayer.getCurrentPosition();
        long moveTime = currentTime + time;

        if(moveTime <= 0)
            moveTime = 0;

        mPlayer.seekTo(moveTime);
        mSeekBar.setProgress((int)(moveTime / 1000));
    }

    public void changeTrack(String trackUnique)
    {
        mPlayer.changeTrack(trackUnique);
    }

    public void setFacebookAds(ArrayList<AdItem> facebookAds)
    {
        mFacebookAds = facebookAds;
    }

    /**
     * SeekBar progress is in seconds, so it is multiplied by 1000 before seeking.
     */
    private void settingSeekBar()
    {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                if(mPlayer != null)
                {
                    // Only user drags seek the player; setProgress calls from moveTo and
                    // moveSeekBar report fromUser false and are ignored here, which avoids a seek
                    // loop.
                    if(fromUser)
                    {
                        mPlayer.seekTo(progress * 1000);

                        ResultHashMap mapNoti = new ResultHashMap();
                        mapNoti.put("noti_code_result", 1);
                        mapNoti.put("noti_code", 4056);
                        postNotification(mapNoti);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
                mMoveSeekbar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                mMoveSeekbar = false;
            }
        });
    }

    private void settingPlayer()
    {
        mPlayer.addEventListener(new PKEvent.Listener()
        {
            @Override
            public void onEvent(PKEvent event)
            {
                if(event instanceof PlayerEvent)
                {
                    ResultHashMap mapNoti = new ResultHashMap();
                    mapNoti.put("noti_code_result", 1);
                    switch (((PlayerEvent) event).type)
                    {
                        // Duration arrives in milliseconds and the SeekBar max is in whole
                        // seconds: 125400 ms gives max 125. The full value goes to
                        // postResultDuration.
                        case DURATION_CHANGE:
                            long duration = ((PlayerEvent.DurationChanged) event).duration;
                            mSeekBar.setMax((int)(duration / 1000));
                            postResultDuration(duration);
                            break;
                        // Playhead updates do not post the prepared map; moveSeekBar limits them
                        // to one update per second.
                        case PLAYHEAD_UPDATED:
                            moveSeekBar(((PlayerEvent.PlayheadUpdated) event).position);
                            break;
                        case TRACKS_AVAILABLE:
                            PKTracks info = ((PlayerEvent.TracksAvailable) event).tracksInfo;
                            mapNoti.put("noti_code", 4013);
                            mapNoti.put("noti_code_data", info);
                            postNotification(mapNoti);
                            break;
                        case PLAY:
                            mapNoti.put("noti_code", 4015);
                            postNotification(mapNoti);
                            break;
                        case CAN_PLAY:
                            mapNoti.put("noti_code", 4055);
                            postNotification(mapNoti);
                            break;
                        case PLAYING:
                            mapNoti.put("noti_code", 4057);
                            postNotification(mapNoti);
                            break;
                        case PAUSE:
                            mapNoti.put("noti_code", 4016);
                            postNotification(mapNoti);
                            break;
                        case SEEKED:
                            mapNoti.put("noti_code", 4017);
                            postNotification(mapNoti);
                            break;
                        case STOPPED:
                            mapNoti.put("noti_code", 4018);
                            postNotification(mapNoti);
                            break;
                        case ENDED:
                            mapNoti.put("noti_code", 4019);
                            postNotification(mapNoti);
                            break;
                        case ERROR:
                            mapNoti.put("noti_code", 4020);
                            postNotification(mapNoti);
                            break;
                    }
                }
                else if(event instanceof AdEvent)
                {
                    ResultHashMap mapNoti = new ResultHashMap();
                    mapNoti.put("noti_code_result", 1);

                    switch (((AdEvent) event).type)
                    {
                        case STARTED:
                            mapNoti.put("noti_code", 4014);
                            break;
                        case AD_PROGRESS:
                            mapNoti.put("noti_code", 4101);
                            break;
                        case PAUSED:
                            mapNoti.put("noti_code", 4103);
                            break;
                        // Among the registered ad types, ERROR, COMPLETED, ALL_ADS_COMPLETED,
                        // AD_BREAK_ENDED, AD_BUFFER_END and SKIPPED fall here and share code 4100.
                        default:
                            mapNoti.put("noti_code", 4100);
                            break;
                    }

                    postNotification(mapNoti);
                }
            }
        }, PlayerEvent.Type.ERROR, PlayerEvent.Type.TRACKS_AVAILABLE,
          AdEvent.Type.ERROR, AdEvent.Type.STARTED, AdEvent.Type.COMPLETED,
          AdEvent.Type.ALL_ADS_COMPLETED, AdEvent.Type.AD_BREAK_ENDED,
          AdEvent.Type.AD_BUFFER_END, AdEvent.Type.AD_PROGRESS, AdEvent.Type.SKIPPED,
          AdEvent.Type.PAUSED,
          PlayerEvent.Type.DURATION_CHANGE, PlayerEvent.Type.PLAYHEAD_UPDATED, PlayerEvent.Type.PLAY, PlayerEvent.Type.PAUSE, PlayerEvent.Type.SEEKED,
          PlayerEvent.Type.STOPPED, PlayerEvent.Type.ENDED, PlayerEvent.Type.CAN_PLAY, PlayerEvent.Type.PLAYING,
          PhoenixAnalyticsEvent.Type.REPORT_SENT
        );
    }

    /**
     * Converts to whole seconds and acts only when the second changes: positions 12340 and 12900
     * both give 12, so the second update sets nothing and posts no 4022. On a change it also
     * posts, as 1064, the first ad item whose showtime equals that second; the break limits this
     * to one item per second.
     */
    private void moveSeekBar(long millisecond)
    {
        int second = (int)(millisecond / 1000);

        if(mBeforePosition != second)
        {
            mBeforePosition = second;
            mSeekBar.setProgress(mBeforePosition);
            postResultPosition(millisecond);

            if (mFacebookAds != null) {
                for (AdItem item : mFacebookAds) {
                    if (item.getShowtime() == mBeforePosition) {
                        ResultHashMap mapNoti = new ResultHashMap();
                        mapNoti.put("noti_code", 1064);
                        mapNoti.put("noti_code_result", 1);
                        mapNoti.put("noti_code_data", item);
                        postNotification(mapNoti);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Both helpers post the time as text from Common.getTimeString: 4021 for the total duration
     * and 4022 for the current position.
     */
    private void postResultDuration(long time)
    {
        ResultHashMap mapNoti = new ResultHashMap();
        mapNoti.put("noti_code", 4021);
        mapNoti.put("noti_code_result", 1);
        mapNoti.put("noti_code_data", Common.getTimeString(time));
        postNotification(mapNoti);
    }

    private void postResultPosition(long time)
    {
        ResultHashMap mapNoti = new ResultHashMap();
        mapNoti.put("noti_code", 4022);
        mapNoti.put("noti_code_result", 1);
        mapNoti.put("noti_code_data", Common.getTimeString(time));
        postNotification(mapNoti);
    }

    /**
     * Resets the countdown and clears a pending interrupt on every call. If a timer is already
     * running it keeps running, so calling again restarts the four-second wait instead of adding a
     * second timer.
     */
    public void startCloseTimer()
    {
        mCloseControllerInterrupt = false;
        mCountCloseController = 0;

        if(mCloseControllerTimer != null)
            return;

        mCloseControllerTimer = new Timer();
        mCloseControllerTimerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                // Dragging the SeekBar keeps the count at 0, so the controller cannot close
                // mid-drag.
                if(mMoveSeekbar)
                    mCountCloseController = 0;

                if(mCloseControllerInterrupt || mCountCloseController == COUNT_CLOSE_CONTROLLER)
                {
                    if (mCloseControllerTimer == null)
                        return;

                    // Cancelling and nulling both references lets the next startCloseTimer build a
                    // fresh Timer instead of returning early.
                    mCloseControllerTimer.cancel();
                    mCloseControllerTimerTask.cancel();
                    mCloseControllerTimer = null;
                    mCloseControllerTimerTask = null;
                    mCountCloseController = 0;

                    // An interrupt from stopCloseTimer closes silently; only a full countdown
                    // posts 4038.
                    if (!mCloseControllerInterrupt)
                    {
                        ResultHashMap mapNoti = new ResultHashMap();
                        mapNoti.put("noti_code", 4038);
                        mapNoti.put("noti_code_result", 1);
                        postNotification(mapNoti);
                    }
                    mCloseControllerInterrupt = false;
                }
                else
                {
                    mCountCloseController++;
                }
            }
        };

        // The first tick comes after 200 ms, then one every 200 ms on the Timer's own background
        // thread, so the 4038 notification is posted from that thread rather than the UI thread.
        mCloseControllerTimer.schedule(mCloseControllerTimerTask, TIME_CHECK_CLOSE_CONTROLLER, TIME_CHECK_CLOSE_CONTROLLER);
    }

    /**
     * Takes effect on the next tick, up to 200 ms later. A startCloseTimer call before that tick
     * clears the flag, and the countdown continues.
     */
    public void stopCloseTimer()
    {
        mCloseControllerInterrupt = true;
    }
}
