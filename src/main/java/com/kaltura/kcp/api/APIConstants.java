/*
 * Holds the relative URL paths that the Retrofit interface HttpRequest places in its @POST and
 * @GET annotations, one constant per remote action. None of these paths starts with a slash, so
 * Retrofit resolves each one against the base URL of the Retrofit instance that builds the
 * interface. Two shapes appear: service/<name>/action/<verb> paths, and shorter resource/verb
 * paths whose constants mostly end in _SGW. The base URL given to Retrofit therefore decides which
 * of the two groups reaches a real endpoint.
 */
package com.kaltura.kcp.api;

/**
 * Every value must stay a static final String literal, because Java only accepts compile-time
 * constants as annotation arguments; computing a path at runtime here would stop HttpRequest from
 * compiling.
 */
public class APIConstants
{
    /**
     * A single segment, unlike the service/.../action/... paths below.
     * HttpRequest.getConfiguration_kcp posts to it, while HTTP_PATH_GET_CONFIGURATION at the end
     * of the class serves getConfiguration_kaltura.
     */
    public static final String HTTP_PATH_GET_KCP_CONFIGURATION      = "configuration";
	public static final String HTTP_PATH_CHECK_GEOBLOCK             = "service/userAssetRule/action/list";
    /**
     * Shared by HttpRequest.getContentList and getSubscriptionInfo, which post to the same path
     * but parse the reply into different types, so changing this value moves both calls.
     */
    public static final String HTTP_PATH_GET_CONTENT_LIST           = "service/asset/action/list";
    public static final String HTTP_PATH_GET_CONTENT_COUNT          = "service/assetstatistics/action/query";

    public static final String HTTP_PATH_GET_PUSH_NOTIFICATION      = "service/notificationsSettings/action/get";
    public static final String HTTP_PATH_SET_PUSH_NOTIFICATION      = "service/notificationsSettings/action/update";
    public static final String HTTP_PATH_REGISTER_PUSH_TOKEN        = "service/notification/action/setDevicePushToken";

    public static final String HTTP_PATH_SIGNIN_KOCOWA              = "service/ottUser/action/login";
    /**
     * Constants ending in _SGW use the shorter resource/verb form and sit beside the
     * service/.../action/... constant for the same action, e.g. user/login here next to
     * HTTP_PATH_SIGNIN_KOCOWA above.
     */
    public static final String HTTP_PATH_LOGIN_KOCOWA_SGW           = "user/login";
    public static final String HTTP_PATH_SIGNIN_FACEBOOK            = "service/social/action/login";
    public static final String HTTP_PATH_GET_USER_INFO              = "service/ottUser/action/get";
    public static final String HTTP_PATH_PROFILE_GET_SGW            = "user/profile/get";
    public static final String HTTP_PATH_RESEND_ACTIVE_MAIL         = "service/ottUser/action/resendActivationToken";
    public static final String HTTP_PATH_LOGOUT                     = "service/ottUser/action/logout";
    public static final String HTTP_PATH_REGISTER                   = "service/ottUser/action/register";
    public static final String HTTP_PATH_REGISTER_SGW               = "user/register";
    public static final String HTTP_PATH_REGISTER_FACEBOOK          = "service/social/action/register";
    public static final String HTTP_PATH_FACEBOOK_LINK              = "service/social/action/merge";
    public static final String HTTP_PATH_FACEBOOK_UNLINK            = "service/social/action/unmerge";
    public static final String HTTP_PATH_EDIT_ACCOUNT               = "service/ottUser/action/update";
    public static final String HTTP_PATH_PROFILE_UPDATE_SGW         = "user/profile/update";
    public static final String HTTP_PATH_CHANGE_PASSWORD            = "service/ottUser/action/updateLoginData";
    public static final String HTTP_PATH_CHANGE_PASSWORD_SGW        = "user/password/change";
    /**
     * Named FORGOT but used by HttpRequest.resetPassword; the _SGW reset path below belongs to
     * resetPassword_SGW instead.
     */
    public static final String HTTP_PATH_FORGOT_PASSWORD            = "service/ottUser/action/resetPassword";
    public static final String HTTP_PATH_RESET_PASSWORD_SGW         = "user/password/reset";
    public static final String HTTP_PATH_ANONYMOUS_SGW              = "user/anonymous";

    public static final String HTTP_PATH_GET_HOUSEHOLD              = "service/household/action/get";
    public static final String HTTP_PATH_GET_DEVICE_LIST            = "service/householddevice/action/list";
    public static final String HTTP_PATH_ADD_HOUSEHOLD              = "service/household/action/add";
    public static final String HTTP_PATH_ADD_DEVICE                 = "service/householddevice/action/add";
    public static final String HTTP_PATH_DEL_DEVICE                 = "service/householddevice/action/delete";

    public static final String HTTP_PATH_GET_FAVORITE_LIST          = "service/favorite/action/list";
    public static final String HTTP_PATH_ADD_FAVORITE               = "service/favorite/action/add";
    public static final String HTTP_PATH_DEL_FAVORITE               = "service/favorite/action/delete";

    public static final String HTTP_PATH_GET_LIKE_LIST              = "service/socialaction/action/list";
    public static final String HTTP_PATH_ADD_LIKE                   = "service/socialaction/action/add";
    public static final String HTTP_PATH_DEL_LIKE                   = "service/socialAction/action/delete";

    public static final String HTTP_PATH_GET_HISTORY_LIST           = "service/assetHistory/action/list";
    public static final String HTTP_PATH_DEL_HISTORY                = "service/assetHistory/action/clean";

    public static final String HTTP_PATH_GET_BOOKMARK               = "service/bookmark/action/list";

    public static final String HTTP_PATH_ADD_FOLLOW                 = "service/followTvSeries/action/add";
    public static final String HTTP_PATH_DEL_FOLLOW                 = "service/followTvSeries/action/delete";

    public static final String HTTP_PATH_GET_SUBSCRIPTION           = "service/entitlement/action/list";
    public static final String HTTP_PATH_GET_SUBSCRIPTION_DETAIL    = "service/subscription/action/list";
    /**
     * Requested with GET and a type query parameter rather than a JSON body, unlike the
     * subscription detail path above it.
     */
    public static final String HTTP_PATH_GET_SUBSCRIPTION_DETAIL_SGW= "subscription/list";
    public static final String HTTP_PATH_SET_PURCHASE               = "service/transaction/action/validateReceipt";
    public static final String HTTP_PATH_SET_PURCHASE_SGW           = "subscription/validate/android";
    public static final String HTTP_PATH_GET_PURCHASE_HISTORY       = "service/transactionhistory/action/list";
    public static final String HTTP_PATH_GET_PAYMENT_LIST_SGW       = "payment/method/list";
    /**
     * Has the short form of the _SGW paths but no suffix; HttpRequest.getPurchaseHistory_SGW sends
     * its GET here, whereas getPurchaseHistory uses HTTP_PATH_GET_PURCHASE_HISTORY.
     */
    public static final String HTTP_PATH_GET_PAYMENT_HISTORY        = "user/transaction/list";
    public static final String HTTP_PATH_GET_CONFIGURATION          = "service/configurations/action/serveByDevice";
}
