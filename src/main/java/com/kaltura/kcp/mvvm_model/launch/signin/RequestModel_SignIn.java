/*
 * Runs the asynchronous sign-in chains for several account kinds and reports each outcome as a
 * ResultHashMap passed to postNotification. Password, Facebook and viki sign-ins each open a
 * session through OttSessionProviderSingleton. The password and Facebook paths first send a direct
 * login request. getUserInfo then fetches the profile with that session and stores it through
 * UserInfoItem. It creates a household when none exists, and getSubscription stores entitlement
 * data and posts the success. Each stage starts the next only from its own success callback, so
 * one notification ends every chain, carrying the starting noti_code through all stages.
 * signIn_Skip opens an anonymous session and reports it directly.
 */
package com.kaltura.kcp.mvvm_model.launch.signin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.RequestItem_Config_kaltura;
import com.kaltura.kcp.data.itemdata.RequestItem_Household;
import com.kaltura.kcp.data.itemdata.RequestItem_Signin;
import com.kaltura.kcp.data.itemdata.RequestItem_Subscription;
import com.kaltura.kcp.data.itemdata.RequestItem_User;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.services.api.ott.phoenix.services.OttUserService;
import com.kaltura.netkit.utils.OnCompletion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no fields. Each call builds its own request bodies and callbacks, and results come back
 * only through postNotification, never as return values. UserInfoItem is created fresh at every
 * step, so the chain depends on values written through one instance being readable through the
 * next.
 */
public class RequestModel_SignIn extends BaseModel {
    /**
     * Lowercases the id ("AbC" becomes "abc") and stores it as the UUID before any request, so
     * startSession_KOCOWA later sends it as the udid. It then posts a direct login and continues
     * to the session only when the body reports success. Every failure along this path is reported
     * under noti_code 4003.
     */
    public void signIn_KOCOWA(final Context context, final String id, final String pw) {
        final String id_lower = id.toLowerCase();
        new UserInfoItem(context).setUUID(id_lower);

        final JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("partnerId", 463);
        jsonBody.addProperty("username", id_lower);
        jsonBody.addProperty("password", pw);

        // Same fields as jsonBody without the password; it is the one reported as noti_serv_params
        // on failure, so the password stays out of these notifications.
        final JsonObject notiParams = new JsonObject();
        notiParams.addProperty("partnerId", 463);
        notiParams.addProperty("username", id_lower);

        Call<RequestItem_Signin> c = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").signinKOCOWA(jsonBody);
        c.enqueue(new Callback<RequestItem_Signin>() {
            // A null body (Retrofit gives one for a non-2xx reply) and a body whose isSuccess() is
            // false both go to the failure branch.
            @Override
            public void onResponse(Call<RequestItem_Signin> call, Response<RequestItem_Signin> response) {
                RequestItem_Signin item = response.body();
                if(item != null && item.isSuccess()) {
                    // The user id is stored only after the server accepts the login, and the
                    // session is then opened with the same lowercased id and password.
                    new UserInfoItem(context).setUserId(id_lower);
                    startSession_KOCOWA(context, id_lower, pw);
                } else {
                    ResultHashMap notiData = new ResultHashMap();

                    // Result 3 is used where the server answered but refused. onFailure uses 2 for
                    // a call that got no answer, and the chain's final success uses 1.
                    notiData.put("noti_code", 4003);
                    notiData.put("noti_code_result", 3);
                    notiData.put("noti_code_detail", -3002);
                    notiData.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/login");
                    notiData.put("noti_serv_params", notiParams.toString());

                    // When item is null, getErrorCode throws a NullPointerException. The catch
                    // then writes -9999 and the generic message, so the report always carries both
                    // error fields.
                    try {
                        notiData.put("noti_serv_err_code", item.getErrorCode());
                        notiData.put("noti_serv_err_msg", item.getErrorMessage());
                    } catch (Exception e) {
                        notiData.put("noti_serv_err_code", -9999);
                        notiData.put("noti_serv_err_msg", BGString.error_unknown);
                    }

                    postNotification(notiData);
                }
            }

            // No server reply exists here, so only the code, result 2, the detail and the request
            // are reported, without error fields.
            @Override
            public void onFailure(Call<RequestItem_Signin> call, Throwable t) {
                ResultHashMap notiData = new ResultHashMap();

                notiData.put("noti_code", 4003);
                notiData.put("noti_code_result", 2);
                notiData.put("noti_code_detail", -3002);
                notiData.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/login");
                notiData.put("noti_serv_params", notiParams.toString());

                postNotification(notiData);
            }
        });
    }

