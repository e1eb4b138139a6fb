/*
 * Registers a new account with a sign-up gateway in three ways: email and password, a Facebook
 * token, or a Google ID token read from stored user data. Each entry point builds a JSON body that
 * includes a udid and a brandId, then enqueues one asynchronous Retrofit register call. The
 * callback turns the reply into a ResultHashMap and hands it to postNotification. When an email
 * sign-up finds the account already exists, the user and subscription fields go into UserInfoItem
 * and a session is started. That path posts its own notification on the main thread and, on
 * success, fires a push-device configuration request.
 */
package com.kaltura.kcp.model.launch.signup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.RequestItem_Config_Kaltura;
import com.kaltura.kcp.data.itemdata.RequestItem_SignUp;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.OttSessionProviderSingleton;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Map;

public class RequestModel_SignUp_SGW extends BaseModel {

	/**
	 * Log tag for the Facebook and Google sign-up traces below; every trace goes out through
	 * CLog.e whatever its content.
	 */
	private String SSO_TAG = "SSO";

	/**
	 * Email and password sign-up. The result arrives later through postNotification under code
	 * 4110, except in the already-signed-up case, which reports through startSession_KOCOWA
	 * instead.
	 */
	public void signUp_KOCOWA(final Context context, String userId, final String password, final String firstName, final String lastName, final String birthday, final String gender) {
		final UserInfoItem userInfo = new UserInfoItem(context);
		final String email = userId.toLowerCase();
		userInfo.setUUID(email);

		final String udid = userInfo.getUUID();
		// Three of the four entry points share this rule: 4 on a tablet, 3 otherwise.
		final int brandId = Common.isTablet(context) ? 4 : 3;
		final JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("userId", email);
		jsonObject.addProperty("password", password);
		jsonObject.addProperty("firstName", firstName);
		jsonObject.addProperty("lastName", lastName);
		jsonObject.addProperty("birthDate", birthday);
		jsonObject.addProperty("gender", gender);
		jsonObject.addProperty("udid", udid);
		jsonObject.addProperty("brandId", brandId);
		// enqueue returns at once; the request body built above is captured by the callbacks so
		// that failure reports can include it.
		Call<RequestItem_SignUp> request = APICommon.getHttpRequest("https://prod.sgw.example/api/v02/").register_SGW(jsonObject);
		request.enqueue(new Callback<RequestItem_SignUp>() {
            @Override
            public void onResponse(Call<RequestItem_SignUp> call, Response<RequestItem_SignUp> response) {
                RequestItem_SignUp jsonItem = response.body();
                ResultHashMap result = new ResultHashMap();
                // A missing body and a body whose success flag is false both count as a
                // server-side rejection (result 3), as opposed to a transport failure (result 2 in
                // onFailure).
                if (jsonItem == null || !jsonItem.isSuccess()) {
                    result.put("noti_code", 4110);
                    result.put("noti_code_result", 3);
                    result.put("noti_code_detail", -3110);

                    if (jsonItem != null) {
                        result.put("noti_code_data", jsonItem.getMessage());
                        result.put("noti_serv_err_code", jsonItem.getCode());
                        result.put("noti_serv_err_msg", jsonItem.getMessage());
                    } else {
                        // With no parsed body there is no server code, so a fixed error code and
                        // generic message are reported.
                        result.put("noti_serv_err_code", "-9998");
                        result.put("noti_serv_err_msg", BGString.error_unknown);
                    }

                    result.put("noti_serv_url", "https://prod.sgw.example/api/v02/user/register");
                    // The reported body has the password value replaced with "***"; the original
                    // jsonObject is not modified.
                    result.put("noti_serv_params", paramsForReport(jsonObject, "password"));
                } else {
                    // This branch returns before postNotification, so no 4110 result is posted;
                    // the caller instead receives the 4120 result that startSession_KOCOWA posts
                    // once the session token call completes.
                    if (jsonItem.isAlreadySignedUp()) { // SIGN_UP 결과가 ALREADY_SIGNED_UP 일때
                        setUserInfo(context, email, password, jsonItem.getUserIdentifier(), jsonItem.getToken(), jsonItem.getHouseholdId(), jsonItem.getFirstName(), jsonItem.getLastName(), jsonItem.getGender(), jsonItem.getBirthDate(), jsonItem.getPaymentGateway());
                        RequestItem_SignUp.Object.Subscription subscription = jsonItem.getSubscription();
                        setSubscription(context, jsonItem.getHasSubscription(), subscription);
                        // The UUID is read from a fresh UserInfoItem after setUserInfo has set it
                        // to the email, so the session gets the same lowercased email twice.
                        startSession_KOCOWA(context, jsonItem.getKeySession(), email, new UserInfoItem(context).getUUID());
                        return;
                    }

                    // For a brand-new account the entered profile values are written locally; no
                    // token or household comes from this reply.
                    UserInfoItem newUserInfo = new UserInfoItem(context);
                    newUserInfo.setEmail(email);
                    newUserInfo.setUserPassword(password);
                    newUserInfo.setUserFirstName(firstName);
                    newUserInfo.setUserLastName(lastName);
                    newUserInfo.setBirthday(birthday);
                    newUserInfo.setGender(gender);

                    result.put("noti_code", 4110);
                    result.put("noti_code_result", 1);
                }
                RequestModel_SignUp_SGW.this.postNotification(result);
            }

            @Override
            public void onFailure(Call<RequestItem_SignUp> call, Throwable t) {
                // A transport failure carries no server code or message, only the endpoint and the
                // masked body.
                ResultHashMap result = new ResultHashMap();
                result.put("noti_code", 4110);
                result.put("noti_code_result", 2);
                result.put("noti_code_detail", -3110);
                result.put("noti_serv_url", "https://prod.sgw.example/api/v02/user/register");
                result.put("noti_serv_params", paramsForReport(jsonObject, "password"));
                RequestModel_SignUp_SGW.this.postNotification(result);
            }
        });
    }

