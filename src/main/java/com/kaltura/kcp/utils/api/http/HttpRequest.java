/*
 * Declares the Retrofit endpoint contract for the app's backend calls. Retrofit turns this
 * interface into an implementation at run time. Each method maps to one HTTP request: the path,
 * the verb, any fixed headers, and the type its response is parsed into. POST methods take a
 * caller-built JsonObject as the whole request body. GET methods send only query parameters. Every
 * method returns a Call, which the caller must run synchronously or asynchronously, so this type
 * fixes request shapes but holds no state.
 */
package com.kaltura.kcp.utils.api.http;

import com.google.gson.JsonObject;
import com.kaltura.kcp.data.itemdata.RequestItem_Anonymous_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_Base_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_Bookmark;
import com.kaltura.kcp.data.itemdata.RequestItem_CheckGeoBlock;
import com.kaltura.kcp.data.itemdata.RequestItem_Config_KCP;
import com.kaltura.kcp.data.itemdata.RequestItem_Config_Kaltura;
import com.kaltura.kcp.data.itemdata.RequestItem_ContentCount;
import com.kaltura.kcp.data.itemdata.RequestItem_ContentList;
import com.kaltura.kcp.data.itemdata.RequestItem_DeviceAdd;
import com.kaltura.kcp.data.itemdata.RequestItem_DeviceList;
import com.kaltura.kcp.data.itemdata.RequestItem_FavoriteAdd;
import com.kaltura.kcp.data.itemdata.RequestItem_FavoriteList;
import com.kaltura.kcp.data.itemdata.RequestItem_FollowAdd;
import com.kaltura.kcp.data.itemdata.RequestItem_HistoryList;
import com.kaltura.kcp.data.itemdata.RequestItem_LikeAdd;
import com.kaltura.kcp.data.itemdata.RequestItem_LikeDel;
import com.kaltura.kcp.data.itemdata.RequestItem_LikeList;
import com.kaltura.kcp.data.itemdata.RequestItem_Logout;
import com.kaltura.kcp.data.itemdata.RequestItem_OnAirCountdown;
import com.kaltura.kcp.data.itemdata.RequestItem_OnAirEpg;
import com.kaltura.kcp.data.itemdata.RequestItem_PaymentList_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_ProfileGet_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_PurchaseHistory_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_PushNotification;
import com.kaltura.kcp.data.itemdata.RequestItem_ResendActiveMail;
import com.kaltura.kcp.data.itemdata.RequestItem_SetBookmark;
import com.kaltura.kcp.data.itemdata.RequestItem_SignIn;
import com.kaltura.kcp.data.itemdata.RequestItem_SignUp;
import com.kaltura.kcp.data.itemdata.RequestItem_SubscriptionList_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_UserSubscriptionList_SGW;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Calling a method here only builds a Call; nothing goes over the network until execute() or
 * enqueue() runs it, and each Call can run once, so a retry needs clone().
 */
public interface HttpRequest {

    /**
     * The JsonObject is serialized as given, so the caller must put every field the endpoint
     * expects into it; this interface adds none.
     */
    @Headers("Content-Type: application/json")
    @POST("service/configurations/action/serveByDevice")
    Call<RequestItem_Config_Kaltura> getConfiguration_kaltura(@Body JsonObject obj);

    /**
     * Like every path here except getAdRoll's, this one has no leading slash, so it is appended to
     * the path of the Retrofit instance's base URL rather than replacing it.
     */
    @Headers("Content-Type: application/json")
    @POST("configuration")
    Call<RequestItem_Config_KCP> getConfiguration_kcp(@Body JsonObject obj);

    @Headers("Content-Type: application/json")
    @POST("user/login")
    Call<RequestItem_SignIn> loginKOCOWA_SGW(@Body JsonObject obj);

    @Headers("Content-Type: application/json")
    @POST("user/register")
    Call<RequestItem_SignUp> register_SGW(@Body JsonObject obj);

    /**
     * Several calls share RequestItem_Base_SGW as their result (this one, profileUpdate_SGW and
     * setPurchase_SGW), so callers read the same fields from each.
     */
    @Headers("Content-Type: application/json")
    @POST("user/password/reset")
    Call<RequestItem_Base_SGW> resetPassword_SGW(@Body JsonObject obj);

    @Headers("Content-Type: application/json")
    @POST("user/anonymous")
    Call<RequestItem_Anonymous_SGW> anonymous_SGW(@Body JsonObject obj);

    @Headers("Content-Type: application/json")
    @POST("service/ottUser/action/resendActivationToken")
    Call<RequestItem_ResendActiveMail> resendActiveMail(@Body JsonObject obj);

    @POST("user/profile/update")
    Call<RequestItem_Base_SGW> profileUpdate_SGW(@Body JsonObject obj);