    /**
     * Logs in with a Facebook token, sending the UUID already stored as the udid. Unlike
     * signIn_KOCOWA it does not set the UUID first. On success it stores the token and opens a
     * social session; failures use noti_code 4004 and detail -3003.
     */
    public void signIn_Facebook(final Context context, final String token) {
        final JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("apiVersion", "4.7.2");
        jsonBody.addProperty("partnerId", 463);
        jsonBody.addProperty("token", token);
        jsonBody.addProperty("type", "facebook");
        jsonBody.addProperty("udid", new UserInfoItem(context).getUUID());

        Call<RequestItem_Signin> c = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").signinFacebook(jsonBody);
        c.enqueue(new Callback<RequestItem_Signin>() {
            @Override
            public void onResponse(Call<RequestItem_Signin> call, Response<RequestItem_Signin> response) {
                RequestItem_Signin item = response.body();
                if(item != null && item.isSuccess()) {
                    // The token is kept only after the server accepts it, just before the session
                    // starts.
                    new UserInfoItem(context).setFacebookToken(token);
                    startSession_Facebook(context, token);
                } else {
                    // A refused token is cleared from storage. onFailure leaves whatever token was
                    // stored untouched.
                    new UserInfoItem(context).setFacebookToken("");
                    ResultHashMap notiData = new ResultHashMap();

                    notiData.put("noti_code", 4004);
                    notiData.put("noti_code_result", 3);
                    notiData.put("noti_code_detail", -3003);
                    notiData.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/social/action/login");
                    notiData.put("noti_serv_params", jsonBody.toString());

                    try {
                        notiData.put("noti_serv_err_code", item.getErrorCode());
                        notiData.put("noti_serv_err_msg", item.getErrorMessage());
                    } catch (Exception e) {
                        notiData.put("noti_serv_err_code", -9999);
                        notiData.put("noti_serv_err_msg", BGString.error_unknown);
                    }

                    postNotification(notiData);
                }
            }

            @Override
            public void onFailure(Call<RequestItem_Signin> call, Throwable t) {
                ResultHashMap notiData = new ResultHashMap();

                notiData.put("noti_code", 4004);
                notiData.put("noti_code_result", 2);
                notiData.put("noti_code_detail", -3003);
                notiData.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/social/action/login");
                notiData.put("noti_serv_params", jsonBody.toString());

                postNotification(notiData);
            }
        });
    }

    /**
     * Sends no direct login request and goes straight to the viki session. Lowercasing and UUID
     * storage happen inside startSession_VIKI.
     */
    public void signIn_viki(final Context context, final String id, final String pw) {
        startSession_VIKI(context, id, pw);
    }