	/**
	 * Facebook token sign-up, reported under code 4111. Unlike the email path, success only posts
	 * result 1 and starts no session here.
	 */
	public void signUp_Facebook(final Context context, final String facebookToken) {
		final UserInfoItem userInfo = new UserInfoItem(context);
		userInfo.setFacebookToken(facebookToken);
		// The UUID is set from the stored email before udid is read, so the udid in the body is
		// that email, or whatever getEmail returns if none is stored.
		userInfo.setUUID(userInfo.getEmail());

		final String udid = userInfo.getUUID();
		final int brandId = Common.isTablet(context) ? 4 : 3;
		final JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("facebookToken", facebookToken);
		jsonObject.addProperty("udid", udid);
		jsonObject.addProperty("brandId", brandId);


        CLog.e(SSO_TAG, "========== signUp_Facebook ==========");
        // The token itself is never logged; only "***" or "null" shows whether one was supplied.
        CLog.e(SSO_TAG, "facebookToken : " + (facebookToken != null ? "***" : null));
        CLog.e(SSO_TAG, "udid : " + udid);
        CLog.e(SSO_TAG, "brandId : " + brandId);

		Call<RequestItem_SignUp> request = APICommon.getHttpRequest("https://prod.sgw.example/api/v02/").register_SGW(jsonObject);
		request.enqueue(new Callback<RequestItem_SignUp>() {
            @Override
            public void onResponse(Call<RequestItem_SignUp> call, Response<RequestItem_SignUp> response) {
                RequestItem_SignUp jsonItem = response.body();
                ResultHashMap result = new ResultHashMap();
                // The notification code is put before branching, so both the success and the
                // rejection result carry it.
                result.put("noti_code", 4111);
                if (jsonItem == null || !jsonItem.isSuccess()) {
                    result.put("noti_code_result", 3);
                    result.put("noti_code_detail", -3111);

                    if (jsonItem != null) {
                        result.put("noti_serv_err_code", jsonItem.getCode());
                        result.put("noti_serv_err_msg", jsonItem.getMessage());
                    } else {
                        result.put("noti_serv_err_code", "-9998");
                        result.put("noti_serv_err_msg", BGString.error_unknown);
                    }

                    result.put("noti_serv_url", "https://prod.sgw.example/api/v02/user/login");
                    result.put("noti_serv_params", paramsForReport(jsonObject, "facebookToken"));
                } else {
                    result.put("noti_code_result", 1);
                }
                RequestModel_SignUp_SGW.this.postNotification(result);
            }

            @Override
            public void onFailure(Call<RequestItem_SignUp> call, Throwable t) {
                ResultHashMap result = new ResultHashMap();
                result.put("noti_code", 4111);
                result.put("noti_code_result", 2);
                result.put("noti_code_detail", -3111);
                result.put("noti_serv_url", "https://prod.sgw.example/api/v02/user/login");
                result.put("noti_serv_params", paramsForReport(jsonObject, "facebookToken"));
                RequestModel_SignUp_SGW.this.postNotification(result);
            }
        });
    }

