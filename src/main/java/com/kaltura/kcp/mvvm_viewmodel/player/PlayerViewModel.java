/*
 * Builds a player and its media configuration from observed models, then posts both to the host as
 * one notification. makePlayer stores the item and asks PlayerModel for a player. When the player
 * arrives (4012), it goes into slot 0 of mResultDatas, mMakePlayerFlag is set, and a media config
 * request follows. When the config arrives (4011) with the flag set, the config and the stored ad
 * items fill slots 1 and 2 and the array is posted as 1009. Otherwise the config alone is posted
 * as 1060, which is the makePKMediaConfig path.
 */
package com.kaltura.kcp.mvvm_viewmodel.player;

import android.view.View;

import com.kaltura.kcp.Configure;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.AdItem;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.facebook.FacebookAdModel;
import com.kaltura.kcp.mvvm_model.launch.signin.RequestModel_CheckAndAddDevice;
import com.kaltura.kcp.mvvm_model.player.PlayerModel;
import com.kaltura.kcp.mvvm_model.player.RequestModel_Media;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.Player;

import java.util.ArrayList;

public class PlayerViewModel extends BaseViewModel {
	
	private FacebookAdModel mFacebookAdModel = new FacebookAdModel();
	private PlayerModel mPlayerModel = new PlayerModel();
	private RequestModel_Media mRequestModelMedia = new RequestModel_Media();
	private RequestModel_CheckAndAddDevice mRequestModel_CheckAndAddDevice = new RequestModel_CheckAndAddDevice();
	/**
	 * Three slots, reused on every round: 0 holds the Player, 1 the PKMediaConfig and 2 the ad
	 * list, which may be null.
	 */
	private Object[] mResultDatas = new Object[3];
	/**
	 * Set when a player is created, so the next config result is bundled with that player. It is
	 * cleared once the bundle is posted, so later config requests post 1060 instead.
	 */
	private boolean mMakePlayerFlag;
	
	private ContentsItem mContentsItem;
	/**
	 * Stays null until a 4056 success stores ads, and is reset to null when the ad request fails.
	 */
	private ArrayList<AdItem> mAdItems = null;
	
	/**
	 * Registers with all four models so their results come back through onSuccessRequest and
	 * onErrorRequest.
	 */
	public PlayerViewModel(){
		mPlayerModel.addObserver(this);
		mRequestModelMedia.addObserver(this);
		mRequestModel_CheckAndAddDevice.addObserver(this);
		mFacebookAdModel.addObserver(this);
	}

	@Override
	protected boolean onErrorRequest(int request_code, ResultHashMap resultHashMap) {
		
		switch(resultHashMap.getInt("noti_code")){
		// media config request failed
		case 4011:
			String error_message = resultHashMap.getString("noti_serv_err_msg");
			String error_code = resultHashMap.getString("noti_serv_err_code");
			
			// Server error code "1003" also starts a device check-and-add request, while the
			// dialog is still shown.
			if("1003".equals(error_code)){
				mRequestModel_CheckAndAddDevice.checkAndAddDevice(context);
			}
			
			// The shown text is replaced by the first entry of SERVER_ERROR_CODE that matches,
			// ignoring case, taking SERVER_ERROR_REPLACE_MESSAGE at the same index. If nothing
			// matches, the server message stays.
			int length = Configure.SERVER_ERROR_CODE.length;
			
			for(int i = 0 ; i < length ; i++){
				if(Configure.SERVER_ERROR_CODE[i].equalsIgnoreCase(error_code)){
					error_message = Configure.SERVER_ERROR_REPLACE_MESSAGE[i];
					break;
				}
			}
			
			Common.showCustomAlertDialog(context, "", error_message, BGString.ok, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					// Pressing OK closes the screen, so a failed media config ends playback.
					finish();
				}
			});
			return false;
		// ad items request failed: continue without ads
		case 4056:
			mAdItems = null;
			// Without ads the player is requested again, so slot 2 of the posted array will carry
			// null.
			mPlayerModel.getPlayer(context, mContentsItem, false);
			return false;
		}
		
		return true;
	}

	@Override
	protected boolean onFailedRequest(int request_code, ResultHashMap resultHashMap) {
		return true;
	}

	@Override
	protected void onSuccessRequest(int request_code, ResultHashMap resultHashMap) {
		
		switch (resultHashMap.getInt("noti_code")) {
		// player created
		case 4012:
			
			mResultDatas[0] = (Player) resultHashMap.get("noti_code_data");
			
			mMakePlayerFlag = true;
			
			// The config is requested from the stored mContentsItem, so makePlayer must have run
			// before this result can arrive.
			mRequestModelMedia.request_MediaConfig(mContentsItem.getAssetId(), mContentsItem.getPosition(), mContentsItem.isTrailer());
			
			break;
		// media config created
		case 4011:
			PKMediaConfig config = (PKMediaConfig) resultHashMap.get("noti_code_data");
			
			ResultHashMap rhm = new ResultHashMap();
			
			// For example, after makePlayer a 4012 result sets the flag, so the following 4011
			// posts 1009 with [player, config, ads]. A later makePKMediaConfig call finds the flag
			// false and posts 1060 with the config alone.
			if(mMakePlayerFlag){
				
				mResultDatas[1] = config;
				mResultDatas[2] = mAdItems;
				rhm.put("noti_code", 1009);
				rhm.put("noti_code_result", 1);
				rhm.put("noti_code_data", mResultDatas);
				mMakePlayerFlag = false;
			}else{
				rhm.put("noti_code", 1060);
				rhm.put("noti_code_result", 1);
				rhm.put("noti_code_data", config);
			}
			postNotification(rhm);
			break;
			
		// ad items received
		case 4056:
			
			// Ads are read only when the bundle is built, so ads stored after the 1009 post are
			// not included in it.
			mAdItems = (ArrayList<AdItem>) resultHashMap.get("noti_code_data");
			
			break;
		}
	}

	public void makePlayer(ContentsItem contentsItem) {
		
		this.mContentsItem = contentsItem;
		
		new UserInfoItem(context);
		
		mPlayerModel.getPlayer(context, mContentsItem, false);
		
	}
    
   
    /**
     * Requests a config without creating a player; the result is normally posted as 1060.
     */
    public void makePKMediaConfig(ContentsItem contentsItem){
    	mRequestModelMedia.request_MediaConfig(contentsItem.getAssetId(), contentsItem.getPosition(), contentsItem.isTrailer());
    }
}
