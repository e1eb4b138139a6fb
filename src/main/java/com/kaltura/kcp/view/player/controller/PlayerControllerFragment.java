/*
 * Runs the on-screen controller for video playback. It creates its view models, registers itself
 * with each, and reacts in update to numeric notification codes. The player arrives under code
 * 1009; its view is then added to the container the activity supplied, and playback starts
 * directly or after a preroll ad. Code 1020 delivers the track lists used for subtitle selection.
 * Visibility codes animate sets of buttons and layouts through changeControllerView, which keeps
 * the view model's isHideController flag in step. At the end of playback (1059), the next item
 * received under 1062 decides whether the next episode auto-plays or the fragment finishes.
 */
package com.kaltura.kcp.view.player.controller;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.common.KCPAnalytics;
import com.kaltura.kcp.component.listDialog.BgListDialog;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.data.itemdata.AdItem;
import com.kaltura.kcp.data.itemdata.AnimationItem;
import com.kaltura.kcp.databinding.FragmentPlayerControllerBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.player.PlayerActivity;
import com.kaltura.kcp.viewmodel.AnimationViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel;
import com.kaltura.kcp.viewmodel.google.GoogleCastViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.kcp.viewmodel.player.PlayerViewModel;
import com.kaltura.kcp.viewmodel.player.controller.PlayerControllerViewModel;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.Player;
import com.kaltura.playkit.player.AudioTrack;
import com.kaltura.playkit.player.PKTracks;
import com.kaltura.playkit.player.PlayerView;
import com.kaltura.playkit.player.TextTrack;
import com.kaltura.playkit.player.VideoTrack;
import com.cytarix.analytics.KCPA;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * BaseFragment calls the update override with a ResultHashMap for each notification from the view
 * models this fragment observes.
 */
public class PlayerControllerFragment extends BaseFragment {

	/**
	 * Argument key read in onCreateView; the fragment must be created with an argument bundle that
	 * holds a ContentsItem under this key.
	 */
	public static final String BUNDLE_CONTENTS_ITEM 	    	= "contentsItem";

	private Context mContext;

	/** viewModel */
	private AnimationViewModel        mAnimationViewModel 			= new AnimationViewModel();
	/**
	 * All view models are built with the fragment, so they already exist when onCreateView
	 * registers observers on them.
	 */
	private GoogleCastViewModel       mGoogleCastViewModel 		    = new GoogleCastViewModel();
	private PlayerViewModel           mPlayerViewModel  			= new PlayerViewModel();
	private PlayerControllerViewModel mPlayerControllerViewModel 	= new PlayerControllerViewModel();
	private ContentDetailViewModel    mContentDetailViewModel 		= new ContentDetailViewModel();

	/** widget */
	private AppCompatImageButton mCloseButton;
	private AppCompatImageButton mLockButton;
	private AppCompatImageButton mPlayPauseButton;
	private AppCompatImageButton mReplay10secButton;
	private AppCompatImageButton mForward10secButton;
	private AppCompatImageButton  mSubtitleButton;
	private AppCompatImageView    mDetailImageView;
	private FrameLayout           mPlayerKitViewContainer;
	private SeekBar               mSeekBar;
	private ViewGroup             mBottomLayout;
	private ViewGroup             mInfoLayout;

	/** player */
	private Player mPlayer;
	/**
	 * Filled by setTracks under code 1020; mTextTracks stays null until then, and changeTrack
	 * checks for that before opening the subtitle list.
	 */
	private List<TextTrack>     	mTextTracks;
	private List<VideoTrack>  		mVideoTracks;
	private List<AudioTrack> 		mAudioTracks;

	/** content */
	private ContentsItem 	mPlayContentsItem;
	/**
	 * Set under code 1062 in answer to requestNextContents; while it is null, the end of playback
	 * finishes instead of auto-playing.
	 */
	private ContentsItem   	mNextContentsItem;
	private PKMediaConfig 	mNextPKMediaConfig;

	private KCPAnalytics mKCPAnalytics = new KCPAnalytics();

	/**
	 * Set under code 4103; onResume clears it and resumes the player once.
	 */
	private boolean mIsAdsPaused 			= false;
	/**
	 * Read from preferences in onInitData with a default of true, so auto-play is on unless the
	 * user turned it off.
	 */
	private boolean mIsAutoPlay 			= false;



