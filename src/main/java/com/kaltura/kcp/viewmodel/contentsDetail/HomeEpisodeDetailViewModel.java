/*
 * Drives an episode detail screen with a play button, a subscribe button and a disabled seek bar.
 * Playback is gated behind a Wi-Fi preference and a server geo-block check. The item is set before
 * onCreate, which fetches the saved playback position unless the user type is 6000, which is
 * treated here as anonymous. onCreateView then picks the visible button in checkButton. Clicking
 * play or subscribe records the pending action in mPlayFlag or mBuyFlag and sends a geo-block
 * request, whose 4047 answer either posts a play or purchase notification or shows an error.
 * Failures restore the play button when play was pending.
 */
package com.kaltura.kcp.viewmodel.contentsDetail;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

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

public class HomeEpisodeDetailViewModel extends BaseViewModel {

    public ContentsItem contentsItem;
    /**
     * Bound flag for the progress indicator; it is false from construction, set true when a play
     * geo-block check starts, and cleared by showPlayButton.
     */
    public ObservableField<Boolean> isShowProgress = new ObservableField<>();

    private RequestModel_CheckGeoBlock mRequestModel_checkGeoBlock;
    private RequestModel_Media mRequestModel_media;

    private AppCompatImageView mPlayButton;
    private AppCompatImageView mSubscribeButton;
    private SeekBar mSeekbar;

    /**
     * Record which click started the pending geo-block request, so the shared 4047 answer knows
     * whether to play or buy; each click sets one true and the other false, and both start false.
     */
    private boolean mPlayFlag;
    private boolean mBuyFlag;
    /**
     * Set in onCreate from the stored user type; it is true only for type 6000 and decides both
     * the position fetch and the path a play click takes.
     */
    private boolean mIsAnonymous;


    /**
     * Registers this view model as observer of both request models, so their results arrive in
     * onSuccessRequest, onErrorRequest or onNetworkError.
     */
    public HomeEpisodeDetailViewModel() {
        isShowProgress.set(false);

        mIsAnonymous = false;

        mRequestModel_checkGeoBlock = new RequestModel_CheckGeoBlock();
        mRequestModel_checkGeoBlock.addObserver(this);

        mRequestModel_media = new RequestModel_Media();
        mRequestModel_media.addObserver(this);
    }

    /**
     * A null argument is ignored and keeps any earlier item; the item must be set before onCreate
     * for the position fetch, and before onCreateView, where checkButton reads it unchecked.
     */
    public void setContentsItem(ContentsItem _item) {
        try {
            if(_item != null) {
                contentsItem = _item;
            }
        } catch (Exception e) {
            CLog.err(e);
            Common.showCustomDialogOneButton(context,
                    "",
                    BGString.try_again,
                    BGString.dialog_button_ok,
                    null);
            finish();
        }
    }


    @Override
    public void onCreate(Context _context) {
        super.onCreate(_context);

        UserInfoItem userInfo = new UserInfoItem(_context);
        mIsAnonymous = userInfo.getUserType()==6000;

        if(!mIsAnonymous) {
            try {
                // The reply arrives as noti_code 4048 and overwrites the item's position; with no
                // item the fetch is skipped without notice.
                if(contentsItem!=null) mRequestModel_media.request_GetPosition(contentsItem.getAssetId());
            } catch (Exception e) {
                CLog.err(e);
                Common.showCustomDialogOneButton(_context,
                        "",
                        BGString.try_again,
                        BGString.dialog_button_ok,
                        null);
                finish();
            }
        }
    }

    @Override
    protected void onCreateView(View view) {
        super.onCreateView(view);

        mPlayButton = (AppCompatImageView) view.findViewById(R.id.playButton);
        mSubscribeButton = (AppCompatImageView) view.findViewById(R.id.subscribeButton);
        mSeekbar = (SeekBar) view.findViewById(R.id.seekBar);
        // The seek bar is display-only here, so the user cannot drag it.
        mSeekbar.setEnabled(false);
        checkButton();
    }

