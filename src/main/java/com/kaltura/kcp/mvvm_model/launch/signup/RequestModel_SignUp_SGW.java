/*
 * Sends sign-up requests to a separate gateway service, for email and password accounts and for
 * Facebook-linked accounts, both through the same register_SGW call and response type. Each public
 * method builds a flat Gson JsonObject, enqueues it with Retrofit and returns at once. The
 * callback turns the outcome into a ResultHashMap posted with postNotification, where
 * noti_code_result is 1 for success, 3 for a missing or failed body and 2 for a failed call. The
 * Facebook path reads the stored profile from UserInfoItem, so it depends on what an earlier
 * sign-up or login saved there, and it fills any gaps with fixed defaults.
 */
package com.kaltura.kcp.mvvm_model.launch.signup;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.RequestItem_Register_SGW;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_SignUp_SGW extends BaseModel {

    /**
     * The parameter order differs from the other sign-up model: email and password come before the
     * names, and birthday comes before gender, so callers must match this order. The email must be
     * non-null and is lowercased for both the request and the saved profile.
     */
    public void signUp_KOCOWA(Context context, String email, String password, String firstName, String lastName, String birthday, String gender) {

        String email_final = email.toLowerCase();

        JsonObject placeObject_params = new JsonObject();
        placeObject_params.addProperty("userId", email_final);
        placeObject_params.addProperty("password", password);
        placeObject_params.addProperty("firstName", firstName);
        placeObject_params.addProperty("lastName", lastName);
        placeObject_params.addProperty("birthDate", birthday);
        placeObject_params.addProperty("gender", gender);
        // Taken before enqueueing so both callbacks report the same text. toLogString leaves out
        // the password key.
        String placeObject_params_log = toLogString(placeObject_params);

        Call<RequestItem_Register_SGW> call = APICommon.getHttpRequest("https://gateway.example/api/v01/").register_SGW(placeObject_params);
        call.enqueue(new Callback<RequestItem_Register_SGW>() {
            @Override
            public void onResponse(Call<RequestItem_Register_SGW> call, Response<RequestItem_Register_SGW> response) {
                RequestItem_Register_SGW tmpData = response.body();

                ResultHashMap tmpResult = new ResultHashMap();
                tmpResult.put("noti_code", 4107);

                if (tmpData != null && tmpData.isSuccess()) {
                    // On success the profile is saved from the values that were submitted, not
                    // from the response. These include the lowercased email and the password as
                    // given.
                    UserInfoItem userInfoItem = new UserInfoItem(context);
                    userInfoItem.setEmail(email_final);
                    userInfoItem.setUserPassword(password);
                    userInfoItem.setUserFirstName(firstName);
                    userInfoItem.setUserLastName(lastName);
                    userInfoItem.setBirthday(birthday);
                    userInfoItem.setGender(gender);

                    tmpResult.put("noti_code_result", 1);
                } else {
                    tmpResult.put("noti_code_result", 3);
                    tmpResult.put("noti_code_detail", -3111);
                    // A null body makes getCode throw, so the catch substitutes -9999 and the
                    // unknown-error text.
                    try {
                        tmpResult.put("noti_serv_err_code", tmpData.getCode());
                        tmpResult.put("noti_serv_err_msg", tmpData.getMessage());
                    } catch (Exception e) {
                        tmpResult.put("noti_serv_err_code", -9999);
                        tmpResult.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                    tmpResult.put("noti_serv_url", "https://gateway.example/api/v01/user/register");
                    tmpResult.put("noti_serv_params", placeObject_params_log);
                }
                postNotification(tmpResult);
            }

            @Override
            public void onFailure(Call<RequestItem_Register_SGW> call, Throwable t) {
                ResultHashMap tmpResult = new ResultHashMap();
                tmpResult.put("noti_code", 4107);
                tmpResult.put("noti_code_result", 2);
                tmpResult.put("noti_code_detail", -3111);
                tmpResult.put("noti_serv_url", "https://gateway.example/api/v01/user/register");
                tmpResult.put("noti_serv_params", placeObject_params_log);
                postNotification(tmpResult);
            }
        });
    }

    /**
     * Registers a Facebook-linked account. The email argument must be non-null because it is
     * lowercased before the isNullString check below. The outcome is posted with noti_code 4108.
     */
    public void signUp_Facebook(Context context, String ks, String email, String token) {

        email = email.toLowerCase();
        JsonObject placeObject_params = new JsonObject();

        // userId comes from the email saved in UserInfoItem, not from the argument. When
        // isNullString reports it empty, a fixed placeholder is sent instead.
        String userId_final = new UserInfoItem(context).getEmail();
        if( Common.isNullString(userId_final)) {
            userId_final = "unknown_email";
        }

        email = Common.isNullString(email) ? "0000000000" : email;

        placeObject_params.addProperty("userId", userId_final); // Need to send Email
        placeObject_params.addProperty("facebookId", email);
        placeObject_params.addProperty("facebookToken", token);

        // Profile fields are read from a second UserInfoItem instance, and each empty one is
        // replaced by a default before it goes into the request.
        UserInfoItem userInfoItem = new UserInfoItem(context);
        String tmp_firstName = userInfoItem.getUserFirstName();
        String tmp_lastName = userInfoItem.getUserLastName();
        String tmp_birtday = userInfoItem.getBirthday();
        String tmp_gender = userInfoItem.getGender();

        if (Common.isNullString(tmp_firstName)) {
            // The first name falls back to the part of the saved email before the first @, so a
            // stored value of the form name@domain gives name. This reads the stored email again
            // rather than userId_final, so the placeholder set above does not apply here.
            tmp_firstName = userInfoItem.getEmail().split("@")[0];
        }
        if (Common.isNullString(tmp_lastName)) {
            tmp_lastName = "last name";
        }
        // A missing birthday becomes a fixed default that is already in yyyy-MM-dd form.
        if (Common.isNullString(tmp_birtday)) {
            tmp_birtday = "2017-07-01";
        } else {
            // A stored birthday is expected as day/month/year (dd/MM/yyyy) and rewritten as
            // year-month-day (yyyy-MM-dd). If parsing fails, the exception is ignored,
            // parseBirthday keeps its initial value, and birthDate is sent as an empty string.
            String parseBirthday = "";
            try {
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
                Date date = inputFormat.parse(tmp_birtday);
                parseBirthday = outputFormat.format(date);
            } catch (Exception e) {
            }

            tmp_birtday = parseBirthday;
        }
        if (Common.isNullString(tmp_gender)) {
            tmp_gender = "Other";
        }
        placeObject_params.addProperty("firstName", tmp_firstName);
        placeObject_params.addProperty("lastName", tmp_lastName);
        placeObject_params.addProperty("birthDate", tmp_birtday);
        placeObject_params.addProperty("gender", tmp_gender);

        Call<RequestItem_Register_SGW> call = APICommon.getHttpRequest("https://gateway.example/api/v01/").register_SGW(placeObject_params);
        call.enqueue(new Callback<RequestItem_Register_SGW>() {
            @Override
            public void onResponse(Call<RequestItem_Register_SGW> call, Response<RequestItem_Register_SGW> response) {
                RequestItem_Register_SGW tmpData = response.body();

                ResultHashMap tmpResult = new ResultHashMap();
                tmpResult.put("noti_code", 4108);

                if (tmpData != null && tmpData.isSuccess()) {
                    tmpResult.put("noti_code_result", 1);
                } else {
                    tmpResult.put("noti_code_result", 3);
                    tmpResult.put("noti_code_detail", -3112);
                    // Stored as the String "-9999" here, whereas the other failure branches put an
                    // Integer under this key.
                    tmpResult.put("noti_serv_err_code", "-9999");
                    try {
                        // getMessage throws on a null body; only the message then falls back to
                        // the unknown-error text, while the code above stays set.
                        tmpResult.put("noti_serv_err_msg", tmpData.getMessage());
                    } catch (Exception e) {
                        tmpResult.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                    tmpResult.put("noti_serv_url", "https://gateway.example/api/v01/user/register");
                    // Failure reports log the whole parameter object, since this request has no
                    // password key.
                    tmpResult.put("noti_serv_params", placeObject_params.toString());
                }
                postNotification(tmpResult);
            }

            @Override
            public void onFailure(Call<RequestItem_Register_SGW> call, Throwable t) {
                ResultHashMap tmpResult = new ResultHashMap();
                tmpResult.put("noti_code", 4108);
                tmpResult.put("noti_code_result", 2);
                tmpResult.put("noti_code_detail", -3112);
                tmpResult.put("noti_serv_url", "https://gateway.example/api/v01/user/register");
                tmpResult.put("noti_serv_params", placeObject_params.toString());
                postNotification(tmpResult);
            }
        });
    }

    /**
     * Uses the same filter as the other sign-up model. It copies every top-level entry except
     * password and serializes the copy, so the logged text omits it; nested keys are not examined.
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
