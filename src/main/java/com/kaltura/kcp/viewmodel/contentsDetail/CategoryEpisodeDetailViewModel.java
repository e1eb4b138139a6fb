/*
 * Backs an episode detail screen. It picks the play or subscribe button from the content's
 * lifecycle and the user type, loads the saved play position for users who are not anonymous, and
 * runs a geo-block check before playing or buying. mPlayFlag and mBuyFlag record which action
 * started the pending check. This lets the 4047 reply post either play (1054, with the position)
 * or buy (1055), or show the matching geo-block message. setContentsItem has to come before
 * onCreate and onCreateView, because both read contentsItem. When play has a nonzero saved
 * position, the check waits until the user chooses continue or start over.
 */
package com.kaltura.kcp.viewmodel.contentsDetail;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.model.RequestModel_CheckGeoBlock;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.player.RequestModel_Media;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

public class CategoryEpisodeDetailViewModel extends BaseViewModel {

	private RequestModel_CheckGeoBlock mRequestModel_checkGeoBlock;
	private RequestModel_Media mRequestModel_media;

	private AppCompatImageView mPlayButton;
	private AppCompatImageView mSubscribeButton;

	/**
	 * Bound to the layout: whether the continue/start-over choice is shown, the text on its
	 * continue button, and whether the progress indicator is shown.
	 */
	public ObservableField<Boolean> isShowContinuePlayLayout;
	public ObservableField<String> continueButtonText = new ObservableField<>();
	public ObservableField<Boolean> isShowProgress;

	/**
	 * Tell the geo-block reply which action asked for it. checkGeoBlock and onClick_subscribe set
	 * them together, so one is true and the other false.
	 */
	private boolean mPlayFlag;
	private boolean mBuyFlag;

	public ContentsItem contentsItem;

	public CategoryEpisodeDetailViewModel() {
		isShowContinuePlayLayout = new ObservableField<>(false);
		isShowProgress = new ObservableField<>(false);
		mRequestModel_checkGeoBlock = new RequestModel_CheckGeoBlock();
		mRequestModel_media = new RequestModel_Media();

		mRequestModel_checkGeoBlock.addObserver(this);
		mRequestModel_media.addObserver(this);
	}

	/**
	 * True when the user type is 6000. onCreate sets it, and onClick_play branches on it.
	 */
	private boolean mIsAnonymous = false;

	/**
	 * A null argument is ignored, leaving any earlier item in place.
	 */
	public void setContentsItem(ContentsItem content) {
		if (content != null) {
			try {
				contentsItem = content;
			} catch (Exception e) {
				CLog.err(e);
				Common.showCustomDialogOneButton(context, "", BGString.try_again, BGString.dialog_button_ok, null);
				finish();
			}
		}
	}

	@Override
	public void onCreate(Context context) {
		super.onCreate(context);
		UserInfoItem userInfoItem = new UserInfoItem(context);

		if (userInfoItem.getUserType() == 6000) {
			mIsAnonymous = true;
		} else {
			mIsAnonymous = false;
		}

		// Only users who are not anonymous fetch a saved position. The reply comes back as 4048
		// and updates contentsItem, which checkGeoBlock later reads.
		if (!mIsAnonymous){
			try {
				if (contentsItem != null) {
					mRequestModel_media.request_GetPosition(contentsItem.getAssetId());
				}
			} catch (Exception e){
				CLog.err(e);
				Common.showCustomDialogOneButton(context, "", BGString.try_again, BGString.dialog_button_ok, null);
				finish();
			}
		}
	}

	@Override
	protected void onCreateView(View v) {
		super.onCreateView(v);

		mPlayButton = (AppCompatImageView)v.findViewById(R.id.playButton);
		mSubscribeButton = (AppCompatImageView)v.findViewById(R.id.subscribeButton);
		// checkButton uses both buttons, so they have to be looked up before it runs.
		checkButton();
	}

