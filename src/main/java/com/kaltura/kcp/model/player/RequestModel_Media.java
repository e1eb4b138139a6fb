/*
 * Loads playback data for a media asset and reports each result to listeners through
 * postNotification. request_MediaConfig uses PhoenixMediaProvider, which shares
 * OttSessionProviderSingleton's session, and posts a PKMediaConfig with the start position under
 * noti_code 4011. request_GetPosition first obtains a session token, then asks the bookmark list
 * endpoint for the asset and posts the saved position under 4048. Both use noti_code_result 1 for
 * success and 3 for a server-side failure, and the Retrofit bookmark call also uses 2 when the
 * request itself fails. The two requests share no instance state.
 */
package com.kaltura.kcp.model.player;

import com.google.gson.JsonObject;
import com.kaltura.kcp.data.itemdata.RequestItem_Bookmark;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.OttSessionProviderSingleton;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.connect.response.ResultElement;
import com.kaltura.netkit.utils.OnCompletion;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.PKMediaEntry;
import com.kaltura.playkit.providers.api.phoenix.APIDefines;
import com.kaltura.playkit.providers.base.OnMediaLoadCompletion;
import com.kaltura.playkit.providers.ott.PhoenixMediaProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Media extends BaseModel
{

    /**
     * Only reorders the arguments for makeMediaConfig, whose parameters run mediaId, isTrailer,
     * startPosition.
     */
    public void request_MediaConfig(String mediaId, int startPosition, boolean isTrailer)
    {
        makeMediaConfig(mediaId, isTrailer, startPosition);
    }


    public RequestModel_Media() { }

    /**
     * The HTTP call is built inside the token callback, so nothing is sent until the session
     * provider answers; the result arrives later as a 4048 notification, not as a return value.
     */
    public void request_GetPosition(String assetId)
    {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>()
        {
            @Override
            public void onComplete(PrimitiveResult result)
            {
                String sessionToken = result.getResult();

                // The body holds apiVersion, ks and a filter object; it is final so both Retrofit
                // callbacks can copy it into noti_serv_params when reporting errors.
                final JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("apiVersion", "4.7.2");
                jsonObject.addProperty("ks", sessionToken);

                JsonObject filterProperty = new JsonObject();
                filterProperty.addProperty("objectType", "KalturaBookmarkFilter");
                // assetId is sent as given in assetIdIn, but only the first bookmark in the reply
                // is read, so a list of several IDs still reports one position.
                filterProperty.addProperty("assetIdIn", assetId);
                filterProperty.addProperty("assetTypeEqual","media");
                jsonObject.add("filter", filterProperty);

                Call<RequestItem_Bookmark> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getBookmark(jsonObject);
                call.enqueue(new Callback<RequestItem_Bookmark>()
                {
                    @Override
                    public void onResponse(Call<RequestItem_Bookmark> call, Response<RequestItem_Bookmark> response)
                    {
                        RequestItem_Bookmark item = response.body();

                        ResultHashMap mapNoti = new ResultHashMap();
                        mapNoti.put("noti_code", 4048);

                        if(item != null && item.isSuccess()) {
                            mapNoti.put("noti_code_result", 1);
                            // An empty bookmark list is reported as position 0 with result 1, so
                            // callers get the same result shape as for a saved position.
                            if (item.result.bookmarks.size() != 0) {
                                mapNoti.put("noti_code_data", item.result.bookmarks.get(0).position);
                            } else {
                                mapNoti.put("noti_code_data", 0);
                            }
                        } else {
                            mapNoti.put("noti_code_result", 3);
                            mapNoti.put("noti_code_detail", -3033);
                            mapNoti.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/bookmark/action/list");
                            mapNoti.put("noti_serv_params", jsonObject.toString());

                            // If item is null, item.getErrorCode() throws, and the catch
                            // substitutes "-9998" and the unknown-error text so the notification
                            // stays complete.
                            try
                            {
                                mapNoti.put("noti_serv_err_code", item.getErrorCode());
                                mapNoti.put("noti_serv_err_msg", item.getErrorMessage());
                            }
                            catch (Exception e)
                            {
                                mapNoti.put("noti_serv_err_code", "-9998");
                                mapNoti.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                        }
                        postNotification(mapNoti);
                    }

                    @Override
                    public void onFailure(Call<RequestItem_Bookmark> call, Throwable t)
                    {
                        ResultHashMap mapNoti = new ResultHashMap();
                        mapNoti.put("noti_code", 4048);
                        mapNoti.put("noti_code_result", 2);
                        mapNoti.put("noti_code_detail", -3033);
                        mapNoti.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/bookmark/action/list");
                        mapNoti.put("noti_serv_params", jsonObject.toString());
                        postNotification(mapNoti);
                    }
                });
            }
        });

    }

    /**
     * The provider takes its session from OttSessionProviderSingleton rather than from a token
     * fetched here. Trailer or Playback, chosen by isTrailer, decides which playback context is
     * requested for the asset.
     */
    private void makeMediaConfig(String mediaId, boolean isTrailer, final int startPosition)
    {
        PhoenixMediaProvider provider = new PhoenixMediaProvider();
        provider.setSessionProvider(OttSessionProviderSingleton.getInstance());
        provider.setContextType(isTrailer ? APIDefines.PlaybackContextType.Trailer : APIDefines.PlaybackContextType.Playback);
        provider.setAssetId(mediaId);

        provider.load(new OnMediaLoadCompletion()
        {
            @Override
            public void onComplete(ResultElement<PKMediaEntry> response)
            {
                ResultHashMap mapNoti = new ResultHashMap();
                mapNoti.put("noti_code", 4011);
                // Success needs both isSuccess() and a non-null entry. Example: startPosition 90
                // yields a PKMediaConfig that holds the loaded entry with start position 90.
                if(response.isSuccess() && response.getResponse() != null)
                {
                    PKMediaConfig mMediaConfig = new PKMediaConfig();
                    mMediaConfig.setMediaEntry(response.getResponse());
                    mMediaConfig.setStartPosition(startPosition);
                    mapNoti.put("noti_code_result", 1);
                    mapNoti.put("noti_code_data", mMediaConfig);
                }
                else
                {
                    // Any other response is reported with result 3 and the provider's error code
                    // and message. noti_serv_url holds a descriptive label instead of a URL
                    // because no endpoint is called directly here.
                    mapNoti.put("noti_code_result", 3);
                    mapNoti.put("noti_code_detail", -3034);
                    mapNoti.put("noti_serv_err_code", response.getError().getCode());
                    mapNoti.put("noti_serv_err_msg", response.getError().getMessage());
                    mapNoti.put("noti_serv_url", "(PhoenixMediaProvider load media)");
                    mapNoti.put("noti_serv_params", "");
                }
                postNotification(mapNoti);
            }
        });
    }
}
