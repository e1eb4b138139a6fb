/*
 * Builds a playback session in two asynchronous steps. makePlayer stores the item and asks
 * PlayerModel for a player. When the player arrives (4012), a media config is requested for the
 * same item. When the config arrives (4011), it is bundled with the player and the current ad list
 * and posted as 1009. A config asked for through makePKMediaConfig, with no player pending, is
 * posted alone as 1060. Callbacks read mContentsItem, so makePlayer must run before any of them.
 */
package com.kaltura.kcp.viewmodel.player;

import android.view.View;

import com.kaltura.kcp.Configure;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.AdItem;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.launch.signin.RequestModel_CheckAndAddDevice;
import com.kaltura.kcp.model.player.PlayerModel;
import com.kaltura.kcp.model.player.RequestModel_Media;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.Player;

import java.util.ArrayList;

public class PlayerViewModel extends BaseViewModel {
    private PlayerModel mPlayerModel = new PlayerModel();
    private RequestModel_Media mRequestModelMedia = new RequestModel_Media();
    private RequestModel_CheckAndAddDevice mRequestModel_CheckAndAddDevice = new RequestModel_CheckAndAddDevice();

    private ArrayList<AdItem> mAdItems;
    private ContentsItem mContentsItem;

    /**
     * Result slots: 0 holds the player, 1 the media config and 2 the ad list, which may be null.
     * The same array instance is filled and posted on every 1009.
     */
    private Object[] mResultDatas;

    /**
     * Set when a player arrives and cleared once the next config reply has been merged into 1009;
     * while false, a config reply is posted on its own as 1060.
     */
    private boolean mMakePlayerFlag;

    public PlayerViewModel() {
        mResultDatas = new Object[3];

        mPlayerModel.addObserver(this);
        mRequestModelMedia.addObserver(this);
        mRequestModel_CheckAndAddDevice.addObserver(this);

        mAdItems = null;

    }

    @Override
    protected void onSuccessRequest(int requestType, ResultHashMap result) {
        int notiCode = result.getInt("noti_code");

        switch (notiCode) {
            case 4056:
                // Kept until a config reply arrives; slot 2 gets whatever mAdItems holds at that
                // moment, so an ad reply arriving after the config is not included.
                mAdItems = (ArrayList<AdItem>) result.get("noti_code_data");
                break;

            case 4012:
                mResultDatas[0] = (Player) result.get("noti_code_data");
                mMakePlayerFlag = true;
                // The asset id, position and trailer flag come from the item given to makePlayer;
                // a null mContentsItem here would throw.
                mRequestModelMedia.request_MediaConfig(mContentsItem.getAssetId(), mContentsItem.getPosition(), mContentsItem.isTrailer());
                break;


            case 4011:
                PKMediaConfig mediaConfig = (PKMediaConfig) result.get("noti_code_data");
                ResultHashMap notiData = new ResultHashMap();

                if (mMakePlayerFlag) {
                    mResultDatas[1] = mediaConfig;
                    mResultDatas[2] = mAdItems;
                    notiData.put("noti_code", 1009);
                    notiData.put("noti_code_result", 1);
                    notiData.put("noti_code_data", mResultDatas);
                    mMakePlayerFlag = false;
                } else { // make next playerCofig
                    notiData.put("noti_code", 1060);
                    notiData.put("noti_code_result", 1);
                    notiData.put("noti_code_data", mediaConfig);
                }

                postNotification(notiData);
                break;

            case 4026:
                // The device is now in the household: the alert of error 1003 is closed and the
                // media config is asked for again.
                Common.dismissCustomDialog();
                mRequestModelMedia.request_MediaConfig(mContentsItem.getAssetId(), mContentsItem.getPosition(), mContentsItem.isTrailer());
                break;

        }
    }

    @Override
    protected boolean onNetworkError(int requestType, ResultHashMap result) {
        // No network error gets code-specific handling here; every one returns true.
        return true;
    }

    @Override
    protected boolean onErrorRequest(int requestType, ResultHashMap result) {
        String code = "";
        String message = "";
        int notiCode = result.getInt("noti_code");

        switch (notiCode) {
            case 4011:
                code = result.getString("noti_serv_err_code");
                // Server code "1003" also starts a device check-and-add. The alert below shows
                // until its result (4026) closes it and tries playback again.
                if ("1003".equals(code)) {
                    mRequestModel_CheckAndAddDevice.checkAndAddDevice(context);
                }

                message = result.getString("noti_serv_err_msg");
                // Looks the server code up in SERVER_ERROR_CODE, ignoring case, and shows the
                // message at the same index of SERVER_ERROR_REPLACE_MESSAGE. The first match wins;
                // with no match the server's own message is kept. The two arrays are read as
                // parallel, index for index.
                int length = Configure.SERVER_ERROR_CODE.length;
                for (int i = 0; i < length; i++) {
                    if (Configure.SERVER_ERROR_CODE[i].equalsIgnoreCase(code)) {
                        message = Configure.SERVER_ERROR_REPLACE_MESSAGE[i];
                        break;
                    }
                }

                // The alert has no title, and its OK button closes the screen.
                Common.showCustomAlertDialog(context, "", message, BGString.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // Handled codes return false; any other failing code falls through and returns
                // true.
                return false;

            case 4056:
                // A failed 4056 clears the ad list and requests the player again for the same
                // item, so playback proceeds without ads.
                mAdItems = null;
                mPlayerModel.getPlayer(context, mContentsItem, false);
                return false;
        }

        return true;
    }

    public void makePlayer(ContentsItem item) {
        mContentsItem = item;
        // The new UserInfoItem is not kept; only its constructor runs with the context.
        new UserInfoItem(context);
        mPlayerModel.getPlayer(context, mContentsItem, false);
    }

    /**
     * Neither mContentsItem nor mMakePlayerFlag changes here. The reply is therefore posted as
     * 1060, unless a player reply has set the flag and is still waiting for its config.
     */
    public void makePKMediaConfig(ContentsItem item) {
        mRequestModelMedia.request_MediaConfig(item.getAssetId(), item.getPosition(), item.isTrailer());
    }
}