	@Override
	protected void onSuccessRequest(int msg, ResultHashMap params) {
		// Dispatches on the noti_code inside params rather than on msg.
		if(params.getInt("noti_code") == 4047) {
			boolean canPlay = (boolean) params.get("noti_code_data");

			if (canPlay) {
				ResultHashMap resultParams = new ResultHashMap();

				if (mPlayFlag) {
					resultParams.put("noti_code", 1054);
					resultParams.put("noti_code_data", contentsItem.getPosition());
				} else if (mBuyFlag) {
					resultParams.put("noti_code", 1055);
				}
				postNotification(resultParams);
			} else {
				// When play is blocked, the progress is hidden and the play button is enabled
				// again before the message is shown.
				if (mPlayFlag) {
					showPlayButton();
					showSnackErrorMessage(BGString.geo_block_play);
				} else if (mBuyFlag) {
					showSnackErrorMessage(BGString.geo_block_buy);
				}
			}
		} else if(params.getInt("noti_code") == 4048) {
			// The saved position on the server, which play resumes from.
			contentsItem.setPosition(params.getInt("noti_code_data"));
		}
	}

	@Override
	protected boolean onErrorRequest(int msg, ResultHashMap params) {
		params.getInt("noti_code");

		// A failed geo-block check for play brings the play button back.
		if (mPlayFlag && isShowProgress.get()) {
			showPlayButton();
		}

		return true;
	}

	/**
	 * Anonymous users may play only lifecycles 1year, AVODOnly or anonymousallow, and any other
	 * lifecycle sends them to sign-in. For every user, when "pre_wifi" is set (default true) and
	 * there is no Wi-Fi, a dialog asks first: cancel dismisses it, and OK goes on to
	 * checkGeoBlock.
	 */
	public void onClick_play(final View v){

		if(mIsAnonymous){
			if("1year".equalsIgnoreCase(contentsItem.getLifeCycle()) || "AVODOnly".equalsIgnoreCase(contentsItem.getLifeCycle()) || "anonymousallow".equalsIgnoreCase(contentsItem.getLifeCycle())) {
				if (Preferences.get(context, "pre_wifi", true) && !Common.isWifi(context)) {
					Common.showCustomDialogTwoButtons(context, BGString.video_playback_wifi_only.get(), BGString.text_wifi_only_detail
							, BGString.cancel, BGString.dialog_button_ok
							, new View.OnClickListener() {
								@Override
								public void onClick(View dialogView) {
									Common.dismissCustomDialog();
								}
							}
							, new View.OnClickListener() {
								@Override
								public void onClick(View dialogView) {
									Common.dismissCustomDialog();
									checkGeoBlock(v);
								}
							});
				} else {
					checkGeoBlock(v);
				}
			} else {
				startMainSigninActivity();
			}
		} else {
			if (Preferences.get(context, "pre_wifi", true) && !Common.isWifi(context)) {
				Common.showCustomDialogTwoButtons(context, BGString.video_playback_wifi_only.get(), BGString.text_wifi_only_detail
						, BGString.cancel, BGString.dialog_button_ok
						, new View.OnClickListener() {
							@Override
							public void onClick(View dialogView) {
								Common.dismissCustomDialog();
							}
						}
						, new View.OnClickListener() {
							@Override
							public void onClick(View dialogView) {
								Common.dismissCustomDialog();
								checkGeoBlock(v);
							}
						});
			} else {
				checkGeoBlock(v);
			}
		}
	}

	/**
	 * Keeps the saved position. The play flag was already set by the checkGeoBlock call that
	 * opened this choice, so the 4047 reply posts 1054 with that position.
	 */
	public void onClick_play_continue(final View v){
		hideContinuePlayLayout();
		mRequestModel_checkGeoBlock.checkGeoBlock(contentsItem.getAssetId());

		mPlayButton.setVisibility(View.GONE);
		showProgress();
	}

	/**
	 * Zeroes the position before the check, so the 1054 that follows carries 0 and play starts
	 * from the beginning.
	 */
	public void onClick_play_startover(final View v){
		hideContinuePlayLayout();
		contentsItem.setPosition(0);
		mRequestModel_checkGeoBlock.checkGeoBlock(contentsItem.getAssetId());

		mPlayButton.setVisibility(View.GONE);
		showProgress();
	}

	/**
	 * No progress is shown for buying, so the error handlers have nothing to restore in this case.
	 */
	public void onClick_subscribe(final View v){
		mPlayFlag = false;
		mBuyFlag = true;
		mRequestModel_checkGeoBlock.checkGeoBlock(contentsItem.getAssetId());
	}

