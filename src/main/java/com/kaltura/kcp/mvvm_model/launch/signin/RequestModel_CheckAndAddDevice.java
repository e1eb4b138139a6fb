/*
 * Checks whether this device is registered in the user's household on the OTT REST service and
 * registers it if it is not. checkAndAddDevice gets a session token, lists the household's devices
 * and compares each UDID with the one from UserInfoItem. If the device is missing, it is added
 * straight away, or, when the household already holds 20 or more devices, the oldest one is
 * deleted first and the add then follows from deleteDevice. Each outcome ends in exactly one
 * notification with noti_code 4026, from whichever step finished the chain.
 */
package com.kaltura.kcp.mvvm_model.launch.signin;

import android.content.Context;
import android.os.Build;

import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.RequestItem_DefaultBooleanString;
import com.kaltura.kcp.data.itemdata.RequestItem_DeviceAdd;
import com.kaltura.kcp.data.itemdata.RequestItem_DeviceList;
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

public class RequestModel_CheckAndAddDevice extends BaseModel {
    public RequestModel_CheckAndAddDevice() {
    }

    /**
     * Starts the asynchronous chain and returns at once; the result arrives only as a posted
     * notification, and every later step runs inside the callbacks of the previous request.
     */
    public void checkAndAddDevice(Context context) {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {

            @Override
            public void onComplete(PrimitiveResult responseObject) {
                // The same session token is passed down to deleteDevice and addDevice, so the
                // whole chain runs under one session.
                final String keySession = responseObject.getResult();

                // Kept final so the failure handlers below can report the exact parameters that
                // were sent.
                final JsonObject postData = new JsonObject();
                postData.addProperty("apiVersion", "4.7.2");
                postData.addProperty("ks", keySession);

                APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getDeviceList(postData).enqueue(new Callback<RequestItem_DeviceList>() {
                    @Override
                    public void onResponse(Call<RequestItem_DeviceList> call, Response<RequestItem_DeviceList> response) {
                        RequestItem_DeviceList itemData = response.body();
                        // A missing body or a failure reported by the server gives result 3, while
                        // a transport failure in onFailure gives result 2; detail -3008 marks the
                        // list step.
                        if (itemData == null || itemData.isSuccess() == false) {
                            ResultHashMap noti_obj = new ResultHashMap();
                            noti_obj.put("noti_code", 4026);
                            noti_obj.put("noti_code_result", 3);
                            noti_obj.put("noti_code_detail", -3008);

                            noti_obj.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/householddevice/action/list");
                            noti_obj.put("noti_serv_params", postData.toString());

                            // When itemData is null, the getter calls throw, and the catch records
                            // the generic -9999 and unknown-error message instead.
                            try {
                                noti_obj.put("noti_serv_err_code", itemData.getErrorCode());
                                noti_obj.put("noti_serv_err_msg", itemData.getErrorMessage());
                            }
                            catch (Exception e) {
                                noti_obj.put("noti_serv_err_code", -9999);
                                noti_obj.put("noti_serv_err_msg", BGString.error_unknown);
                            }

                            postNotification(noti_obj);

                            return;
                        }

                        // The local UUID is what gets compared with each registered udid, and it
                        // is also the udid sent when adding.
                        UserInfoItem userItemData = new UserInfoItem(context);
                        final String ottDeviceUDID = userItemData.getUUID();

                        // remember the oldest registered device in case one has to be removed
                        String delete_udid = "";
                        // Zero means that no device has been picked yet. For activatedOn values
                        // 500, 300 and 400, the loop picks 500, then 300, and keeps 300, so
                        // delete_udid is the udid of the 300 entry.
                        long oldest_time = 0;
                        boolean hasSameUdid = false;
                        for (RequestItem_DeviceList.Result.Device device : itemData.getDeviceList()) {
                            if (oldest_time == 0 || device.activatedOn < oldest_time) {
                                oldest_time = device.activatedOn;
                                delete_udid = device.udid;
                            }

                            // Breaking early may leave delete_udid partly scanned, but this path
                            // returns before delete_udid is used.
                            if (ottDeviceUDID.equals(device.udid)) {
                                hasSameUdid = true;
                                break;
                            }
                        }

                        // A device that is already registered counts as success (result 1), and no
                        // add or delete request is sent.
                        if (hasSameUdid == true) {
                            ResultHashMap noti_obj = new ResultHashMap();
                            noti_obj.put("noti_code", 4026);
                            noti_obj.put("noti_code_result", 1);
                            postNotification(noti_obj);

                            return;
                        }

                        // household is full: delete the oldest device before adding this one
                        if (itemData.getCount() >= 20) {
                            // The size check uses the count reported by the server, not the size
                            // of the list. A count of 20 removes the oldest device and then adds;
                            // a count of 19 adds directly.
                            deleteDevice(context, keySession, delete_udid, ottDeviceUDID);
                        }
                        else {
                            addDevice(context, keySession, ottDeviceUDID);
                        }
                    }

                    // Network or transport failure while listing devices: result 2 with detail
                    // -3008, and no server error fields.
                    @Override
                    public void onFailure(Call<RequestItem_DeviceList> call, Throwable t) {
                        ResultHashMap noti_obj = new ResultHashMap();
                        noti_obj.put("noti_code", 4026);
                        noti_obj.put("noti_code_result", 2);
                        noti_obj.put("noti_code_detail", -3008);

                        noti_obj.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/householddevice/action/list");
                        noti_obj.put("noti_serv_params", postData.toString());

                        postNotification(noti_obj);
                    }
                });
            }
        });
    }


    /**
     * Removes the device with the given udid, then continues with addDevice for add_udid only if
     * the removal succeeded, so a failed delete stops the chain without an add.
     */
    private void deleteDevice(Context context, String keySession, String udid, final String add_udid) {
        final JsonObject postData = new JsonObject();
        postData.addProperty("apiVersion", "4.7.2");
        postData.addProperty("ks", keySession);
        postData.addProperty("udid", udid);

        APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").deleteDevice(postData).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The raw body is handed to RequestItem_DefaultBooleanString, whose isSuccess
                // decides whether to continue.
                RequestItem_DefaultBooleanString respItem = new RequestItem_DefaultBooleanString();
                respItem.setResponseBody(response.body());

                if (respItem == null || respItem.isSuccess() == false) {
                    ResultHashMap noti_obj = new ResultHashMap();
                    noti_obj.put("noti_code", 4026);
                    noti_obj.put("noti_code_result", 3);
                    noti_obj.put("noti_code_detail", -3009);

                    // The body is not parsed into an error code here, so a failed delete always
                    // reports the generic -9999 and unknown-error message.
                    noti_obj.put("noti_serv_err_code", -9999);
                    noti_obj.put("noti_serv_err_msg", BGString.error_unknown);

                    noti_obj.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/householddevice/action/delete");
                    noti_obj.put("noti_serv_params", postData.toString());

                    postNotification(noti_obj);

                    return;
                }

                addDevice(context, keySession, add_udid);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ResultHashMap noti_obj = new ResultHashMap();
                noti_obj.put("noti_code", 4026);
                noti_obj.put("noti_code_result", 2);
                noti_obj.put("noti_code_detail", -3009);

                noti_obj.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/householddevice/action/delete");
                noti_obj.put("noti_serv_params", postData.toString());

                postNotification(noti_obj);
            }
        });
    }


    /**
     * The last step of the chain, reached either directly or after a delete. It posts result 1 on
     * success, 3 when the server rejects the request and 2 on transport failure, all with detail
     * -3010 on failure.
     */
    private void addDevice(Context context, String keySession, final String ottDeviceUDID) {
        final JsonObject postData2 = new JsonObject();
        postData2.addProperty("apiVersion", "4.7.2");
        postData2.addProperty("ks", keySession);

        JsonObject device = new JsonObject();
        {
            device.addProperty("objectType", "KalturaHouseholdDevice");
            device.addProperty("udid", ottDeviceUDID);
            // The device is named after Build.MODEL, the hardware model string.
            device.addProperty("name", Build.MODEL);
            // brandId is chosen by Common.isTablet: 31 for a tablet, 32 otherwise.
            device.addProperty("brandId", Common.isTablet(context) ? 31 : 32);
        }
        postData2.add("device", device);

        APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").addDevice(postData2).enqueue(new Callback<RequestItem_DeviceAdd>() {
            @Override
            public void onResponse(Call<RequestItem_DeviceAdd> call, Response<RequestItem_DeviceAdd> response) {

                RequestItem_DeviceAdd itemData = response.body();


                // A single map is filled for both the success case and the rejection case, so
                // exactly one notification is posted per response.
                ResultHashMap noti_obj = new ResultHashMap();
                noti_obj.put("noti_code", 4026);

                if (itemData == null || itemData.isSuccess() == false) {
                    noti_obj.put("noti_code_result", 3);
                    noti_obj.put("noti_code_detail", -3010);

                    noti_obj.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/householddevice/action/add");
                    noti_obj.put("noti_serv_params", postData2.toString());

                    // As in the list step, a null itemData makes the getters throw, and the
                    // fallback -9999 is stored instead.
                    try {
                        noti_obj.put("noti_serv_err_code", itemData.getErrorCode());
                        noti_obj.put("noti_serv_err_msg", itemData.getErrorMessage());
                    }
                    catch (Exception e) {
                        noti_obj.put("noti_serv_err_code", -9999);
                        noti_obj.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                }
                else {
                    noti_obj.put("noti_code_result", 1);
                }

                postNotification(noti_obj);
            }

            @Override
            public void onFailure(Call<RequestItem_DeviceAdd> call, Throwable t) {
                ResultHashMap noti_obj = new ResultHashMap();
                noti_obj.put("noti_code", 4026);
                noti_obj.put("noti_code_result", 2);
                noti_obj.put("noti_code_detail", -3010);

                noti_obj.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/householddevice/action/add");
                noti_obj.put("noti_serv_params", postData2.toString());

                postNotification(noti_obj);
            }
        });
    }
}
