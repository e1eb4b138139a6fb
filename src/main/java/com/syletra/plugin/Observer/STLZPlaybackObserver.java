/*
 * Turns a media player's lifecycle callbacks into posted playback events. The host calls the on*
 * methods as player events happen. Each method reads and updates the state held by
 * stlzPlayerStateHandler, and that state decides whether an event is posted, ignored or only
 * changes state. The buffering and viewhour timers are started, stopped, paused and resumed
 * alongside these transitions. The registered callback supplies position, duration, bitrate and
 * resolution. initialization needs setContext and setCallback to have run first.
 */
package com.syletra.plugin.Observer;

import android.content.Context;

import com.syletra.plugin.core.STLZBufferingHandler;
import com.syletra.plugin.core.STLZLog;
import com.syletra.plugin.core.STLZPlayerState;
import com.syletra.plugin.core.STLZPlayerStateHandler;
import com.syletra.plugin.core.STLZProperty;
import com.syletra.plugin.core.STLZSystemInfo;
import com.syletra.plugin.core.STLZViewhourHandler;
import com.syletra.plugin.message.STLZMessageHandler;

import org.json.JSONObject;

/**
 * STLZ Playback Type 의 Observer.
 * 동영상 재생(VOD, Live)에 대한 이벤트를 포스팅한다.
 */
public class STLZPlaybackObserver extends STLZObserver {

    private STLZLog log = STLZLog.get("STLZ." + this.getClass().getSimpleName() + ":");
    /**
     * This field shadows the base field. setCallback fills both, so this class and the base Sync
     * getters see the same callback.
     */
    protected Callback callback;

    /**
     * PlayerState 변화를 정의한다.
     */
    public STLZPlayerStateHandler stlzPlayerStateHandler = new STLZPlayerStateHandler();
    /**
     * Buffering 상태에 대한 타이머 관리자
     */
    public STLZBufferingHandler bufferingHandler;
    /**
     * Viewhour 전송 타이머 관리자.
     */
    public STLZViewhourHandler viewhourHandler;


    /**
     * Starts in LOADING_PLAYER with obs type 0. Both timer handlers are given this observer when
     * they are built.
     */
    public STLZPlaybackObserver() {
        log.i("Syletra Plugin Created");

        // 초기 Player State 는 LOADING_PLAYER
        this.stlzPlayerStateHandler.setCurrentState(STLZPlayerState.LOADING_PLAYER);
        this.stlzLogMessageMaker.setObsType(0);
        this.bufferingHandler = new STLZBufferingHandler(this);
        this.viewhourHandler = new STLZViewhourHandler(this);
        log.i("Syletra Plugin : 0.9.7 Message spec : 0.9.7");
    }


    /**
     * Property를 JSON Object로 설정한다.
     * 문제가 발생할 때 Log를 남긴다
     *
     * @param jsobj 적용할 property를 담은 JSON
     */
    public void setProperty(JSONObject jsobj) {
        // A null argument is logged and ignored, so the existing properties stay as they were.
        if (jsobj == null) {
            log.e("Property is passed as null");
            return;
        }
        super.setProperties(jsobj);
    }

    /**
     * Property를 STLZProerty로 설정한다.
     *
     * @param prop
     */
    public void setProperty(STLZProperty prop) {
        if (prop == null) {
            log.e("Property is passed as null");
            return;
        }
        super.setProperties(prop.getJSONObject());
    }



    @Override
    public void setContext(Context context) {
        super.setContext(context);
    }


    /**
     * Set callback instance for SyletraPlugin
     * Callback  : getDuration, getCurrentPosition, getPlayingStatus, getBitrate, getResolution
     *
     * @param callback Callback instance
     */
    public void setCallback(Callback callback) {
        // Both assignments are needed: the base Sync getters and the VOD position read
        // super.callback, while initialization checks this class's field.
        super.callback = callback;
        this.callback = callback;
    }


