/*
 * Reads, updates and registers push-notification settings against the OTT REST API, reporting each
 * outcome as a ResultHashMap through BaseModel's postNotification. Each request first obtains a
 * session token from OttSessionProviderSingleton. Inside that completion it builds its JSON body
 * with apiVersion and ks and enqueues a Retrofit call from APICommon. The get call is parsed into
 * RequestItem_PushNotification, while token registration and settings update take the raw
 * ResponseBody and let RequestItem_DefaultBooleanString judge success. A successful update posts
 * nothing itself but chains into the get call, so listeners see the refreshed settings under 4045
 * rather than a success under 4046.
 */
package com.kaltura.kcp.model;

import com.google.gson.JsonObject;
import com.kaltura.kcp.data.itemdata.RequestItem_DefaultBooleanString;
import com.kaltura.kcp.data.itemdata.RequestItem_PushNotification;
import com.kaltura.kcp.model.data.OttSessionProviderSingleton;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.FileUtils;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_PushNotification extends BaseModel {

	//notificationsSettings, get
	public void request_getPushNotification() {
		// Fetches the current settings and posts code 4045; listeners also receive this
		// notification after each successful request_setPushNotification.
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
			@Override
			public void onComplete(PrimitiveResult result) {
				String tmpAPIVersion = "4.7.2";
				String tmpKS = result.getResult();
				JsonObject tmpObj = new JsonObject();
				tmpObj.addProperty("apiVersion", tmpAPIVersion);
				tmpObj.addProperty("ks", tmpKS);

				APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/")
						.getPushNotification(tmpObj)
						.enqueue(new Callback<RequestItem_PushNotification>() {
							@Override
							public void onResponse(Call<RequestItem_PushNotification> call, Response<RequestItem_PushNotification> response) {
								RequestItem_PushNotification resultItem = response.body();
								ResultHashMap result = new ResultHashMap();
								Integer notiCode  = 4045;
								// noti_code is set before branching so the success and error maps
								// both carry it.
								result.put("noti_code", notiCode);
								if (resultItem != null && resultItem.isSuccess()) {
									result.put("noti_code_result", 1);
									// The data is a two-element array in fixed order,
									// pushNotificationEnabled first and pushFollowEnabled second,
									// so listeners must index it that way.
									result.put("noti_code_data", new Object[] {
                                            resultItem.result.pushNotificationEnabled,
                                            resultItem.result.pushFollowEnabled,
                                    });

								}
								else {
									result.put("noti_code_result", 3);
									result.put("noti_code_detail", -3030);
									result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/notificationsSettings/action/get");
									result.put("noti_serv_params", tmpObj.toString());
									// A null resultItem makes the getters throw, and the catch
									// fills in -9998 with the generic unknown-error text instead.
									try {
										result.put("noti_serv_err_code", resultItem.getErrorCode());
										result.put("noti_serv_err_msg", resultItem.getErrorMessage());
									}catch (Exception e) {
										result.put("noti_serv_err_code", "-9998");
										result.put("noti_serv_err_msg" , BGString.error_unknown);
									}
								}
								RequestModel_PushNotification.this.postNotification(result);
							}

							@Override
							public void onFailure(Call<RequestItem_PushNotification> call, Throwable t) {
								ResultHashMap result = new ResultHashMap();
								result.put("noti_code",  4045);
								result.put("noti_code_result", 2);
								result.put("noti_code_detail", -3030);
								result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/notificationsSettings/action/get");
								result.put("noti_serv_params", tmpObj.toString());

								RequestModel_PushNotification.this.postNotification(result);
							}
						});
			}
		});
	}

	/**
	 * Registers the device push token and posts code 4044 with no data on success; the exchange is
	 * written to the log file before the call and after the reply.
	 */
	public void request_registrationPushToken(final String token) {
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
			@Override
			public void onComplete(PrimitiveResult result) {
				String tmpAPIVersion = "4.7.2";
				String tmpKS = result.getResult();
				JsonObject tmpObj = new JsonObject();
				tmpObj.addProperty("apiVersion", tmpAPIVersion);
				tmpObj.addProperty("ks", tmpKS);
				tmpObj.addProperty("pushToken", token);

				FileUtils.writeLog(">>> Request registration token");

				APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/")
						.registerPushToken(tmpObj)
						.enqueue(new Callback<ResponseBody>() {
									 @Override
									 public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
										 // The reply is taken as a raw ResponseBody and wrapped in
										 // a fresh RequestItem_DefaultBooleanString, so resultItem
										 // is never null here and success depends entirely on how
										 // that class reads the body.
										 RequestItem_DefaultBooleanString resultItem = new RequestItem_DefaultBooleanString();
										 resultItem.setResponseBody(response.body());

										 // The response string is logged before the success check,
										 // so the log holds the raw reply for both outcomes.
										 FileUtils.writeLog(">>> Response registration token :: "  + resultItem.getResponseString());

										 ResultHashMap result = new ResultHashMap();
										 Integer notiCode  = 4044;
										 result.put("noti_code", notiCode);
										 if (resultItem.isSuccess()) {
											 result.put("noti_code_result", 1);
										 }
										 else {
											 result.put("noti_code_result", 3);
											 result.put("noti_code_detail", -5005);
											 result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/notification/action/setDevicePushToken");
											 result.put("noti_serv_params", tmpObj.toString());
											 try {
												 result.put("noti_serv_err_code", resultItem.getErrorCode());
												 result.put("noti_serv_err_msg", resultItem.getErrorMessage());
											 }catch (Exception e) {
												 result.put("noti_serv_err_code", "-9998");
												 result.put("noti_serv_err_msg" , BGString.error_unknown);
											 }
										 }
										 RequestModel_PushNotification.this.postNotification(result);
									 }

									 @Override
									 public void onFailure(Call<ResponseBody> call, Throwable t) {
										 // Reached only when no HTTP response arrived, so the map
										 // carries result 2 and no server error fields.
										 ResultHashMap result = new ResultHashMap();
										 Integer notiCode  = 4044;
										 result.put("noti_code", notiCode);
										 result.put("noti_code_result", 2);
										 result.put("noti_code_detail", -5005);
										 result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/notification/action/setDevicePushToken");
										 result.put("noti_serv_params", tmpObj.toString());
										 RequestModel_PushNotification.this.postNotification(result);
									 }
								 }
						);
			}
		});
	}


	//notificationsSettings, update

	/***
	 * Change your notification settings including turning all push notifications on/off (e.g. you are no longer interested in receiving following messages)
	 * @param push : pushNotificationEnabled
	 * @param follow : pushFollowEnabled
	 */
	public void request_setPushNotification(final boolean push, final boolean follow) {

		// Both flags are sent together, so changing one still requires passing the current value
		// of the other.
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
			@Override
			public void onComplete(PrimitiveResult result) {
				String tmpAPIVersion = "4.7.2";
				String tmpKS = result.getResult();
				JsonObject tmpObj = new JsonObject();
				tmpObj.addProperty("apiVersion", tmpAPIVersion);
				tmpObj.addProperty("ks", tmpKS);

				JsonObject tmpSettings = new JsonObject();
				tmpSettings.addProperty("objectType", "KalturaNotificationsSettings");
				// Each flag is sent as the string true or false through Boolean.toString, not as a
				// JSON boolean.
				tmpSettings.addProperty("pushNotificationEnabled", Boolean.toString(push));
				tmpSettings.addProperty("pushFollowEnabled", Boolean.toString(follow));
				tmpObj.add("settings", tmpSettings);

				APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/")
						.setPushNotification(tmpObj)
						.enqueue(new Callback<ResponseBody>() {
							@Override
							public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
								RequestItem_DefaultBooleanString resultItem = new RequestItem_DefaultBooleanString();
								resultItem.setResponseBody(response.body());
								if (resultItem.isSuccess()) {
									// Success produces no 4046 notification. The follow-up get
									// obtains its own token and posts 4045 with the values the
									// server now holds.
									RequestModel_PushNotification.this.request_getPushNotification();  // then re-request get data
								} else {
									ResultHashMap result = new ResultHashMap();
									// 4046 is posted when the update fails or was answered
									// without success.
									Integer notiCode  = 4046;
									result.put("noti_code", notiCode);
									result.put("noti_code_result", 3);
									result.put("noti_code_detail", -3031);
									result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/notificationsSettings/action/update");
									result.put("noti_serv_params", tmpObj.toString());
									try {
										result.put("noti_serv_err_code", resultItem.getErrorCode());
										result.put("noti_serv_err_msg", resultItem.getErrorMessage());
									}catch (Exception e) {
										result.put("noti_serv_err_code", "-9998");
										result.put("noti_serv_err_msg" , BGString.error_unknown);
									}
									RequestModel_PushNotification.this.postNotification(result);

								}
							}

							@Override
							public void onFailure(Call<ResponseBody> call, Throwable t) {
								// A transport failure reports under the same 4046 code as a
								// rejected update, told apart only by noti_code_result 2 versus 3.
								ResultHashMap result = new ResultHashMap();
								Integer notiCode  = 4046;
								result.put("noti_code", notiCode);
								result.put("noti_code_result", 2);
								result.put("noti_code_detail", -3031);
								result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/notificationsSettings/action/update");
								result.put("noti_serv_params", tmpObj.toString());
								RequestModel_PushNotification.this.postNotification(result);
							}
						});
			}
		});
	}

}
