/*
 * Builds and sends the two sign-up requests for the OTT REST endpoint, one for email and password
 * accounts and one for Facebook accounts, and reports each outcome as a ResultHashMap through the
 * inherited postNotification. Each public method assembles a Gson JsonObject, passes it to the
 * Retrofit service from APICommon.getHttpRequest and enqueues it, so the method returns at once
 * and the result arrives later in a callback. Every notification carries a per-method noti_code
 * plus noti_code_result: 1 when the body reports success, 3 when the body is missing or reports
 * failure, and 2 when the call itself fails. Failure notifications also carry the endpoint URL and
 * the request parameters for logging, with the password stripped by toLogString in the email path.
 */
package com.kaltura.kcp.mvvm_model.launch.signup;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.data.itemdata.RequestItem_Register;
import com.kaltura.kcp.data.itemdata.RequestItem_Register_Facebook;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_SignUp extends BaseModel {

    /**
     * Registers an account from form fields. The email must be non-null because it is lowercased
     * first, and the lowercased value fills both username and email, so the two always match. The
     * method only enqueues the request; the outcome is posted later with noti_code 4007.
     */
    public void signUp_KOCOWA(Context context, String firstName, String lastName, String email, String password, String gender, String birthday) {

        String email_final = email.toLowerCase();

        JsonObject placeObject_params = new JsonObject();
        placeObject_params.addProperty("apiVersion", "4.7.2");
        placeObject_params.addProperty("partnerId", 463);
        placeObject_params.addProperty("password", password);

        JsonObject placeObject_user = new JsonObject();
        placeObject_user.addProperty("objectType", "KalturaOTTUser");
        placeObject_user.addProperty("username", email_final);
        placeObject_user.addProperty("firstName", firstName);
        placeObject_user.addProperty("lastName", lastName);
        placeObject_user.addProperty("email", email_final);

        // Birthday and gender are not plain user fields: each is wrapped in an object holding a
        // value and the KalturaStringValue objectType, and both go under dynamicData.
        JsonObject placeObject_dynamicData = new JsonObject();
        JsonObject placeObject_birthday = new JsonObject();
        placeObject_birthday.addProperty("value", birthday);
        placeObject_birthday.addProperty("objectType", "KalturaStringValue");
        placeObject_dynamicData.add("birthday", placeObject_birthday);
        JsonObject placeObject_gender = new JsonObject();
        placeObject_gender.addProperty("value", gender);
        placeObject_gender.addProperty("objectType", "KalturaStringValue");
        placeObject_dynamicData.add("gender", placeObject_gender);

        placeObject_user.add("dynamicData", placeObject_dynamicData);

        placeObject_params.add("user", placeObject_user);
        // Computed once before the call so both callbacks report the same text. The password is a
        // top-level key here, so toLogString removes it, while the nested user data stays.
        String placeObject_params_log = toLogString(placeObject_params);

        Call<RequestItem_Register> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").register(placeObject_params);
        call.enqueue(new Callback<RequestItem_Register>() {
            @Override
            public void onResponse(Call<RequestItem_Register> call, Response<RequestItem_Register> response) {

                // Retrofit leaves body() null for a non-success HTTP status, and that case falls
                // into the else branch below together with a body that reports failure.
                RequestItem_Register tmpData = response.body();

                ResultHashMap tmpResult = new ResultHashMap();
                tmpResult.put("noti_code", 4007);

                if (tmpData != null && tmpData.isSuccess()) {

                    // The saved profile takes names, birthday and gender from the server response,
                    // but the password comes from the method argument captured by this callback.
                    UserInfoItem userInfoItem = new UserInfoItem(context);
                    userInfoItem.setEmail(tmpData.getEmail());
                    userInfoItem.setUserPassword(password);
                    userInfoItem.setUserFirstName(tmpData.getFirstName());
                    userInfoItem.setUserLastName(tmpData.getLastName());
                    userInfoItem.setBirthday(tmpData.getBirthday());
                    userInfoItem.setGender(tmpData.getGender());

                    tmpResult.put("noti_code_result", 1);
                    // Only the success branch sets noti_code_data, passing on isHousehold from the
                    // response.
                    tmpResult.put("noti_code_data", tmpData.isHousehold());
                } else {
                    tmpResult.put("noti_code_result", 3);
                    tmpResult.put("noti_code_detail", -3011);
                    tmpResult.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/register");
                    tmpResult.put("noti_serv_params", placeObject_params_log);
                    // When tmpData is null these getters throw, and the catch fills in -9999 and
                    // the generic unknown-error text instead.
                    try {
                        tmpResult.put("noti_serv_err_code", tmpData.getErrorCode());
                        tmpResult.put("noti_serv_err_msg", tmpData.getErrorMessage());
                    } catch (Exception e) {
                        tmpResult.put("noti_serv_err_code", -9999);
                        tmpResult.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                }
                postNotification(tmpResult);
            }

            @Override
            public void onFailure(Call<RequestItem_Register> call, Throwable t) {
                ResultHashMap tmpResult = new ResultHashMap();
                tmpResult.put("noti_code", 4007);
                tmpResult.put("noti_code_result", 2);
                tmpResult.put("noti_code_detail", -3011);
                tmpResult.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/register");
                tmpResult.put("noti_serv_params", placeObject_params_log);
                postNotification(tmpResult);
            }
        });
    }

    /**
     * Registers through the social endpoint, sending the session token ks and the Facebook user id
     * as token. The email must be non-null and is lowercased. The outcome is posted with noti_code
     * 4008.
     */
    public void signUp_Facebook(String ks, String userId, String email) {

        JsonObject placeObject_params = new JsonObject();
        placeObject_params.addProperty("apiVersion", "4.7.2");
        placeObject_params.addProperty("partnerId", 463);
        placeObject_params.addProperty("ks", ks);
        placeObject_params.addProperty("token", userId);
        placeObject_params.addProperty("type", "facebook");
        placeObject_params.addProperty("email", email.toLowerCase());

        Call<RequestItem_Register_Facebook> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").registerFacebook(placeObject_params);
        call.enqueue(new Callback<RequestItem_Register_Facebook>() {
            @Override
            public void onResponse(Call<RequestItem_Register_Facebook> call, Response<RequestItem_Register_Facebook> response) {

                RequestItem_Register_Facebook tmpData = response.body();

                ResultHashMap tmpResult = new ResultHashMap();
                tmpResult.put("noti_code", 4008);

                if (tmpData != null && tmpData.isSuccess()) {
                    tmpResult.put("noti_code_result", 1);
                } else {
                    // The body's own error details are not read here, so this failure always
                    // carries -9999 and the generic message.
                    tmpResult.put("noti_code_result", 3);
                    tmpResult.put("noti_code_detail", -3012);
                    tmpResult.put("noti_serv_err_code", -9999);
                    tmpResult.put("noti_serv_err_msg", BGString.error_unknown);
                    tmpResult.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/social/action/register");
                    // This request has no password key, so the whole parameter object is logged as
                    // is.
                    tmpResult.put("noti_serv_params", placeObject_params.toString());
                }
                postNotification(tmpResult);
            }

            @Override
            public void onFailure(Call<RequestItem_Register_Facebook> call, Throwable t) {
                ResultHashMap tmpResult = new ResultHashMap();
                tmpResult.put("noti_code", 4008);
                tmpResult.put("noti_code_result", 2);
                tmpResult.put("noti_code_detail", -3012);
                tmpResult.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/social/action/register");
                tmpResult.put("noti_serv_params", placeObject_params.toString());

                postNotification(tmpResult);
            }
        });
    }

    /**
     * Returns the JSON text of params without its top-level password entry. For example, an object
     * with apiVersion, partnerId, password and user serializes with only apiVersion, partnerId and
     * user. Only top-level keys are checked, so a password key nested inside a child object would
     * remain.
     */
    private static String toLogString(JsonObject params) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            if (!"password".equals(entry.getKey())) {
                copy.add(entry.getKey(), entry.getValue());
            }
        }
        return copy.toString();
    }
}
