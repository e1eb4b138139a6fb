/*
 * Drives the player controls overlay. It feeds observable fields for time text, title, loading and
 * lock state to data binding, and passes play, pause, seek, track and timer commands to
 * PlayerControllerModel. Model results arrive as 4xxx codes in onSuccessRequest, which updates
 * those fields and the ad state or posts 1xxx notifications to the host. Touch listeners set in
 * onCreateView also post notifications that depend on the lock and ad flags. onCreate must run
 * before any method that uses mPlayerControllerModel, and the thumbnailUrl binding must have set
 * imageView before the 1064, 4014 or 4057 results arrive.
 */
package com.kaltura.kcp.mvvm_viewmodel.player.controller;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.kaltura.kcp.R;
import com.kaltura.kcp.data.itemdata.AdItem;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.mvvm_model.RequestModel_Content;
import com.kaltura.kcp.mvvm_model.player.controller.PlayerControllerModel;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.Player;

import java.util.ArrayList;

public class PlayerControllerViewModel extends BaseViewModel {

	/**
	 * Created in onCreate because it needs a Context, so the delegating methods must not be called
	 * before then.
	 */
	private PlayerControllerModel mPlayerControllerModel;
	/**
	 * True between startedAnimation and endedAnimation. The touchLockView listener returns it, so
	 * touches are consumed only during an animation.
	 */
	private boolean mIsTouchLock;
	public ObservableField<String> mediaDuration = new ObservableField<>("00:00");
	public ObservableField<String> mediaPoosition = new ObservableField<>("00:00");
	public ObservableField<String> contentTitle = new ObservableField<>();
	public ObservableField<Boolean> isLoading = new ObservableField<>(false);
	public ObservableField<Boolean> isShowPlayPauseButton = new ObservableField<>(false);
	public ObservableField<Boolean> isHideController = new ObservableField<>(false);
	public ObservableField<Boolean> isLock = new ObservableField<>(false);

	private AppCompatImageButton mPlayPauseButton;
	/**
	 * Assigned by the thumbnailUrl binding adapter and hidden once ads or playback start.
	 */
	public ImageView imageView;
	/**
	 * Set by setContentsItem. The binding adapter loads it only when it is non-null.
	 */
	public String imageUrl = null;

	private RequestModel_Content mRequestModel_content = new RequestModel_Content();

	/**
	 * Only the content request model can be observed here; the controller model is observed in
	 * onCreate, once it exists.
	 */
	public PlayerControllerViewModel() {
		mRequestModel_content.addObserver(this);
	}
	
	@Override
	public void onCreate(Context context){
		super.onCreate(context);
		mPlayerControllerModel = new PlayerControllerModel(context);
		mPlayerControllerModel.addObserver(this);
	}