	/**
	 * Disables play and hides the tapped view. With position 0 it checks at once and shows
	 * progress. Otherwise it shows the continue choice, converting the position from seconds to
	 * milliseconds; for example, 125 becomes 125000 before formatting.
	 */
	private void checkGeoBlock(final View v) {
		mPlayFlag = true;
		mBuyFlag = false;
		mPlayButton.setEnabled(false);
		v.setVisibility(View.GONE);

		if(contentsItem.getPosition() == 0) {
			mRequestModel_checkGeoBlock.checkGeoBlock(contentsItem.getAssetId());
			showProgress();
		} else {
			continueButtonText.set(String.format(BGString.button_play_continue, Common.getTimeString(contentsItem.getPosition()*1000)));
			isShowContinuePlayLayout.set(true);
		}
	}

	/**
	 * Returns whether the choice was showing. Only in that case does it hide the choice and bring
	 * back an enabled play button.
	 */
	public boolean hideContinuePlayLayout(){
		boolean result = isShowContinuePlayLayout.get();
		if(result) {
			isShowContinuePlayLayout.set(false);
			mPlayButton.setVisibility(View.VISIBLE);
			mPlayButton.setEnabled(true);
		}
		return result;
	}

	public void showProgress(){
		try {
			isShowProgress.set(true);
		}catch (Exception e){
			CLog.err(e);
		}
	}

	public void showPlayButton(){
		isShowProgress.set(false);
		mPlayButton.setVisibility(View.VISIBLE);
		mPlayButton.setEnabled(true);
	}

	/**
	 * Both buttons start hidden, and below KitKat they stay hidden. Lifecycle names are compared
	 * without regard to case. No lifecycle, 1day, 1year, AVODOnly or anonymousallow shows play for
	 * any user type. 21days, forever and SVODOnly show play for types 6002 and 6000 and subscribe
	 * for others. Any other value shows subscribe.
	 */
	private void checkButton() {
		mPlayButton.setVisibility(View.GONE);
		mSubscribeButton.setVisibility(View.GONE);

		if( Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return;

		final Animation animation = AnimationUtils.loadAnimation(mPlayButton.getContext(), R.anim.fade_in_content_list);

		final int userType = new UserInfoItem(context).getUserType();

		if (Common.isNullString(contentsItem.getLifeCycle())) {
			/** lifeCycle 정보가 없을때 */
			mPlayButton.setVisibility(View.VISIBLE);
			mPlayButton.startAnimation(animation);

		} else if ("1day".equalsIgnoreCase(contentsItem.getLifeCycle())) {
			if (6000 == userType) {
				mPlayButton.setVisibility(View.VISIBLE);
				mPlayButton.startAnimation(animation);
			} else {
				mPlayButton.setVisibility(View.VISIBLE);
				mPlayButton.startAnimation(animation);
			}


		} else if ("21days".equalsIgnoreCase(contentsItem.getLifeCycle())) {
			if (6002 == userType) {
				mPlayButton.setVisibility(View.VISIBLE);
				mPlayButton.startAnimation(animation);
			} else if (6000 == userType) {
				mPlayButton.setVisibility(View.VISIBLE);
				mPlayButton.startAnimation(animation);

			} else {
				mSubscribeButton.setVisibility(View.VISIBLE);
				mSubscribeButton.startAnimation(animation);
			}


		} else if ("1year".equalsIgnoreCase(contentsItem.getLifeCycle()) || "AVODOnly".equalsIgnoreCase(contentsItem.getLifeCycle()) || "anonymousallow".equalsIgnoreCase(contentsItem.getLifeCycle())) {
			mPlayButton.setVisibility(View.VISIBLE);
			mPlayButton.startAnimation(animation);

		} else if ("forever".equalsIgnoreCase(contentsItem.getLifeCycle()) || "SVODOnly".equalsIgnoreCase(contentsItem.getLifeCycle())) {
			if (6002 == userType) {
				mPlayButton.setVisibility(View.VISIBLE);
				mPlayButton.startAnimation(animation);
			} else if (6000 == userType) {
				mPlayButton.setVisibility(View.VISIBLE);
				mPlayButton.startAnimation(animation);
			} else {
				mSubscribeButton.setVisibility(View.VISIBLE);
				mSubscribeButton.startAnimation(animation);
			}
		} else {
			/** Not specified */
			mSubscribeButton.setVisibility(View.VISIBLE);
			mSubscribeButton.startAnimation(animation);
		}
	}

	@Override
	protected boolean onNetworkError(int msg, ResultHashMap params) {
		// As in onErrorRequest, only a play check that is showing progress restores the play
		// button.
		if (mPlayFlag && isShowProgress.get()) {
			showPlayButton();
		}
		return true;
	}
}
