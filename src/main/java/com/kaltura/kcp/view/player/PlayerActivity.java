/*
 * Plays one content item full screen in landscape by hosting a controller fragment that drives
 * playback inside the activity's player container. The item arrives as a serializable extra.
 * settingPlayerController hands it to the fragment and opens an analytics watch session at the
 * item's stored position. Pause, destroy, back and deep-link finish are forwarded to the fragment,
 * which closes the activity through finishFragment.
 */
package com.kaltura.kcp.view.player;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.KCPAnalytics;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.BaseActivity;
import com.kaltura.kcp.view.FragmentListener;
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.view.facebook.FacebookAdFragment;
import com.kaltura.kcp.view.player.controller.PlayerControllerFragment;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.cytarix.analytics.VideoPlayerHandler;

import java.util.Observable;

public class PlayerActivity extends BaseActivity {
    
    public static final String INTENT_CONTENTS_ITEM = "contentsItem";
    private PlayerControllerFragment mPlayerControllerFragment;

    private ContentsItem mContentsItem;
    private KCPAnalytics mKCPAnalytics = new KCPAnalytics();
    /**
     * Analytics reads the position from the controller fragment and gets a fixed bitrate string.
     */
    private VideoPlayerHandler mVideoPlayerHandler = new VideoPlayerHandler() {
        @Override
        public int getPlaybackPosition() {
            return mPlayerControllerFragment.getPosition();
        }

        @Override
        public String getBitrate() {
            return "128000";
        }
    };

    @Override
    protected void onInitData() {
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Same handling as the live player: sticky immersive mode with hidden navigation from
            // API 19, another flag value on API 12 to 18, and exceptions only logged.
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
    protected void onPause() {
        super.onPause();
        mPlayerControllerFragment.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerControllerFragment.onDestroy();
    }

    @Override
    protected void onSettingLayout() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity__player);

        settingPlayerController();
    }

    @Override
    protected void update(Observable observable, ResultHashMap data) {
    }

    @Override
    protected void settingPhone() {
        settingTablet();
    }

    @Override
    public void onBackPressed() {
        mPlayerControllerFragment.onBackPressed();
    }

    @Override
    protected boolean onDeeplinkFinish() {
        mPlayerControllerFragment.onDeeplinkFinish();
        return true;
    }

    private void settingPlayerController() {
        // The launcher must supply this extra, because startWatch below reads its position.
        mContentsItem = (ContentsItem)getIntent().getSerializableExtra(INTENT_CONTENTS_ITEM);

        Bundle args = new Bundle();
        args.putSerializable(INTENT_CONTENTS_ITEM, mContentsItem);

        mPlayerControllerFragment = new PlayerControllerFragment();
        // The fragment receives the container view directly and is then placed in fragmentLayout.
        // commitAllowingStateLoss lets the commit run even after state was saved, but that change
        // is then not restored.
        mPlayerControllerFragment.setPlayerKitViewContainer((FrameLayout) findViewById(R.id.playerLayout));
        // Only finishFragment acts, by closing the activity; replace and startActivityId are
        // ignored.
        mPlayerControllerFragment.setFragmentReplaceListener(new FragmentListener() {

            @Override
            public void replace(int targetId) { }

            @Override
            public void startActivityId(int targetId) { }

            @Override
            public void finishFragment() {
                PlayerActivity.this.finish();
            }
        });
        mPlayerControllerFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, mPlayerControllerFragment).commitAllowingStateLoss();

        mKCPAnalytics.setWatchContent(getApplicationContext(), mContentsItem, mVideoPlayerHandler);
        mKCPAnalytics.startWatch(getApplicationContext(), mContentsItem.getPosition(), "off", "");
    }

    /**
     * Overwrites the item extra on the current intent and recreates the activity. The new instance
     * then reads the next item and builds a fresh fragment and watch session.
     */
    public void nextPlay(ContentsItem item) {
        Intent intent = getIntent();
        intent.putExtra(INTENT_CONTENTS_ITEM, item);
        setIntent(intent);
        recreate();
    }

    /**
     * Opens the episode screen with the item and purchase flag. FLAG_ACTIVITY_CLEAR_TOP removes
     * activities above an existing episode screen in the task, and then this player finishes.
     */
    public void refreshEpisodeActivity(ContentsItem item, boolean purchaseFlag) {
        Intent intent = new Intent();
        intent.setClass(PlayerActivity.this, EpisodeActivity.class);
        intent.putExtra("contentItem", item);
        intent.putExtra("purchaseFlag", purchaseFlag);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PlayerActivity.this.startActivity(intent);
        PlayerActivity.this.finish();
    }

    private void showFacebookInstreamAd() {
        // Puts the ad fragment into fragmentLayout, replacing the controller fragment there.
        FacebookAdFragment fragment = new FacebookAdFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, fragment).commitAllowingStateLoss();
    }
}
