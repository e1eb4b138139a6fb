/*
 * Wraps a playkit Player and a SeekBar so the view layer learns of player state only through
 * ResultHashMap notifications sent by postNotification, each tagged with a numeric noti_code.
 * setPlayer must be called first, because it wires the seek bar listener and subscribes to player
 * and ad events. setMediaConfig must come before the first play(), which prepares the media
 * exactly once. Playhead updates move the seek bar in whole seconds, post the formatted position,
 * and post an ad item whose show time matches the current second. A separate Timer ticks every 200
 * ms and posts a close notification once the count runs out, unless stopCloseTimer interrupts it
 * or a drag keeps resetting the count.
 */
package com.kaltura.kcp.mvvm_model.player.controller;

import android.content.Context;
import android.widget.SeekBar;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.AdItem;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.playkit.PKEvent;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.Player;
import com.kaltura.playkit.PlayerEvent;
import com.kaltura.playkit.player.PKTracks;
import com.kaltura.playkit.plugins.ads.AdEvent;
import com.kaltura.playkit.plugins.ott.PhoenixAnalyticsEvent;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PlayerControllerModel extends BaseModel {

    private static final int TIME_CHECK_CLOSE_CONTROLLER    = 200;      // 시간 체크주기
    /**
     * With 200 ms per tick and 20 ticks, the countdown covers 4000 ms; expiry is detected on the
     * tick after the count reaches 20, as traced in the timer task.
     */
    private static final int COUNT_CLOSE_CONTROLLER         = 20;       // 최종 체크횟수 (총 체크주기 = TIME_CHECK_CLOSE_CONTROLLER * COUNT_CLOSE_CONTROLLER )

    private Context mContext;
    private Player mPlayer;
    private PKMediaConfig mMediaConfig;
    private SeekBar mSeekBar;

    /**
     * Starts at -1 so the first playhead update, even at second 0, counts as a change and updates
     * the bar.
     */
    private int mBeforePosition = -1;               // 플레이어 재생바 progress 값

    /**
     * 재생바 사라지는 시간 체크 변수
     */
    private int mCountCloseController       = 0;
    /**
     * Only play() reads this, and it only ever turns it to false, so prepare runs once per model
     * instance.
     */
    private boolean mIsFirstPlay            = true; // 미디어 플레이 여부
    /**
     * Written by stopCloseTimer on the caller's thread and read by the timer thread; when true at
     * a tick, the timer is torn down without posting the close notification.
     */
    private boolean mCloseControllerInterrupt = false; // 재생바가 사라지는 시간을 중지하는 변수

    // 컨트롤바가 사라지는 것을 막기 위해 사용한다.
    // 드래그 중에 mCountCloseController 가 증가되어서 중간중간 컨트롤바가 사라질 수 있기 때문.
    private boolean mMoveSeekbar            = false;

    /**
     * Non-null exactly while a countdown is running; startCloseTimer checks it to avoid starting a
     * second timer, and the task sets it back to null when it ends.
     */
    private Timer mCloseControllerTimer;            // 타이머
    private TimerTask mCloseControllerTimerTask;    // 타이머 테스크

    // Facebook 광고
    private ArrayList<AdItem> mFacebookAds = null;

    public PlayerControllerModel(Context context) {
        mContext = context;
    }

    /**
     * Must be called before any other player method, since they all dereference mPlayer; it
     * attaches the seek bar listener first and then the player event listener.
     */
    public void setPlayer(Player player, SeekBar seekbar) {
        mPlayer = player;
        mSeekBar = seekbar;
        settingSeekBar();
        settingPlayer();
    }

    /**
     * Kept until the first play(), where it is handed to prepare; setting it after that has no
     * effect on playback.
     */
    public void setMediaConfig(PKMediaConfig config) {
        mMediaConfig = config;
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    /**
     * The first call prepares with mMediaConfig and then plays; every later call only plays.
     */
    public void play() {
        if ( mIsFirstPlay ) {
            mIsFirstPlay = false;
            mPlayer.prepare(mMediaConfig);
        }
        mPlayer.play();
    }

    public void pause() {
        mPlayer.pause();
    }

    /**
     * gap is in the same milliseconds as getCurrentPosition, and a negative gap rewinds; e.g.
     * position 3000 with gap -10000 gives -7000, which is raised to 0. Only the lower bound is
     * clamped here.
     */
    public void moveTo( long gap ) {
        long newPosition = mPlayer.getCurrentPosition() + gap;
        if ( newPosition < 0 ) {
            newPosition = 0;
        }
        mPlayer.seekTo(newPosition);
    }

    public void changeTrack( String trackID ) {
        mPlayer.changeTrack(trackID);
    }

    public void setFacebookAds(ArrayList<AdItem> facebookAds) {
        mFacebookAds = facebookAds;
    }

    private void settingSeekBar() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek, so the setProgress call in moveSeekBar (fromUser false)
                // does not loop back into a seek. Progress is in seconds because the max is set in
                // seconds, so progress 75 seeks to 75000 ms.
                if(mPlayer != null && fromUser) {
                    mPlayer.seekTo(progress * 1000);

                    ResultHashMap resultMap = new ResultHashMap();
                    resultMap.put("noti_code_result", 1);
                    resultMap.put("noti_code", 4056);
                    postNotification(resultMap);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The close timer reads this flag on every tick and holds its count at 0 while it
                // is true.
                mMoveSeekbar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the thumb always resumes playback, whether or not the player was
                // paused before the drag.
                mPlayer.play();
                mMoveSeekbar = false;
            }
        });
    }

    private void settingPlayer() {
        mPlayer.addEventListener(new PKEvent.Listener() {
            @Override
            public void onEvent(PKEvent event) {

                // Events that are neither PlayerEvent nor AdEvent post nothing.
                if(event instanceof PlayerEvent) {
                    ResultHashMap resultMap = new ResultHashMap();
                    resultMap.put("noti_code_result", 1);
                    PlayerEvent playerEvent = (PlayerEvent)event;
                    // Cases that break post the prepared map below; cases that return either post
                    // nothing or post their own result.
                    switch (playerEvent.type) {
                        case PLAY:
                            resultMap.put("noti_code", 4016);
                            break;
                        case PAUSE:
                            resultMap.put("noti_code", 4017);
                            break;
                        case STOPPED:
                            resultMap.put("noti_code", 4018);
                            break;
                        case ENDED:
                            resultMap.put("noti_code", 4019);
                            break;
                        case SEEKED:
                            resultMap.put("noti_code", 4103);
                            break;
                        case ERROR:
                            resultMap.put("noti_code", 4020);
                            break;
                        case CAN_PLAY:
                            // 플레이바 재생표기용 Event (알림은 보내지 않음)
                            resultMap.put("noti_code", 4055);
                            return;
                        case TRACKS_AVAILABLE:
                            // The PKTracks object itself is sent as the payload for the view to
                            // build track choices from.
                            PKTracks  tracks = ((PlayerEvent.TracksAvailable)event).tracksInfo;
                            resultMap.put("noti_code", 4013);
                            resultMap.put("noti_code_data", tracks);
                            break;
                        case DURATION_CHANGE:
                            long duration = ((PlayerEvent.DurationChanged)event).duration;
                            // The bar's max is in whole seconds; e.g. a duration of 125400 ms
                            // gives max 125, and the remaining 400 ms is dropped by integer
                            // division.
                            mSeekBar.setMax((int) (duration / 1000));
                            postResultDuration( duration );
                            return;
                        case PLAYHEAD_UPDATED:
                            //콜백 되는 시간 (position)
                            moveSeekBar(((PlayerEvent.PlayheadUpdated)event).position);
                            return;
                        case PLAYING:
                            resultMap.put("noti_code", 4057);
                            break;
                        default:
                            return;
                    }

                    postNotification(resultMap);
                }
                else if(event instanceof AdEvent) {
                    ResultHashMap resultMap = new ResultHashMap();
                    resultMap.put("noti_code_result", 1);
                    AdEvent adEvent = (AdEvent)event;
                    // STARTED and AD_PROGRESS have their own codes; every other registered ad type
                    // (error, completed, skipped and so on) shares code 4015.
                    switch (adEvent.type) {
                        case STARTED:
                            resultMap.put("noti_code", 4014);
                            break;
                        case AD_PROGRESS:
                            resultMap.put("noti_code", 4101);
                            break;
                        default:
                            resultMap.put("noti_code", 4015);
                            break;
                    }

                    postNotification(resultMap);
                }
            }
        }, PlayerEvent.Type.ERROR,
                PlayerEvent.Type.TRACKS_AVAILABLE,
                AdEvent.Type.ERROR,
                AdEvent.Type.STARTED,
                AdEvent.Type.COMPLETED,
                AdEvent.Type.ALL_ADS_COMPLETED,
                AdEvent.Type.AD_BREAK_ENDED,
                AdEvent.Type.AD_BUFFER_END,
                AdEvent.Type.AD_PROGRESS,
                AdEvent.Type.SKIPPED,
                PlayerEvent.Type.DURATION_CHANGE,
                PlayerEvent.Type.PLAYHEAD_UPDATED,
                PlayerEvent.Type.PLAY, PlayerEvent.Type.PAUSE, PlayerEvent.Type.SEEKED, PlayerEvent.Type.STOPPED, PlayerEvent.Type.ENDED, PlayerEvent.Type.CAN_PLAY, PlayerEvent.Type.PLAYING,
                PhoenixAnalyticsEvent.Type.REPORT_SENT
        );
    }

    /**
     * Cuts the position to whole seconds and acts only when the second changes; e.g. updates at
     * 12300 and 12800 ms both give 12, so the second update does nothing.
     */
    private void moveSeekBar( long position ) {

        int intCurrentPosition = (int)(position/1000);
        if (  mBeforePosition != intCurrentPosition  ) {
            CLog.e("intCurrentPosition", "intCurrentPosition :: " + intCurrentPosition);
            mBeforePosition = intCurrentPosition;

            mSeekBar.setProgress(intCurrentPosition);
            postResultPosition( position );

            // Show Facebook Ads
            if(mFacebookAds != null) {
                for(AdItem item : mFacebookAds) {
                    if(item.getShowtime() == intCurrentPosition) {
                        ResultHashMap resultMap = new ResultHashMap();
                        resultMap.put("noti_code", 1064);
                        resultMap.put("noti_code_result", 1);
                        resultMap.put("noti_code_data", item);
                        postNotification(resultMap);

                        return;
                    }
                }
            }
        }
    }

    /**
     * Receives the duration in milliseconds and sends it formatted by Common.getTimeString.
     */
    private void postResultDuration( long position ) {
        ResultHashMap resultMap = new ResultHashMap();
        resultMap.put("noti_code", 4021);
        resultMap.put("noti_code_result", 1);
        resultMap.put("noti_code_data", Common.getTimeString(position));

        postNotification(resultMap);
    }

    private void postResultPosition( long position ) {
        ResultHashMap resultMap = new ResultHashMap();
        resultMap.put("noti_code", 4022);
        resultMap.put("noti_code_result", 1);
        resultMap.put("noti_code_data", Common.getTimeString(position));

        postNotification(resultMap);
    }

    /**
     * Each call resets the interrupt flag and the count, so calling it while a timer is already
     * running restarts the countdown from 0 without creating another timer. The first tick comes
     * 200 ms after scheduling, and then one tick every 200 ms.
     */
    public void startCloseTimer() {
        mCloseControllerInterrupt = false;      // 타이머 멈추는 변수 초기화
        mCountCloseController = 0;

        if (mCloseControllerTimer != null) {
            return;
        }

        mCloseControllerTimer = new Timer();
        mCloseControllerTimerTask = new TimerTask() {
            @Override
            public void run() {
                // 드래그중이면 카운트를 초기화 해준다
                if(mMoveSeekbar) {
                    mCountCloseController = 0;
                }

                // 기존 카운트가 20이 될때까지는 mCountCloseController ++ 하다가
                // 카운트가 20이면 timerTask 를 cancel 해준다.
                if(mCloseControllerInterrupt || mCountCloseController == COUNT_CLOSE_CONTROLLER) {
                    // Guards against a tick that runs after the fields have already been cleared.
                    if ( mCloseControllerTimer == null )
                        return;
                    mCloseControllerTimer.cancel();
                    mCloseControllerTimerTask.cancel();

                    // Clearing the fields lets the next startCloseTimer build a new Timer, because
                    // a cancelled java.util.Timer cannot be scheduled again.
                    mCloseControllerTimer = null;
                    mCloseControllerTimerTask = null;
                    mCountCloseController = 0;

                    // Only natural expiry posts the close notification; an interrupted countdown
                    // ends silently.
                    if(!mCloseControllerInterrupt) {
                        ResultHashMap resultMap = new ResultHashMap();
                        resultMap.put("noti_code", 4038);
                        resultMap.put("noti_code_result", 1);
                        postNotification(resultMap);
                    }
                    mCloseControllerInterrupt = false;
                } else {
                    mCountCloseController++;
                }
            }
        };
        mCloseControllerTimer.schedule(mCloseControllerTimerTask, TIME_CHECK_CLOSE_CONTROLLER, TIME_CHECK_CLOSE_CONTROLLER);
    }

    /**
     * Only raises the flag, so teardown happens on the next tick, up to 200 ms later. If no timer
     * is running, the flag stays set until the next startCloseTimer clears it.
     */
    public void stopCloseTimer() {
        mCloseControllerInterrupt = true;
    }
}
