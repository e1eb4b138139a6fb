/*
 * Handles the account-settings requests: password change, linking and unlinking the social
 * account, and editing the profile. Each outcome is reported through postNotification as a
 * ResultHashMap. Every public method first asks the session provider singleton for a session token
 * (ks), then builds a Gson JsonObject body inside that callback and enqueues a Retrofit call.
 * Results arrive only on the Retrofit callbacks, never as return values. The password change has
 * two stages: after the server accepts it, refreshKeySession starts a new session with the new
 * password, and only that step posts the success notice. Successful calls also write back to
 * UserInfoItem, the locally stored user record.
 */
package com.kaltura.kcp.mvvm_model.main.settings.account;

import android.content.Context;

import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.RequestItem_DefaultBooleanString;
import com.kaltura.kcp.data.itemdata.RequestItem_EditAccount;
import com.kaltura.kcp.data.itemdata.RequestItem_FacebookLinkUnlink;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Account extends BaseModel {

    /**
     * Returns at once, so callers must listen for the 4039 notification. A rejected or failed
     * request posts a failure notice from here. An accepted one posts nothing here, because
     * refreshKeySession reports the final result.
     */
    public void requestAccount_changePassword(Context context, String oldPassword, String newPassword) {

        // Fetching the token is itself asynchronous, so the whole request is built inside this
        // callback, and the password arguments are captured by the inner classes.
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {

            @Override
            public void onComplete(PrimitiveResult response) {

                String ks = response.getResult();
                // The stored user id is sent as the username, both for this change and for the
                // later session refresh.
                String username = new UserInfoItem(context).getUserId();

                JsonObject param = new JsonObject();

                // Every OTT body in this file starts with apiVersion and ks, so the session token
                // travels inside the JSON body rather than in a header.
                param.addProperty("apiVersion", "4.7.2");
                param.addProperty("ks", ks);
                param.addProperty("username", username);
                param.addProperty("oldPassword", oldPassword);
                param.addProperty("newPassword", newPassword);

                // notiParam is param without the two passwords, and it is what gets attached to
                // failure notices as noti_serv_params, so neither password ends up in a posted
                // notification.
                JsonObject notiParam = new JsonObject();
                notiParam.addProperty("apiVersion", "4.7.2");
                notiParam.addProperty("ks", ks);
                notiParam.addProperty("username", username);

                // The reply is taken as a raw ResponseBody and handed to
                // RequestItem_DefaultBooleanString to interpret, instead of being deserialized by
                // a Retrofit converter as in the other calls.
                APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").changePassword(param).enqueue(new Callback<okhttp3.ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        RequestItem_DefaultBooleanString item = new RequestItem_DefaultBooleanString();
                        // The item holds the raw body, and its isSuccess decides between the
                        // failure notice and the session refresh.
                        item.setResponseBody(response.body());

                        // Result 3 is used when a response arrived but was not accepted, and 2 in
                        // onFailure when no response arrived at all.
                        if(item == null || item.isSuccess() == false) {

                            ResultHashMap resultInfo = new ResultHashMap();
                            resultInfo.put("noti_code", 4039);
                            resultInfo.put("noti_code_result", 3);
                            resultInfo.put("noti_code_detail", -3025);
                            resultInfo.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/updateLoginData");
                            resultInfo.put("noti_serv_params", notiParam.toString());
                            // If either getter throws, the catch substitutes -9999 and the generic
                            // unknown-error text, so the failure notice always carries both error
                            // fields.
                            try {
                                resultInfo.put("noti_serv_err_code", item.getErrorCode());
                                resultInfo.put("noti_serv_err_msg", item.getErrorMessage());
                            }
                            catch (Exception e) {
                                resultInfo.put("noti_serv_err_code", -9999);
                                resultInfo.put("noti_serv_err_msg", BGString.error_unknown);
                            }

                            postNotification(resultInfo);
                        }
                        else {

                            // A new session is started with the new password before success is
                            // reported, and the outcome of that step sets the result of the 4039
                            // notice.
                            refreshKeySession(context, username, newPassword);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A transport-level failure has no server error code, so only the endpoint
                        // and the password-free parameters are attached.
                        ResultHashMap resultInfo = new ResultHashMap();
                        resultInfo.put("noti_code", 4039);
                        resultInfo.put("noti_code_result", 2);
                        resultInfo.put("noti_code_detail", -3025);
                        resultInfo.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/updateLoginData");
                        resultInfo.put("noti_serv_params", notiParam.toString());
                        postNotification(resultInfo);
                    }
                });
            }
        });
    }


    /**
     * Starts a session for the given username and password, using the device UUID from
     * UserInfoItem, and turns the outcome into a 4039 notice. A null result and an empty token
     * both give result 3 with detail -3026. Only a non-empty token saves the new password locally
     * and gives result 1.
     */
    private void refreshKeySession(Context context, String username, String password) {

        OttSessionProviderSingleton.getInstance().startSession(
                username,
                password,
                new UserInfoItem(context).getUUID(),
                new OnCompletion<PrimitiveResult>() {

                    @Override
                    public void onComplete(PrimitiveResult actionSuccessObj) {

                        if (actionSuccessObj == null) {

                            ResultHashMap resultInfo = new ResultHashMap();
                            resultInfo.put("noti_code", 4039);
                            resultInfo.put("noti_code_result", 3);
                            resultInfo.put("noti_code_detail", -3026);
                            // This step has no HTTP endpoint, so a descriptive label and empty
                            // params fill the fields that listeners read on failure.
                            resultInfo.put("noti_serv_url", "(SessionProvider start session-refresh session)");
                            resultInfo.put("noti_serv_params", "");
                            postNotification(resultInfo);
                        }
                        else {

                            String sessionToken = actionSuccessObj.getResult();

                            ResultHashMap info_sessionToken = new ResultHashMap();
                            info_sessionToken.put("noti_code", 4039);

                            // The local password is replaced only when a token came back, so a
                            // failed refresh leaves the previously stored password in
                            // UserInfoItem.
                            if (Common.isNullString(sessionToken)) {
                                info_sessionToken.put("noti_code_result", 3);
                                info_sessionToken.put("noti_code_detail", -3026);
                            } else {
                                UserInfoItem userInfoItem = new UserInfoItem(context);
                                userInfoItem.setUserPassword(password);

                                info_sessionToken.put("noti_code_result", 1);
                            }

                            postNotification(info_sessionToken);
                        }
                    }
                });
    }


    /**
     * Links the social account with the given access token and posts the result as 4040. Unlike
     * unlinkFacebook, a success writes nothing to UserInfoItem.
     */
    public void linkFacebook(Context context, String accessToken)
    {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {
                String ks = response.getResult();

                JsonObject param = new JsonObject();

                param.addProperty("apiVersion", "4.7.2");
                param.addProperty("ks", ks);
                param.addProperty("token", accessToken);
                param.addProperty("type", "facebook");

                // Retrofit deserializes straight into RequestItem_FacebookLinkUnlink, so body() is
                // null for a non-2xx status, and that case takes the failure branch below.
                APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").facebookLink(param).enqueue(new Callback<RequestItem_FacebookLinkUnlink>() {
                    @Override
                    public void onResponse(Call<RequestItem_FacebookLinkUnlink> call, Response<RequestItem_FacebookLinkUnlink> response) {
                        RequestItem_FacebookLinkUnlink item = response.body();

                        ResultHashMap info = new ResultHashMap();
                        info.put("noti_code", 4040);

                        if (item == null || item.isSuccess() == false) {
                            info.put("noti_code_result", 3);
                            info.put("noti_code_detail", -3027);
                            info.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/social/action/merge");
                            info.put("noti_serv_params", param.toString());
                            // When item is null, the getter call throws and the catch fills -9999
                            // and the unknown-error text instead of the server's fields.
                            try {
                                info.put("noti_serv_err_code", item.getErrorCode());
                                info.put("noti_serv_err_msg", item.getErrorMessage());
                            }
                            catch (Exception e) {
                                info.put("noti_serv_err_code", -9999);
                                info.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                        }
                        else {
                            info.put("noti_code_result", 1);
                        }

                        postNotification(info);
                    }

                    @Override
                    public void onFailure(Call<RequestItem_FacebookLinkUnlink> call, Throwable t) {
                        ResultHashMap info = new ResultHashMap();
                        info.put("noti_code", 4040);
                        info.put("noti_code_result", 2);
                        info.put("noti_code_detail", -3027);
                        info.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/social/action/merge");
                        info.put("noti_serv_params", param.toString());
                        postNotification(info);
                    }
                });
            }
        });

    }


    /**
     * Removes the social link, taking the session from ks alone with no token argument, and posts
     * the result as 4041.
     */
    public void unlinkFacebook(Context context) {

        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {
                String ks = response.getResult();

                JsonObject param = new JsonObject();

                param.addProperty("apiVersion", "4.7.2");
                param.addProperty("ks", ks);
                param.addProperty("type", "facebook");

                APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").facebookUnlink(param).enqueue(new Callback<RequestItem_FacebookLinkUnlink>() {
                    @Override
                    public void onResponse(Call<RequestItem_FacebookLinkUnlink> call, Response<RequestItem_FacebookLinkUnlink> response) {
                        RequestItem_FacebookLinkUnlink item = response.body();

                        ResultHashMap info = new ResultHashMap();
                        info.put("noti_code", 4041);

                        if (item == null || item.isSuccess() == false) {
                            info.put("noti_code_result", 3);
                            info.put("noti_code_detail", -3028);
                            info.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/social/action/unmerge");
                            info.put("noti_serv_params", param.toString());
                            try {
                                info.put("noti_serv_err_code", item.getErrorCode());
                                info.put("noti_serv_err_msg", item.getErrorMessage());
                            }
                            catch (Exception e) {
                                info.put("noti_serv_err_code", -9999);
                                info.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                        }
                        else {
                            UserInfoItem userInfoItem = new UserInfoItem(context);
                            // The cached social image URL is cleared before the notice is posted,
                            // so listeners that react to result 1 already see it as null.
                            userInfoItem.setFacebookImageUrl(null);

                            info.put("noti_code_result", 1);
                        }

                        postNotification(info);
                    }

                    @Override
                    public void onFailure(Call<RequestItem_FacebookLinkUnlink> call, Throwable t) {
                        ResultHashMap info = new ResultHashMap();
                        info.put("noti_code", 4041);
                        info.put("noti_code_result", 2);
                        info.put("noti_code_detail", -3028);
                        info.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/social/action/unmerge");
                        info.put("noti_serv_params", param.toString());
                        postNotification(info);
                    }
                });
            }
        });
    }


    /**
     * Sends a full user object that mixes the edited fields with values read from UserInfoItem,
     * and posts the result as 4049. On success the local record is refreshed from the server's
     * reply.
     */
    public void editAccount(Context context, String firstName, String lastName, String email, String gender, String birthday) {

        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {
                String ks = response.getResult();
                UserInfoItem userInfoItem = new UserInfoItem(context);

                JsonObject param = new JsonObject();

                param.addProperty("apiVersion", "4.7.2");
                param.addProperty("ks", ks);

                // Address, city, zip and phone are sent empty and countryId as 0 on every edit.
                // The social fields, username and user type are resent from the local record so
                // they go along with the edited names and email.
                JsonObject userJson = new JsonObject();
                userJson.addProperty("email", email);
                userJson.addProperty("address", "");
                userJson.addProperty("city", "");
                userJson.addProperty("countryId", 0);
                userJson.addProperty("zip", "");
                userJson.addProperty("phone", "");
                userJson.addProperty("facebookId", userInfoItem.getFacebookId());
                userJson.addProperty("facebookImage", userInfoItem.getFacebookImageUrl());
                userJson.addProperty("facebookToken", userInfoItem.getFacebookToken());
                userJson.addProperty("username", userInfoItem.getUserId());
                userJson.addProperty("firstName", firstName);
                userJson.addProperty("lastName", lastName);
                userJson.addProperty("objectType", "KalturaOTTUser");

                // The user type is sent as a nested typed object whose description comes from the
                // stored user type.
                JsonObject userTypeJson = new JsonObject();
                userTypeJson.addProperty("description", userInfoItem.getUserType());
                userTypeJson.addProperty("objectType", "KalturaOTTUserType");
                userJson.add("userType", userTypeJson);

                // Birthday and gender travel as dynamicData entries, each wrapped as a typed
                // string value. For example, gender "M" becomes
                // {"value":"M","objectType":"KalturaStringValue"}.
                JsonObject dynamicDataJson = new JsonObject();
                JsonObject birthdayJson = new JsonObject();
                birthdayJson.addProperty("value", birthday);
                birthdayJson.addProperty("objectType", "KalturaStringValue");
                dynamicDataJson.add("birthday", birthdayJson);

                JsonObject genderJson = new JsonObject();
                genderJson.addProperty("value", gender);
                genderJson.addProperty("objectType", "KalturaStringValue");
                dynamicDataJson.add("gender", genderJson);

                userJson.add("dynamicData", dynamicDataJson);

                param.add("user", userJson);

                APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").editAccount(param).enqueue(new Callback<RequestItem_EditAccount>() {
                    @Override
                    public void onResponse(Call<RequestItem_EditAccount> call, Response<RequestItem_EditAccount> response) {
                        RequestItem_EditAccount item = response.body();

                        ResultHashMap info = new ResultHashMap();
                        info.put("noti_code", 4049);

                        if (item == null || item.isSuccess() == false) {
                            info.put("noti_code_result", 3);
                            info.put("noti_code_detail", -3024);
                            info.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/update");
                            info.put("noti_serv_params", param.toString());
                            try {
                                info.put("noti_serv_err_code", item.getErrorCode());
                                info.put("noti_serv_err_msg", item.getErrorMessage());
                            }
                            catch (Exception e) {
                                info.put("noti_serv_err_code", -9999);
                                info.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                        }
                        else {
                            info.put("noti_code_result", 1);

                            // The local record takes the values the server returned, not the
                            // method arguments, so it matches what the server stored.
                            userInfoItem.setEmail(item.getEmail());
                            userInfoItem.setUserFirstName(item.getFirstName());
                            userInfoItem.setUserLastName(item.getLastName());
                            userInfoItem.setGender(item.getGender());
                            userInfoItem.setBirthday(item.getBirthday());
                        }

                        postNotification(info);
                    }

                    @Override
                    public void onFailure(Call<RequestItem_EditAccount> call, Throwable t) {
                        // Failure notices reuse the full param, which here contains no passwords,
                        // only ks and the user object.
                        ResultHashMap info = new ResultHashMap();
                        info.put("noti_code", 4049);
                        info.put("noti_code_result", 2);
                        info.put("noti_code_detail", -3024);
                        info.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/update");
                        info.put("noti_serv_params", param.toString());
                        postNotification(info);
                    }
                });
            }
        });
    }
}
