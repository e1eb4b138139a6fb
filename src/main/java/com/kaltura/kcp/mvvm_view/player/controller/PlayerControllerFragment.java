/*
 * Runs the on-screen controls for a video player fragment and reacts to view-model notifications.
 * onCreateView binds two view models to the layout, subscribes this fragment to four of them and
 * then calls init. Everything after that arrives through update, keyed by an int under
 * "noti_code". A created player gets its view attached and playback started. Track lists choose
 * the first subtitle. Playback end either chains to the next episode or closes. Show/hide codes
 * animate the controls through changeControllerView. mPlayer, mNextContentsItem and the track
 * lists are filled in by these notifications, so code that reads them depends on the notifications
 * arriving in order.
 */
package com.kaltura.kcp.mvvm_view.player.controller;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.MediaRouteButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.listDialog.BgListDialog;
import com.kaltura.kcp.data.itemdata.AdItem;
import com.kaltura.kcp.data.itemdata.AnimationItem;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.databinding.FragmentPlayerControllerBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_view.player.PlayerActivity;
import com.kaltura.kcp.mvvm_viewmodel.AnimationViewModel;
import com.kaltura.kcp.mvvm_viewmodel.contentDetail.ContentDetailViewModel;
import com.kaltura.kcp.mvvm_viewmodel.googleCast.GoogleCastViewModel;
import com.kaltura.kcp.mvvm_viewmodel.player.PlayerViewModel;
import com.kaltura.kcp.mvvm_viewmodel.player.controller.PlayerControllerViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.Player;
import com.kaltura.playkit.player.AudioTrack;
import com.kaltura.playkit.player.PKTracks;
import com.kaltura.playkit.player.PlayerView;
import com.kaltura.playkit.player.TextTrack;
import com.kaltura.playkit.player.VideoTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class PlayerControllerFragment extends BaseFragment {

    //Contents Info
    public final static String BUNDLE_CONTENTS_ITEM = "contentsItem";

    /**
     * Each view model is created with the fragment. In onCreateView it registers this fragment as
     * an observer, so its notifications reach update.
     */
    private AnimationViewModel mAnimationViewModel = new AnimationViewModel();
    private GoogleCastViewModel mGoogleCastViewModel = new GoogleCastViewModel();
    private PlayerViewModel mPlayerViewModel = new PlayerViewModel();
    private PlayerControllerViewModel mPlayerControllerViewModel = new PlayerControllerViewModel();
    private ContentDetailViewModel mContentDetailViewModel = new ContentDetailViewModel();

    private Context mContext;

    // Contents
    private ContentsItem mPlayContentsItem;
    /**
     * Filled by the 1062 notification. While it is null, the end of playback closes the player
     * instead of starting another episode.
     */
    private ContentsItem mNextContentsItem;

    /**
     * Arrives in the 1009 payload and is cleared in onDestroy and onDeeplinkFinish. Every
     * lifecycle use is null-checked, but the 1060 branch calls prepare on it without a check.
     */
    private Player mPlayer;
    /**
     * Media config from the 1060 notification. It is prepared on the existing player rather than
     * on a new one.
     */
    private PKMediaConfig mNextPKMediaConfig;
    /**
     * Supplied by the hosting activity through setPlayerKitViewContainer. It must be set before
     * the global layout listener in settingPlayerLayout fires, because that listener adds the
     * player view to it.
     */
    private FrameLayout mPlayerKitViewContainer;

    // Tracks
    private List<TextTrack> mTextTracks;
    /**
     * All three lists are filled together by setTracks. mTextTracks stays null until then, and
     * changeTrack uses that null to show a retry dialog instead of the track list.
     */
    private List<VideoTrack> mVideoTracks;
    private List<AudioTrack> mAudioTracks;

    // Controller View
    private SeekBar mSeekBar;
    private AppCompatImageButton mCloseButton;
    private AppCompatImageButton mLockButton;
    private AppCompatImageButton mPlayPauseButton;
    private AppCompatImageButton mReplay10secButton;
    private AppCompatImageButton mForward10secButton;
    private ViewGroup mBottomLayout;
    private ViewGroup mInfoLayout;
    private AppCompatImageView mDetailImageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attach set to false because the returned root is attached by
        // the fragment machinery.
        FragmentPlayerControllerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__player_controller, container, false);
        // The fragment must be created with arguments that hold a ContentsItem under
        // BUNDLE_CONTENTS_ITEM. If getArguments() returns null, this line throws.
        mPlayContentsItem = (ContentsItem) getArguments().get(BUNDLE_CONTENTS_ITEM);
        binding.setPlayerControllerViewModel(mPlayerControllerViewModel);
        binding.setContentDetailViewModel(mContentDetailViewModel);

        View view = binding.getRoot();

        // ViewModel Setting
        mPlayerControllerViewModel.addObserver(this);
        mPlayerControllerViewModel.onCreate(requireContext());
        mPlayerControllerViewModel.setView(view);

        mAnimationViewModel.addObserver(this);
        mAnimationViewModel.onCreate(requireContext());

        mGoogleCastViewModel.addObserver(this);
        mGoogleCastViewModel.onCreate(requireContext());

        mPlayerViewModel.addObserver(this);
        mPlayerViewModel.onCreate(requireContext());

        // init runs only after every view model is subscribed and the binding is set.
        init(view);
        return view;
    }

    //Life Cycles
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        mGoogleCastViewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mGoogleCastViewModel.onPause();
        // Pausing the fragment pauses playback, but onResume does not resume it; only the cast
        // view model is told about resume.
        if(mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the player when the fragment is destroyed. Clearing the field keeps the
        // activity's own onDestroy call from releasing it again.
        if(mPlayer != null) {
            mPlayer.destroy();
            mPlayer = null;
        }
    }

    /**
     * Tears the player down only if it is currently playing. A paused player is left in place for
     * onDestroy to release.
     */
    public void onDeeplinkFinish() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlayer.destroy();
            mPlayer = null;
        }
    }


    @Override
    protected void onInitData() {
        // The cast view model gets the same item being played locally. A cast session that starts
        // closes this screen through finish.
        mGoogleCastViewModel.setContentItem(mPlayContentsItem);
        mGoogleCastViewModel.setOnChangeChromeCastState(new GoogleCastViewModel.OnChangeChromeCastState() {
            @Override
            public void onSessionStarting() {
            }

            @Override
            public void onSessionStarted() {
                finish();
            }

            @Override
            public void onSessionEnded() {
            }
        });

        // make player
        mPlayerViewModel.makePlayer(mPlayContentsItem);

        // make next player;
        mPlayerControllerViewModel.requestNextContents(mPlayContentsItem.getSeriesId(), Integer.parseInt(mPlayContentsItem.getEpisode()));
    }

    @Override
    protected void onSettingLayout(View layout) {
        mPlayerControllerViewModel.setContentsItem(mPlayContentsItem);

        mSeekBar = layout.findViewById(R.id.seekBar);
        mCloseButton = layout.findViewById(R.id.closeButton);
        mLockButton = layout.findViewById(R.id.lockButton);
        mPlayPauseButton = layout.findViewById(R.id.playPauseButton);
        mReplay10secButton = layout.findViewById(R.id.replayButton);
        mForward10secButton = layout.findViewById(R.id.forwardButton);
        mBottomLayout = layout.findViewById(R.id.bottomController);
        mInfoLayout = layout.findViewById(R.id.infoLayout);
        mDetailImageView = layout.findViewById(R.id.detailImageView);

        mGoogleCastViewModel.onCreateGoogleCastButton(layout.findViewById(R.id.googlecastButton));
        // The same cast button view is handed to both the view model and the cast framework, which
        // needs it as a MediaRouteButton.
        CastButtonFactory.setUpMediaRouteButton(requireContext(), (MediaRouteButton) layout.findViewById(R.id.googlecastButton));


        // SRC_IN replaces the thumb drawable's colour with white while keeping its shape.
        mSeekBar.getThumb().setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onBackPressed() {
        mPlayerControllerViewModel.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPlayerControllerViewModel.onDestroy();
    }

    @Override
    protected void finish() {
        try {
            // A failed cast or a null activity is caught and logged, so super.finish still runs.
            PlayerActivity activity = (PlayerActivity)getActivity();
            activity.refreshEpisodeActivity(mPlayContentsItem);
        } catch (Exception e) {
            CLog.err(e);
        }
        super.finish();
    }

    @Override
    protected void update(Observable o, ResultHashMap resultMap) {
        // Payloads travel under "noti_code_data". Codes not listed fall through and are ignored.
        switch( resultMap.getInt( "noti_code" ) ) {
            // player made
            case 1009:
                // The payload array holds the player at index 0, its media config at index 1 and
                // an optional ad list at index 2.
                Object[] dataArray = (Object[]) resultMap.get("noti_code_data");
                mPlayer = (Player) dataArray[0];
                settingPlayer();
                settingPlayerLayout();

                boolean isFacebookAds = false;
                if(dataArray[2] != null) {
                    ArrayList<AdItem> adItemArrayList = (ArrayList<AdItem>) dataArray[2];
                    // The first ad item is used as the pre-roll and the rest are kept as later
                    // ads. For example, a list of 3 gives a pre-roll plus subList(1, 3) of 2
                    // items, and a list of 1 leaves an empty list. An empty list throws on get(0).
                    AdItem facebookPreRoll = adItemArrayList.get(0);
                    mPlayerControllerViewModel.setFacebookAds(new ArrayList<>(adItemArrayList.subList(1, adItemArrayList.size())));

                    mPlayerControllerViewModel.showPrerollAdView(facebookPreRoll.getIds(), new PlayerControllerViewModel.OnEndPrerollListener() {
                        @Override
                        public void onEnd() {

                        }

                        @Override
                        public void onFail() {

                        }
                    });
                } else {
                    // setPlayer, which hands over the media config and starts playback, is called
                    // only when no ad list came with the player.
                    setPlayer((PKMediaConfig) dataArray[1], isFacebookAds);
                }

                break;
            // next media config made
            case 1060:
                mNextPKMediaConfig = (PKMediaConfig) resultMap.get("noti_code_data");
                mPlayer.prepare(mNextPKMediaConfig);
                break;
            // tracks received
            case 1020:
                setTracks((PKTracks) resultMap.get("noti_code_data"));
                break;
            // playback finished
            case 1059:
                // There are three outcomes: no next item closes the screen, an entitled next item
                // is handed to the activity to play, and a non-entitled one closes the screen.
                if (mNextContentsItem == null) {
                    finish();
                } else {
                    if (isNextPlay()) {
                        PlayerActivity activity = (PlayerActivity) getActivity();
                        activity.nextPlay(mNextContentsItem);
                    } else {
                        finish();
                    }
                }
                break;

            case 3000:
                finish();
                break;

            // change text / video / audio track
            case 1010:
            case 1011:
            case 1012:
                changeTrack(resultMap.getInt( "noti_code" ));
                break;

            case 1015:
                CLog.e("CODE_SHOW_HIDE_CONTROLLER_PLAY", "CODE_SHOW_HIDE_CONTROLLER_PLAY");
                // The play/pause button's visibility decides the toggle. If it is shown,
                // everything hides and the timer stops. Otherwise the timer, close and lock
                // buttons and bottom bar are shown, and the lock is tinted white.
                if(mPlayPauseButton.getVisibility() == View.VISIBLE) {
                    mPlayerControllerViewModel.stopTimer();
                    changeControllerView(false, false, false, false, false);
                } else {
                    mPlayerControllerViewModel.startTimer();
                    changeControllerView(true, true, true, false, true);
                    mLockButton.setColorFilter(Color.WHITE);
                }
                break;

            case 1019:
                CLog.e("CODE_SHOW_HIDE_CONTROLLER_LOCK", "CODE_SHOW_HIDE_CONTROLLER_LOCK");
                // Toggles only the lock button. The timer runs while it is visible and stops when
                // it hides.
                boolean isShow = mLockButton.getVisibility() != View.VISIBLE;
                if(isShow) {
                    mPlayerControllerViewModel.startTimer();
                } else {
                    mPlayerControllerViewModel.stopTimer();
                }
                changeControllerView(false, false, isShow, false, false);

                break;

            case 1018:
                CLog.e("CODE_SHOW_CONTROLLER_LOCK_ONLY", "CODE_SHOW_CONTROLLER_LOCK_ONLY");
                mPlayerControllerViewModel.startTimer();
                changeControllerView(false, false, true, false, false);
                // In lock-only mode the lock is tinted with the accent colour, unlike the white
                // tint used when the full controller is shown.
                mLockButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorAccent));
                break;

            case 1017:
                CLog.e("CODE_HIDE_CONTROLLER", "CODE_HIDE_CONTROLLER");
                mPlayerControllerViewModel.stopTimer();
                changeControllerView(false, false, false, false, false);
                break;

            case 1016:
                CLog.e("CODE_SHOW_HIDE_CONTROLLER_INFO", "CODE_SHOW_HIDE_CONTROLLER_INFO");
                // Opening the info panel stops the auto-hide timer so the panel stays up. Closing
                // it restarts the timer.
                if(mInfoLayout.getVisibility() == View.VISIBLE) {
                    mPlayerControllerViewModel.startTimer();
                    showHideInfoLayout(false);

                } else {
                    mPlayerControllerViewModel.stopTimer();
                    showHideInfoLayout(true);
                }

                break;

            case 1038:
                CLog.e("CODE_CLOSE_PLAYER_CONTROLLER", "CODE_CLOSE_PLAYER_CONTROLLER");
                changeControllerView(false, false, false, false, false);
                break;

            case 1014:
                CLog.e("CODE_SHOW_HIDE_CONTROLLER_ADS", "CODE_SHOW_HIDE_CONTROLLER_ADS");
                // In ad mode the close button's visibility decides the toggle, and only the close
                // button is shown.
                if(mCloseButton.getVisibility() == View.VISIBLE) {
                    mPlayerControllerViewModel.stopTimer();
                    changeControllerView(false, false, false, false, false);
                } else {
                    mPlayerControllerViewModel.startTimer();
                    changeControllerView(false, true, false, false, false);
                }
                break;

            case 1013:
                CLog.e("CODE_HIDE_CONTROLLER_ADS", "CODE_HIDE_CONTROLLER_ADS");
                mPlayerControllerViewModel.stopTimer();
                changeControllerView(false, false, false, false, false);
                break;

            // next contents item received
            case 1062:
                mNextContentsItem = (ContentsItem) resultMap.get("noti_code_data");
                break;
        }
    }

    public void setPlayerKitViewContainer(FrameLayout layout) {
        mPlayerKitViewContainer = layout;
    }

    private void settingPlayer() {
        mPlayerControllerViewModel.setContentsItem(mPlayContentsItem);
        mContentDetailViewModel.setContentsItem(mPlayContentsItem);
    }

    private void settingPlayerLayout() {
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first so it runs on a single layout pass. It
                        // then sizes the player view to the decor view's measured width and height
                        // before adding it to the container.
                        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(getActivity().getWindow().getDecorView().getMeasuredWidth(), getActivity().getWindow().getDecorView().getMeasuredHeight());
                        PlayerView playerView = (PlayerView) mPlayer.getView();
                        playerView.setLayoutParams(params);
                        mPlayerKitViewContainer.addView(playerView);
                        playerView.setFocusable(false);
                        playerView.setFocusableInTouchMode(false);
                    }
                }
        );
    }

    private void setPlayer(PKMediaConfig pkMediaConfig, boolean isFacebookAds) {
        // Posting to the seek bar's queue defers the setup until after the views already queued
        // have been handled. Then the player and seek bar are linked, the config is handed over
        // and the play/pause handler is called with a null view.
        mSeekBar.post(() -> {
            mPlayerControllerViewModel.setPlayer(mPlayer, mSeekBar);
            mPlayerControllerViewModel.setMediaConfig(pkMediaConfig);
            mPlayerControllerViewModel.onClick_playPause(null);
        });
    }

    private void setTracks(PKTracks pkTracks) {
        mTextTracks = pkTracks.getTextTracks();
        mVideoTracks = pkTracks.getVideoTracks();
        mAudioTracks = pkTracks.getAudioTracks();

        // The stored preference defaults to "en". An empty stored value falls back to
        // Common.getLanguage. The first text track whose language equals it exactly is selected,
        // and if none match the track is left unchanged.
        String initLanguage = Preferences.get(requireContext(), "pre_setting_texttrack", "en");
        if(Common.isNullString(initLanguage)) {
            initLanguage = Common.getLanguage(requireContext());
        }

        for(TextTrack track : mTextTracks) {
            String languange = track.getLanguage();
            if(initLanguage.equals(languange)) {
                mPlayerControllerViewModel.changeTrack(track.getUniqueId());
                break;
            }
        }
    }

    private void changeTrack(int code) {
        if(mTextTracks == null) {
            // Before any tracks have arrived, a one-button retry dialog is shown instead of the
            // list. The int code does not change which dialog is used.
            Common.showCustomDialogOneButton(requireContext(), "", BGString.try_again, BGString.dialog_button_ok, null);
        } else {
            // The anonymous dialog subclass runs the base handling first and then passes the
            // chosen subtitle key to the view model.
            new BgListDialog(getActivity(), mTextTracks){
                @Override
                public void onChangeSubtitle(String key) {
                    super.onChangeSubtitle(key);
                    mPlayerControllerViewModel.changeTrack(key);
                }
            };
        }
    }

    /**
     * Each flag asks for one group to be shown: timer buttons, close, lock, info or bottom bar.
     * Any true flag marks the controller visible. All false when it is already hidden returns
     * early, so a second "hide everything" call animates nothing.
     */
    private void changeControllerView(boolean isTimerView, boolean isClose, boolean isLock, boolean isShowInfo, boolean isShowBottom) {
        if(isTimerView || isClose || isLock || isShowInfo || isShowBottom) {
            mPlayerControllerViewModel.isHideController.set(false);
        } else {
            if(mPlayerControllerViewModel.isHideController.get()) {
                return;
            }
            mPlayerControllerViewModel.isHideController.set(true);
        }
        mPlayerControllerViewModel.startedAnimation();
        ArrayList<AnimationItem> list = new ArrayList<>();
        // The play/pause button joins the animation only when the view model is not loading, not
        // playing ads and not locked. Replay and forward are always included.
        if(!mPlayerControllerViewModel.isLoading.get() && !mPlayerControllerViewModel.mIsPlayingAds && !mPlayerControllerViewModel.isLock.get()) {
            list.add(new AnimationItem(mPlayPauseButton, false, isTimerView, 2));
        }
        list.add(new AnimationItem(mReplay10secButton, false, isTimerView, 2));
        list.add(new AnimationItem(mForward10secButton, false, isTimerView, 2));

        // Close and lock receive their flag twice, while info and bottom receive the negated flag
        // as the second argument. The same boolean argument order is kept across all these items.
        list.add(new AnimationItem(mCloseButton, isClose, isClose, 1));
        list.add(new AnimationItem(mLockButton, isLock, isLock, 1));
        list.add(new AnimationItem(mInfoLayout, !isShowInfo, isShowInfo, 1));

        list.add(new AnimationItem(mBottomLayout, !isShowBottom, isShowBottom, 1));

        // Without an activity the method returns after startedAnimation, so endedAnimation is not
        // called for this run.
        if(getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            mAnimationViewModel.startAnimantionSet(list, () -> mPlayerControllerViewModel.endedAnimation());
        });
    }

    /**
     * Runs a first animation and then calls changeControllerView when it finishes. With isShow
     * true the second step is (false, true, true, true, false): close, lock and info are shown and
     * the bottom bar is hidden. With isShow false it is (true, true, true, false, true).
     */
    private void showHideInfoLayout(boolean isShow) {
        mPlayerControllerViewModel.startedAnimation();
        ArrayList<AnimationItem> list = new ArrayList<>();
        // Showing info first animates the play/pause button and bottom bar. Hiding it first
        // animates only the info layout.
        if(isShow) {
            list.add(new AnimationItem(mPlayPauseButton, false, false, 2));
            list.add(new AnimationItem(mBottomLayout, true, false, 1));

        } else {
            list.add(new AnimationItem(mInfoLayout, true, false, 1));
        }
        mAnimationViewModel.startAnimantionSet(list, () -> {
            changeControllerView(!isShow, true, true, isShow, !isShow);
        });
    }

    // Is Next Contents Play. ( Is has Entitlement )
    private boolean isNextPlay() {
        // For users matched by the first check, only the pip-package flag or the listed lifecycles
        // allow the next item. For other users the lifecycle is compared case-insensitively with
        // the user type. For example, "21days" plays only when the type is 6002, an empty
        // lifecycle always plays, and an unlisted lifecycle never does.
        UserInfoItem userInfoItem = new UserInfoItem(requireContext());
        boolean isNextPlay = false;
        if (userInfoItem.isViki()) {
            return mNextContentsItem.isVikiPipPackage() || "1day".equalsIgnoreCase(mNextContentsItem.getLifeCycle())
                    || "1year".equalsIgnoreCase(mNextContentsItem.getLifeCycle()) || "AVODOnly".equalsIgnoreCase(mNextContentsItem.getLifeCycle())
                    ||"anonymousallow".equalsIgnoreCase(mNextContentsItem.getLifeCycle());
        } else {
            int mUserType = userInfoItem.getUserType();

            if (Common.isNullString(mNextContentsItem.getLifeCycle())) {
                isNextPlay = true;
            } else if ("1day".equalsIgnoreCase(mNextContentsItem.getLifeCycle())) {
                // "1day" allows every user type except 6000.
                isNextPlay = 6000 != mUserType;
            } else if ("21days".equalsIgnoreCase(mNextContentsItem.getLifeCycle())) {
                isNextPlay = 6002 == mUserType;
            } else if ("1year".equalsIgnoreCase(mNextContentsItem.getLifeCycle()) ||
                    "AVODOnly".equalsIgnoreCase(mNextContentsItem.getLifeCycle()) ||
                    "anonymousallow".equalsIgnoreCase(mNextContentsItem.getLifeCycle())) {
                isNextPlay = true;
            } else if ("forever".equalsIgnoreCase(mNextContentsItem.getLifeCycle()) ||
                    "SVODOnly".equalsIgnoreCase(mNextContentsItem.getLifeCycle())){
                isNextPlay = 6002 == mUserType;
            } else {
                isNextPlay = false;
            }
        }
        return isNextPlay;
    }
}
