/*
 * Registers this device with the user's household through nested asynchronous calls: get a session
 * token, list the household's devices, then report success, add this device, or delete the
 * oldest-activated device and then add it. The nesting of callbacks alone keeps the order list,
 * delete, add. Each branch after the list call posts one notification with noti_code 4026: result
 * 1 on success, 2 when the call fails, 3 when the server answers without success, and
 * noti_code_detail -3008, -3009 or -3010 for the list, delete or add step.
 */
package com.kaltura.kcp.model.launch.signin;

import android.content.Context;
import android.os.Build;

import com.google.gson.JsonObject;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.RequestItem_DefaultBooleanString;
import com.kaltura.kcp.data.itemdata.RequestItem_DeviceAdd;
import com.kaltura.kcp.data.itemdata.RequestItem_DeviceList;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.OttSessionProviderSingleton;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_CheckAndAddDevice extends BaseModel {
	
	/**
	 * Returns at once and reports only through postNotification from the callbacks. The token
	 * fetched here is passed to deleteDevice and addDevice, so all three calls share one ks.
	 */
	public void checkAndAddDevice(final Context context) {
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
			@Override
			public void onComplete(PrimitiveResult result) {
				final String keySession = result.getResult();
				
				JsonObject requestParam = new JsonObject();
				requestParam.addProperty("apiVersion", "4.7.2");
				requestParam.addProperty("ks", keySession);
				
				APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getDeviceList(requestParam).enqueue(new Callback<RequestItem_DeviceList>() {
					@Override
					public void onResponse(Call<RequestItem_DeviceList> call, Response<RequestItem_DeviceList> response) {
						RequestItem_DeviceList body = response.body();
						// A missing body, such as one from an error status, and a body reporting
						// failure are both posted as result 3.
						if (body == null || !body.isSuccess()) {
							ResultHashMap result = new ResultHashMap();
							result.put("noti_code", 4026);
							result.put("noti_code_result", 3);
							result.put("noti_code_detail", -3008);
							result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/householddevice/action/list");
							result.put("noti_serv_params", requestParam.toString());
							
							// When body is null, getErrorCode throws, and the catch sends the
							// fixed code -9998 with the generic unknown-error text.
							try {
								result.put("noti_serv_err_code", body.getErrorCode());
								result.put("noti_serv_err_msg", body.getErrorMessage());
							} catch (Exception ex) {
								result.put("noti_serv_err_code", "-9998");
								result.put("noti_serv_err_msg", BGString.error_unknown);
							}
							
							postNotification(result);
							
							// Returning here keeps the device list from being read from a missing
							// or failed body.
							return;
						}
						
						// An oldestDate of 0 means no device has been seen yet, so the first
						// device always becomes the starting candidate.
						boolean hasMyDevice = false;
						long oldestDate = 0;
						String oldestDeviceId = "";
						
						String myUUID = new UserInfoItem(context).getUUID();
						
						// Tracks the earliest activatedOn while looking for this device's UUID.
						// Example: devices activated at 500, 300 and 400 with no match leave
						// oldestDate 300 and that device's udid. The break ends the scan on a
						// match because the oldest candidate is then unused.
						for (RequestItem_DeviceList.Result.Device device : body.getDeviceList()) {
							if (oldestDate == 0 || device.activatedOn < oldestDate) {
								oldestDate = device.activatedOn;
								oldestDeviceId = device.udid;
							}
							
							if (myUUID.equals(device.udid)) {
								hasMyDevice = true;
								break;
							}
						}
						
						// Already registered, so success is posted without any further call.
						if (hasMyDevice) {
							ResultHashMap result = new ResultHashMap();
							result.put("noti_code", 4026);
							result.put("noti_code_result", 1);
							postNotification(result);
						} else if (body.getCount() >= 20) {
							// Household is full: remove the oldest activated device before adding this one
							deleteDevice(context, keySession, oldestDeviceId, myUUID);
						} else {
							// Below a count of 20, the device is added without deleting anything.
							addDevice(context, keySession, myUUID);
						}
					}
					
					@Override
					public void onFailure(Call<RequestItem_DeviceList> call, Throwable t) {
						// The list call itself failed, so there is no server error code or
						// message, only result 2 with the URL and params.
						ResultHashMap result = new ResultHashMap();
						result.put("noti_code", 4026);
						result.put("noti_code_result", 2);
						result.put("noti_code_detail", -3008);
						result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/householddevice/action/list");
						result.put("noti_serv_params", requestParam.toString());
						
						postNotification(result);
					}
				});
			}
		});
	}
	
	/**
	 * Deletes the device with oldestDeviceId and calls addDevice only if the server reports
	 * success; myUUID is carried only for that follow-up call.
	 */
	private void deleteDevice(final Context context, final String keySession, String oldestDeviceId, final String myUUID) {
		JsonObject requestParam = new JsonObject();
		requestParam.addProperty("apiVersion", "4.7.2");
		requestParam.addProperty("ks", keySession);
		requestParam.addProperty("udid", oldestDeviceId);
		
		APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").deleteDevice(requestParam).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				// The call is typed as a plain ResponseBody, so success is judged by wrapping it
				// in a RequestItem_DefaultBooleanString.
				RequestItem_DefaultBooleanString body = new RequestItem_DefaultBooleanString();
				body.setResponseBody(response.body());
				
				if (body.isSuccess()) {
					// Nothing is posted here; the flow's notification comes from addDevice.
					addDevice(context, keySession, myUUID);
					
				} else {
					ResultHashMap result = new ResultHashMap();
					result.put("noti_code", 4026);
					result.put("noti_code_result", 3);
					result.put("noti_code_detail", -3009);
					// No error details are read from the delete response, so the fixed -9999 and
					// the generic text are sent instead.
					result.put("noti_serv_err_code", "-9999");
					result.put("noti_serv_err_msg", BGString.error_unknown);
					result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/householddevice/action/delete");
					result.put("noti_serv_params", requestParam.toString());
					
					postNotification(result);
				}
			}
			
			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				ResultHashMap result = new ResultHashMap();
				result.put("noti_code", 4026);
				result.put("noti_code_result", 2);
				result.put("noti_code_detail", -3009);
				result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/householddevice/action/delete");
				result.put("noti_serv_params", requestParam.toString());
				
				postNotification(result);
			}
		});
	}
	
	/**
	 * Sends myUUID as udid, the device model as name and a form-factor brand id, then posts the
	 * final notification for the flow.
	 */
	private void addDevice(final Context context, final String keySession, final String myUUID) {
		JsonObject requestParam = new JsonObject();
		requestParam.addProperty("apiVersion", "4.7.2");
		requestParam.addProperty("ks", keySession);
		
		JsonObject device = new JsonObject();
		device.addProperty("objectType", "KalturaHouseholdDevice");
		device.addProperty("udid", myUUID);
		device.addProperty("name", Build.MODEL);
		// Brand id differs between tablets and phones
		device.addProperty("brandId", Integer.valueOf((Common.isTablet(context)) ? 31 : 32));
		
		requestParam.add("device", device);
		
		APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").addDevice(requestParam).enqueue(new Callback<RequestItem_DeviceAdd>() {
			@Override
			public void onResponse(Call<RequestItem_DeviceAdd> call, Response<RequestItem_DeviceAdd> response) {
				RequestItem_DeviceAdd body = response.body();
				ResultHashMap result = new ResultHashMap();
				
				if (body == null || !body.isSuccess()) {
					result.put("noti_code", 4026);
					result.put("noti_code_result", 3);
					result.put("noti_code_detail", -3010);
					result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/householddevice/action/add");
					result.put("noti_serv_params", requestParam.toString());
					
					try {
						// As in the list step, a null body makes these calls throw and falls back
						// to -9998.
						result.put("noti_serv_err_code", body.getErrorCode());
						result.put("noti_serv_err_msg", body.getErrorMessage());
					} catch (Exception ex) {
						result.put("noti_serv_err_code", "-9998");
						result.put("noti_serv_err_msg", BGString.error_unknown);
					}
					
				} else {
					result.put("noti_code", 4026);
					result.put("noti_code_result", 1);
				}
				
				postNotification(result);
			}
			
			@Override
			public void onFailure(Call<RequestItem_DeviceAdd> call, Throwable t) {
				ResultHashMap result = new ResultHashMap();
				result.put("noti_code", 4026);
				result.put("noti_code_result", 2);
				result.put("noti_code_detail", -3010);
				result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/householddevice/action/add");
				result.put("noti_serv_params", requestParam.toString());
				
				postNotification(result);
			}
		});
	}
}
