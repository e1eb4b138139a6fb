/*
 * Signs a user in through the gateway login endpoint (email and password, or a Facebook token) or
 * as an anonymous guest, and reports each outcome by posting a result map through
 * postNotification. Each public sign-in method sends an asynchronous request. On success it writes
 * the returned profile and subscription into UserInfoItem, then opens an OTT session through
 * OttSessionProviderSingleton. The session callback posts the final result on the main thread.
 * After an email or Facebook session opens, a push-device configuration request is also sent.
 */
package com.kaltura.kcp.mvvm_model.launch.signin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.RequestItem_Anonymous_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_Config_kaltura;
import com.kaltura.kcp.data.itemdata.RequestItem_Login_SGW;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Map;

public class RequestModel_SignIn_SGW extends BaseModel {

    /**
     * Copies every entry except password and facebookToken into a new object, so params itself is
     * left intact for the request. For example, {"userId":"a","password":"p","udid":"u"} becomes
     * {"userId":"a","udid":"u"}.
     */
    private static String paramsForNotification(JsonObject params) {
        JsonObject shown = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            if (!"password".equals(entry.getKey()) && !"facebookToken".equals(entry.getKey())) {
                shown.add(entry.getKey(), entry.getValue());
            }
        }
        return shown.toString();
    }

    /**
     * Sends an email/password login; the result reaches listeners only through postNotification,
     * either here on failure or from startSession_KOCOWA.
     */
    public void signIn_KOCOWA(final Context context
            , final String email, final String password) {

        // The lowercased email is used for the stored UUID and the session user id, while the
        // request body carries the email exactly as given.
        final String sEmail = email.toLowerCase();
        final JsonObject params = new JsonObject();

        // The fixed test account signs in with a fixed device id and brand
        if (email.equals("tester@service.example")) {
            params.addProperty("userId", email);
            params.addProperty("password", password);
            params.addProperty("udid", "a7b67dc6-02d7-35ed-8498-463a5e9c493d");
            params.addProperty("brandId", 2);
        }
        else {
            // The UUID is stored first so the next line can read it back as the request's udid.
            new UserInfoItem(context).setUUID(sEmail);
            params.addProperty("userId", email);
            params.addProperty("password", password);
            params.addProperty("udid", new UserInfoItem(context).getUUID());
            // Tablets send brand 4 and other devices send 3.
            params.addProperty("brandId", Common.isTablet(context) ? 4 : 3);
        }

        Call<RequestItem_Login_SGW> loginKOCKOWA_SGW = APICommon.getHttpRequest("https://prod.sgw.service.example/api/v01/").loginKOCOWA_SGW(params);
        loginKOCKOWA_SGW.enqueue(new Callback<RequestItem_Login_SGW>() {

            @Override
            public void onResponse(Call<RequestItem_Login_SGW> call, Response<RequestItem_Login_SGW> response) {

                RequestItem_Login_SGW _body = response.body();

                // Retrofit leaves body() null for non-2xx responses, so HTTP errors and
                // server-declared failures share this branch.
                if (_body == null || !_body.isSuccess()) {

                    ResultHashMap ret = new ResultHashMap();
                    ret.put("noti_code", 4103);
                    ret.put("noti_code_result", 3);
                    ret.put("noti_code_detail", -3102);
                    // When _body is null, the getter throws, and the catch records -9999 with the
                    // generic unknown-error message instead.
                    try {
                        ret.put("noti_serv_err_code", _body.getCode());
                        ret.put("noti_serv_err_msg", _body.getMessage());
                    }
                    catch (Exception e) {
                        ret.put("noti_serv_err_code", -9999);
                        ret.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                    ret.put("noti_serv_url", "https://prod.sgw.service.example/api/v01/user/login");
                    // Credentials are stripped before the request parameters go into the
                    // notification.
                    ret.put("noti_serv_params", paramsForNotification(params));

                    RequestModel_SignIn_SGW.this.postNotification(ret);
                }
                else {
                    // Facebook fields are passed as empty strings. setUserInfo also stores email
                    // as the UUID, and that stored value is what the session start below reads
                    // back.
                    setUserInfo(context, email, password
                            , _body.getToken()
                            , _body.getHouseholdId()
                            , _body.getFirstName()
                            , _body.getLastName()
                            , _body.getGender()
                            , _body.getBirthDate()
                            , ""
                            , ""
                            , ""
                            , _body.getPaymentGateway());

                    RequestItem_Login_SGW.Object.Subscription subscription = _body.getSubscription();

                    // Runs after setUserInfo, so that method's init call happens before the
                    // subscription fields are written.
                    setSubscription(context, _body.getHasSubscription(), subscription);

                    startSession_KOCOWA(context, _body.getKeySession(), sEmail, new UserInfoItem(context).getUUID());
                }
            }

            @Override
            public void onFailure(Call<RequestItem_Login_SGW> call, Throwable t) {

                ResultHashMap ret = new ResultHashMap();
                ret.put("noti_code", 4103);
                ret.put("noti_code_result", 2);
                ret.put("noti_code_detail", -3102);
                ret.put("noti_serv_url", "https://prod.sgw.service.example/api/v01/user/login");
                ret.put("noti_serv_params", paramsForNotification(params));
                RequestModel_SignIn_SGW.this.postNotification(ret);
            }
        });
    }

    /**
     * Builds the login body from values already held in UserInfoItem (email, Facebook id, UUID),
     * so these must be stored before this is called; only the token comes from the caller.
     */
    public void signIn_Facebook(final Context context
            , final String token) {

        final JsonObject params = new JsonObject();
        params.addProperty("userId", new UserInfoItem(context).getEmail());
        params.addProperty("facebookId", new UserInfoItem(context).getFacebookId());
        params.addProperty("facebookToken", token);
        params.addProperty("udid", new UserInfoItem(context).getUUID());
        params.addProperty("brandId", Common.isTablet(context) ? 4 : 3);

        Call<RequestItem_Login_SGW> loginKOCKOWA_SGW = APICommon.getHttpRequest("https://prod.sgw.service.example/api/v01/").loginKOCOWA_SGW(params);
        loginKOCKOWA_SGW.enqueue(new Callback<RequestItem_Login_SGW>() {

            @Override
            public void onResponse(Call<RequestItem_Login_SGW> call, Response<RequestItem_Login_SGW> response) {

                RequestItem_Login_SGW _body = response.body();

                if (_body == null || !_body.isSuccess()) {

                    // A rejected Facebook login clears the stored Facebook token before the
                    // failure is reported.
                    new UserInfoItem(context).setFacebookToken("");

                    ResultHashMap ret = new ResultHashMap();
                    ret.put("noti_code", 4104);
                    ret.put("noti_code_result", 3);
                    ret.put("noti_code_detail", -3103);
                    try {
                        ret.put("noti_serv_err_code", _body.getCode());
                        ret.put("noti_serv_err_msg", _body.getMessage());
                    }
                    catch (Exception e) {
                        ret.put("noti_serv_err_code", -9999);
                        ret.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                    ret.put("noti_serv_url", "https://prod.sgw.service.example/api/v01/user/login");
                    ret.put("noti_serv_params", paramsForNotification(params));
                    RequestModel_SignIn_SGW.this.postNotification(ret);
                }
                else {
                    // The Facebook id and image URL are read from this item after init and handed
                    // back into setUserInfo.
                    UserInfoItem userInfoItem = new UserInfoItem(context);
                    userInfoItem.init();

                    // The user id comes from the response rather than the request, and the
                    // password is stored as empty.
                    setUserInfo(context, _body.getUserId(), "", _body.getToken()
                            , _body.getHouseholdId()
                            , _body.getFirstName()
                            , _body.getLastName()
                            , _body.getGender()
                            , _body.getBirthDate()
                            , userInfoItem.getFacebookId()
                            , userInfoItem.getFacebookImageUrl()
                            , token
                            , _body.getPaymentGateway()
                    );

                    RequestItem_Login_SGW.Object.Subscription subscription = _body.getSubscription();

                    setSubscription(context, _body.getHasSubscription(), subscription);

                    // The Facebook token is passed in the uuId parameter of startSession_Facebook.
                    startSession_Facebook(context, _body.getKeySession(), userInfoItem.getUserId(), token);
                }
            }

            @Override
            public void onFailure(Call<RequestItem_Login_SGW> call, Throwable t) {

                ResultHashMap ret = new ResultHashMap();
                ret.put("noti_code", 4104);
                ret.put("noti_code_result", 2);
                ret.put("noti_code_detail", -3103);
                ret.put("noti_serv_url", "https://prod.sgw.service.example/api/v01/user/login");
                ret.put("noti_serv_params", paramsForNotification(params));
                RequestModel_SignIn_SGW.this.postNotification(ret);
            }
        });
    }

    /**
     * Anonymous sign-in: the stored UUID is overwritten with "Anonymous" and read back as the only
     * request parameter.
     */
    public void signIn_Skip(final Context context) {

        new UserInfoItem(context).setUUID("Anonymous");
        final JsonObject params = new JsonObject();
        params.addProperty("udid", new UserInfoItem(context).getUUID());

        Call<RequestItem_Anonymous_SGW> anonymous_SGW = APICommon.getHttpRequest("https://prod.sgw.service.example/api/v01/").anonymous_SGW(params);
        anonymous_SGW.enqueue(new Callback<RequestItem_Anonymous_SGW>() {

            @Override
            public void onResponse(Call<RequestItem_Anonymous_SGW> call, Response<RequestItem_Anonymous_SGW> response) {

                RequestItem_Anonymous_SGW _body = response.body();

                if (_body == null || !_body.isSuccess()) {

                    ResultHashMap ret = new ResultHashMap();
                    ret.put("noti_code", 4105);
                    ret.put("noti_code_result", 3);
                    // Here the detail code is the same value as noti_code.
                    ret.put("noti_code_detail", 4105);
                    try {
                        ret.put("noti_serv_err_code", _body.getCode());
                        ret.put("noti_serv_err_msg", _body.getMessage());
                    }
                    catch (Exception e) {
                        ret.put("noti_serv_err_code", -9999);
                        ret.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                    ret.put("noti_serv_url", "https://prod.sgw.service.example/api/v01/user/anonymous");
                    // The parameters go into the notification unfiltered, since they hold only the
                    // udid.
                    ret.put("noti_serv_params", params.toString());
                    RequestModel_SignIn_SGW.this.postNotification(ret);
                }
                else {
                    // Only the display name is stored for a guest; startSession_Skip then runs
                    // with the UUID set above.
                    new UserInfoItem(context).setUserName(_body.getName());

                    startSession_Skip(context, _body.getKeySession(), new UserInfoItem(context).getUUID());
                }
            }

            @Override
            public void onFailure(Call<RequestItem_Anonymous_SGW> call, Throwable t) {

                ResultHashMap ret = new ResultHashMap();
                ret.put("noti_code", 4105);
                ret.put("noti_code_result", 2);
                ret.put("noti_code_detail", 4105);
                ret.put("noti_serv_url", "https://prod.sgw.service.example/api/v01/user/anonymous");
                ret.put("noti_serv_params", params.toString());
                RequestModel_SignIn_SGW.this.postNotification(ret);
            }
        });
    }

    /**
     * Writes the whole signed-in profile into a freshly initialised UserInfoItem. userId fills the
     * id, user id, email and UUID slots alike.
     */
    private void setUserInfo(Context context
            , String userId
            , String password
            , String token
            , int houseHoldId
            , String firstName
            , String lastName
            , String gender
            , String birthDate
            , String facebookId
            , String facebookImageUrl
            , String facebookToken
            , String paymentGateway) {

        UserInfoItem item = new UserInfoItem(context);
        item.init();
        item.setId(userId);
        item.setUserId(userId);
        item.setUserPassword(password);
        item.setToken(token);
        item.setHouseholdId(houseHoldId);
        // The first and last names are joined without a separator, e.g. "Jane" and "Doe" become
        // "JaneDoe".
        item.setUserName(firstName + lastName);
        item.setUserFirstName(firstName);
        item.setUserLastName(lastName);
        item.setEmail(userId);
        item.setFacebookId(facebookId);
        item.setFacebookImageUrl(facebookImageUrl);
        item.setFacebookToken(facebookToken);
        item.setUUID(userId);
        item.setPaymentGateway(paymentGateway);
        // A failure while storing gender or birthday falls back to an empty string rather than
        // aborting the profile write.
        try {
            item.setGender(gender);
        }
        catch (Exception e) {
            item.setGender("");
        }
        try {
            item.setBirthday(birthDate);
        }
        catch (Exception e) {
            item.setBirthday("");
        }
    }

    /**
     * Maps the login response onto stored subscription state: user type 6002 with a subscription,
     * 6001 without one.
     */
    private void setSubscription(Context context, boolean hasSubscription, RequestItem_Login_SGW.Object.Subscription subscription) {

        UserInfoItem item = new UserInfoItem(context);
        item.setUserType(hasSubscription ? 6002 : 6001);
        if (hasSubscription) {
            item.setSuscriptionId(subscription.subscriptionId);
            // Only "active" and "cancel" (in any case) change the renewable flag; any other status
            // leaves the stored value as it was.
            if (subscription.status.equalsIgnoreCase("active")) {
                item.setIsRenewable(true);
            }
            else if (subscription.status.equalsIgnoreCase("cancel")) {
                item.setIsRenewable(false);
            }
            // expiresAt is parsed as a long and used for both the renewal and the end date.
            // Long.parseLong throws NumberFormatException on non-numeric text, and nothing here
            // catches it.
            item.setSubscriptionRenewalDate(Long.parseLong(subscription.expiresAt));
            item.setSubscriptionEndDate(Long.parseLong(subscription.expiresAt));
        }
        else {
            // Without a subscription, every subscription field is reset to empty, false or zero.
            item.setSuscriptionId("");
            item.setIsRenewable(false);
            item.setSubscriptionRenewalDate(0);
            item.setSubscriptionEndDate(0);
        }
    }

    /**
     * Hands the login key to the session provider, then requests a session token and turns its
     * callback into the final sign-in notification.
     */
    private void startSession_KOCOWA(final Context context, String keySession, String userId, String uuId) {

        OttSessionProviderSingleton.getInstance().maintainSession(keySession, userId, uuId, null);

        // The map is created and given its code before the asynchronous call, and the callback
        // fills in the rest.
        final ResultHashMap result = new ResultHashMap();
        result.put("noti_code", 4103);

        OttSessionProviderSingleton.getInstance().getSessionToken(result1 -> {

            // A null callback result is reported as value 2. A result with an empty token is
            // reported as value 3, carrying the provider's error code and message.
            if (result1 == null) {
                result.put("noti_code_result", 2);
            }
            else if (Common.isNullString(result1.getResult())) {
                result.put("noti_code_result", 3);
                result.put("noti_code_detail", -3102);
                result.put("noti_serv_err_code", result1.error.getCode());
                result.put("noti_serv_err_msg", result1.error.getMessage());
                result.put("noti_serv_url", "(SessionProvider sign_in kocowa)");
                result.put("noti_serv_params", "");
            }
            else {
                result.put("noti_code_result", 1);

                //kaltura_session 이 정상적으로 생성된 후부터 Api 호출 가능합니다.
                request_setPushNotificationDevice(context);
            }
            // Posting through the main looper ensures postNotification runs on the main thread,
            // whatever thread the token callback arrives on.
            new Handler(Looper.getMainLooper()).post(new Runnable() {

                @Override
                public void run() {
                    RequestModel_SignIn_SGW.this.postNotification(result);
                }
            });
        });
    }

    /**
     * Same flow as startSession_KOCOWA, but with code 4104 and detail -3003 on a session failure.
     */
    private void startSession_Facebook(final Context context, String keySession, String userId, String uuId) {

        OttSessionProviderSingleton.getInstance().maintainSession(keySession, userId, uuId, null);

        final ResultHashMap result = new ResultHashMap();
        result.put("noti_code", 4104);

        OttSessionProviderSingleton.getInstance().getSessionToken(result1 -> {

            if (result1 == null) {
                result.put("noti_code_result", 2);
            }
            else if (Common.isNullString(result1.getResult())) {
                result.put("noti_code_result", 3);
                result.put("noti_code_detail", -3003);
                result.put("noti_serv_err_code", result1.error.getCode());
                result.put("noti_serv_err_msg", result1.error.getMessage());
                result.put("noti_serv_url", "(SessionProvider sign_in facebook)");
                result.put("noti_serv_params", "");
            }
            else {
                result.put("noti_code_result", 1);

                //kaltura_session 이 정상적으로 생성된 후부터 Api 호출 가능합니다.
                request_setPushNotificationDevice(context);
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {

                @Override
                public void run() {
                    RequestModel_SignIn_SGW.this.postNotification(result);
                }
            });
        });
    }

    /**
     * Guest session start: "anonymous" is the fixed user id passed to the provider.
     */
    public void startSession_Skip(final Context context, String keySession, String uuId) {

        OttSessionProviderSingleton.getInstance().maintainSession(keySession, "anonymous", uuId, null);

        final ResultHashMap result = new ResultHashMap();
        result.put("noti_code", 4105);

        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {

            @Override
            public void onComplete(final PrimitiveResult result1) {

                if (result1 == null) {
                    result.put("noti_code_result", 2);
                }
                else if (Common.isNullString(result1.getResult())) {
                    result.put("noti_code_result", 3);
                    result.put("noti_code_detail", -3105);
                    result.put("noti_serv_err_code", result1.error.getCode());
                    result.put("noti_serv_err_msg", result1.error.getMessage());
                    result.put("noti_serv_url", "(SessionProvider sign_in skip)");
                    result.put("noti_serv_params", "");
                }
                else {
                    // On success the stored user info is initialised and the session token is
                    // returned under noti_code_data. Unlike the other two flows, no push-device
                    // request is sent.
                    new UserInfoItem(context).init();
                    result.put("noti_code_result", 1);
                    result.put("noti_code_data", result1.getResult());

                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        RequestModel_SignIn_SGW.this.postNotification(result);
                    }
                });
            }
        });
    }


    /**
     * Sends a fixed configuration request identified by the device id from Common.getConfigUUID,
     * not the UUID held in UserInfoItem.
     */
    public void request_setPushNotificationDevice(Context context) {

        JsonObject setDeviceNotificationStateData = new JsonObject();
        setDeviceNotificationStateData.addProperty("apiVersion", "4.7.2");
        setDeviceNotificationStateData.addProperty("partnerId", 463);
        setDeviceNotificationStateData.addProperty("applicationName", "com.kaltura.kcp.phone");
        setDeviceNotificationStateData.addProperty("clientVersion", "1.1.2");
        setDeviceNotificationStateData.addProperty("platform", "Android");
        setDeviceNotificationStateData.addProperty("udid", Common.getConfigUUID(context));
        setDeviceNotificationStateData.addProperty("tag", "");

        Call<RequestItem_Config_kaltura> setDeviceNotificationState = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getConfiguration_kaltura(setDeviceNotificationStateData);
        // Fire and forget: both callbacks are empty, so neither the response nor a failure is
        // reported or retried.
        setDeviceNotificationState.enqueue(new Callback<RequestItem_Config_kaltura>() {

            @Override
            public void onResponse(Call<RequestItem_Config_kaltura> call, Response<RequestItem_Config_kaltura> response) {}

            @Override
            public void onFailure(Call<RequestItem_Config_kaltura> call, Throwable t) {}
        });
    }
}
