/*
 * Feeds the player controller screen through data binding. onSuccessRequest turns player and
 * content model notifications into changes of the observable fields (duration, position, title,
 * loading and button visibility) and into posted notification codes. Click handlers and touch
 * listeners either call PlayerControllerModel directly or post codes for the hosting screen to act
 * on. onCreate must run before anything that touches mPlayerControllerModel, and onCreateView
 * before the play/pause image can change. mLockFlag and mIsPlayingAds together decide which code a
 * touch on the video area posts.
 */
package com.kaltura.kcp.viewmodel.player.controller;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.KCPAnalytics;
import com.kaltura.kcp.data.itemdata.AdItem;
import com.kaltura.kcp.model.content.RequestModel_Content;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.player.controller.PlayerControllerModel;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.Player;
import com.cytarix.analytics.KCPA;

import java.util.ArrayList;

public class PlayerControllerViewModel extends BaseViewModel {
    // 이 값들은 data binding과 연결될 field들입니다. 즉, 화면에 보이는 내용들 입니다.
    public ObservableField<String> mediaDuration = new ObservableField<>("00:00");
    /**
     * Shows the current playback position; it starts at "00:00" and is replaced by the string
     * carried in 4022.
     */
    public ObservableField<String> mediaPoosition = new ObservableField<>("00:00");
    public ObservableField<String> contentTitle = new ObservableField<>();
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<Boolean> isShowPlayPauseButton = new ObservableField<>(false);
    public ObservableField<Boolean> isHideController = new ObservableField<>(false);
    public ObservableField<Boolean> isLock = new ObservableField<>(false);
    /**
     * Set by setContentsItem and read by the thumbnailUrl binding adapter; while null, no image is
     * loaded.
     */
    public String imageUrl = null;
    /**
     * Toggled by onClick_lock. While true, a touch posts 1019 instead of 1014/1015, and the back
     * press is consumed.
     */
    public boolean mLockFlag;
    /**
     * Assigned by the thumbnailUrl binding adapter. Codes 1064, 4014 and 4057 read it, so binding
     * must happen before those arrive.
     */
    public ImageView imageView;
    /**
     * Starts true; 4101, 1064 and 4014 set it, and 4015 clears it. A touch while it is true posts
     * 1014, otherwise 1015.
     */
    public boolean mIsPlayingAds;
    private AppCompatImageButton mPlayPauseButton;
    private LinearLayout mAdContainer;
    private PlayerControllerModel mPlayerControllerModel;
    private RequestModel_Content mRequestModel_content = new RequestModel_Content();
    private KCPAnalytics mKCPAnalytics = new KCPAnalytics();
    /**
     * True between startedAnimation and endedAnimation, and returned by the touchLockView
     * listener.
     */
    private boolean mIsTouchLock;

    public PlayerControllerViewModel() {
        super();
        mLockFlag = false;
        mIsPlayingAds = true;

        mRequestModel_content.addObserver(this);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        // The model needs a Context, so it is built here rather than in the constructor;
        // setPlayer, play and the timers fail with a null model before this runs.
        mPlayerControllerModel = new PlayerControllerModel(context);
        mPlayerControllerModel.addObserver(this);
    }

