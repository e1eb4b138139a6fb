/*
 * Builds a PlayKit player for one content item once an OTT session token is available, and posts
 * it to observers under notification code 4012 with result 1. Inside the token callback it fills
 * one PKPluginConfigs with up to three entries. The first is an optional IMA ad config chosen by
 * ad source, user flags and user type. The second is a Phoenix analytics config carrying the
 * session token, and the third is a Syletra config built from the user profile and content
 * metadata. Each plugin factory is registered before loadPlayer consumes the configs. getPlayer
 * returns at once, and the player arrives only through the notification.
 */
package com.kaltura.kcp.mvvm_model.player;

import android.content.Context;

import com.google.gson.JsonObject;
import com.kaltura.kcp.Configure;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.syletra.SyletraPKPlugin;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;
import com.kaltura.playkit.PKPluginConfigs;
import com.kaltura.playkit.PlayKitManager;
import com.kaltura.playkit.Player;
import com.kaltura.playkit.ads.AdTagType;
import com.kaltura.playkit.plugins.ima.IMAConfig;
import com.kaltura.playkit.plugins.ima.IMAPlugin;
import com.kaltura.playkit.plugins.ott.PhoenixAnalyticsPlugin;
import com.syletra.plugin.core.STLZProperty;

public class PlayerModel extends BaseModel {

    public PlayerModel(){
        super();
    }

    public void getPlayer(final Context mContext, final ContentsItem contentsItem, final boolean isFacebookAds){
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>(){
            @Override
            public void onComplete(PrimitiveResult result) {
                int noti_code = 4012;
                // The same session token feeds both the analytics ks property and the Syletra
                // sessionId property.
                String sessionToken = result.getResult();

                PKPluginConfigs pkPluginConfigs = new PKPluginConfigs();

                //  IMA ADBlocks
                UserInfoItem user = new UserInfoItem(mContext);
                // With isFacebookAds true no IMA config is added, and since getIMAConfig is where
                // the IMA factory gets registered, this call then does not register the IMA plugin
                // either.
                if(!isFacebookAds) {

                    // Viki users always get the config built with isNonSub false, so they receive
                    // the second ad tag, unless the content is a Viki PIP package.
                    if (user.isViki())
                    {
                        // Viki IMA 광고 처리 : 프리미엄 차단
                        if (!contentsItem.isVikiPipPackage())
                            pkPluginConfigs.setPluginConfig(IMAPlugin.factory.getName(), getIMAConfig(mContext, contentsItem.getAssetId(), contentsItem.getEntryId(),false).toJSONObject());
                    }
                    else
                    {
                        //  프리미엄, 광고 / 광고 사용자는
                        int type = user.getUserType();
                        // User type 6002 gets no IMA config, 6000 gets the first ad tag (isNonSub
                        // true), and any other value, such as 6001, gets the second.
                        if(6002 != type) {
                            pkPluginConfigs.setPluginConfig(IMAPlugin.factory.getName(), getIMAConfig(mContext, contentsItem.getAssetId(), contentsItem.getEntryId(), (6000 == type)).toJSONObject());
                        }
                    }
                }
                // Factories are registered here, before loadPlayer, so that the configs keyed by
                // their names have a plugin to apply to.
                PlayKitManager.registerPlugins(mContext, PhoenixAnalyticsPlugin.factory);

                JsonObject analyticsConfigJson = new JsonObject();
                analyticsConfigJson.addProperty("baseUrl", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/");
                // timerInterval 30 and partnerId 463 are fixed values; only ks changes per call.
                analyticsConfigJson.addProperty("timerInterval", Integer.valueOf(30));
                analyticsConfigJson.addProperty("ks", sessionToken);
                analyticsConfigJson.addProperty("partnerId", Integer.valueOf(463));
                pkPluginConfigs.setPluginConfig(PhoenixAnalyticsPlugin.factory.getName(), analyticsConfigJson);

                PlayKitManager.registerPlugins(mContext, SyletraPKPlugin.factory);

                JsonObject syletraConfigJson = new JsonObject();
                syletraConfigJson.add("properties", getSTgetSTLZPropertyLZProperty(mContext, contentsItem, sessionToken).getJsonObject());
                // Unlike the other two configs, this one is keyed by a literal name, which has to
                // match the name the Syletra factory registers under.
                pkPluginConfigs.setPluginConfig("Syletra", syletraConfigJson);

                // The player is handed out only through noti_code_data in the notification below;
                // getPlayer itself returns nothing.
                Player player = PlayKitManager.loadPlayer(mContext, pkPluginConfigs);

                ResultHashMap resultHashMap = new ResultHashMap();
                resultHashMap.put("noti_code", noti_code);
                resultHashMap.put("noti_code_result", 1);
                resultHashMap.put("noti_code_data", player);

                postNotification(resultHashMap);
            }
        });
    }