    /**
     * Call when home page start to load
     */
    public void initialization() {
        //TicketID 발급을 한다
        this.stlzLogMessageMaker.getMessageHandler().setTicketId(STLZSystemInfo.getInstance().getUUID());

        // The ticket id is issued even without a callback, and only the unique-id check is
        // skipped. That check needs setContext to have run.
        if (this.callback == null) {
            log.e("Callback is not registerd");
            return;
        }

        // STLZ unique id가 설정되어있지 않다면 설정한다.
        this.checkSyletraUniqueId();
    }

    /**
     * Call when click to play button
     */
    public void onPlayerLoadStart() {

        // Resets the message maker with the current timestamp and puts the state back to
        // LOADING_PLAYER. A new load therefore goes through initial buffering and FIRST_PLAY
        // again.
        this.stlzLogMessageMaker.initialize(STLZSystemInfo.getInstance().getTimestamp());

        stlzPlayerStateHandler.setCurrentState(STLZPlayerState.LOADING_PLAYER);

        log.d("Call method: slMessageMaker.initialize()");
    }

    public void updateImage() {
        this.stlzLogMessageMaker.updateImage(STLZSystemInfo.getInstance().getTimestamp());
        log.d("PostLog - Update Image");
    }


    /**
     * Call when player ready
     */
    public void onPlayerReady() {
        stlzPlayerStateHandler.setCurrentState(STLZPlayerState.PLAYER_READY);

        this.stlzLogMessageMaker.postPlayerReadyMessage(STLZSystemInfo.getInstance().getTimestamp());
        log.d("PostLog - OnPlayerLoaded");
    }

    /**
     * Call when playing started
     */
    public void onPlayerPlay() {
        // Only a first start or a resume from pause begins buffering here. In other states the
        // buffering and playing callbacks drive the transition.
        switch (stlzPlayerStateHandler.getCurrentState()) {
            case PLAYER_READY:                   //최초 시작
            case PAUSED:                         //Pause --> Play
                onBufferingStart();
                break;
            default:
                break;
        }
    }

    /**
     * Call when player paused
     */
    public void onPlayerPause() {
        onBufferingEnded();
        // A repeated pause while already PAUSED returns after ending buffering, so only one PAUSE
        // event is posted. A pause during a seek first closes the seek buffering.
        switch (stlzPlayerStateHandler.getCurrentState()) {
            case PAUSED:
                return;                         //마지막 pause message post
            case SEEK_BUFFERING:
                onPlayerSeeked();
                break;
            default:
                break;
        }
        viewhourHandler.stopTask();
        bufferingHandler.stopTask();
        // The position is read before the state changes to PAUSED.
        this.stlzLogMessageMaker.postMediaPlayerEvent(STLZSystemInfo.getInstance().getTimestamp(), STLZMessageHandler.MediaPlayerEvent.PAUSE, getSymbolicPosition());
        stlzPlayerStateHandler.setCurrentState(STLZPlayerState.PAUSED);
        log.d("PostLog - Paused");

    }