    @Override
    protected void onCreateView(View view) {
        mPlayPauseButton = view.findViewById(R.id.playPauseButton);

        // touchlisteners for locking
        view.findViewById(R.id.touchLockView).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so while an animation runs the event is not
                // handed on.
                return mIsTouchLock;
            }
        });

        view.findViewById(R.id.touchView).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // 0 is MotionEvent.ACTION_DOWN, so exactly one code is posted per press and
                    // move/up events are ignored.
                    case 0:
                        ResultHashMap notiData = new ResultHashMap();

                        if (mLockFlag) {
                            notiData.put("noti_code", 1019);
                        } else {
                            notiData.put("noti_code", mIsPlayingAds ? 1014
                                    : 1015);
                        }

                        postNotification(notiData);
                        break;

                    default:
                        break;
                }

                // Returns false so the event is not consumed here and keeps propagating.
                return false;
            }
        });

        // Returns true for every event, so touches on the info layout and bottom controller stop
        // at those views.
        View.OnTouchListener touchBlocker = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        };

        view.findViewById(R.id.infoLayout).setOnTouchListener(touchBlocker);
        view.findViewById(R.id.bottomController).setOnTouchListener(touchBlocker);

        mAdContainer = view.findViewById(R.id.banner_container);
    }

    @Override
    public boolean onBackPressed() {
        // When locked, back is swallowed by returning true, and the screen stays open.
        if (mLockFlag) {
            return true;
        }

        finish();
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Playing Contents에 대해 이미지, 제목 set
     */
    public void setContentsItem(ContentsItem item) {
        // Loading stays shown and the play/pause button hidden until a later 4057, 4016 or 4101
        // changes them.
        imageUrl = item.getThumbnailUrl_16_by_9();
        contentTitle.set(item.title.get());
        isLoading.set(true);
        isShowPlayPauseButton.set(false);
    }

    @Override
    protected void onSuccessRequest(int requestCode, ResultHashMap result) {
        int notiCode = result.getInt("noti_code");
        Object[] dataArray;
        ArrayList<AdItem> list;
        ResultHashMap notiData;

        switch (notiCode) {
            case 4100:
                CLog.e("플레이어", "CODE_END_ADS");
                hideAllController();
                break;

            case 4101:
                isLoading.set(false);
                isShowPlayPauseButton.set(false);
                mIsPlayingAds = true;
                break;

            case 4010:
                dataArray = (Object[]) result.get("noti_code_data");
                // dataArray[1] is read as an int count and dataArray[0] as the list; only the
                // first item is posted as 1062. For example, a count of 3 posts list.get(0) alone,
                // and a count of 0 posts nothing.
                if ((int) dataArray[1] > 0) {
                    list = (ArrayList<AdItem>) dataArray[0];
                    notiData = new ResultHashMap();
                    notiData.put("noti_code", 1062);
                    notiData.put("noti_code_data", list.get(0));
                    postNotification(notiData);
                }

                break;

            case 1064:
                // Pauses the content, hides the thumbnail and marks the ad state before the ad
                // item is flagged as shown.
                mPlayerControllerModel.pause();

                if (imageView.getVisibility() == View.VISIBLE)
                    imageView.setVisibility(View.GONE);

                mIsPlayingAds = true;

                hideAllController();

                AdItem item = (AdItem) result.get("noti_code_data");
                item.setIsShown(true);
                showAdView(item.getIds());

                break;

            case 4014:
                if (imageView.getVisibility() == View.VISIBLE) {
                    imageView.setVisibility(View.GONE);
                }
                mIsPlayingAds = true;
                hideAllController();
                break;

            case 4021:
                mediaDuration.set(result.getString("noti_code_data"));
                break;

            case 4022:
                mediaPoosition.set(result.getString("noti_code_data"));
                break;

            case 4056:
                isLoading.set(true);
                isShowPlayPauseButton.set(false);
                break;

            case 4055:
                CLog.e("플레이어", "CODE_PLAYER_CAN_PLAY");
                // The player reports it can play, and playback is started at once without user
                // input.
                mPlayerControllerModel.play();
                break;

            case 4015:
                CLog.e("플레이어", "CODE_PLAYER_PLAY");
                // Content, not ads, is now playing, so the next touch posts 1015.
                mIsPlayingAds = false;
                notiData = new ResultHashMap();
                notiData.put("noti_code", 1061);
                postNotification(notiData);

                break;

            case 4057:
                CLog.e("플레이어", "CODE_PLAYER_PLAYING");
                // Reports the play action for analytics, then hides the controller and switches
                // the button to the pause image.
                mKCPAnalytics.updateWatchPlayerStatus(context, KCPA.ACTION_TYPE.PLAY);
                hideAllController();
                changePlayPauseButtonImage(R.mipmap.ic_pause_big);
                isLoading.set(false);
                isShowPlayPauseButton.set(true);

                if (imageView.getVisibility() == View.VISIBLE) {
                    imageView.setVisibility(View.GONE);
                }
                break;

            case 4016:
                CLog.e("플레이어", "CODE_PLAYER_PAUSE");
                mKCPAnalytics.updateWatchPlayerStatus(context, KCPA.ACTION_TYPE.PAUSE);
                changePlayPauseButtonImage(R.mipmap.ic_play_big);
                isLoading.set(false);
                isShowPlayPauseButton.set(true);
                break;


            case 4017:
                CLog.e("플레이어", "CODE_PLAYER_SEEKED");
                mKCPAnalytics.updateWatchPlayerStatus(context, KCPA.ACTION_TYPE.SEEK);
                isLoading.set(false);
                // Ends the loading state set by the 10-second skip handlers. A playing player is
                // told to play again; a paused one only gets its button back.
                if (mPlayerControllerModel.isPlaying()) {
                    mPlayerControllerModel.play();
                } else {
                    isShowPlayPauseButton.set(true);
                }
                break;

            case 4019:
                CLog.e("플레이어", "CODE_PLAYER_ENDED");
                notiData = new ResultHashMap();
                notiData.put("noti_code", 1059);
                postNotification(notiData);
                break;

            case 4018:
                CLog.e("플레이어", "CODE_PLAYER_STOP");
                mKCPAnalytics.updateWatchPlayerStatus(context, KCPA.ACTION_TYPE.STOP);
                break;

            case 4038:
                hideAllController();
                break;

            case 4013:
                CLog.e("플레이어", "CODE_GET_TRACKS");
                ResultHashMap map = new ResultHashMap();
                map.put("noti_code", 1020);
                // Forwards the track data unchanged under code 1020.
                map.put("noti_code_data", result.get("noti_code_data"));
                postNotification(map);

                break;

	        case 4103:
	            notiData = new ResultHashMap();

		        // Re-posts the same code 4103 with no data.
		        notiData.put("noti_code", 4103);
		        postNotification(notiData);
				break;
        }
    }

    @Override
    protected boolean onNetworkError(int requestCode, ResultHashMap result) {
        return true;
    }

    @Override
    protected boolean onErrorRequest(int requestCode, ResultHashMap result) {
        String message = result.getString("noti_serv_err_msg");
        // Logs the request code as text together with the server message; every error then returns
        // true.
        KCPA.WatchLog.errorWatch(context, requestCode + "", message);
        return true;
    }

    // databinding
    @BindingAdapter("bind:thumbnailUrl")
    public static void thumbnailUrl(AppCompatImageView view, PlayerControllerViewModel vm) {
        // The view is stored even when no URL is set, so later callbacks can hide it.
        vm.imageView = view;
        if (vm.imageUrl != null)
            Glide.with(view.getContext()).load(vm.imageUrl).into(view);
    }

    @BindingAdapter("bind:imageUrl")
    public static void imageUrl(AppCompatImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    public void setPlayer(Player player, SeekBar seekBar) {
        mPlayerControllerModel.setPlayer(player, seekBar);
    }

    public void setMediaConfig(PKMediaConfig mediaConfig) {
        mPlayerControllerModel.setMediaConfig(mediaConfig);
    }

    public void startedAnimation() {
        mIsTouchLock = true;
    }

    public void endedAnimation() {
        mIsTouchLock = false;
    }

    public void changeTrack(String trackId) {
        mPlayerControllerModel.changeTrack(trackId);
    }

    public void requestNextContents(String assetId, int position) {
        mRequestModel_content.getNextEpisode(context, assetId, position);
    }

    /**
     * Shows the button at once; the image change is queued with View.post so it runs on the
     * button's UI thread. Before onCreateView the button is null and only the visibility changes.
     */
    private void changePlayPauseButtonImage(final int imageResourceIdFinal) {
        isShowPlayPauseButton.set(true);

        if (mPlayPauseButton != null) {
            mPlayPauseButton.post(new Runnable() {
                @Override
                public void run() {
                    mPlayPauseButton.setImageResource(imageResourceIdFinal);
                }
            });
        }
    }

    // region event
    public void onClick_playPause(View view) {
        // A null view, as in a call from code, always plays; a real click toggles between play and
        // pause.
        if (view == null) {
            mPlayerControllerModel.play();
        } else {
            if (mPlayerControllerModel.isPlaying()) {
                mPlayerControllerModel.pause();
            } else {
                mPlayerControllerModel.play();
            }
        }
    }

    public void onClick_close(View view) {
        finish();
    }

    public void onClick_lock(View view) {
        // Locking posts 1018; unlocking posts 1015, the same code a touch posts during content.
        mLockFlag = !mLockFlag;
        ResultHashMap map = new ResultHashMap();
        if (mLockFlag) {
            isLock.set(true);
            map.put("noti_code", 1018);
        } else {
            isLock.set(false);
            map.put("noti_code", 1015);
        }

        postNotification(map);
    }

    public void onClick_changeSubtitle(View view) {
        ResultHashMap map = new ResultHashMap();
        map.put("noti_code", 1010);
        postNotification(map);
    }

    public void onClick_changeVideo(View view) {
        ResultHashMap map = new ResultHashMap();
        map.put("noti_code", 1011);
        postNotification(map);
    }

    public void onClick_changeAudio(View view) {
        ResultHashMap map = new ResultHashMap();
        map.put("noti_code", 1012);
        postNotification(map);
    }

    public void onClick_showHideInfo(View view) {
        ResultHashMap map = new ResultHashMap();
        map.put("noti_code", 1016);
        postNotification(map);
    }

    public void onClick_replay10sec(View view) {
        isLoading.set(true);
        isShowPlayPauseButton.set(false);
        // The offset is in milliseconds (-10 * 1000 = -10000); loading stays shown until the seek
        // completes with 4017.
        mPlayerControllerModel.moveTo(-10 * 1000);
    }

    public void onClick_forward10sec(View view) {
        isLoading.set(true);
        isShowPlayPauseButton.set(false);
        mPlayerControllerModel.moveTo(10 * 1000);
    }


    private void hideAllController() {
        ResultHashMap notiData = new ResultHashMap();
        // The screen is asked to hide every control through code 1038 rather than by changing
        // fields here.
        notiData.put("noti_code", 1038);
        postNotification(notiData);
    }

    public void startTimer() {
        // The auto-close timer lives in the model, and stopTimer cancels it.
        mPlayerControllerModel.startCloseTimer();
    }

    public void stopTimer() {
        mPlayerControllerModel.stopCloseTimer();
    }

    public void setFacebookAds(ArrayList<AdItem> adItems) {
        // The ad list goes to the model unchanged.
        mPlayerControllerModel.setFacebookAds(adItems);
    }

    private void showAdView(ArrayList<String> list) {

    }

    // prerollAD. callback use
    public interface OnEndPrerollListener {
        void onEnd();

        void onFail();
    }

    public void showPrerollAdView(ArrayList<String> idList, OnEndPrerollListener listener) {

    }

}
