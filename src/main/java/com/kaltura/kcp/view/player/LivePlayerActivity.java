/*
 * Plays the stream whose URL arrives in the url extra, full screen in sensor landscape with the
 * screen kept awake. An ExoPlayer is created and prepared in onStart and released in onStop, so
 * nothing plays while the activity is hidden. Each start builds a fresh player and opens a new
 * analytics watch session. Player state changes feed analytics or close the activity, and stop and
 * destroy are reported as well. Tapping the control layout toggles a close button that finishes
 * the activity.
 */
package com.kaltura.kcp.view.player;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.kaltura.android.exoplayer2.ExoPlayerFactory;
import com.kaltura.android.exoplayer2.Player;
import com.kaltura.android.exoplayer2.SimpleExoPlayer;
import com.kaltura.android.exoplayer2.source.ExtractorMediaSource;
import com.kaltura.android.exoplayer2.source.MediaSource;
import com.kaltura.android.exoplayer2.source.hls.HlsMediaSource;
import com.kaltura.android.exoplayer2.ui.PlayerView;
import com.kaltura.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.kaltura.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.kaltura.android.exoplayer2.util.Util;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.KCPAnalytics;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.live.LiveSingleton;
import com.kaltura.kcp.view.BaseActivity;
import com.kaltura.kcp.viewmodel.live.LiveViewModel;
import com.cytarix.analytics.KCPA;
import com.cytarix.analytics.VideoPlayerHandler;

import java.util.Observable;

public class LivePlayerActivity extends BaseActivity {
    /**
     * Extra key under which the launcher passes the stream URL; it is read in onInitData and
     * parsed again on every onStart.
     */
    public static final String INTENT_KEY_URL = "url";
    private String mUrl;

    private SimpleExoPlayer mPlayer;
    private PlayerView mPlayerView;
    private RelativeLayout mControlLayout;
    private AppCompatImageButton mCloseImageButton;
    private Animation mAnimation;

    /**
     * Snapshot of the play flag, window index and position, written by releasePlayer just before
     * the player is released.
     */
    private Boolean playWhenReady = true;
    private int currentWindow = 0;
    private Long playbackPosition = 0L;

    private LiveViewModel mLiveViewModel;