	/**
	 * Google sign-up, reported under 4112. The ID token is not a parameter; it is read from
	 * UserInfoItem, so it must already be stored there.
	 */
	public void signUp_Google(final Context context) {
		final UserInfoItem userInfo = new UserInfoItem(context);
		userInfo.setUUID(userInfo.getEmail());

		final String idToken = userInfo.getGoogleIdToken();
		final String udid = userInfo.getUUID();
		final int brandId = Common.isTablet(context) ? 4 : 3;
		final JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("googleIdToken", idToken);
		jsonObject.addProperty("udid", udid);
		jsonObject.addProperty("brandId", brandId);


        CLog.e(SSO_TAG, "========== signUp_Google ==========");
        CLog.e(SSO_TAG, "googleIdToken : " + (idToken != null ? "***" : null));
        CLog.e(SSO_TAG, "udid : " + udid);
        CLog.e(SSO_TAG, "brandId : " + brandId);

		Call<RequestItem_SignUp> request = APICommon.getHttpRequest("https://prod.sgw.example/api/v02/").register_SGW(jsonObject);
		request.enqueue(new Callback<RequestItem_SignUp>() {
            @Override
            public void onResponse(Call<RequestItem_SignUp> call, Response<RequestItem_SignUp> response) {
                RequestItem_SignUp jsonItem = response.body();
                ResultHashMap result = new ResultHashMap();
                result.put("noti_code", 4112);
                if (jsonItem == null || !jsonItem.isSuccess()) {
                    result.put("noti_code_result", 3);
                    // This uses the same detail code as the Facebook path, -3111, so only
                    // noti_code tells the two apart.
                    result.put("noti_code_detail", -3111);

                    if (jsonItem != null) {
                        result.put("noti_serv_err_code", jsonItem.getCode());
                        result.put("noti_serv_err_msg", jsonItem.getMessage());
                    } else {
                        result.put("noti_serv_err_code", "-9998");
                        result.put("noti_serv_err_msg", BGString.error_unknown);
                    }

                    result.put("noti_serv_url", "https://prod.sgw.example/api/v02/user/login");
                    result.put("noti_serv_params", paramsForReport(jsonObject, "googleIdToken"));
                } else {
                    result.put("noti_code_result", 1);
                }
                RequestModel_SignUp_SGW.this.postNotification(result);
            }

            @Override
            public void onFailure(Call<RequestItem_SignUp> call, Throwable t) {
                ResultHashMap result = new ResultHashMap();
                result.put("noti_code", 4112);
                result.put("noti_code_result", 2);
                result.put("noti_code_detail", -3111);
                result.put("noti_serv_url", "https://prod.sgw.example/api/v02/user/login");
                result.put("noti_serv_params", paramsForReport(jsonObject, "googleIdToken"));
                RequestModel_SignUp_SGW.this.postNotification(result);
            }
        });
	}