	@Override
	protected void onCreateView(View parent){
		
		mPlayPauseButton = parent.findViewById(R.id.playPauseButton);
		parent.findViewById(R.id.touchLockView).setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return mIsTouchLock;
			}
		});
		
		parent.findViewById(R.id.touchView).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// Acts only on ACTION_DOWN and returns false so the touch is not consumed. It
				// posts 1019 while locked, 1014 while ads play and 1015 otherwise.
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					ResultHashMap rhm = new ResultHashMap();
					if(mLockFlag){
						rhm.put("noti_code", 1019);
					}else{
						rhm.put("noti_code", mIsPlayingAds ? 1014 : 1015);
					}
					postNotification(rhm);
				}
				return false;
			}
		});
		
		// Returning true consumes every touch on the info layout and the bottom controller.
		View.OnTouchListener vl_tmp_layout = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return true;
			}
		};
		
		parent.findViewById(R.id.infoLayout).setOnTouchListener(vl_tmp_layout);
		parent.findViewById(R.id.bottomController).setOnTouchListener(vl_tmp_layout);
		mAdContainer = parent.findViewById(R.id.banner_container);
		
	}

	@Override
    public boolean onBackPressed(){
		// While locked, back is consumed and nothing else happens. Otherwise the screen closes and
		// false is returned.
		if (mLockFlag){
			return true;
		}else {
			finish();
			return false;
		}
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
	}
	
	/**
	 * Shows the loading state and hides play/pause until a 4017 or 4057 result turns them back.
	 */
	public void setContentsItem(ContentsItem item){
		imageUrl = item.getThumbnailUrl_16_by_9();
		contentTitle.set(item.getTitle());
		isLoading.set(true);
		isShowPlayPauseButton.set(false);
	}
   
	@Override
	protected void onSuccessRequest(int request_code, ResultHashMap resultHashMap) {
		ResultHashMap rhm;

		switch (resultHashMap.getInt("noti_code")) {
			case 1064:
				// Pauses content, marks the ad state, hides the controls and flags the received
				// AdItem as shown before passing its ids to showAdView.
				mPlayerControllerModel.pause();
				if(imageView.getVisibility() == View.VISIBLE) imageView.setVisibility(View.GONE);
				mIsPlayingAds = true;
				hideAllController();
				AdItem adItem = (AdItem)resultHashMap.get("noti_code_data");
				adItem.setIsShown(true);
				showAdView(adItem.getIds());
				break;
			case 4010:
				Object[] dataObj = (Object[]) resultHashMap.get("noti_code_data");
				
				// index 1 holds the item count, index 0 the item list
				if((Integer) dataObj[1] > 0){
					ArrayList<?> resultData = (ArrayList<?>) dataObj[0];
					
					rhm = new ResultHashMap();
					rhm.put("noti_code", 1062);
					rhm.put("noti_code_data", resultData.get(0));
					postNotification(rhm);
				}
				break;
			case 4038:
				hideAllController();
				break;
			case 4101:
				isLoading.set(false);
				isShowPlayPauseButton.set(false);
				mIsPlayingAds = true;
				break;
			case 4103:
				mPlayerControllerModel.play();
				break;
			case 4013:
				rhm = new ResultHashMap();
				rhm.put("noti_code", 1020);
				// Relays the received data unchanged under 1020.
				rhm.put("noti_code_data", resultHashMap.get("noti_code_data"));
				
				postNotification(rhm);
				
				break;
			case 4014:
				if(imageView.getVisibility() == View.VISIBLE) imageView.setVisibility(View.GONE);
				mIsPlayingAds = true;
				hideAllController();
				break;
			case 4015:
				hideAllController();
				break;
			case 4016:
				// Clearing the ad flag makes later touch-downs post 1015 instead of 1014.
				mIsPlayingAds = false;
				rhm = new ResultHashMap();
				rhm.put("noti_code", 1061);
				postNotification(rhm);
				break;
			// loading finished
			case 4017:
				isLoading.set(false);
				isShowPlayPauseButton.set(true);
				break;
			// These codes are accepted with no action.
			case 4018:
			case 4020:
				break;
			case 4019:
				rhm = new ResultHashMap();
				rhm.put("noti_code", 1059);
				postNotification(rhm);
				break;
			// total duration text
			case 4021:
				mediaDuration.set(resultHashMap.getString("noti_code_data"));
				break;
			// current position text
			case 4022:
				mediaPoosition.set(resultHashMap.getString("noti_code_data"));
				break;
			case 4055:
				mPlayerControllerModel.play();
				break;
			// loading started
			case 4056:
				isLoading.set(true);
				isShowPlayPauseButton.set(false);
				break;
			case 4057:
				// Hides the controls, shows the pause icon and the play/pause button, and ends
				// loading.
				hideAllController();
				changePlayPauseButtonImage(R.mipmap.ic_pause_big);
				isLoading.set(false);
				isShowPlayPauseButton.set(true);
				if(imageView.getVisibility() == View.VISIBLE) imageView.setVisibility(View.GONE);
				break;
		}
	}
	
	public void showPrerollAdView(ArrayList<String> ids, OnEndPrerollListener listener){
	
	}
	
	private void showAdView(ArrayList<String> ids){
		
	}
	
	/**
	 * Stores the bound view into the view model, which later handlers depend on. It loads imageUrl
	 * as it is when the binding runs, so nothing loads if setContentsItem has not been called yet.
	 */
	@BindingAdapter("thumbnailUrl")
	public static void thumbnailUrl(AppCompatImageView view, PlayerControllerViewModel dc){
		dc.imageView = view;
		if(dc.imageUrl != null){
			Glide.with(view.getContext()).load(dc.imageUrl).into(view);
		}
	}
	
	@BindingAdapter("imageUrl")
	public static void imageUrl(AppCompatImageView view, String url){
		Glide.with(view.getContext()).load(url).into(view);
	}

	@Override
	protected boolean onErrorRequest(int request_code, ResultHashMap resultHashMap) {
		return true;
	}

	@Override
	protected boolean onFailedRequest(int request_code, ResultHashMap resultHashMap) {
		return true;
	}
	
	public void setPlayer(Player player, SeekBar seekBar){
		mPlayerControllerModel.setPlayer(player, seekBar);
	}
	
	public void setMediaConfig(PKMediaConfig mediaConfig){
		mPlayerControllerModel.setMediaConfig(mediaConfig);
	}
	
	public void startedAnimation(){
		mIsTouchLock = true;
	}
	
	public void endedAnimation(){
		mIsTouchLock = false;
	}
	

	public void changeTrack(String type){
		mPlayerControllerModel.changeTrack(type);
	}
	

	public void requestNextContents(String assetId, int exhibitionGroupId){
		mRequestModel_content.requestNextEpisode(context, assetId, exhibitionGroupId);
	}
	
	/**
	 * Toggled by onClick_lock. While set, back presses are consumed and touch-downs post 1019.
	 */
	public boolean mLockFlag = false;
	/**
	 * Starts true, so touch-downs post 1014 until a 4016 result clears it. 1064, 4014 and 4101 set
	 * it again.
	 */
	public boolean mIsPlayingAds = true;
	private LinearLayout mAdContainer;
	
	/**
	 * Sets the flag at once, but posts the image change to the button so it runs on the button's
	 * UI thread even when called from a model callback.
	 */
	private void changePlayPauseButtonImage(int imageResourceId){
    	final int imageResourceIdFinal = imageResourceId;
    	isShowPlayPauseButton.set(true);
    	if(mPlayPauseButton != null){
    		mPlayPauseButton.post(new Runnable() {
    			@Override
    			public void run() {
    				mPlayPauseButton.setImageResource(imageResourceIdFinal);
    			}
    		});
    	}
    }
	
	public void onClick_playPause(View view){
		if(view == null){
			mPlayerControllerModel.play();
		}
		
		// The icon shows the next action: pausing switches to the play icon and playing switches
		// to the pause icon.
		if(mPlayerControllerModel.isPlaying()){
			mPlayerControllerModel.pause();
			changePlayPauseButtonImage(R.mipmap.ic_play_big);
		}else{
			mPlayerControllerModel.play();
			changePlayPauseButtonImage(R.mipmap.ic_pause_big);
		}
	}
	
	public void onClick_close(View view){
		finish();
	}
	
	public void onClick_lock(View view){
		// Locking posts 1018 and unlocking posts 1015, the same code an unlocked, non-ad touch
		// sends.
		mLockFlag = !mLockFlag;
        ResultHashMap rhm = new ResultHashMap();
		if(mLockFlag){
			isLock.set(true);
			rhm.put("noti_code", 1018);
		}else{
			isLock.set(false);
			rhm.put("noti_code", 1015);
		}
		postNotification(rhm);
	}
	
	public void onClick_changeSubtitle(View view){
		ResultHashMap rhm = new ResultHashMap();
		rhm.put("noti_code", 1010);
		postNotification(rhm);
	}
	
	public void onClick_changeVideo(View view){
		ResultHashMap rhm = new ResultHashMap();
		rhm.put("noti_code", 1011);
		postNotification(rhm);
	}
	
	public void onClick_changeAudio(View view){
		ResultHashMap rhm = new ResultHashMap();
		rhm.put("noti_code", 1012);
		postNotification(rhm);
	}

	public void onClick_showHideInfo(View view){
		ResultHashMap rhm = new ResultHashMap();
		rhm.put("noti_code", 1016);
        postNotification(rhm);
	}
	
	public void onClick_replay10sec(View view){
		// Shows the loading state and hides play/pause before the jump of -10 * 1000; they stay
		// that way until a 4017 or 4057 result.
		isLoading.set(true);
		isShowPlayPauseButton.set(false);
		mPlayerControllerModel.moveTo(-10 * 1000);
	}
	
	public void onClick_forward10sec(View view){
		// Same as the replay button, with +10 * 1000.
		isLoading.set(true);
		isShowPlayPauseButton.set(false);
		mPlayerControllerModel.moveTo(10 * 1000);
	}
	
	/**
	 * Posts 1038, which is used by the ad, 4038, 4015 and 4057 paths.
	 */
	private void hideAllController(){
		ResultHashMap rhm = new ResultHashMap();
		rhm.put("noti_code", 1038);
        postNotification(rhm);
	}

	public void startTimer(){
		mPlayerControllerModel.startCloseTimer();
	}
	
	public void stopTimer(){
		mPlayerControllerModel.stopCloseTimer();
	}

	public void setFacebookAds(ArrayList<AdItem> ad_items){
		mPlayerControllerModel.setFacebookAds(ad_items);
	}

	/**
	 * Callback taken by showPrerollAdView, with one method for a finished preroll and one for a
	 * failed one.
	 */
	public interface OnEndPrerollListener{
		public void onEnd();
		public void onFail();
	}
}
