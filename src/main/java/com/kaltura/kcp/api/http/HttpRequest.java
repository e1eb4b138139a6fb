/*
 * Declares the remote calls as a Retrofit interface: a Retrofit instance generates the
 * implementation, and each method returns a Call whose reply is converted into the declared type
 * once the caller runs it with execute or enqueue. Most methods POST a Gson JsonObject, built by
 * the caller as the whole request body, to a path from APIConstants, so the JSON field names live
 * at the call sites and not here. A few methods use GET with query parameters or no arguments, and
 * getAdRoll uses an absolute path. A Call can be run only once; a retry needs clone().
 */
package com.kaltura.kcp.api.http;

import static com.kaltura.kcp.api.APIConstants.*;

import com.google.gson.JsonObject;
import com.kaltura.kcp.data.itemdata.RequestItem_Anonymous_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_Bookmark;
import com.kaltura.kcp.data.itemdata.RequestItem_CheckGeoBlock;
import com.kaltura.kcp.data.itemdata.RequestItem_Config_KCP;
import com.kaltura.kcp.data.itemdata.RequestItem_Config_kaltura;
import com.kaltura.kcp.data.itemdata.RequestItem_ContentCount;
import com.kaltura.kcp.data.itemdata.RequestItem_ContentList;
import com.kaltura.kcp.data.itemdata.RequestItem_DeviceAdd;
import com.kaltura.kcp.data.itemdata.RequestItem_DeviceList;
import com.kaltura.kcp.data.itemdata.RequestItem_EditAccount;
import com.kaltura.kcp.data.itemdata.RequestItem_FacebookLinkUnlink;
import com.kaltura.kcp.data.itemdata.RequestItem_FavoriteAdd;
import com.kaltura.kcp.data.itemdata.RequestItem_FavoriteList;
import com.kaltura.kcp.data.itemdata.RequestItem_FollowAdd;
import com.kaltura.kcp.data.itemdata.RequestItem_HistoryList;
import com.kaltura.kcp.data.itemdata.RequestItem_Household;
import com.kaltura.kcp.data.itemdata.RequestItem_LikeAdd;
import com.kaltura.kcp.data.itemdata.RequestItem_LikeDel;
import com.kaltura.kcp.data.itemdata.RequestItem_LikeList;
import com.kaltura.kcp.data.itemdata.RequestItem_Login_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_Logout;
import com.kaltura.kcp.data.itemdata.RequestItem_PaymentList_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_ProfileGet_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_ProfileUpdate_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_Purchase;
import com.kaltura.kcp.data.itemdata.RequestItem_PurchaseHistory;
import com.kaltura.kcp.data.itemdata.RequestItem_PurchaseHistory_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_Purchase_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_PushNotification;
import com.kaltura.kcp.data.itemdata.RequestItem_Register;
import com.kaltura.kcp.data.itemdata.RequestItem_Register_Facebook;
import com.kaltura.kcp.data.itemdata.RequestItem_Register_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_ResendActiveMail;
import com.kaltura.kcp.data.itemdata.RequestItem_ResetPassword_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_Signin;
import com.kaltura.kcp.data.itemdata.RequestItem_Subscription;
import com.kaltura.kcp.data.itemdata.RequestItem_SubscriptionDetail;
import com.kaltura.kcp.data.itemdata.RequestItem_SubscriptionDetail_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_SubscriptionInfoList;
import com.kaltura.kcp.data.itemdata.RequestItem_User;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Methods typed Call<ResponseBody> hand back the raw body unparsed, and the caller must read or
 * close it, since an unclosed OkHttp body keeps holding its connection resources.
 */