    @POST("user/profile/get")
    Call<RequestItem_ProfileGet_SGW> profileGet_SGW(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/asset/action/list")
    Call<RequestItem_ContentList> getContentList(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/assetstatistics/action/query")
    Call<RequestItem_ContentCount> getContentCount(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/followTvSeries/action/add")
    Call<RequestItem_FollowAdd> addFollow(@Body JsonObject obj);

    /**
     * A Call<ResponseBody> skips model conversion and hands back the raw body; the caller must
     * close that body or its connection is not released.
     */
    @Headers({"Content-Type: application/json"})
    @POST("service/followTvSeries/action/delete")
    Call<ResponseBody> delFollow(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/favorite/action/add")
    Call<RequestItem_FavoriteAdd> addFavorite(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/favorite/action/delete")
    Call<ResponseBody> delFavorite(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/favorite/action/list")
    Call<RequestItem_FavoriteList> getFavoriteList(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/userAssetRule/action/list")
    Call<RequestItem_CheckGeoBlock> checkGeoBlock(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/bookmark/action/list")
    Call<RequestItem_Bookmark> getBookmark(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/bookmark/action/add")
    Call<RequestItem_SetBookmark> setBookmark(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/assetHistory/action/list")
    Call<RequestItem_HistoryList> getHistoryList(@Body JsonObject obj);

    /**
     * The raw ResponseBody is returned unparsed, so success is judged from the HTTP status alone
     * unless the caller reads the body.
     */
    @Headers({"Content-Type: application/json"})
    @POST("service/assetHistory/action/clean")
    Call<ResponseBody> delHistory(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/ottUser/action/logout")
    Call<RequestItem_Logout> logout(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/socialaction/action/add")
    Call<RequestItem_LikeAdd> addLike(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/socialaction/action/list")
    Call<RequestItem_LikeList> getLikeList(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/socialAction/action/delete")
    Call<RequestItem_LikeDel> delLike(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/householddevice/action/list")
    Call<RequestItem_DeviceList> getDeviceList(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/householddevice/action/add")
    Call<RequestItem_DeviceAdd> addDevice(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/householddevice/action/delete")
    Call<ResponseBody> deleteDevice(@Body JsonObject obj);

    /**
     * This is the only path here that sends a device push token; like the other ResponseBody calls
     * it yields no typed result.
     */
    @Headers({"Content-Type: application/json"})
    @POST("service/notification/action/setDevicePushToken")
    Call<ResponseBody>registerPushToken(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/notificationsSettings/action/get")
    Call<RequestItem_PushNotification> getPushNotification(@Body JsonObject obj);

    @Headers({"Content-Type: application/json"})
    @POST("service/notificationsSettings/action/update")
    Call<ResponseBody> setPushNotification(@Body JsonObject obj);

    /**
     * A GET with no parameters; the Content-Type header is sent although the request carries no
     * body.
     */
    @Headers({"Content-Type: application/json"})
    @GET("live/onair/countdown")
    Call<RequestItem_OnAirCountdown> getOnAirCountdown();

    /**
     * The os value is URL-encoded and appended as ?os=...; a null argument makes Retrofit leave
     * the parameter out altogether.
     */
    @Headers({"Content-Type: application/json"})
    @GET("live/onair/epg")
    Call<RequestItem_OnAirEpg> getOnAirEpg(@Query("os") String os);

    /**
     * Reuses RequestItem_OnAirEpg as its response type, so the epg and play replies are parsed
     * into the same model.
     */
    @Headers({"Content-Type: application/json"})
    @GET("live/onair/play")
    Call<RequestItem_OnAirEpg> getOnAirPlay(@Query("os") String os);

    @Headers({"Content-Type: application/json"})
    @GET("user/subscription/list")
    Call<RequestItem_UserSubscriptionList_SGW> getUserSubscriptionList();

    @GET("subscription/list")
    Call<RequestItem_SubscriptionList_SGW> getSubscriptionList_SGW(@Query("type") String os);

    @Headers({"Content-Type: application/json"})
    @GET("payment/method/list")
    Call<RequestItem_PaymentList_SGW> paymentList_SGW();

    @Headers({"Content-Type: application/json"})
    @GET("user/transaction/list")
    Call<RequestItem_PurchaseHistory_SGW> getPurchaseHistory_SGW();

    @Headers({"Content-Type: application/json"})
    @POST("subscription/validate/android")
    Call<RequestItem_Base_SGW> setPurchase_SGW(@Body JsonObject obj);

    @GET("/gampad/ads")
    Call<String> getAdRoll(@Query("sz") String sz,
                                  @Query("iu") String iu,
                                  @Query("impl") String impl,
                                  @Query("gdfp_req") String gdfp_req,
                                  @Query("env") String env,
                                  @Query("output") String output,
                                  @Query("unviewed_position_start") String unviewed_position_start,
                                  @Query("url") String url,
                                  @Query("correlator") String correlator,
                                  @Query("ad_rule") String ad_rule,
                                  @Query("cmsid") String cmsid,
                                  @Query("description_url") String description_url,
                                  @Query("vid") String vid
    );

}