    /**
     * Call when player playing
     */
    public void onPlayerPlaying() {
        onBufferingEnded();
        // Each branch sets the new state before it posts. INITIAL_BUFFERING becomes FIRST_PLAY and
        // posts FIRST_PLAY once. BUFFERING, SEEK_BUFFERING and any unlisted state become PLAY and
        // post PLAY.
        switch (stlzPlayerStateHandler.getCurrentState()) {
            case INITIAL_BUFFERING:         //최초 재생, 간단하게 처리하기 위해, 첫 Playing 발생하면한번만 보낸다.
                stlzPlayerStateHandler.setCurrentState(STLZPlayerState.FIRST_PLAY);

                this.stlzLogMessageMaker.postMediaPlayerEvent(STLZSystemInfo.getInstance().getTimestamp(), STLZMessageHandler.MediaPlayerEvent.FIRST_PLAY, getSymbolicPosition());
                break;
            case BUFFERING:                 //Buffering 이벤트 종료시
                stlzPlayerStateHandler.setCurrentState(STLZPlayerState.PLAY);

                this.stlzLogMessageMaker.postMediaPlayerEvent(STLZSystemInfo.getInstance().getTimestamp(), STLZMessageHandler.MediaPlayerEvent.PLAY, getSymbolicPosition());
                break;
            case SEEK_BUFFERING:
                onPlayerSeeked();
                stlzPlayerStateHandler.setCurrentState(STLZPlayerState.PLAY);

                this.stlzLogMessageMaker.postMediaPlayerEvent(STLZSystemInfo.getInstance().getTimestamp(), STLZMessageHandler.MediaPlayerEvent.PLAY, getSymbolicPosition());
                break;
            // If already playing, the method returns before refreshing stream info or restarting
            // the viewhour timer.
            case FIRST_PLAY:                //최초 재생은 단 한번만 보낸다.
            case PLAY:
                return;
            default:
                stlzPlayerStateHandler.setCurrentState(STLZPlayerState.PLAY);

                this.stlzLogMessageMaker.postMediaPlayerEvent(STLZSystemInfo.getInstance().getTimestamp(), STLZMessageHandler.MediaPlayerEvent.PLAY, getSymbolicPosition());
                break;
        }

        // Bitrate, resolution and duration are refreshed on each transition into playback, before
        // the viewhour timer starts.
        long bitrate = this.getBitrateSync();
        String resolution = this.getResolutionSync();
        long duraiton = this.getDurationSync();
        this.stlzLogMessageMaker.getMessageHandler().setBitRate(String.valueOf(bitrate));
        this.stlzLogMessageMaker.getMessageHandler().setResolution(resolution);
        this.stlzLogMessageMaker.getMessageHandler().setDuration(duraiton);

        viewhourHandler.startTask();
    }

    public void onPlayerSeek() {
        // Further seeks during one seek buffering are ignored. The first seek stops the viewhour
        // timer, posts SEEK at the pre-seek position and starts seek buffering. A later playing or
        // pause call ends that buffering.
        if (stlzPlayerStateHandler.getCurrentState() == STLZPlayerState.SEEK_BUFFERING)
            return;
        viewhourHandler.stopTask();
        this.stlzLogMessageMaker.postMediaPlayerEvent(STLZSystemInfo.getInstance().getTimestamp(), STLZMessageHandler.MediaPlayerEvent.SEEK, getSymbolicPosition());
        bufferingHandler.startTask(STLZBufferingHandler.BufferingType.SeekBuffering);
        stlzPlayerStateHandler.setCurrentState(STLZPlayerState.SEEK_BUFFERING);
        log.d("PostLog - SEEK_BUFFERING");

    }

    public void onPlayerSeeked() {
        onBufferingEnded(); //SEEK_BUFFERING 종료
    }


    public void onPlayerBitrateChange() {
        long bitrate = this.getBitrateSync();
        String resolution = this.getResolutionSync();
        this.stlzLogMessageMaker.getMessageHandler().setBitRate(String.valueOf(bitrate));
        this.stlzLogMessageMaker.getMessageHandler().setResolution(resolution);

        this.stlzLogMessageMaker.postMediaPlayerEvent(STLZSystemInfo.getInstance().getTimestamp(), STLZMessageHandler.MediaPlayerEvent.BITRATE_CHANGE, getSymbolicPosition());
        log.d("PostLog - bitrate Change");

        // The viewhour timer is restarted after the new bitrate is posted. A failure here is
        // logged and not rethrown, so the bitrate event still counts as posted.
        try {
            if (viewhourHandler != null) {
                viewhourHandler.stopTask();
                viewhourHandler.startTask();
            }
        } catch (Exception e) {
            log.e("Fail to run viewhour task - " + e.toString());
        }
    }