public interface HttpRequest
{
    /**
     * The explicit Content-Type header fixes the media type sent; the JsonObject itself is turned
     * into bytes by whichever converter the Retrofit instance was built with.
     */
    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_GET_KCP_CONFIGURATION )
    Call<RequestItem_Config_KCP> getConfiguration_kcp ( @Body JsonObject param );


	@Headers ( "Content-Type: application/json" )
	@POST( HTTP_PATH_CHECK_GEOBLOCK )
	Call<RequestItem_CheckGeoBlock> checkGeoBlock ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_GET_CONFIGURATION )
    Call<RequestItem_Config_kaltura> getConfiguration_kaltura ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_GET_CONTENT_LIST )
    Call<RequestItem_ContentList> getContentList ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_GET_CONTENT_COUNT )
    Call<RequestItem_ContentCount> getContentCount ( @Body JsonObject param );


    /**
     * signinKOCOWA and signinFacebook share RequestItem_Signin as the reply type even though they
     * post to different paths, so a change to that class affects both sign-in routes.
     */
    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_SIGNIN_KOCOWA )
    Call<RequestItem_Signin> signinKOCOWA ( @Body JsonObject param );

    /**
     * The _SGW login returns its own RequestItem_Login_SGW type, so replies from the two login
     * paths cannot be handled interchangeably.
     */
    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_LOGIN_KOCOWA_SGW )
    Call<RequestItem_Login_SGW> loginKOCOWA_SGW ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_SIGNIN_FACEBOOK )
    Call<RequestItem_Signin> signinFacebook ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_GET_USER_INFO )
    Call<RequestItem_User> getUserInfo ( @Body JsonObject param );

    /**
     * This method, setPurchase_SGW and profileUpdate_SGW carry no Content-Type header annotation,
     * so the body's media type is whatever the converter's RequestBody reports.
     */
    @POST( HTTP_PATH_PROFILE_GET_SGW )
    Call<RequestItem_ProfileGet_SGW> profileGet_SGW ( @Body JsonObject param );


    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_RESEND_ACTIVE_MAIL )
    Call<RequestItem_ResendActiveMail> resendActiveMail ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_LOGOUT )
    Call<RequestItem_Logout> logout ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_REGISTER )
    Call<RequestItem_Register> register ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_REGISTER_SGW )
    Call<RequestItem_Register_SGW> register_SGW ( @Body JsonObject param );



    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_REGISTER_FACEBOOK )
    Call<RequestItem_Register_Facebook> registerFacebook ( @Body JsonObject param );

    /**
     * Link and unlink share one reply type and differ only by path, so callers tell the results
     * apart by which method they invoked.
     */
    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_FACEBOOK_LINK )
    Call<RequestItem_FacebookLinkUnlink> facebookLink ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_FACEBOOK_UNLINK )
    Call<RequestItem_FacebookLinkUnlink> facebookUnlink ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_EDIT_ACCOUNT )
    Call<RequestItem_EditAccount> editAccount ( @Body JsonObject param );

    /**
     * Password change and reset return ResponseBody, so no converter parses the reply, and any
     * check of the outcome rests on the HTTP status or on reading the raw body.
     */
    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_CHANGE_PASSWORD )
    Call<ResponseBody> changePassword ( @Body JsonObject param );

    /**
     * Posts to HTTP_PATH_FORGOT_PASSWORD despite the method name; the separately typed
     * resetPassword_SGW goes to the _SGW reset path.
     */
    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_FORGOT_PASSWORD )
    Call<ResponseBody> resetPassword ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_RESET_PASSWORD_SGW )
    Call<RequestItem_ResetPassword_SGW> resetPassword_SGW ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_ANONYMOUS_SGW )
    Call<RequestItem_Anonymous_SGW> anonymous_SGW ( @Body JsonObject param );


    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_ADD_HOUSEHOLD )
    Call<RequestItem_Household> addHousehold ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_ADD_DEVICE )
    Call<RequestItem_DeviceAdd> addDevice ( @Body JsonObject param );

    /**
     * Deleting a device, a favorite, history or a follow replies with a raw ResponseBody, while
     * delLike parses its reply into RequestItem_LikeDel.
     */
    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_DEL_DEVICE )
    Call<ResponseBody> deleteDevice ( @Body JsonObject param );


    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_GET_DEVICE_LIST )
    Call<RequestItem_DeviceList> getDeviceList ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_GET_FAVORITE_LIST )
    Call<RequestItem_FavoriteList> getFavoriteList ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_ADD_FAVORITE )
    Call<RequestItem_FavoriteAdd> addFavorite ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_DEL_FAVORITE )
    Call<ResponseBody> delFavorite ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_GET_LIKE_LIST )
    Call<RequestItem_LikeList> getLikeList ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_ADD_LIKE )
    Call<RequestItem_LikeAdd> addLike ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_DEL_LIKE )
    Call<RequestItem_LikeDel> delLike ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_GET_HISTORY_LIST )
    Call<RequestItem_HistoryList> getHistoryList ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_DEL_HISTORY )
    Call<ResponseBody> delHistory ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_GET_BOOKMARK )
    Call<RequestItem_Bookmark> getBookmark ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_ADD_FOLLOW )
    Call<RequestItem_FollowAdd> addFollow ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_DEL_FOLLOW )
    Call<ResponseBody> delFollow ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_GET_SUBSCRIPTION )
    Call<RequestItem_Subscription> getSubscription ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_GET_SUBSCRIPTION_DETAIL )
    Call<RequestItem_SubscriptionDetail> getSubscriptionDetail ( @Body JsonObject param );

    @GET( HTTP_PATH_GET_SUBSCRIPTION_DETAIL_SGW )
    Call<RequestItem_SubscriptionDetail_SGW> getSubscriptionDetail_SGW ( @Query( "type" ) String type );

    /**
     * Shares HTTP_PATH_GET_CONTENT_LIST with getContentList but converts the reply into
     * RequestItem_SubscriptionInfoList, so the same endpoint's answer is read through a different
     * model depending on the method chosen.
     */
    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_GET_CONTENT_LIST )
    Call<RequestItem_SubscriptionInfoList> getSubscriptionInfo ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_SET_PURCHASE )
    Call<RequestItem_Purchase> setPurchase ( @Body JsonObject param );

    /**
     * Posts the purchase to the android _SGW validate path and returns RequestItem_Purchase_SGW,
     * not the RequestItem_Purchase that setPurchase returns.
     */
    @POST( HTTP_PATH_SET_PURCHASE_SGW )
    Call<RequestItem_Purchase_SGW> setPurchase_SGW ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_GET_PURCHASE_HISTORY )
    Call<RequestItem_PurchaseHistory> getPurchaseHistory ( @Body JsonObject param );

    /**
     * Takes no arguments and sends a GET to user/transaction/list, so the request is fixed apart
     * from what the Retrofit instance's client adds.
     */
    @GET( HTTP_PATH_GET_PAYMENT_HISTORY )
    @Headers( "Content-Type: application/json" )
    Call<RequestItem_PurchaseHistory_SGW> getPurchaseHistory_SGW ( );

    /**
     * Also argument-free: the interface itself adds nothing that varies from one call of
     * paymentList_SGW to the next.
     */
    @GET( HTTP_PATH_GET_PAYMENT_LIST_SGW )
    @Headers( "Content-Type: application/json" )
    Call<RequestItem_PaymentList_SGW> paymentList_SGW ( );

    @POST( HTTP_PATH_PROFILE_UPDATE_SGW )
    Call<RequestItem_ProfileUpdate_SGW> profileUpdate_SGW ( @Body JsonObject param );



    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_GET_PUSH_NOTIFICATION )
    Call<RequestItem_PushNotification> getPushNotification ( @Body JsonObject param );

    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_SET_PUSH_NOTIFICATION )
    Call<ResponseBody> setPushNotification ( @Body JsonObject param );

    /**
     * Registering the push token, like saving notification settings above, returns only a raw
     * ResponseBody for the caller to check and close.
     */
    @Headers ( "Content-Type: application/json" )
    @POST( HTTP_PATH_REGISTER_PUSH_TOKEN )
    Call<ResponseBody> registerPushToken ( @Body JsonObject param );

	/**
	 * The leading slash makes Retrofit resolve this path against the host of the base URL and
	 * discard any path the base URL carries, unlike the relative APIConstants paths.
	 */
	@GET( "/gampad/ads" )
	Call<String> getAdRoll(
			@Query( "sz" ) String sz,
			@Query( "iu" ) String iu,
			@Query( "impl" ) String impl,
			@Query( "gdfp_req" ) String gdfp_req,
			@Query( "env" ) String env,
			@Query( "output" ) String output,
			@Query( "unviewed_position_start" ) String unviewed_position_start,
			@Query( "url" ) String url,
			@Query( "correlator" ) String correlator,
			@Query( "ad_rule" ) String ad_rule,
			@Query( "cmsid" ) String cmsid,
			@Query( "description_url" ) String description_url,
			@Query( "vid" ) String vid
			);

}