	/**
	 * Builds a report string by walking every entry and substituting "***" for the one matching
	 * key, e.g. {"udid":"u","googleIdToken":"t","brandId":3} becomes
	 * {"udid":"u","googleIdToken":"***","brandId":3}. A key that is absent leaves the output equal
	 * to the input.
	 */
	private static String paramsForReport(JsonObject params, String maskedKey) {
		JsonObject copy = new JsonObject();
		for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
			copy.add(entry.getKey(), maskedKey.equals(entry.getKey()) ? new JsonPrimitive("***") : entry.getValue());
		}
		return copy.toString();
	}

	/**
	 * Writes the already-registered account into a new UserInfoItem. init is called first, and
	 * every later setter takes its value from the sign-up reply or the entered credentials.
	 */
	private void setUserInfo(Context context,
							 String email,
							 String password,
							 String cleengId,
							 String token,
							 int householdId,
							 String firstName,
							 String lastName,
							 String gender,
							 String birthday,
							 String paymentGateway) {
		UserInfoItem userInfo = new UserInfoItem(context);

		userInfo.init();
		userInfo.setId(email);
		userInfo.setUserId(email);
		userInfo.setUserPassword(password);
		userInfo.setCleengId(cleengId);
		userInfo.setToken(token);
		userInfo.setHouseholdId(householdId);
		// Names are joined with no separator: "Jane" and "Doe" give "JaneDoe".
		userInfo.setUserName(firstName + lastName);
		userInfo.setUserFirstName(firstName);
		userInfo.setUserLastName(lastName);
		userInfo.setEmail(email);
		userInfo.setUUID(email);
		userInfo.setPaymentGateway(paymentGateway);

		// If either setter throws, the field is set to an empty string so the remaining setup
		// still completes.
		try {
			userInfo.setGender(gender);
		} catch (Exception e) {
			userInfo.setGender("");
		}
		try {
			userInfo.setBirthday(birthday);
		} catch (Exception e) {
			userInfo.setBirthday("");
		}
	}

	/**
	 * Sets user type 6002 with a subscription and 6001 without. When hasSubscription is true,
	 * subscription and its status and expiresAt must be non-null, since they are dereferenced
	 * directly.
	 */
	private void setSubscription(Context context, boolean hasSubscription, RequestItem_SignUp.Object.Subscription subscription) {
		UserInfoItem userInfo = new UserInfoItem(context);
		userInfo.setUserType(hasSubscription ? 6002 : 6001);
		if (hasSubscription) {
			userInfo.setSuscriptionId(subscription.subscriptionId);
			// A status other than "active" or "cancel" leaves the renewable flag unchanged.
			if (subscription.status.equalsIgnoreCase("active")) {
				userInfo.setIsRenewable(true);
			} else if (subscription.status.equalsIgnoreCase("cancel")) {
				userInfo.setIsRenewable(false);
			}

			// expiresAt must be a decimal long string; the same value becomes both the renewal and
			// the end date.
			userInfo.setSubscriptionRenewalDate(Long.parseLong(subscription.expiresAt));
			userInfo.setSubscriptionEndDate(Long.parseLong(subscription.expiresAt));
		} else {
			userInfo.setSuscriptionId("");
			userInfo.setIsRenewable(false);
			userInfo.setSubscriptionRenewalDate(0L);
			userInfo.setSubscriptionEndDate(0L);
		}
	}

	/**
	 * Starts the session and reports its outcome under code 4120. maintainSession is called before
	 * getSessionToken so that the token request uses this key session, user id and UUID.
	 */
	private void startSession_KOCOWA(final Context context, String keySession, String userID, String UUID) {
		OttSessionProviderSingleton.getInstance().maintainSession(keySession, userID, UUID, null);

		final ResultHashMap result = new ResultHashMap();
		result.put("noti_code", 4120);
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
			@Override
			public void onComplete(PrimitiveResult out) {
				// A null result posts 2. A result with an empty token posts 3 along with the
				// error's code and message. Only a non-empty token posts 1 and triggers push
				// registration.
				if (out == null) {
					result.put("noti_code_result", 2);
				} else if (Common.isNullString(out.getResult())) {
					result.put("noti_code_result", 3);
					result.put("noti_code_detail", -3120);
					result.put("noti_serv_err_code", out.error.getCode());
					result.put("noti_serv_err_msg", out.error.getMessage());
					result.put("noti_serv_url", "(SessionProvider sign_in kocowa)");
					result.put("noti_serv_params", "");
				} else {
					result.put("noti_code_result", 1);
					request_setPushNotificationDevice(context); // 로그인 성공 후 푸시 설정
				}

				// The completion may run off the main thread, so postNotification is posted to the
				// main looper; result is final so the Runnable can capture it.
				Handler mHandler = new Handler(Looper.getMainLooper());
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						RequestModel_SignUp_SGW.this.postNotification(result);
					}
				});
			}
		});
	}

    // push setting
    public void request_setPushNotificationDevice(Context context) {
        // Sends the client configuration request with the stored UUID as udid and a fixed API
        // version, partner id, application name and client version.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("apiVersion", "4.7.2");
        jsonObject.addProperty("partnerId", Integer.valueOf(0));
        jsonObject.addProperty("applicationName", "com.kaltura.kcp.phone");
        jsonObject.addProperty("clientVersion", "1.1.2");
        jsonObject.addProperty("platform", "Android");
        jsonObject.addProperty("udid", new UserInfoItem(context).getUUID());
        jsonObject.addProperty("tag", "");

        // Fire and forget: nothing waits on this call.
        retrofit2.Call<RequestItem_Config_Kaltura> request = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getConfiguration_kaltura(jsonObject);
        request.enqueue(new Callback<RequestItem_Config_Kaltura>() {
            // Both callbacks are empty, so neither success nor failure is reported or retried.
            @Override
            public void onResponse(Call<RequestItem_Config_Kaltura> call, Response<RequestItem_Config_Kaltura> response) {

            }

            @Override
            public void onFailure(Call<RequestItem_Config_Kaltura> call, Throwable t) {

            }
        });
    }
}
