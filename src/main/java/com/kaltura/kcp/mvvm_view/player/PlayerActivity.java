/*
 * Plays the ContentsItem passed in the intent in full-screen landscape, delegating the player UI
 * to PlayerControllerFragment. The fragment receives the item as an argument and playerLayout as
 * the container for the player view. Back, pause, destroy and deeplink-finish events are forwarded
 * to it. nextPlay puts a new item in the intent and recreates the activity so the whole setup
 * reruns with that item, while refreshEpisodeActivity opens EpisodeActivity for a series and
 * closes the player.
 */
package com.kaltura.kcp.mvvm_view.player;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.mvvm_view.BaseActivity;
import com.kaltura.kcp.mvvm_view.FragmentReplaceListener;
import com.kaltura.kcp.mvvm_view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.mvvm_view.facebook.FacebookAdFragment;
import com.kaltura.kcp.mvvm_view.player.controller.PlayerControllerFragment;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class PlayerActivity extends BaseActivity {
    public static final String INTENT_CONTENTS_ITEM = "contentsItem";

    private PlayerControllerFragment mPlayerControllerFragment;

    @Override
    protected void onSettingLayout() {
        // Sensor landscape lets the device rotate between both landscape directions but never to
        // portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setContentView(R.layout.activity__player);

        settingPlayerController();
    }

    @Override
    protected void onInitData() {}

    @Override
    protected void settingPhone() {
        // Phones get the same setup as tablets by routing settingPhone to settingTablet.
        settingTablet();
    }

    @Override
    public void onBackPressed() {
        mPlayerControllerFragment.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any failure here is only logged, so onResume still completes.
        try {
            // API levels 12 to 18 pass View.GONE as the visibility flags. From API 19 on,
            // immersive sticky mode hides the navigation bar, which reappears only briefly after a
            // swipe. API 11 and below are left unchanged. The flags are reapplied on every resume.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
                getWindow().getDecorView().setSystemUiVisibility(View.GONE);
            } else if (android.os.Build.VERSION.SDK_INT >= 19) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } catch (Exception e) {
            CLog.err(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The controller fragment's onPause is called directly from here, in addition to its own
        // lifecycle handling.
        mPlayerControllerFragment.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerControllerFragment.onDestroy();
    }

    @Override
    protected boolean onDeeplinkFinish() {
        // The fragment is notified before the activity reports true to its base class.
        mPlayerControllerFragment.onDeeplinkFinish();
        return true;
    }


    private void settingPlayerController() {
        Bundle bundle = new Bundle();

        // Read from the intent on every creation, including after recreate in nextPlay; a missing
        // extra gives null, which is passed on unchanged.
        ContentsItem contentsItem = (ContentsItem) getIntent().getSerializableExtra(INTENT_CONTENTS_ITEM);
        bundle.putSerializable(INTENT_CONTENTS_ITEM, contentsItem);

        mPlayerControllerFragment = new PlayerControllerFragment();
        // Set before the fragment is committed so it can place the player view in playerLayout
        // rather than in its own layout.
        mPlayerControllerFragment.setPlayerKitViewContainer((FrameLayout) findViewById(R.id.playerLayout));
        mPlayerControllerFragment.setFragmentReplaceListener(new FragmentReplaceListener() {
            @Override
            public void replace(int depth) {

            }
            @Override
            public void finishFragment() {
                finish();
            }
        });
        mPlayerControllerFragment.setArguments(bundle);
        this.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, mPlayerControllerFragment).commitAllowingStateLoss();
    }

    public void nextPlay(ContentsItem nextContentsItem) {
        Intent intent = getIntent();
        intent.putExtra(INTENT_CONTENTS_ITEM, nextContentsItem);
        setIntent(intent);
        // recreate reruns the lifecycle with the updated intent, so settingPlayerController builds
        // a new controller for nextContentsItem.
        this.recreate();
    }

    public void refreshEpisodeActivity(ContentsItem seriesContentsItem) {
        Intent intent = new Intent();
        intent.setClass(PlayerActivity.this, EpisodeActivity.class);
        intent.putExtra("contentItem", seriesContentsItem);
        // The episode screen gets both the whole series item and its asset id as separate extras.
        intent.putExtra("seriesAssetId", seriesContentsItem.getAssetId());
        startActivity(intent);
        // The player closes after starting the episode screen, so the back button does not return
        // to it.
        finish();
    }

    private void showFacebookInstreamAd() {
        FacebookAdFragment facebookAdFragment = new FacebookAdFragment();
        // Swaps the ad fragment into the same container, replacing whatever controller fragment is
        // shown there.
        this.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, facebookAdFragment).commitAllowingStateLoss();
    }

    @Override
    protected void update(Observable observable, ResultHashMap resultHashMap) {

    }
}