    private KCPAnalytics mKCPAnalytics = new KCPAnalytics();
    /**
     * Gives analytics the live player's position and a fixed bitrate string. It reads mPlayer,
     * which exists only between onStart and onStop.
     */
    private VideoPlayerHandler mVideoPlayerHandler = new VideoPlayerHandler() {
        @Override
        public int getPlaybackPosition() {
            // The long position is cast to int before the integer division, so 65432 ms reports
            // 65.
            return (int) mPlayer.getCurrentPosition() / 1000;
        }

        @Override
        public String getBitrate() {
            return "128000";
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitData() {
        mUrl = getIntent().getStringExtra(INTENT_KEY_URL);
        mLiveViewModel = LiveSingleton.getInstance_viewmodel();
    }

    @Override
    protected void onSettingLayout() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity__live_player);

        mPlayerView = findViewById(R.id.livePlayerView);
        mControlLayout = findViewById(R.id.controlLayout);
        mCloseImageButton = findViewById(R.id.closeButton);

        // Tapping anywhere on the control layout flips the close button between visible and gone,
        // with no animation.
        mControlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CLog.e("1", "1");
                if(mCloseImageButton.getVisibility() == View.VISIBLE) {
                    mCloseImageButton.setVisibility(View.GONE);
                } else {
                    mCloseImageButton.setVisibility(View.VISIBLE);
                }
            }
        });

        // Finishing runs onStop, which releases the player and reports a stop to analytics.
        mCloseImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CLog.e("2", "2");
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // From API 19 this sets sticky immersive mode with the navigation bar hidden, and it is
        // reapplied on every resume. API 12 to 18 get another flag value, and older versions are
        // left alone. Any exception is only logged, so the resume still completes.
        try {
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
                getWindow().getDecorView().setSystemUiVisibility(View.GONE);
            } else if (Build.VERSION.SDK_INT >= 19) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } catch (Exception e) {
            CLog.err(e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        initializePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
        // Reported on every stop, including the one that comes before onDestroy's exit report.
        mKCPAnalytics.updateWatchPlayerStatus(getApplicationContext(), KCPA.ACTION_TYPE.STOP);
    }

    @Override
    protected boolean onDeeplinkFinish() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mKCPAnalytics.updateWatchPlayerStatus(getApplicationContext(), KCPA.ACTION_TYPE.EXIT);
    }

    private void initializePlayer() {
        MediaSource mediaSource = null;

        // mPlayer is null on each call from onStart because onStop nulls it. So this branch runs
        // each time, creating the player, binding it to the view and starting a watch session at
        // position 0.
        if (mPlayer == null) {
            mPlayer = ExoPlayerFactory.newSimpleInstance(getApplicationContext());
            mPlayerView.setPlayer(mPlayer);
            mKCPAnalytics.setLiveWatchContent(getApplicationContext(), mLiveViewModel, mVideoPlayerHandler);
            mKCPAnalytics.startWatch(getApplicationContext(), 0, "none", "");
        }

        mediaSource = this.buildMediaSource(Uri.parse(mUrl));

        // resetPosition true and resetState false start playback from the source's default
        // position.
        mPlayer.prepare(mediaSource, true, false);
        mPlayer.setPlayWhenReady(true);

        // One listener is added per player instance, since each onStart creates a new player. Idle
        // and ended both close the activity, while buffering and ready go to analytics as buffer
        // and play.
        mPlayer.addListener(new Player.EventListener(){
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState){
                    case Player.STATE_IDLE:
                        /*Error Handler*/
                        CLog.e("Event>> IDLE"," - Fail");
                        finish();
                        break;
                    case Player.STATE_BUFFERING:
                        /*Show Loading*/
                        CLog.e("Event>> BUFFERING"," - Buffering");
                        mKCPAnalytics.updateWatchPlayerStatus(getApplicationContext(), KCPA.ACTION_TYPE.BUFFER);
                        break;
                    case Player.STATE_READY:
                        CLog.e("Event>> READY"," - Ready");
                        mKCPAnalytics.updateWatchPlayerStatus(getApplicationContext(), KCPA.ACTION_TYPE.PLAY);
                        break;
                    case Player.STATE_ENDED:
                        /*Do End Event*/
                        CLog.e("Event>> ENDED"," - End");
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * Chooses the source by substrings of the last path segment, tested in order. A segment
     * containing mp3 or mp4 gets a progressive extractor over HTTP, and one containing m3u8 gets
     * HLS over HTTP. Anything else gets an extractor over the default data source, which also
     * reads local URIs. For example, live/index.m3u8 goes to HLS, but a.mp4.m3u8 matches the first
     * test and goes to the extractor.
     */
    private MediaSource buildMediaSource(Uri uri) {
        String userAgent = Util.getUserAgent(this, "blackJin");
        if (uri.getLastPathSegment().contains("mp3") || uri.getLastPathSegment().contains("mp4")) {
            return new ExtractorMediaSource.Factory(
                    new DefaultHttpDataSourceFactory(userAgent))
                    .createMediaSource(uri);
        } else if (uri.getLastPathSegment().contains("m3u8")) {
            return new HlsMediaSource.Factory(
                    new DefaultHttpDataSourceFactory(userAgent))
                    .createMediaSource(uri);
        } else {
            return new ExtractorMediaSource.Factory(
                    new DefaultDataSourceFactory(this, userAgent))
                    .createMediaSource(uri);
        }
    }

    /**
     * Copies the playback state out and detaches the view before release. It then nulls mPlayer so
     * the next onStart builds a new player. With no player, the call does nothing.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            playbackPosition = mPlayer.getCurrentPosition();
            currentWindow = mPlayer.getCurrentWindowIndex();
            playWhenReady = mPlayer.getPlayWhenReady();
            mPlayerView.setPlayer(null);
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * The button becomes visible and is raised above its siblings only when the fade-in ends.
     */
    private void fadeInCloseButton() {
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_schedule);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mCloseImageButton.setVisibility(View.VISIBLE);
                mCloseImageButton.bringToFront();
            }

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mCloseImageButton.startAnimation(mAnimation);
    }

    private void fadeOutCloseButton() {
        // Returns early when the button is already gone, so the fade-out is not replayed.
        // Otherwise the button is hidden only after the animation finishes.
        if(mCloseImageButton.getVisibility() == View.GONE) {
            return;
        }
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out_schedule);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mCloseImageButton.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mCloseImageButton.startAnimation(mAnimation);
    }

    @Override
    protected void update(Observable observable, ResultHashMap data) {
    }

}
