/*
 * Bridges the app to the KCPA SDK. Every session call first copies the stored user's details into
 * KCPA.KcpaData. The watch-content setters reset the content fields, register the player handler
 * and copy the VOD item's or live programme's details. Watch calls pass straight through, turning
 * null language strings into "". The order the SDK needs is setWatchContent or setLiveWatchContent
 * before startWatch, and the session START is held by the SDK until its auth reply arrives.
 */
package com.kaltura.kcp.common;

import android.content.Context;
import android.net.Uri;

import com.cytarix.analytics.KCPA;
import com.cytarix.analytics.VideoPlayerHandler;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.kcp.viewmodel.live.LiveViewModel;

/**
 * App-side wrapper over the KCPA analytics SDK. Before each session call it copies the signed-in
 * user's details into KCPA.KcpaData, and before each watch session the content's details. The SDK
 * sends everything asynchronously.
 */
public class KCPAnalytics {

    /** Credentials the analytics service issues to the app. The real values are not in the source. */
    private static final String KCPA_SERVICE        = "YOUR_KCPA_SERVICE";
    private static final String KCPA_ADMIN_ID       = "YOUR_KCPA_ADMIN_ID";
    private static final String KCPA_ADMIN_PASSWORD = "YOUR_KCPA_ADMIN_PASSWORD";

    /**
     * Sent as KcpaData.serviceType so the server can tell VOD playback from live.
     */
    private static final String SERVICE_TYPE_VOD  = "VOD";
    private static final String SERVICE_TYPE_LIVE = "LIVE";

    public KCPAnalytics() {
    }

    /** Requests the SDK's auth token. The access log URLs arrive with the reply. */
    public void initSDK(Context context) {
        // User details are set before initialize, so they are already in KcpaData when any queued
        // request goes out.
        setUserInfo(context);
        KCPA.initialize(context, KCPA_SERVICE, KCPA_ADMIN_ID, KCPA_ADMIN_PASSWORD);
    }

    /** Access log START. It goes out once the auth reply has arrived. */
    public void startSession(Context context) {
        setUserInfo(context);
        KCPA.startSession(context);
    }

    /**
     * Access log SIGNIN or SIGNOUT. The user's details are read before the caller clears them on
     * sign-out.
     */
    public void updateSession(Context context, String sessionType) {
        setUserInfo(context);
        KCPA.updateSession(context, sessionType);
    }

    /** Access log EXIT. */
    public void exitApp(Context context) {
        setUserInfo(context);
        KCPA.exitApp(context);
    }

    /** Sets the VOD item to be played and releases the previous watch session. */
    public void setWatchContent(Context context, ContentsItem item, VideoPlayerHandler videoPlayerHandler) {
        setUserInfo(context);
        // Content fields are reset before the new item is copied, so a null item leaves only what
        // this reset gives.
        KCPA.KcpaData.initContentInfo(context);
        // The handler is registered even for a null item, so watch events still read the player.
        KCPA.setVideoPlayerHandler(videoPlayerHandler);

        if (item == null) {
            return;
        }
        KCPA.KcpaData.cp = nullToEmpty(item.getProviders());
        KCPA.KcpaData.category = nullToEmpty(item.getCategories());
        KCPA.KcpaData.seriesName = nullToEmpty(item.seriesName.get());
        KCPA.KcpaData.seasonName = nullToEmpty(item.getSeason());
        KCPA.KcpaData.episodeName = nullToEmpty(item.title.get());
        // For example, episode "12" gives 12, while an empty or non-numeric value gives -1.
        KCPA.KcpaData.episodeNum = toEpisodeNum(item.getEpisode());
        KCPA.KcpaData.assetId = nullToEmpty(item.getAssetId());
        KCPA.KcpaData.collectionName = nullToEmpty(item.getCollectionName());
        KCPA.KcpaData.serviceType = SERVICE_TYPE_VOD;
        // Only the host of the DASH URL is kept. A null or empty URL, or one without a host, gives
        // "".
        KCPA.KcpaData.serverName = getHost(item.getMediaUrl_DASH());
    }