    @Override
    protected void onSuccessRequest(int request_code, ResultHashMap result_data) {
        // 4047 answers the geo-block check and 4048 the saved position; other codes are ignored.
        int noti_code = result_data.getInt("noti_code");
        // 지오블로킹 체크
        switch (noti_code) {

            case 4047:
                // When this is false the code shows the geo-block messages instead, so true is the
                // go-ahead for the pending action.
                boolean isPlayAvailable = (boolean) result_data.get("noti_code_data");
                if(isPlayAvailable) {
                    ResultHashMap params = new ResultHashMap();
                    if(mPlayFlag) {
                        params.put("noti_code", 1054);
                        // Playback carries the last known position: the 4048 value if it has
                        // arrived, otherwise whatever the item already held, which is always the
                        // case for type 6000 users since no position fetch is made for them.
                        params.put("noti_code_data", contentsItem.getPosition());
                    }
                    else if(mBuyFlag) {
                        // The subscribe path posts 1055 with no data.
                        params.put("noti_code", 1055);
                    }
                    postNotification(params);
                }
                else {
                    // On a blocked play, showPlayButton hides the progress and re-enables the
                    // button that checkGeoBlock had hidden; a blocked subscribe only gets the
                    // message, since its button was never hidden.
                    if(mPlayFlag) {
                        showPlayButton();
                        showSnackErrorMessage(BGString.geo_block_play);
                    }
                    else if(mBuyFlag) {
                        showSnackErrorMessage(BGString.geo_block_buy);
                    }
                }
                break;

            case 4048:
                // Stored on the item so a later 1054 notification sends it as the resume position.
                contentsItem.setPosition(result_data.getInt("noti_code_data"));
                break;
        }
    }

    @Override
    protected boolean onErrorRequest(int request_code, ResultHashMap result_data) {

        result_data.getInt("noti_code");
        // Only a pending play hid its button and showed progress, so only that case needs
        // restoring; a failed subscribe request leaves the screen as it is.
        if(mPlayFlag) {
            showPlayButton();
        }
        return true;

    }

    @Override
    protected boolean onNetworkError(int request_code, ResultHashMap result_data) {
        if(mPlayFlag) {
            showPlayButton();
        }
        return true;
    }