	@Override
	public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
		// Inflated with attachToRoot false; the root is returned and attached by the fragment
		// framework.
		final FragmentPlayerControllerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__player_controller, container, false);

		mPlayContentsItem = (ContentsItem) getArguments().get(BUNDLE_CONTENTS_ITEM);

		binding.setPlayerControllerViewModel(mPlayerControllerViewModel);
		binding.setContentDetailViewModel(mContentDetailViewModel);

		View contentView = binding.getRoot();

		// Each observer is added before the view model's onCreate, so any notification raised
		// during creation already reaches update.
		mPlayerControllerViewModel.addObserver(this);
		mPlayerControllerViewModel.onCreate(requireContext());
		mPlayerControllerViewModel.setView(contentView);

		mAnimationViewModel.addObserver(this);
		mAnimationViewModel.onCreate(requireContext());

		mGoogleCastViewModel.addObserver(this);
		mGoogleCastViewModel.onCreate(requireContext());

		mPlayerViewModel.addObserver(this);
		mPlayerViewModel.onCreate(requireContext());

		init(contentView);

		return contentView;
	}

	@Override
	public void onAttach ( Context context ) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public void onResume () {
		super.onResume();

		mGoogleCastViewModel.onResume();
		if ( mIsAdsPaused ) {
			mIsAdsPaused = false;
			// Playback resumes here only when an ad notification marked it paused; otherwise the
			// player stays paused as onPause left it.
			mPlayer.play();
		}
	}

	@Override
	public void onPause () {
		super.onPause();

		mGoogleCastViewModel.onPause();

		if ( mPlayer != null )
			mPlayer.pause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mGoogleCastViewModel.onDestroy();

		// Clearing the field keeps the activity's own onDestroy call from releasing it again.
		if ( mPlayer != null ) {
			mPlayer.destroy();
			mPlayer = null;
		}
	}

	/**
	 * Only a playing player is stopped here; before code 1009 hands the player over there is none.
	 * Clearing the field keeps onDestroy from destroying it again.
	 */
	public void onDeeplinkFinish () {
		if ( mPlayer != null && mPlayer.isPlaying() ) {
			mPlayer.stop();
			mPlayer.destroy();
			mPlayer = null;
		}
	}


	@Override
	protected void onInitData () {
		mGoogleCastViewModel.setContentItem(mPlayContentsItem);
		mGoogleCastViewModel.setOnChangeChromeCastState(new GoogleCastViewModel.OnChangeChromeCastState() {
			@Override
			public void onSessionStarting () {}

			@Override
			public void onSessionStarted () {
				// When a cast session starts, local playback ends and the activity is refreshed
				// with the current item rather than the next one.
				finish(false);
			}

			@Override
			public void onSessionEnded () {}
		});

		// The player is not returned here; it arrives asynchronously in update under code 1009.
		mPlayerViewModel.makePlayer(mPlayContentsItem);

		//추천 컨텐츠를 요청한다.
		mPlayerControllerViewModel.requestNextContents(mPlayContentsItem.getSeriesId(), Integer.parseInt(mPlayContentsItem.getEpisode()));

		mIsAutoPlay = Preferences.get(requireContext(), "pre_autoplay" , true);

	}

	@Override
	protected void onSettingLayout ( View contentView ) {
		mPlayerControllerViewModel.setContentsItem(mPlayContentsItem);

		mSeekBar             = contentView.findViewById(R.id.seekBar);
		mCloseButton         = contentView.findViewById(R.id.closeButton);
		mLockButton          = contentView.findViewById(R.id.lockButton);
		mPlayPauseButton     = contentView.findViewById(R.id.playPauseButton);
		mReplay10secButton   = contentView.findViewById(R.id.replayButton);
		mForward10secButton  = contentView.findViewById(R.id.forwardButton);
		mBottomLayout        = contentView.findViewById(R.id.bottomController);
		mInfoLayout          = contentView.findViewById(R.id.infoLayout);
		mDetailImageView 	 = contentView.findViewById(R.id.detailImageView);
		mSubtitleButton      = contentView.findViewById(R.id.changeButton_subtitle);

		// The same route button goes both to the cast view model and to CastButtonFactory, which
		// attaches the cast route selector to it.
		mGoogleCastViewModel.onCreateGoogleCastButton((MediaRouteButton) contentView.findViewById(R.id.googlecastButton));
		CastButtonFactory.setUpMediaRouteButton(requireContext(), (MediaRouteButton) contentView.findViewById(R.id.googlecastButton));

		// SRC_IN tints only the thumb's drawn pixels white and keeps its shape.
		mSeekBar.getThumb().setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN);

	}


	@Override
	public void onBackPressed () {
		mPlayerControllerViewModel.onBackPressed();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mPlayerControllerViewModel.onDestroy();
	}

	/**
	 * true refreshes the activity with mNextContentsItem, and false with the current item. A
	 * missing or differently typed activity throws inside the try and is only logged, so the exit
	 * analytics and super.finish still run.
	 */
	public void finish ( boolean isChangeContent ) {

		try {
			if ( isChangeContent ) { // next
				((PlayerActivity) getActivity()).refreshEpisodeActivity(mNextContentsItem, true );
			}
			else {
				((PlayerActivity) getActivity()).refreshEpisodeActivity(mPlayContentsItem, false );
			}

		}
		catch ( Exception e ) { CLog.err(e); }

		mKCPAnalytics.updateWatchPlayerStatus(getContext(), KCPA.ACTION_TYPE.EXIT);

		super.finish();
	}

	@Override
	protected void update ( final Observable observable, final ResultHashMap result ) {
		// Codes with no case here are ignored.
		switch ( result.getInt("noti_code") ) {
			// player->ads
			case 1014: {
				CLog.e("CODE_SHOW_HIDE_CONTROLLER_ADS", "CODE_SHOW_HIDE_CONTROLLER_ADS");
				// For ads, the visible close button decides the toggle, and only the close button
				// is ever shown.
				if ( mCloseButton.getVisibility() == View.VISIBLE ) {
					mPlayerControllerViewModel.stopTimer();
					changeControllerView(false, false, false, false, false);
				}
				else {
					mPlayerControllerViewModel.startTimer();
					changeControllerView(false, true, false, false, false);
				}
			}
			break;
			case 1013: {
				CLog.e("CODE_HIDE_CONTROLLER_ADS", "CODE_HIDE_CONTROLLER_ADS");

				mPlayerControllerViewModel.stopTimer();
				changeControllerView(false, false, false, false, false);
			}
			break;

			// player
			case 1015: {
				CLog.e("CODE_SHOW_HIDE_CONTROLLER_PLAY", "CODE_SHOW_HIDE_CONTROLLER_PLAY");

				// Showing also resets the lock tint to white, undoing the accent tint set under
				// code 1018.
				if ( mPlayPauseButton.getVisibility() == View.VISIBLE ) {
					mPlayerControllerViewModel.stopTimer();
					changeControllerView(false, false, false, false, false);
				}
				else {
					mPlayerControllerViewModel.startTimer();
					changeControllerView(true, true, true, false, true);
					mLockButton.setColorFilter(Color.WHITE);
				}
			}
			break;
			case 1017: {
				CLog.e("CODE_HIDE_CONTROLLER", "CODE_HIDE_CONTROLLER");

				mPlayerControllerViewModel.stopTimer();
				changeControllerView(false, false, false, false, false);
			}
			break;

			// player -> lock
			case 1019: {
				CLog.e("CODE_SHOW_HIDE_CONTROLLER_LOCK", "CODE_SHOW_HIDE_CONTROLLER_LOCK");

				// Toggles only the lock button; every other control is animated hidden.
				boolean isShow = mLockButton.getVisibility() != View.VISIBLE ? true : false;
				if ( isShow )
					mPlayerControllerViewModel.startTimer();
				else
					mPlayerControllerViewModel.stopTimer();

				changeControllerView(false, false, isShow, false, false);
			}
			break;

			case 1018: {
				CLog.e("CODE_SHOW_CONTROLLER_LOCK_ONLY", "CODE_SHOW_CONTROLLER_LOCK_ONLY");
				mPlayerControllerViewModel.startTimer();
				changeControllerView(false, false, true, false, false);
				mLockButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorAccent));
			}
			break;

			// player -> info
			case 1016: {
				CLog.e("CODE_SHOW_HIDE_CONTROLLER_INFO", "CODE_SHOW_HIDE_CONTROLLER_INFO");
				// The timer is inverted here: hiding the info layout restarts the auto-hide timer,
				// while showing it stops the timer so the info stays up.
				if ( mInfoLayout.getVisibility() == View.VISIBLE ){
					mPlayerControllerViewModel.startTimer();
					showHideInfoLayout(false);
				}else{
					mPlayerControllerViewModel.stopTimer();
					showHideInfoLayout(true);
				}
			}
			break;
			case 1038: {
				CLog.e("CODE_CLOSE_PLAYER_CONTROLLER", "CODE_CLOSE_PLAYER_CONTROLLER");

				changeControllerView(false, false, false, false, false);
			}
			break;

			// subtitle tracks
			case 1020: {
				setTracks((PKTracks)result.get("noti_code_data"));
			}
			break;
			case 1010:
			case 1011:
			case 1012: {
				// All three codes open the same subtitle list.
				changeTrack(result.getInt("noti_code"));
			}
			break;

			// playback finished
			case 1059: {
				// Auto-play needs both a next item and the preference. If isNextPlay refuses,
				// finish(true) hands the next item to the activity instead of playing it here;
				// otherwise the item is labelled and played through the activity.
				if ( mNextContentsItem != null && mIsAutoPlay ) {
					if ( !isNextPlay() )
						finish(true);
					else {
						mNextContentsItem.setCollectionName("Auto-Play Next Episode");
						((PlayerActivity) getActivity()).nextPlay(mNextContentsItem);
					}
				}else
					finish(false);
			}
			break;
			// player error
			case 3000: {
				finish(false);
			}
			break;
			// ads playing
			case 4103: {
				mIsAdsPaused = true;
			}
			break;

			// 넥스트 콘텐츠에 대해서 미리 넥스트 에피소드가 있는지 확인한다.
			case 1062: {
				mNextContentsItem = (ContentsItem) result.get("noti_code_data");
			}
			break;
			// play next content
			case 1060: {
				mNextPKMediaConfig = (PKMediaConfig) result.get("noti_code_data");
				// The next item reuses the existing player, which is prepared with its media
				// config.
				mPlayer.prepare(mNextPKMediaConfig);
			}
			break;
			// player created
			case 1009: {
				// The payload holds the Player at index 0, its PKMediaConfig at 1, and an AdItem
				// list or null at 2.
				Object[] data = (Object[])result.get("noti_code_data");

				mPlayer = (Player) data[0];

				// 콘텐츠 설정
				settingPlayer();
				settingPlayerLayout();
				// With ads present, the first AdItem is the preroll shown by its ids, and the rest
				// become the ad list. For example, three items give the preroll at index 0 and a
				// new two-item list copied from subList(1, 3).
				if(  data[2] != null ){
					//광고 데이터가 있으면
					ArrayList<AdItem> tempArray = (ArrayList<AdItem>)data[2];
					AdItem vikiAdItem = tempArray.get(0);

					mPlayerControllerViewModel.setFacebookAds(new ArrayList<>(tempArray.subList(1, tempArray.size())));
					mPlayerControllerViewModel.showPrerollAdView( vikiAdItem.getIds(), new PlayerControllerViewModel.OnEndPrerollListener() {
						@Override
						public void onEnd() {

						}

						@Override
						public void onFail() {

						}
					});
				}else{
					setPlayer((PKMediaConfig) data[1], data[2] != null ? true : false);
				}

			}
			break;
		}
	}

	/**
	 * Must be called before the player arrives, because the layout listener adds the player view
	 * to this container.
	 */
	public void setPlayerKitViewContainer ( final FrameLayout pPlayerKitViewContainer )  { mPlayerKitViewContainer = pPlayerKitViewContainer; }



	/**
	 * 설정
	 */
	private void settingPlayer () {

		mPlayerControllerViewModel.setContentsItem(mPlayContentsItem);
		mContentDetailViewModel.setContentsItem(mPlayContentsItem);

	}

	/**
	 * 플레이어 컨트롤러
	 */
	private void settingPlayerLayout () {
		// Waits for the next global layout so the decor view has measured sizes. The listener
		// removes itself first so it runs once, then sizes the player view to the full decor width
		// and height.
		getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override public void onGlobalLayout () {
				getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

				ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(getActivity().getWindow().getDecorView().getMeasuredWidth(), getActivity().getWindow().getDecorView().getMeasuredHeight());

				PlayerView playerView = mPlayer.getView();

				playerView.setLayoutParams(layoutParams);
				mPlayerKitViewContainer.addView(playerView);

				// Takes the player view out of focus traversal for both keys and touch.
				playerView.setFocusable(false);
				playerView.setFocusableInTouchMode(false);
			}
		});
	}

	private void setPlayer ( PKMediaConfig pPKMediaEntry, boolean useAdd ) {
		// Posting to the seek bar queues the work on the UI thread after pending layout. Then the
		// player and seek bar are handed over, the media config is set, and the play/pause handler
		// is called with no view, as a tap would.
		mSeekBar.post(() -> {
			mPlayerControllerViewModel.setPlayer(mPlayer, mSeekBar);
			mPlayerControllerViewModel.setMediaConfig(pPKMediaEntry);
			mPlayerControllerViewModel.onClick_playPause(null);
		});
	}

	/**
	 * 트랙 설정
	 */
	private String mNewSelectedSubtitleCode = "";
	private void setTracks ( PKTracks pTracks ) {
		mTextTracks  = pTracks.getTextTracks();
		mVideoTracks = pTracks.getVideoTracks();
		mAudioTracks = pTracks.getAudioTracks();

		// The preferred subtitle language falls back to "eng" when none is stored.
		String preLang = Preferences.get(requireContext(), "pre_setting_texttrack" , "eng");

		// With no text tracks, the subtitle button is disabled and greyed, and analytics records
		// "none".
		if ( mTextTracks.size() == 0 ) {
			mSubtitleButton.setEnabled(false);
			mSubtitleButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray));
			mKCPAnalytics.updateWatchSubtitleLang(getContext(), "none");

		}else {
			String lang = "";
			// An "eng" track is selected when seen, and a match for the preferred language is
			// selected and ends the loop. With [eng, kor] and preference "kor", eng is picked and
			// then kor, and "kor" is logged. With no match, lang ends as the last track's
			// language; for [eng, fra] with "kor", eng is selected and "fra" is logged.
			for ( TextTrack item :  mTextTracks ) {
				lang = item.getLanguage();
				if( "eng".equals(lang))
					mPlayerControllerViewModel.changeTrack(item.getUniqueId());

				if( preLang.equals(lang) ){
					mPlayerControllerViewModel.changeTrack(item.getUniqueId());
					break;
				}
			}

			mKCPAnalytics.updateWatchSubtitleLang(getContext(), lang);
		}
	}

	/**
	 * 자막 설정
	 */
	private void changeTrack ( int pCode ) {
		if ( mTextTracks == null ) {
			Common.showCustomDialogOneButton(requireContext(), "", BGString.try_again, BGString.dialog_button_ok, null);
			return;
		}
		BgListDialog textTrackDialog = new BgListDialog(getActivity(), mTextTracks, mNewSelectedSubtitleCode){
			@Override
			public void onChangeSubtitle(String id, String name) {
				// super receives the previous selection before the field is overwritten with the
				// new name; a "none" choice is reported to analytics as "off".
				super.onChangeSubtitle(id, mNewSelectedSubtitleCode);

				mNewSelectedSubtitleCode = name;
				mPlayerControllerViewModel.changeTrack(id);
				if (name.equalsIgnoreCase("none")) {
					name = "off";
				}
				mKCPAnalytics.updateWatchSubtitleLang(PlayerControllerFragment.this.getContext(), name);
			}
		};
	}

	private void changeControllerView ( boolean pShowPlayButton, boolean pShowClose, boolean pShowLock, boolean pShowInfo, boolean pShowBottom ) {
		// All flags false means hide everything. If the controller is already hidden, it returns
		// early so the hide animation is not replayed.
		if ( !pShowPlayButton && !pShowClose && !pShowLock && !pShowInfo && !pShowBottom ) {
			if ( mPlayerControllerViewModel.isHideController.get() )
				return;

			mPlayerControllerViewModel.isHideController.set(true);
		}else
			mPlayerControllerViewModel.isHideController.set(false);

		// Marks the animation as running; endedAnimation in the completion callback closes the
		// bracket.
		mPlayerControllerViewModel.startedAnimation();

		ArrayList<AnimationItem> animationItems = new ArrayList<>();
		// The play/pause button is left out while loading, during ads, or when locked, so those
		// modes keep it as it is.
		if ( !mPlayerControllerViewModel.isLoading.get() && !mPlayerControllerViewModel.mIsPlayingAds && !mPlayerControllerViewModel.isLock.get() ) {
			animationItems.add(new AnimationItem(mPlayPauseButton, false, pShowPlayButton, 2));
		}
		animationItems.add(new AnimationItem(mReplay10secButton, false, pShowPlayButton, 2 ));
		animationItems.add(new AnimationItem(mForward10secButton, false, pShowPlayButton, 2 ));
		animationItems.add(new AnimationItem(mCloseButton, pShowClose, pShowClose, 1 ));
		animationItems.add(new AnimationItem(mLockButton, pShowLock, pShowLock, 1 ));
		animationItems.add(new AnimationItem(mInfoLayout, !pShowInfo, pShowInfo, 1 ));
		animationItems.add(new AnimationItem(mBottomLayout, !pShowBottom, pShowBottom, 1 ));

		if (getActivity() == null)
			return;

		// Posting to the UI thread lets the animation start there whichever thread delivered the
		// notification.
		getActivity().runOnUiThread(() -> {

			mAnimationViewModel.startAnimantionSet(animationItems, () -> mPlayerControllerViewModel.endedAnimation());

		});
	}

	/**
	 * Works in two phases: it first animates the current parts out, then on completion calls
	 * changeControllerView. visible=true hides play/pause and the bottom bar, then shows close,
	 * lock and info. visible=false hides info, then shows play, close, lock and the bottom bar.
	 */
	private void showHideInfoLayout(boolean visible){

		mPlayerControllerViewModel.startedAnimation();

		ArrayList<AnimationItem> animationItems = new ArrayList<>();
		if ( visible ) {
			animationItems.add(new AnimationItem(mPlayPauseButton, false, false, 2));
			animationItems.add(new AnimationItem(mBottomLayout, true, false, 1 ));
		}else {
			animationItems.add(new AnimationItem(mInfoLayout, true, false, 1 ));
		}
		mAnimationViewModel.startAnimantionSet(animationItems, () -> changeControllerView(!visible, true, true, visible, !visible));

	}


	public int getPosition() {
		// The cast applies before the division, so the value is whole seconds; 125400 ms gives
		// 125.
		return (int)mPlayer.getCurrentPosition()/1000;
	}

	/**
	 * For isViki users, a next item in the pip package or with lifecycle 1day, 1year, AVODOnly or
	 * anonymousallow plays. For other users, an empty lifecycle plays; 1day plays unless the user
	 * type is 6000; 21days, forever and SVODOnly play only for type 6002; 1year, AVODOnly and
	 * anonymousallow always play; and any other lifecycle stays false. For example, type 6000 with
	 * 1day gives false.
	 */
	private boolean isNextPlay() {
		UserInfoItem item = new UserInfoItem(requireContext());
		boolean isPlay = false;
		if(item.isViki()){
			if ( mNextContentsItem.isVikiPipPackage()) {
				isPlay = true;
			}
			else if ("1day".equalsIgnoreCase(mNextContentsItem.getLifeCycle())
					|| "1year".equalsIgnoreCase(mNextContentsItem.getLifeCycle())
					|| "AVODOnly".equalsIgnoreCase(mNextContentsItem.getLifeCycle())
					|| "anonymousallow".equalsIgnoreCase(mNextContentsItem.getLifeCycle()) ) {
				isPlay = true;
			}
			else {
				isPlay = false;
			}
		}else {
			int userType = item.getUserType();

			if ( Common.isNullString(mNextContentsItem.getLifeCycle())){
				isPlay = true;
			}
			else if ("1day".equalsIgnoreCase(mNextContentsItem.getLifeCycle())) {
				isPlay = !(6000 == userType);

			}  else if ("21days".equalsIgnoreCase(mNextContentsItem.getLifeCycle())) {
				isPlay = (6002 == userType);

			}else if ("1year".equalsIgnoreCase(mNextContentsItem.getLifeCycle())
					|| "AVODOnly".equalsIgnoreCase(mNextContentsItem.getLifeCycle())
					|| "anonymousallow".equalsIgnoreCase(mNextContentsItem.getLifeCycle()) ) {
				isPlay = true;
			}
			else if ("forever".equalsIgnoreCase(mNextContentsItem.getLifeCycle()) || "SVODOnly".equalsIgnoreCase(mNextContentsItem.getLifeCycle()) ){
				isPlay = (6002 == userType);
			}
		}
		return isPlay;
	}

}