    /** Sets the live programme shown on the live landing page and releases the previous watch session. */
    public void setLiveWatchContent(Context context, LiveViewModel liveViewModel, VideoPlayerHandler videoPlayerHandler) {
        setUserInfo(context);
        KCPA.KcpaData.initContentInfo(context);
        KCPA.setVideoPlayerHandler(videoPlayerHandler);

        if (liveViewModel == null) {
            return;
        }
        // Live sets no asset id, season or server name, so those keep the values from
        // initContentInfo.
        KCPA.KcpaData.cp = nullToEmpty(liveViewModel.cp);
        KCPA.KcpaData.seriesName = nullToEmpty(liveViewModel.seriesName);
        KCPA.KcpaData.episodeName = nullToEmpty(liveViewModel.contentTitle.get());
        // Copied as given, since the live model already holds an int.
        KCPA.KcpaData.episodeNum = liveViewModel.episodeNum;
        KCPA.KcpaData.category = nullToEmpty(liveViewModel.contentGenre.get());
        KCPA.KcpaData.collectionName = nullToEmpty(liveViewModel.collectionName);
        KCPA.KcpaData.serviceType = SERVICE_TYPE_LIVE;
    }

    /** Watch log START, from the given position in seconds. */
    public void startWatch(Context context, int position, String subtitleLang, String audioLang) {
        // Null languages become "", so PlayData never holds null.
        KCPA.WatchLog.startWatch(context, position, nullToEmpty(subtitleLang), nullToEmpty(audioLang));
    }

    /** Watch log update with a KCPA.ACTION_TYPE value. */
    public void updateWatchPlayerStatus(Context context, String actionType) {
        // The action type is passed unchanged; KCommon.isCheckParams_watch decides later whether
        // it is valid.
        KCPA.WatchLog.updateWatch(context, actionType);
    }

    /** The subtitle language sent with the following watch log events. */
    public void updateWatchSubtitleLang(Context context, String lang) {
        // Only PlayData changes and nothing is sent; the new language goes out with the next watch
        // event.
        KCPA.PlayData.subtitle_lang = nullToEmpty(lang);
    }

    private void setUserInfo(Context context) {
        // A new UserInfoItem on each call, so the values are those stored at the moment of the
        // call.
        UserInfoItem userInfo = new UserInfoItem(context);
        KCPA.KcpaData.userId = nullToEmpty(userInfo.getUserId());
        KCPA.KcpaData.email = nullToEmpty(userInfo.getEmail());
        KCPA.KcpaData.userType = getUserType(userInfo.getUserType());
        KCPA.KcpaData.gender = nullToEmpty(userInfo.getGender());
        KCPA.KcpaData.birthDate = nullToEmpty(userInfo.getBirthday());
        // 0 is the stored value when no one is signed in.
        int householdId = userInfo.getHouseholdId();
        // For example, 0 gives "" and 12345 gives "12345".
        KCPA.KcpaData.householdId = householdId == 0 ? "" : String.valueOf(householdId);
        KCPA.KcpaData.appVer = nullToEmpty(Common.getVersion(context));
    }

    /** The subscription tier as named in Codes. */
    private String getUserType(int userType) {
        switch (userType) {
            case Codes.CODE_SUBSCRIPTION_AVOD:
                return "AVOD";
            case Codes.CODE_SUBSCRIPTION_SVOD:
                return "SVOD";
            case Codes.CODE_SUBSCRIPTION_ANONYMOUS:
            // Any value not listed, including an unknown one, is reported as ANONYMOUS.
            default:
                return "ANONYMOUS";
        }
    }

    /** The episode meta as a number, e.g. "12" gives 12. Anything else gives -1, KCPAData's unset value. */
    private int toEpisodeNum(String episode) {
        try {
            // trim lets " 12 " parse as 12. A null episode throws NullPointerException, which the
            // catch also turns into -1, as it does for "12a".
            return Integer.parseInt(episode.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    private String getHost(String url) {
        if (Common.isNullString(url)) {
            return "";
        }
        String host = Uri.parse(url).getHost();
        // Uri.getHost is null for a string without an authority, such as a bare path.
        return host == null ? "" : host;
    }

    private String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