    public void onPlayerResolutionChange() {
        // Only stores the new resolution. Unlike a bitrate change, it posts no event and leaves
        // the timers running.
        String resolution = this.getResolutionSync();
        this.stlzLogMessageMaker.getMessageHandler().setResolution(resolution);
        log.d("PostLog - Resolution Change");
    }

    public void onBufferingStart() {
        // While the buffering handler reports active buffering, further start calls are ignored.
        if (bufferingHandler.isBuffering)
            return;
        // From loading or ready, buffering counts as initial (StartBuffering). From paused or
        // playing it counts as rebuffering. Initial buffering, seek buffering and STOP are left
        // unchanged.
        switch (stlzPlayerStateHandler.getCurrentState()) {
            case LOADING_PLAYER:            //confirm 화면
            case PLAYER_READY:
                stlzPlayerStateHandler.setCurrentState(STLZPlayerState.INITIAL_BUFFERING);
                bufferingHandler.startTask(STLZBufferingHandler.BufferingType.StartBuffering);
                break;

            case PAUSED:                    //Pause --> Resume
            case PLAY:                      //Play --> Buffering
            case FIRST_PLAY:
                stlzPlayerStateHandler.setCurrentState(STLZPlayerState.BUFFERING);
                bufferingHandler.startTask(STLZBufferingHandler.BufferingType.Buffering);
                break;
            case INITIAL_BUFFERING:
            case STOP:
            case SEEK_BUFFERING:
            default:
                break;
        }
    }

    public void onBufferingEnded() {
        bufferingHandler.stopTask();
    }

    public void onPlayerErrorMessage(String err_message) {
        this.stlzLogMessageMaker.onError(STLZSystemInfo.getInstance().getTimestamp(), err_message);
        log.e("PostLog - Call method: slMessageMaker.onError() :" + err_message);

    }

    public void onPlayerStop() {
        viewhourHandler.stopTask();
        bufferingHandler.stopTask();
        // Both timers stop before STOP is posted with the current position, and the state is set
        // afterwards.
        this.stlzLogMessageMaker.postMediaPlayerEvent(STLZSystemInfo.getInstance().getTimestamp(), STLZMessageHandler.MediaPlayerEvent.STOP, getSymbolicPosition());
        stlzPlayerStateHandler.setCurrentState(STLZPlayerState.STOP);
        log.d("PostLog - Stop");
    }

    public void onPlayerCompletion() {
        // Posts COMPLETION before stopping the timers and leaves the player state unchanged.
        this.stlzLogMessageMaker.postMediaPlayerEvent(STLZSystemInfo.getInstance().getTimestamp(), STLZMessageHandler.MediaPlayerEvent.COMPLETION, getSymbolicPosition());
        viewhourHandler.stopTask();
        bufferingHandler.stopTask();
    }


    public void onPlayNext() {
        // Posts a channel change with the current symbolic position. State and timers are not
        // touched.
        this.stlzLogMessageMaker.onChannelChange(STLZSystemInfo.getInstance().getTimestamp(), getSymbolicPosition());
        log.d("PostLog - Next Play");
    }

    public void onApplicationPaused() {
        // Pauses both timers rather than stopping them, so onApplicationResumed can continue them.
        bufferingHandler.pauseTask();
        viewhourHandler.pauseTask();
    }

    public void onApplicationResumed() {
        bufferingHandler.resumeTask();
        viewhourHandler.resumeTask();
    }


    public STLZPlayerState getPlayerState() {
        return this.stlzPlayerStateHandler.getCurrentState();
    }


    /* =======================================================================================
     * Syletra Callback Interface
     * =======================================================================================*/
    public interface Callback {
        /**
         * The host player implements this interface. Its values reach the observer only through
         * the base Sync getters, and getCurrentPosition is read as milliseconds for the VOD tag.
         */
        public long getDuration();

        public long getCurrentPosition();

        public boolean getPlayingStatus();

        public long getBitrate();

        public String getResolution();
    }

}