    /**
     * Registers the IMA factory and returns a VMAP IMAConfig whose ad tag depends on isNonSub:
     * true selects the template with the wider size list and a referrer placeholder, false the one
     * with the HD size list and a fixed page url.
     */
    private IMAConfig getIMAConfig(final Context mContext, final String contentId, final String entryId, boolean isNonSub){
        String srcAdTagUrl = "";
        PlayKitManager.registerPlugins(mContext, IMAPlugin.factory);
        if(isNonSub)
        {
            srcAdTagUrl = "https://pubads.g.doubleclick.net/gampad/ads?sz=300x250|320x180|400x300|480x270|640x360|640x480|854x480|960x540|1280x720|1920x1080|1920x1280&iu=/AD_NETWORK_CODE/KA0001&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1&url=[referrer_url]&description_url=https://www.streaming.example/episode/episode-itemepisodenumber/%s&correlator=[timestamp]&ad_rule=1&cmsid=AD_CMS_ID&vid=%s";
            // The template's only format specifiers are the two %s, so contentId fills the
            // description_url path and entryId the vid parameter; bracketed items such as
            // [timestamp] pass through String.format unchanged.
            srcAdTagUrl = String.format(srcAdTagUrl, contentId, entryId);
        }
        else
        {
            // Sizes in the sz parameter are separated by '|', and this list is spliced in by
            // concatenation before formatting.
            String adSize_HD = "1920x1080|1280x720|854x480|960x540|480x270|320x180|640x360";

            srcAdTagUrl = "https://pubads.g.doubleclick.net/gampad/ads?sz=" + adSize_HD + "&iu=/AD_NETWORK_CODE/K00001&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1&url=https://www.streaming.example&description_url=https://www.streaming.example/episode/episode-itemepisodenumber/%s&correlator=[timestamp]&ad_rule=1&cmsid=AD_CMS_ID&vid=%s";
            srcAdTagUrl = String.format(srcAdTagUrl, contentId, entryId);
        }

        IMAConfig ima = new IMAConfig()
                .setAdTagURL(srcAdTagUrl);

        // The ad load timeout is fixed at 10 for both templates.
        ima.setAdLoadTimeOut(10);
        ima.getAdLoadTimeOut();
        // Both ad tag branches are declared as VMAP.
        ima.setAdTagType(AdTagType.VMAP);

        return ima;
    }

    /**
     * Maps the user and content fields into the names and values Syletra expects.
     */
    private STLZProperty getSTgetSTLZPropertyLZProperty(Context context, ContentsItem contentsItem, String sessionToken)
    {
        STLZProperty property = new STLZProperty();

        // Stlyzer 가 요구하는 UserId 로 정리
        UserInfoItem userInfoItem = new UserInfoItem(context);
        String userID = userInfoItem.getUserId();
        // A user id that Common.isNullString rejects is sent as the literal Anonymous.
        if(Common.isNullString(userID))
            userID = "Anonymous";

        // Stlyzer 가 요구하는 User Type 으로 정리 (SubsID or Non-Sub or Anonymous)
        int nUserType = userInfoItem.getUserType();
        String userType = "";
        // Type 6002 sends the subscription id itself as userType, 6001 sends Non-Sub, and every
        // other value, 6000 included, sends Anonymous.
        if(6002 == nUserType)
        {
            userType = userInfoItem.getSubscriptionId();
        }
        else if(6001 == nUserType)
        {
            userType = "Non-Sub";
        }
        else
        {
            userType = "Anonymous";
        }

        // Stlyzer 가 요구하는 Gender (m/f/o/unset) 로 맞춤
        String gender = userInfoItem.getGender();
        // equalsIgnoreCase is called on the literal, so a null gender falls through to unset
        // instead of throwing; e.g. MALE gives m, and either Other or Others gives o.
        if("Male".equalsIgnoreCase(gender))
        {
            gender = "m";
        }
        else if("Female".equalsIgnoreCase(gender))
        {
            gender = "f";
        }
        else if("Others".equalsIgnoreCase(gender) || "Other".equalsIgnoreCase(gender) )
        {
            gender = "o";
        }
        else
        {
            gender = "unset";
        }

        // Each of the three loops joins an array with commas, adding the separator only once the
        // string is non-empty, e.g. {Drama, Comedy} becomes Drama,Comedy and an empty array gives
        // an empty string.
        String sCategory = "";
        String[] arrCategory = contentsItem.getCategorys();
        for(String category : arrCategory)
        {
            if(Common.isNotNullString(sCategory)) {
                sCategory += ",";
            }
            sCategory += category;
        }

        String sGenre = "";
        String[] arrGenre = contentsItem.getGenres();
        for(String genre : arrGenre)
        {
            if(Common.isNotNullString(sGenre)) {
                sGenre += ",";
            }
            sGenre += genre;
        }

        String sProvider = "";
        String[] arrProvider = contentsItem.getProviders();
        for(String provider : arrProvider)
        {
            if(Common.isNotNullString(sProvider)) {
                sProvider += ",";
            }
            sProvider += provider;
        }

        // 정보 연동
        property.putProperty("customerKey", context.getString(com.kaltura.kcp.R.string.stlz_customer_key))
                .putProperty("userId", userID)
                .putProperty("userType", userType)
                .putProperty("userEmail", userInfoItem.getEmail())
                .putProperty("gender", gender)
                .putProperty("yearOfBirth", userInfoItem.getBirthday_year())
                .putProperty("thumbnailImage", contentsItem.getThumbnailUrl_16_by_9())
                .putProperty("seriesName", contentsItem.getSeriesName())
                .putProperty("seriesId", contentsItem.getSeriesId())
                .putProperty("seasonId", "1")
                .putProperty("episodeId", contentsItem.getAssetId())
                .putProperty("episodeName", contentsItem.getTitle())
                .putProperty("movieId", contentsItem.getAssetId())
                .putProperty("movieName", contentsItem.getTitle())
                .putProperty("movieCategory", sCategory)
                .putProperty("movieSubcategory", sGenre)
                .putProperty("movieContentsProvider", sProvider)
                .putProperty("movieRate", contentsItem.getParentalRating())
                .putProperty("live", "f")
                .putProperty("serviceType", contentsItem.getLifeCycle())
                .putProperty("sessionId", sessionToken)
                .putProperty("streamingServerName", contentsItem.getMediaUrl_DASH())
                .putProperty("playerPlatformVersion", Configure.PLATFORM_VERSION)
                .putProperty("mediaPlayerVersion", "Playkit 3.4.4");
        return property;
    }
}
