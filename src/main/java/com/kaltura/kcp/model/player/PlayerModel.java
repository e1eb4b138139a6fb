/*
 * Builds a PlayKit player once an OTT session token is available and posts it as noti_code 4012
 * with result 1. getPlayer asks OttSessionProviderSingleton for the token, then decides from the
 * isFacebookAds flag, the user's isViki flag and the user type whether to attach the IMA ad plugin
 * and which ad tag template it uses. It always adds the Phoenix analytics plugin config carrying
 * that token. getIMAConfig registers the IMA plugin and fills the chosen template before
 * PlayKitManager.loadPlayer receives all plugin configs.
 */
package com.kaltura.kcp.model.player;

import android.content.Context;

import com.google.gson.JsonObject;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.OttSessionProviderSingleton;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;
import com.kaltura.playkit.PKPluginConfigs;
import com.kaltura.playkit.PlayKitManager;
import com.kaltura.playkit.Player;
import com.kaltura.playkit.ads.AdTagType;
import com.kaltura.playkit.plugins.ima.IMAConfig;
import com.kaltura.playkit.plugins.ima.IMAPlugin;
import com.kaltura.playkit.plugins.ott.PhoenixAnalyticsPlugin;

public class PlayerModel extends BaseModel
{
    /**
     * Ad tag template with two %s slots that String.format fills in order: assetId goes into the
     * description_url path and entryId into vid. Bracketed macros such as [timestamp] are not
     * replaced here.
     */
    private static final String CLEANPIPE_ADTAGURL = "https://pubads.g.doubleclick.net/gampad/ads?sz=1920x1080|1280x720|854x480|960x540|480x270|320x180|640x360&iu=/YOUR_NETWORK_CODE/K00001&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1&url=https://www.vodservice.example&description_url=https://www.vodservice.example/episode/episode-itemepisodenumber/%s&correlator=[timestamp]&ad_rule=1&cmsid=YOUR_CMS_ID&vid=%s";
    /**
     * Same two %s slots as the template above; it is used only when getIMAConfig is called with
     * isFree true.
     */
    private static final String FREE_ADTAGURL = "https://pubads.g.doubleclick.net/gampad/ads?sz=300x250|320x180|400x300|480x270|640x360|640x480|854x480|960x540|1280x720|1920x1080|1920x1280&iu=/YOUR_NETWORK_CODE/KA0001&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1&url=[referrer_url]&description_url=https://www.vodservice.example/episode/episode-itemepisodenumber/%s&correlator=[timestamp]&ad_rule=1&cmsid=YOUR_CMS_ID&vid=%s";

    public PlayerModel() {};

    public void getPlayer(final Context context, final ContentsItem item, final boolean isFacebookAds)
    {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult result) {
                String sessionToken = result.getResult();

                PKPluginConfigs pluginConfigs = new PKPluginConfigs();
                UserInfoItem userInfoItem = new UserInfoItem(context);
                // When isFacebookAds is true, no IMA config is added, so the player is loaded with
                // the analytics plugin only.
                if (!isFacebookAds) { // 沒有 Facebook 廣告
                    // For users whose isViki is true, the user type is not consulted: IMA uses the
                    // non-free template unless item.isVikiPipPackage() is true, in which case no
                    // ad plugin is set.
                    if (userInfoItem.isViki()) {
                        if (!item.isVikiPipPackage()) {
                            pluginConfigs.setPluginConfig(IMAPlugin.factory.getName(), getIMAConfig(context, item.getAssetId(), item.getEntryId(), false).toJSONObject());
                        }
                    } else {
                        // Example: user type 6002 gets no IMA config, 6000 gets FREE_ADTAGURL, and
                        // any other value, such as 6001, gets CLEANPIPE_ADTAGURL.
                        int userType = userInfoItem.getUserType();
                        if (userType != 6002) {
                            pluginConfigs.setPluginConfig(IMAPlugin.factory.getName(), getIMAConfig(context, item.getAssetId(), item.getEntryId(), userType == 6000).toJSONObject());
                        }
                    }
                }

            // The analytics factory is registered with PlayKitManager before loadPlayer, which
            // receives its config under the factory's name.
            PlayKitManager.registerPlugins(context, PhoenixAnalyticsPlugin.factory);
            JsonObject json = new JsonObject();
            json.addProperty("baseUrl", APICommon.toServer("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/"));
            json.addProperty("timerInterval", 30);
            // The session token from this callback is reused as ks, so analytics uses the same
            // session that was fetched above.
            json.addProperty("ks", sessionToken);
            json.addProperty("partnerId", 463);
            pluginConfigs.setPluginConfig(PhoenixAnalyticsPlugin.factory.getName(), json);

            Player player = PlayKitManager.loadPlayer(context, pluginConfigs);

            ResultHashMap mapNoti = new ResultHashMap();
            mapNoti.put("noti_code", 4012);
            mapNoti.put("noti_code_result", 1);
            mapNoti.put("noti_code_data", player);

            postNotification(mapNoti);
            }
        });
    }

    /**
     * Registers the IMA plugin factory on every call, then returns a config whose ad tag is the
     * chosen template with assetId and entryId substituted, a load timeout of 10 and VMAP as the
     * tag type. Example: isFree false, assetId "A1" and entryId "E9" give the non-free URL with
     * description_url ending in /A1 and vid=E9.
     */
    private IMAConfig getIMAConfig(Context context, String assetId, String entryId, boolean isFree) {
        PlayKitManager.registerPlugins(context, IMAPlugin.factory);

        IMAConfig config = new IMAConfig();
        String tag = isFree ? FREE_ADTAGURL : CLEANPIPE_ADTAGURL;
        config.setAdTagUrl(String.format(tag, assetId, entryId));
        config.setAdLoadTimeOut(10);
        config.getAdLoadTimeOut();
        config.setAdTagType(AdTagType.VMAP);
        return config;
    }
}
