/*
 * Signs a user in against a remote login endpoint by email and password, by Facebook token or by
 * Google id token, and reports the outcome through postNotification as a ResultHashMap. Each
 * signIn_ method builds a JSON request, keeps a copy with the secret masked for error reports, and
 * enqueues the call with Retrofit. On success the callback stores the profile through setUserInfo,
 * then the subscription through setSubscription, then hands the returned session key to a
 * startSession_ method. That method starts the shared OttSessionProviderSingleton session and
 * posts the final notification on the main thread. UserInfoItem instances built from the same
 * Context are the shared state that carries ids between these steps.
 */
package com.kaltura.kcp.model.launch.signin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.RequestItem_Config_Kaltura;
import com.kaltura.kcp.data.itemdata.RequestItem_SignIn;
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

public class RequestModel_SignIn_SGW extends BaseModel {
	/**
	 * Log tag for the request traces that the social sign-in paths write through CLog.e.
	 */
	private String SSO_TAG = "SSO";

	/**
	 * Builds a new JsonObject with the same entries as request, then overwrites key with "****" in
	 * the copy only, so the request that is sent keeps the real value. For
	 * {"userId":"a","password":"x"} and key "password" the result is
	 * {"userId":"a","password":"****"}. If key is absent, the copy just mirrors request.
	 */
	private static JsonObject maskedCopy(JsonObject request, String key) {
		JsonObject copy = new JsonObject();
		for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
			copy.add(entry.getKey(), entry.getValue());
		}
		if (copy.has(key)) copy.addProperty(key, "****");
		return copy;
	}

	/**
	 * Email and password sign-in. Every outcome ends in a notification with noti_code 4120. A
	 * failure notifies directly from the callback; a success notifies later, from
	 * startSession_KOCOWA, once the session token is fetched.
	 */
	public void signIn_KOCOWA(Context context, String email, String password) {
		final UserInfoItem userInfoItem = new UserInfoItem(context);

		email = email.toLowerCase();
		final String userId = email;
		// The UUID is stored from the user id and then read back, so the udid in the request is
		// whatever UserInfoItem returns for that id.
		userInfoItem.setUUID(userId);
		final String uuid = userInfoItem.getUUID();

		// brandId is 3 on phones and 4 when Common.isTablet reports a tablet; every sign-in path
		// makes the same choice.
		int brandId = 3;
		if(Common.isTablet(context)) brandId = 4;

		JsonObject jsonRequest = new JsonObject();
		jsonRequest.addProperty("userId", userId);
		jsonRequest.addProperty("password", password);
		jsonRequest.addProperty("udid", uuid);
		jsonRequest.addProperty("brandId", brandId);
		jsonRequest.addProperty("action", 1);

		Call<RequestItem_SignIn> apiCall = APICommon.getHttpRequest("https://gateway.service.example/api/v02/").loginKOCOWA_SGW(jsonRequest);

		// Masked before enqueueing and captured by both callbacks, so error notifications carry
		// the request parameters without the password.
		final JsonObject logRequest = maskedCopy(jsonRequest, "password");
		apiCall.enqueue(new Callback<RequestItem_SignIn>() {
			@Override
			public void onResponse(Call<RequestItem_SignIn> call, Response<RequestItem_SignIn> response) {
				RequestItem_SignIn signinItem = response.body();
				// A null body, which Retrofit gives for a non-2xx reply, and a body whose
				// isSuccess is false both fall to the else branch.
				if(signinItem != null && signinItem.isSuccess()) {
					// The plain password is passed on to be stored; the six social fields are
					// blank because this path uses none of them.
					setUserInfo(context, userId, password,
							signinItem.getUserIdentifier(),			// cleengId
							signinItem.getToken(),					// token
							signinItem.getHouseholdId(),			// householdId
							signinItem.getFirstName(), // firstName
							signinItem.getLastName(), // lastName
							signinItem.getGender(),	// gender
							signinItem.getBirthDate(), // birthday
							signinItem.getPaymentGateway(), // PaymentGateway
							"", // Facebook Id
							"", // Facebook Token
							"", // Facebook Image URL
							"", // Google Id
							"", // Google Id Token
							"" // Google Image URL
					);

					RequestItem_SignIn.Object.Subscription subscription = signinItem.getSubscription();

					setSubscription(context, signinItem.getHasSubscription(), subscription);

					// The udid is read from a fresh UserInfoItem after setUserInfo has stored the
					// UUID from the user id, so the session gets that stored value.
					startSession_KOCOWA(context, signinItem.getKeySession(), userId, new UserInfoItem(context).getUUID());
				} else {
					// Server rejection gives noti_code_result 3 with detail -3120. The server's
					// own code and message are added when there is a body; with no body, the fixed
					// "-9998" and BGString.error_unknown are used instead.
					ResultHashMap resultHashMap = new ResultHashMap();
					resultHashMap.put("noti_code", 4120);
					resultHashMap.put("noti_code_result", 3);

					resultHashMap.put("noti_code_detail", -3120);
					if (signinItem != null) {
						resultHashMap.put("noti_serv_err_code", signinItem.getCode());
						resultHashMap.put("noti_serv_err_msg", signinItem.getMessage());
					} else {
						resultHashMap.put("noti_serv_err_code", "-9998");
						resultHashMap.put("noti_serv_err_msg", BGString.error_unknown);
					}
					resultHashMap.put("noti_serv_url", "https://gateway.service.example/api/v02/user/login");
					resultHashMap.put("noti_serv_params", logRequest.toString());
					postNotification(resultHashMap);
				}
			}

			// Reached when no response arrives at all. It uses the same codes as a rejection but
			// noti_code_result 2, and it has no server error code or message to add.
			@Override
			public void onFailure(Call<RequestItem_SignIn> call, Throwable t) {
				ResultHashMap resultHashMap = new ResultHashMap();
				resultHashMap.put("noti_code", 4120);
				resultHashMap.put("noti_code_result", 2);

				resultHashMap.put("noti_code_detail", -3120);
				resultHashMap.put("noti_serv_url", "https://gateway.service.example/api/v02/user/login");
				resultHashMap.put("noti_serv_params", logRequest.toString());
				postNotification(resultHashMap);
			}
		});
	}

	/**
	 * Facebook sign-in; every notification uses noti_code 4121. isSignUp chooses between action 2,
	 * which sends the profile already held by UserInfoItem (email, Facebook id, names), and action
	 * 1, which sends only the token.
	 */
	public void signIn_Facebook(Context context, String fbToken, boolean isSignUp) {
		final UserInfoItem userInfoItem = new UserInfoItem(context);

		// The token is stored before the profile is read and before the server answers; a rejected
		// response clears it again.
		userInfoItem.setFacebookToken(fbToken);

		// The stored email serves as userId and seeds the UUID, as the typed email does in
		// signIn_KOCOWA.
		final String userId = userInfoItem.getEmail();
		userInfoItem.setUUID(userId);

		String facebookId = userInfoItem.getFacebookId();

		String firstName = userInfoItem.getUserFirstName();
		String lastName = userInfoItem.getUserLastName();

		final String uuid = userInfoItem.getUUID();

		int brandId = 3;
		if(Common.isTablet(context)) brandId = 4;

		CLog.e(SSO_TAG, "========== signIn_Facebook ==========");

		JsonObject jsonRequest = new JsonObject();
		// Sign-up request: identity and names, with no token.
		if(isSignUp) {
			jsonRequest.addProperty("userId", userId);
			jsonRequest.addProperty("facebookId", facebookId);
			jsonRequest.addProperty("udid", uuid);
			jsonRequest.addProperty("brandId", brandId);
			jsonRequest.addProperty("firstName", firstName);
			jsonRequest.addProperty("lastName", lastName);
			jsonRequest.addProperty("action", 2);

			CLog.e(SSO_TAG, "userId : " + userId);
			CLog.e(SSO_TAG, "facebookId : " + facebookId);
			CLog.e(SSO_TAG, "udid : " + uuid);
			CLog.e(SSO_TAG, "brandId : " + brandId);
			CLog.e(SSO_TAG, "firstName : " + firstName);
			CLog.e(SSO_TAG, "lastName : " + lastName);
			CLog.e(SSO_TAG, "action : " + 2);
		} else {
			// Sign-in request: the token replaces the profile fields.
			jsonRequest.addProperty("facebookToken", fbToken);
			jsonRequest.addProperty("udid", uuid);
			jsonRequest.addProperty("brandId", brandId);
			jsonRequest.addProperty("action", 1);

			// the token itself is not written to the log
			CLog.e(SSO_TAG, "facebookToken : ****");
			CLog.e(SSO_TAG, "udid : " + uuid);
			CLog.e(SSO_TAG, "brandId : " + brandId);
			CLog.e(SSO_TAG, "action : " + 1);
		}
		CLog.e(SSO_TAG, "=====================================");

		Call<RequestItem_SignIn> apiCall = APICommon.getHttpRequest("https://gateway.service.example/api/v02/").loginKOCOWA_SGW(jsonRequest);

		// In the sign-up branch there is no facebookToken key, so this copy is unchanged from the
		// request.
		final JsonObject logRequest = maskedCopy(jsonRequest, "facebookToken");
		apiCall.enqueue(new Callback<RequestItem_SignIn>() {
			@Override
			public void onResponse(Call<RequestItem_SignIn> call, Response<RequestItem_SignIn> response) {
				RequestItem_SignIn signinItem = response.body();
				if(signinItem != null && signinItem.isSuccess()) {

					// The Facebook id and image url are read from userInfoItem1 as arguments, so
					// they are evaluated before setUserInfo runs init() on the stored data.
					final UserInfoItem userInfoItem1 = new UserInfoItem(context);

					// Here the id comes from the response's getUserId rather than the request, and
					// the stored password is blank.
					setUserInfo(context, signinItem.getUserId(), "",
							signinItem.getUserIdentifier(),			// cleengId
							signinItem.getToken(),					// token
							signinItem.getHouseholdId(),			// householdId
							signinItem.getFirstName(),				// firstName
							signinItem.getLastName(),				// lastName
							signinItem.getGender(),					// gender
							signinItem.getBirthDate(),				// birthday
							signinItem.getPaymentGateway(),			// PaymentGateway
							userInfoItem1.getFacebookId(),
							fbToken,
							userInfoItem1.getFacebookImageUrl(),
							"", 									// Google Id
							"", 									// Google Id Token
							"" 										// Google Image URL
					);

					RequestItem_SignIn.Object.Subscription subscription = signinItem.getSubscription();

					setSubscription(context, signinItem.getHasSubscription(), subscription);

					// The user id passed to the session is read back from storage after
					// setUserInfo has written it.
					startSession_Facebook(context, signinItem.getKeySession(), userInfoItem1.getUserId(), new UserInfoItem(context).getUUID());
				} else {
					// Only a rejected response clears the stored Facebook token; onFailure below
					// leaves it in place.
					new UserInfoItem(context).setFacebookToken("");

					ResultHashMap resultHashMap = new ResultHashMap();
					resultHashMap.put("noti_code", 4121);
					resultHashMap.put("noti_code_result", 3);

					resultHashMap.put("noti_code_detail", -3121);
					if (signinItem != null) {
						resultHashMap.put("noti_serv_err_code", signinItem.getCode());
						resultHashMap.put("noti_serv_err_msg", signinItem.getMessage());
					} else {
						resultHashMap.put("noti_serv_err_code", "-9998");
						resultHashMap.put("noti_serv_err_msg", BGString.error_unknown);
					}
					resultHashMap.put("noti_serv_url", "https://gateway.service.example/api/v02/user/login");
					resultHashMap.put("noti_serv_params", logRequest.toString());
					postNotification(resultHashMap);
				}
			}

			@Override
			public void onFailure(Call<RequestItem_SignIn> call, Throwable t) {
				ResultHashMap resultHashMap = new ResultHashMap();
				resultHashMap.put("noti_code", 4121);
				resultHashMap.put("noti_code_result", 2);

				resultHashMap.put("noti_code_detail", -3121);
				resultHashMap.put("noti_serv_url", "https://gateway.service.example/api/v02/user/login");
				resultHashMap.put("noti_serv_params", logRequest.toString());
				postNotification(resultHashMap);
			}
		});
	}

	/**
	 * Google sign-in; it mirrors signIn_Facebook but reads the Google id and id token already
	 * stored in UserInfoItem, and its notifications use noti_code 4122.
	 */
	public void signIn_Google(Context context, boolean isSignUp) {
		final UserInfoItem userInfoItem = new UserInfoItem(context);

		final String userId = userInfoItem.getEmail();
		userInfoItem.setUUID(userId);

		String googleId = userInfoItem.getGoogleId();
		String googleIdToken = userInfoItem.getGoogleIdToken();

		String firstName = userInfoItem.getUserFirstName();
		String lastName = userInfoItem.getUserLastName();

		final String uuid = userInfoItem.getUUID();

		int brandId = 3;
		if(Common.isTablet(context)) brandId = 4;

		CLog.e(SSO_TAG, "========== signIn_Google ==========");

		JsonObject jsonRequest = new JsonObject();
		if(isSignUp) {
			jsonRequest.addProperty("userId", userId);
			jsonRequest.addProperty("facebookId", googleId);
			jsonRequest.addProperty("udid", uuid);
			jsonRequest.addProperty("brandId", brandId);
			jsonRequest.addProperty("firstName", firstName);
			jsonRequest.addProperty("lastName", lastName);
			jsonRequest.addProperty("action", 2);

			CLog.e(SSO_TAG, "userId : " + userId);
			CLog.e(SSO_TAG, "facebookId : " + googleId);
			CLog.e(SSO_TAG, "udid : " + uuid);
			CLog.e(SSO_TAG, "brandId : " + brandId);
			CLog.e(SSO_TAG, "firstName : " + firstName);
			CLog.e(SSO_TAG, "lastName : " + lastName);
			CLog.e(SSO_TAG, "action : " + 2);
		} else {
			// Sign-in sends only the id token, udid, brandId and action 1.
			jsonRequest.addProperty("googleIdToken", googleIdToken);
			jsonRequest.addProperty("udid", uuid);
			jsonRequest.addProperty("brandId", brandId);
			jsonRequest.addProperty("action", 1);

			// the token itself is not written to the log
			CLog.e(SSO_TAG, "googleIdToken : ****");
			CLog.e(SSO_TAG, "udid : " + uuid);
			CLog.e(SSO_TAG, "brandId : " + brandId);
			CLog.e(SSO_TAG, "action : " + 1);
		}
		CLog.e(SSO_TAG, "===================================");

		Call<RequestItem_SignIn> apiCall = APICommon.getHttpRequest("https://gateway.service.example/api/v02/").loginKOCOWA_SGW(jsonRequest);

		// The googleIdToken key exists only in the sign-in branch; for sign-up this copy equals
		// the request.
		final JsonObject logRequest = maskedCopy(jsonRequest, "googleIdToken");
		apiCall.enqueue(new Callback<RequestItem_SignIn>() {
			@Override
			public void onResponse(Call<RequestItem_SignIn> call, Response<RequestItem_SignIn> response) {
				RequestItem_SignIn signinItem = response.body();
				if(signinItem != null && signinItem.isSuccess()) {

					// The Google id, id token and photo url come from the outer userInfoItem as
					// arguments, evaluated before setUserInfo's init() runs.
					setUserInfo(context, signinItem.getUserId(), "",
							signinItem.getUserIdentifier(),			// cleengId
							signinItem.getToken(),					// token
							signinItem.getHouseholdId(),			// householdId
							signinItem.getFirstName(),				// firstName
							signinItem.getLastName(),				// lastName
							signinItem.getGender(),					// gender
							signinItem.getBirthDate(),				// birthday
							signinItem.getPaymentGateway(),			// PaymentGateway
							"", // Facebook Id
							"", // Facebook Token
							"", // Facebook Image URL
							userInfoItem.getGoogleId(), 			// Google Id
							userInfoItem.getGoogleIdToken(), 		// Google Id Token
							userInfoItem.getGooglePhotoUrl() 		// Google Image URL
					);

					RequestItem_SignIn.Object.Subscription subscription = signinItem.getSubscription();

					setSubscription(context, signinItem.getHasSubscription(), subscription);

					// Unlike the Facebook path, the session gets the email-based userId captured
					// at the start, not an id read back from storage.
					startSession_Google(context, signinItem.getKeySession(), userId, new UserInfoItem(context).getUUID());
				} else {
					ResultHashMap resultHashMap = new ResultHashMap();
					resultHashMap.put("noti_code", 4122);
					resultHashMap.put("noti_code_result", 3);

					resultHashMap.put("noti_code_detail", -3122);
					if (signinItem != null) {
						resultHashMap.put("noti_serv_err_code", signinItem.getCode());
						resultHashMap.put("noti_serv_err_msg", signinItem.getMessage());
					} else {
						resultHashMap.put("noti_serv_err_code", "-9998");
						resultHashMap.put("noti_serv_err_msg", BGString.error_unknown);
					}
					resultHashMap.put("noti_serv_url", "https://gateway.service.example/api/v02/user/login");
					resultHashMap.put("noti_serv_params", logRequest.toString());
					postNotification(resultHashMap);
				}
			}

			@Override
			public void onFailure(Call<RequestItem_SignIn> call, Throwable t) {
				ResultHashMap resultHashMap = new ResultHashMap();
				resultHashMap.put("noti_code", 4122);
				resultHashMap.put("noti_code_result", 2);

				resultHashMap.put("noti_code_detail", -3122);
				resultHashMap.put("noti_serv_url", "https://gateway.service.example/api/v02/user/login");
				resultHashMap.put("noti_serv_params", logRequest.toString());
				postNotification(resultHashMap);
			}
		});
	}

	/**
	 * Writes the whole signed-in profile through a new UserInfoItem, starting with init(). Each
	 * caller therefore passes every field, with blanks for the social accounts it does not use.
	 */
	private void setUserInfo(Context context, String id, String password, String cleengId,
							 String token, int householdId,
							 String firstName, String lastName, String gender, String birthday,
							 String paymentGateway, String fbId, String fbToken, String fbImageUrl,
							 String google_id, String google_idToken, String google_PhotoUrl) {
		UserInfoItem userInfoItem = new UserInfoItem(context);

		userInfoItem.init();

		userInfoItem.setId(id);
		userInfoItem.setUserId(id);
		userInfoItem.setUserPassword(password);

		userInfoItem.setCleengId(cleengId);

		userInfoItem.setToken(token);

		userInfoItem.setHouseholdId(householdId);

		// The names are joined with no separator: "Jane" and "Doe" give "JaneDoe".
		userInfoItem.setUserName(firstName + lastName);
		userInfoItem.setUserFirstName(firstName);
		userInfoItem.setUserLastName(lastName);
		// The same id fills id, userId, email and UUID, so later reads of any of them agree.
		userInfoItem.setEmail(id);
		userInfoItem.setUUID(id);

		userInfoItem.setPaymentGateway(paymentGateway);

		userInfoItem.setFacebookId(fbId);
		userInfoItem.setFacebookToken(fbToken);
		userInfoItem.setFacebookImageUrl(fbImageUrl);

		userInfoItem.setGoogleId(google_id);
		userInfoItem.setGoogleIdToken(google_idToken);
		userInfoItem.setGooglePhotoUrl(google_PhotoUrl);

		// Gender and birthday are each set inside their own try. If a setter throws, "" is stored
		// instead and sign-in goes on.
		try {
			userInfoItem.setGender(gender);
		} catch (Exception e) {
			userInfoItem.setGender("");
		}
		try {
			userInfoItem.setBirthday(birthday);
		} catch (Exception e) {
			userInfoItem.setBirthday("");
		}
	}

	/**
	 * Stores the subscription state that the login response returned. When hasSubscription is
	 * true, subscription must be non-null, because its fields are read directly.
	 */
	private void setSubscription(Context context, boolean hasSubscription, RequestItem_SignIn.Object.Subscription subscription) {
		UserInfoItem userInfoItem = new UserInfoItem(context);

		// User type is 6002 when subscribed and 6001 otherwise.
		userInfoItem.setUserType(hasSubscription ? 6002 : 6001);
		if(hasSubscription) {

			userInfoItem.setSuscriptionId(subscription.subscriptionId);
			// "active" sets renewable to true and "cancel" to false, ignoring case. Any other
			// status leaves setIsRenewable uncalled.
			if (subscription.status.equalsIgnoreCase("active")) {
				userInfoItem.setIsRenewable(true);
			} else if (subscription.status.equalsIgnoreCase("cancel")) {
				userInfoItem.setIsRenewable(false);
			}
			// expiresAt is a numeric string parsed to a long and stored as both the renewal date
			// and the end date.
			userInfoItem.setSubscriptionRenewalDate(Long.parseLong(subscription.expiresAt));
			userInfoItem.setSubscriptionEndDate(Long.parseLong(subscription.expiresAt));
		} else {
			// Without a subscription every field is reset: empty id, not renewable, and both dates
			// 0.
			userInfoItem.setSuscriptionId("");
			userInfoItem.setIsRenewable(false);
			userInfoItem.setSubscriptionRenewalDate(0L);
			userInfoItem.setSubscriptionEndDate(0L);
		}

	}

	/**
	 * Starts the shared session with the key from the login response, then asks the provider for a
	 * session token. The completion fills in the result map created here, which already carries
	 * noti_code 4120.
	 */
	private void startSession_KOCOWA(Context context, String ks, String userId, String udid) {
		OttSessionProviderSingleton.getInstance().maintainSession(ks, userId, udid, null);

		final ResultHashMap result = new ResultHashMap();
		result.put("noti_code", 4120);

		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
			@Override
			public void onComplete(PrimitiveResult response) {
				// A null response gives result 2. A response with an empty result gives 3, with
				// the provider's error code and message. Otherwise the result is 1, and push
				// device registration is started before the notification is posted.
				if (response == null) {
					result.put("noti_code_result", 2);
				} else {
					if (Common.isNullString(response.getResult())) {
						result.put("noti_code_result", 3);
						result.put("noti_code_detail", -3120);
						result.put("noti_serv_err_code", response.error.getCode());
						result.put("noti_serv_err_msg", response.error.getMessage());
						result.put("noti_serv_url", "(SessionProvider sign_in standard)");
						result.put("noti_serv_params", "");
					} else {
						result.put("noti_code_result", 1);
						request_setPushNotificationDevice(context);
					}
				}
				// Posted through a main-looper Handler so that postNotification always runs on the
				// main thread, whichever thread delivers the completion.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						postNotification(result);
					}
				});
			}
		});
	}
	/**
	 * Facebook counterpart of startSession_KOCOWA, with noti_code 4121, detail -3003 and its own
	 * url label; the flow is otherwise the same.
	 */
	private void startSession_Facebook(Context context, String ks, String userId, String udid) {
		OttSessionProviderSingleton.getInstance().maintainSession(ks, userId, udid, null);

		final ResultHashMap result = new ResultHashMap();
		result.put("noti_code", 4121);

		OttSessionProviderSingleton.getInstance().getSessionToken(response -> {
			if (response == null) {
				result.put("noti_code_result", 2);
			} else {
				if (Common.isNullString(response.getResult())) {
					result.put("noti_code_result", 3);
					result.put("noti_code_detail", -3003);
					result.put("noti_serv_err_code", response.error.getCode());
					result.put("noti_serv_err_msg", response.error.getMessage());
					result.put("noti_serv_url", "(SessionProvider sign_in facebook)");
					result.put("noti_serv_params", "");
				} else {
					result.put("noti_code_result", 1);
					request_setPushNotificationDevice(context);
				}
			}
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					postNotification(result);
				}
			});
		});
	}
	/**
	 * Google counterpart of startSession_KOCOWA, with noti_code 4122 and detail -3122.
	 */
	private void startSession_Google(Context context, String ks, String userId, String udid) {
		OttSessionProviderSingleton.getInstance().maintainSession(ks, userId, udid, null);

		final ResultHashMap result = new ResultHashMap();
		result.put("noti_code", 4122);

		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
			@Override
			public void onComplete(PrimitiveResult response) {
				if (response == null) {
					result.put("noti_code_result", 2);
				} else {
					if (Common.isNullString(response.getResult())) {
						result.put("noti_code_result", 3);
						result.put("noti_code_detail", -3122);
						result.put("noti_serv_err_code", response.error.getCode());
						result.put("noti_serv_err_msg", response.error.getMessage());
						result.put("noti_serv_url", "(SessionProvider sign_in google)");
						result.put("noti_serv_params", "");
					} else {
						result.put("noti_code_result", 1);
						request_setPushNotificationDevice(context);
					}
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						postNotification(result);
					}
				});
			}
		});
	}

	/**
	 * Sends the fixed application fields plus the stored UUID as udid. Both callbacks are empty,
	 * so the outcome reaches no listener and does not change the sign-in result, which is already
	 * 1 when this is called.
	 */
	public void request_setPushNotificationDevice(Context context) {
		JsonObject jsonRequest = new JsonObject();
		jsonRequest.addProperty("apiVersion", "4.7.2");
		jsonRequest.addProperty("partnerId", 0); // OTT partner id
		jsonRequest.addProperty("applicationName", "com.kaltura.kcp.phone");
		jsonRequest.addProperty("clientVersion", "1.1.2");
		jsonRequest.addProperty("platform", "Android");
		jsonRequest.addProperty("udid", new UserInfoItem(context).getUUID());
		jsonRequest.addProperty("tag", "");

		// The request goes to a different base url from the login calls and is built by the same
		// APICommon helper.
		Call<RequestItem_Config_Kaltura> apiCall = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getConfiguration_kaltura(jsonRequest);

		apiCall.enqueue(new Callback<RequestItem_Config_Kaltura>() {
			@Override
			public void onResponse(Call<RequestItem_Config_Kaltura> call, Response<RequestItem_Config_Kaltura> response) {
			}

			@Override
			public void onFailure(Call<RequestItem_Config_Kaltura> call, Throwable t) {
			}
		});
	}
}