    /**
     * Type 6000 users may start playback only for "1year", "AVODOnly" and "anonymousallow" items
     * and are sent to sign-in otherwise; all other users proceed for any lifecycle. In both cases,
     * when the Wi-Fi-only preference is on and the device is not on Wi-Fi, a confirm dialog
     * appears, and only its OK button goes on to checkGeoBlock.
     */
    public void onClick_play(View view) {

        if(mIsAnonymous) {
            if("1year".equalsIgnoreCase(contentsItem.getLifeCycle()) ||
                    "AVODOnly".equalsIgnoreCase(contentsItem.getLifeCycle()) ||
                    "anonymousallow".equalsIgnoreCase(contentsItem.getLifeCycle())){

                // For example, with pre_wifi true (the fallback passed here) and a mobile
                // connection, the dialog appears; Cancel just dismisses it and no request is sent.
                if (Preferences.get(context, "pre_wifi", true) && !Common.isWifi(context)) {
                    Common.showCustomDialogTwoButtons(context,
                            BGString.video_playback_wifi_only.get(),
                            BGString.text_wifi_only_detail,
                            BGString.cancel,
                            BGString.dialog_button_ok,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Common.dismissCustomDialog();
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Common.dismissCustomDialog();
                                    checkGeoBlock(view);
                                }
                            });
                } else {
                    checkGeoBlock(view);
                }
                return;
            } else {
                startMainSigninActivity();
            }
        } else {
            if (Preferences.get(context, "pre_wifi", true) && !Common.isWifi(context)) {
                Common.showCustomDialogTwoButtons(context,
                        BGString.video_playback_wifi_only.get(),
                        BGString.text_wifi_only_detail,
                        BGString.cancel,
                        BGString.dialog_button_ok,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Common.dismissCustomDialog();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Common.dismissCustomDialog();
                                checkGeoBlock(view);
                            }
                        });
            } else {
                checkGeoBlock(view);
            }
        }
    }
    /**
     * Unlike play, the button stays visible, no progress is shown while the request is pending,
     * and there is no Wi-Fi prompt.
     */
    public void onClick_subscribe(View view) {
        mPlayFlag = false;
        mBuyFlag = true;
        mRequestModel_checkGeoBlock.checkGeoBlock(contentsItem.getAssetId());
    }

    /**
     * The view passed in is the clicked play button, hidden until the answer arrives; the flags
     * are set before the request so that the 4047 reply is read as a play attempt.
     */
    private void checkGeoBlock(View view) {
        mPlayFlag = true;
        mBuyFlag = false;
        mPlayButton.setEnabled(false);
        view.setVisibility(View.GONE);
        showProgress();
        mRequestModel_checkGeoBlock.checkGeoBlock(contentsItem.getAssetId());
    }

    public void showProgress() {
        try {
            isShowProgress.set(true);
        } catch(Exception e) {
            CLog.err(e);
        }
    }

    /**
     * Undoes the visual state set by checkGeoBlock: hides progress, then shows and re-enables the
     * play button.
     */
    public void showPlayButton() {
        isShowProgress.set(false);
        mPlayButton.setVisibility(View.VISIBLE);
        mPlayButton.setEnabled(true);
    }

    /**
     * Hides both buttons, then on KITKAT and above reveals one with a fade-in. Play is shown for
     * an empty lifecycle, "1day", "1year", "AVODOnly" and "anonymousallow". Play is also shown for
     * user types 6002 and 6000 under "21days", "forever" and "SVODOnly". Any other case gets
     * subscribe.
     */
    private void checkButton() {
        mPlayButton.setVisibility(View.GONE);
        mSubscribeButton.setVisibility(View.GONE);

        // Below KITKAT neither button is shown, so the screen offers no action.
        if(android.os.Build.VERSION.SDK_INT<android.os.Build.VERSION_CODES.KITKAT) {
            return;
        }

        Animation play_animation = AnimationUtils.loadAnimation(mPlayButton.getContext(), R.anim.fade_in_content_list);

        UserInfoItem m = new UserInfoItem(context);
        int user_type = m.getUserType();

        if (Common.isNullString(contentsItem.getLifeCycle())) {
            mPlayButton.setVisibility(View.VISIBLE);
            mPlayButton.startAnimation(play_animation);
            return;
        }

        if ("1day".equalsIgnoreCase(contentsItem.getLifeCycle())) {

            if (6000 == user_type) {
                mPlayButton.setVisibility(View.VISIBLE);
                mPlayButton.startAnimation(play_animation);
            } else {
                mPlayButton.setVisibility(View.VISIBLE);
                mPlayButton.startAnimation(play_animation);
            }
        } else if ("21days".equalsIgnoreCase(contentsItem.getLifeCycle())) {
            if (6002 == user_type) {
                mPlayButton.setVisibility(View.VISIBLE);
                mPlayButton.startAnimation(play_animation);
            } else if (6000 == user_type) {
                mPlayButton.setVisibility(View.VISIBLE);
                mPlayButton.startAnimation(play_animation);
            } else {
                mSubscribeButton.setVisibility(View.VISIBLE);
                mSubscribeButton.startAnimation(play_animation);
            }

        }else if ("1year".equalsIgnoreCase(contentsItem.getLifeCycle()) ||
                "AVODOnly".equalsIgnoreCase(contentsItem.getLifeCycle()) ||
                "anonymousallow".equalsIgnoreCase(contentsItem.getLifeCycle())){
            mPlayButton.setVisibility(View.VISIBLE);
            mPlayButton.startAnimation(play_animation);
        } else if ("forever".equalsIgnoreCase(contentsItem.getLifeCycle()) ||
                "SVODOnly".equalsIgnoreCase(contentsItem.getLifeCycle())) {
            // For example, "forever" with user type 6001 matches neither check and shows the
            // subscribe button.
            if (6002 == user_type) {
                mPlayButton.setVisibility(View.VISIBLE);
                mPlayButton.startAnimation(play_animation);
            } else if (6000 == user_type) {
                mPlayButton.setVisibility(View.VISIBLE);
                mPlayButton.startAnimation(play_animation);
            } else {
                mSubscribeButton.setVisibility(View.VISIBLE);
                mSubscribeButton.startAnimation(play_animation);
            }
        } else {
            // any other lifecycle: offer subscription
            mSubscribeButton.setVisibility(View.VISIBLE);
            mSubscribeButton.startAnimation(play_animation);
        }
    }
}