    /**
     * Stores the literal UUID "Anonymous" and reads it back as the device id for an anonymous
     * session. Every outcome uses noti_code 4005, and no profile or subscription stage follows.
     */
    public void signIn_Skip(final Context context) {
        final UserInfoItem item = new UserInfoItem(context);
        item.setUUID("Anonymous");
        OttSessionProviderSingleton.getInstance().startAnonymousSession(item.getUUID(), new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult result) {
                // A null result is reported as result 2 and posted directly, without the
                // main-looper hop used below.
                if(result == null) {
                    ResultHashMap resultMap = new ResultHashMap();
                    resultMap.put("noti_code", 4005);
                    resultMap.put("noti_code_result", 2);
                    postNotification(resultMap);
                } else {
                    final String session = result.getResult();
                    final ResultHashMap resultMap = new ResultHashMap();
                    resultMap.put("noti_code", 4005);
                    // A non-null result with an empty session means the provider refused; its
                    // error code and message are copied in. The URL field holds a label naming the
                    // provider step, since no direct REST call was made.
                    if(Common.isNullString(session)) {
                        resultMap.put("noti_code_result", 3);
                        resultMap.put("noti_code_detail", -3005);
                        resultMap.put("noti_serv_err_code", result.error.getCode());
                        resultMap.put("noti_serv_err_msg", result.error.getMessage());
                        resultMap.put("noti_serv_url", "(SessionProvider sign_in skip)");
                        resultMap.put("noti_serv_params", "");
                    } else {
                        // init() runs only when a session exists, before the session string is
                        // handed over as noti_code_data.
                        new UserInfoItem(context).init();
                        resultMap.put("noti_code_result", 1);
                        resultMap.put("noti_code_data", session);
                    }

                    // Both outcomes of a non-null result are posted from the main looper, so
                    // postNotification runs on the UI thread for them.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            postNotification(resultMap);
                        }
                    });
                }
            }
        });
    }

    /**
     * Opens a password session using the UUID stored by signIn_KOCOWA (the lowercased id) as the
     * udid. A null result reports result 2, and an empty session reports the provider's error with
     * detail -3002. A session continues to getUserInfo with viki false, passing the password along
     * so it can be stored.
     */
    private void startSession_KOCOWA(final Context context, final String id_lower, final String pw) {
        OttSessionProviderSingleton.getInstance().startSession(id_lower, pw, new UserInfoItem(context).getUUID(), new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult result) {
                if(result == null) {
                    ResultHashMap resultMap = new ResultHashMap();
                    resultMap.put("noti_code", 4003);
                    resultMap.put("noti_code_result", 2);
                    postNotification(resultMap);
                } else {
                    final String session = result.getResult();
                    if(Common.isNullString(session)) {
                        final ResultHashMap resultMap = new ResultHashMap();
                        resultMap.put("noti_code", 4003);
                        resultMap.put("noti_code_result", 3);
                        resultMap.put("noti_code_detail", -3002);
                        resultMap.put("noti_serv_err_code", result.error.getCode());
                        resultMap.put("noti_serv_err_msg", result.error.getMessage());
                        resultMap.put("noti_serv_url", "(SessionProvider sign_in kocowa)");
                        resultMap.put("noti_serv_params", "");

                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                postNotification(resultMap);
                            }
                        });
                    } else {
                        // Code 4003 is handed on so that the profile, household and subscription
                        // stages report under the same code as this sign-in.
                        getUserInfo(context, 4003, id_lower, pw, session, false);
                    }
                }
            }
        });
    }

    /**
     * Opens a Facebook social session with the token and the stored UUID. It mirrors
     * startSession_KOCOWA, using code 4004 and detail -3003.
     */
    private void startSession_Facebook(final Context context, final String fbToken) {
        OttSessionProviderSingleton.getInstance().startSocialSession(OttUserService.KalturaSocialNetwork.FACEBOOK, fbToken, new UserInfoItem(context).getUUID(), new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult result) {
                if(result == null) {
                    ResultHashMap resultMap = new ResultHashMap();
                    resultMap.put("noti_code", 4004);
                    resultMap.put("noti_code_result", 2);
                    postNotification(resultMap);
                } else {
                    final String session = result.getResult();
                    if(Common.isNullString(session)) {
                        final ResultHashMap resultMap = new ResultHashMap();
                        resultMap.put("noti_code", 4004);
                        resultMap.put("noti_code_result", 3);
                        resultMap.put("noti_code_detail", -3003);
                        resultMap.put("noti_serv_err_code", result.error.getCode());
                        resultMap.put("noti_serv_err_msg", result.error.getMessage());
                        resultMap.put("noti_serv_url", "(SessionProvider sign_in facebook)");
                        resultMap.put("noti_serv_params", "");

                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                postNotification(resultMap);
                            }
                        });
                    } else {
                        // init() runs before the profile is fetched, and the token is written
                        // after it so it is the last value set here. getUserInfo later overwrites
                        // it with the token the profile returns.
                        UserInfoItem userInfoItem = new UserInfoItem(context);
                        userInfoItem.init();
                        userInfoItem.setFacebookToken(fbToken);

                        // No id or password exist for a social login. getUserInfo therefore stores
                        // the server's username as user id and an empty password.
                        getUserInfo(context, 4004, "", "", session, false);
                    }
                }
            }
        });
    }

    /**
     * Lowercases the id and stores it as the UUID, as signIn_KOCOWA does, then opens a viki
     * session. Outcomes use noti_code 4054 and detail -3004.
     */
    private void startSession_VIKI(final Context context, final String id, final String pw) {
        final String id_lower = id.toLowerCase();
        final UserInfoItem userInfoItem = new UserInfoItem(context);
        userInfoItem.setUUID(id_lower);

        OttSessionProviderSingleton.getInstance().startVikiSession(id_lower, pw, userInfoItem.getUUID(), new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult result) {
                if(result == null) {
                    ResultHashMap resultMap = new ResultHashMap();
                    resultMap.put("noti_code", 4054);
                    resultMap.put("noti_code_result", 2);
                    postNotification(resultMap);
                } else {
                    final String session = result.getResult();
                    if(Common.isNullString(session)) {
                        final ResultHashMap resultMap = new ResultHashMap();
                        resultMap.put("noti_code", 4054);
                        resultMap.put("noti_code_result", 3);
                        resultMap.put("noti_code_detail", -3004);
                        resultMap.put("noti_serv_err_code", result.error.getCode());
                        resultMap.put("noti_serv_err_msg", result.error.getMessage());
                        resultMap.put("noti_serv_url", "(SessionProvider sign_in viki)");
                        resultMap.put("noti_serv_params", "");

                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                postNotification(resultMap);
                            }
                        });
                    } else {
                        // viki is true here, so getUserInfo blanks the stored id and password, and
                        // getSubscription later reads the viki subscription.
                        getUserInfo(context, 4054, id_lower, pw, session, true);
                    }
                }
            }
        });
    }

    /**
     * Fetches the profile for the session and copies it into UserInfoItem. A household id of 0
     * calls addHousehold first; any other value goes straight to getSubscription. Both routes end
     * in getSubscription, which posts the success. code is only passed through into notifications,
     * and failures here report detail -3006.
     */
    private void getUserInfo(final Context context, final int code, final String id, final String pw, final String session, final boolean viki) {
        final JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("apiVersion", "4.7.2");
        jsonBody.addProperty("ks", session);

        Call<RequestItem_User> c =  APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getUserInfo(jsonBody);
        c.enqueue(new Callback<RequestItem_User>() {
            @Override
            public void onResponse(Call<RequestItem_User> call, Response<RequestItem_User> response) {
                RequestItem_User item = response.body();
                if(item != null && item.isSuccess()) {
                    final UserInfoItem userInfoItem = new UserInfoItem(context);

                    // Must be stored before getSubscription runs. That method reads isViki() from
                    // a fresh UserInfoItem to pick which subscription to read.
                    userInfoItem.setIsViki(viki);
                    // Viki users get an empty stored id and password. Others get the server's
                    // username and the caller's password, which is empty for the Facebook path.
                    if (viki) {
                        userInfoItem.setUserId("");
                        userInfoItem.setUserPassword("");
                    } else {
                        userInfoItem.setUserId(item.result.username);
                        userInfoItem.setUserPassword(pw);
                    }

                    userInfoItem.setId(item.result.id);
                    CLog.e("user id", "id :: " + userInfoItem.getId());
                    userInfoItem.setHouseholdId(item.result.householdId);
                    // Joined with no separator, last name first: lastName "B" and firstName "A"
                    // give "BA". addHousehold joins the same parts in the other order, giving
                    // "AB".
                    userInfoItem.setUserName(item.result.lastName + item.result.firstName);
                    userInfoItem.setUserFirstName(item.result.firstName);
                    userInfoItem.setUserLastName(item.result.lastName);
                    userInfoItem.setEmail(item.result.email);

                    userInfoItem.setFacebookId(item.result.facebookId);
                    userInfoItem.setFacebookImageUrl(item.result.facebookImage);
                    userInfoItem.setFacebookToken(item.result.facebookToken);

                    // Any missing level of dynamicData, such as a profile with no gender entry,
                    // throws inside the try, and the field is stored as an empty string. The
                    // birthday below is handled the same way.
                    try {
                        userInfoItem.setGender(item.result.dynamicData.gender.value);
                    } catch (Exception e) {
                        userInfoItem.setGender("");
                    }

                    try {
                        userInfoItem.setBirthday(item.result.dynamicData.birthday.value);
                    } catch (Exception e) {
                        userInfoItem.setBirthday("");
                    }

                    // Tests the household id of the fetched profile; 0 is taken to mean the user
                    // has no household yet.
                    if(item.getHouseholdId() == 0) {
                        addHousehold(context, code, session, item.getFirstName(), item.getLastName());
                    } else {
                        getSubscription(context, code, session);
                    }

                    // Started on every success without waiting. Its reply never affects the
                    // sign-in notification.
                    request_setPushNotificationDevice(context);
                } else {
                    ResultHashMap notiData = new ResultHashMap();

                    notiData.put("noti_code", code);
                    notiData.put("noti_code_result", 3);
                    notiData.put("noti_code_detail", -3006);
                    notiData.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/get");
                    notiData.put("noti_serv_params", jsonBody.toString());

                    try {
                        notiData.put("noti_serv_err_code", item.getErrorCode());
                        notiData.put("noti_serv_err_msg", item.getErrorMessage());
                    } catch (Exception e) {
                        notiData.put("noti_serv_err_code", -9999);
                        notiData.put("noti_serv_err_msg", BGString.error_unknown);
                    }

                    postNotification(notiData);
                }
            }

            @Override
            public void onFailure(Call<RequestItem_User> call, Throwable t) {
                ResultHashMap notiData = new ResultHashMap();

                notiData.put("noti_code", code);
                notiData.put("noti_code_result", 2);
                notiData.put("noti_code_detail", -3006);
                notiData.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/get");
                notiData.put("noti_serv_params", jsonBody.toString());

                postNotification(notiData);
            }
        });
    }

    /**
     * Creates a household for the session, using firstName+lastName as both name and description
     * ("A" and "B" give "AB"). On success it moves on to getSubscription. Failures report detail
     * -3007 under the caller's code.
     */
    public void addHousehold(final Context context, final int code, final String session, final String firstName, final String lastName) {
        final JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("apiVersion", "4.7.2");
        jsonBody.addProperty("ks", session);

        JsonObject householdObj = new JsonObject();
        householdObj.addProperty("objectType", "KalturaHousehold");
        householdObj.addProperty("name", firstName+lastName);
        householdObj.addProperty("description", firstName+lastName);
        jsonBody.add("household", householdObj);

        Call<RequestItem_Household> c =  APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").addHousehold(jsonBody);
        c.enqueue(new Callback<RequestItem_Household>() {
            @Override
            public void onResponse(Call<RequestItem_Household> call, Response<RequestItem_Household> response) {
                RequestItem_Household item = response.body();
                if(item != null && item.isSuccess()) {
                    getSubscription(context, code, session);
                } else {
                    ResultHashMap notiData = new ResultHashMap();

                    notiData.put("noti_code", code);
                    notiData.put("noti_code_result", 3);
                    notiData.put("noti_code_detail", -3007);
                    notiData.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/household/action/add");
                    notiData.put("noti_serv_params", jsonBody.toString());

                    try {
                        notiData.put("noti_serv_err_code", item.getErrorCode());
                        notiData.put("noti_serv_err_msg", item.getErrorMessage());
                    } catch (Exception e) {
                        notiData.put("noti_serv_err_code", -9999);
                        notiData.put("noti_serv_err_msg", BGString.error_unknown);
                    }

                    postNotification(notiData);
                }
            }

            @Override
            public void onFailure(Call<RequestItem_Household> call, Throwable t) {
                ResultHashMap notiData = new ResultHashMap();

                notiData.put("noti_code", code);
                notiData.put("noti_code_result", 2);
                notiData.put("noti_code_detail", -3007);
                notiData.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/household/action/add");
                notiData.put("noti_serv_params", jsonBody.toString());

                postNotification(notiData);
            }
        });
    }

    /**
     * Final stage of every signed-in chain. It lists the session's subscription entitlements,
     * stores the user type and subscription fields, and posts the notification that ends the
     * chain: result 1 on success, otherwise detail -3032.
     */
    private void getSubscription(final Context context, final int code, final String session) {
        final JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("apiVersion", "4.7.2");
        jsonBody.addProperty("ks", session);
        JsonObject filter = new JsonObject();
        filter.addProperty("objectType", "KalturaEntitlementFilter");
        filter.addProperty("entitlementTypeEqual", "subscription");
        jsonBody.add("filter", filter);

        Call<RequestItem_Subscription> c =  APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getSubscription(jsonBody);
        c.enqueue(new Callback<RequestItem_Subscription>() {
            @Override
            public void onResponse(Call<RequestItem_Subscription> call, Response<RequestItem_Subscription> response) {
                RequestItem_Subscription item = response.body();
                // Shared by both branches below so that exactly one postNotification call follows,
                // at the end of onResponse.
                ResultHashMap notiData = new ResultHashMap();
                if(item != null && item.isSuccess()) {
                    UserInfoItem userInfoItem = new UserInfoItem(context);

                    // The isViki flag written by getUserInfo picks which entitlement to read;
                    // either getter may return null, which the check below handles.
                    RequestItem_Subscription.Result.Subscription data = null;
                    if(userInfoItem.isViki())
                        data = item.getVikiSubscription();
                    else
                        data = item.getSubscription();

                    // 6002 marks a subscriber and 6001 everyone else, decided only by
                    // isSubscription(), not by the viki flag.
                    final boolean subscription = item.isSubscription();
                    userInfoItem.setUserType(subscription ?  6002 : 6001);

                    // Fields are filled when data exists and the user either subscribes or is a
                    // viki user. For example, a viki user with isSubscription() false still gets
                    // the viki entitlement's dates, while user type stays 6001. Otherwise every
                    // field is reset to empty, false or 0 rather than left holding earlier values.
                    if((subscription || userInfoItem.isViki()) && data != null) {
                        // The numeric entitlementId becomes text through string concatenation.
                        userInfoItem.setSuscriptionId(""+data.entitlementId);
                        userInfoItem.setIsRenewable(data.isRenewableForPurchase);
                        userInfoItem.setSubscriptionRenewalDate(data.nextRenewalDate);
                        userInfoItem.setSubscriptionEndDate(data.endDate);
                    } else {
                        userInfoItem.setSuscriptionId("");
                        userInfoItem.setIsRenewable(false);
                        userInfoItem.setSubscriptionRenewalDate(0L);
                        userInfoItem.setSubscriptionEndDate(0L);
                    }

                    notiData.put("noti_code", code);
                    notiData.put("noti_code_result", 1);
                } else {
                    notiData.put("noti_code", code);
                    notiData.put("noti_code_result", 3);
                    notiData.put("noti_code_detail", -3032);
                    notiData.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/entitlement/action/list");
                    notiData.put("noti_serv_params", jsonBody.toString());

                    try {
                        notiData.put("noti_serv_err_code", item.getErrorCode());
                        notiData.put("noti_serv_err_msg", item.getErrorMessage());
                    } catch (Exception e) {
                        notiData.put("noti_serv_err_code", -9999);
                        notiData.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                }

                // Runs for both success and refusal; onFailure posts its own result 2 report
                // instead.
                postNotification(notiData);
            }

            @Override
            public void onFailure(Call<RequestItem_Subscription> call, Throwable t) {
                ResultHashMap notiData = new ResultHashMap();

                notiData.put("noti_code", code);
                notiData.put("noti_code_result", 2);
                notiData.put("noti_code_detail", -3032);
                notiData.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/entitlement/action/list");
                notiData.put("noti_serv_params", jsonBody.toString());

                postNotification(notiData);
            }
        });
    }

    /**
     * Sends a device configuration request with fixed app fields and the device UUID from
     * Common.getConfigUUID, not the UserInfoItem UUID. Both callbacks are empty, so the reply and
     * any failure are ignored and nothing is posted.
     */
    public void request_setPushNotificationDevice(Context context) {
        JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("apiVersion", "4.7.2");
        jsonBody.addProperty("partnerId", 463);
        jsonBody.addProperty("applicationName", "com.kaltura.kcp.phone");
        jsonBody.addProperty("clientVersion", "1.1.2");   /* App Version */
        jsonBody.addProperty("platform", "Android");   /* App Type */
        jsonBody.addProperty("udid", Common.getConfigUUID(context));   /* Device UUID */
        jsonBody.addProperty("tag", "");

        Call<RequestItem_Config_kaltura> c =  APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getConfiguration_kaltura(jsonBody);
        c.enqueue(new Callback<RequestItem_Config_kaltura>() {
            @Override
            public void onResponse(Call<RequestItem_Config_kaltura> call, Response<RequestItem_Config_kaltura> response) {

            }

            @Override
            public void onFailure(Call<RequestItem_Config_kaltura> call, Throwable t) {

            }
        });
    }
}
