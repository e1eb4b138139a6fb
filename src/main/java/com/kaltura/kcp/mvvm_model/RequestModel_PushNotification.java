/*
 * Reads and updates the user's push-notification settings and registers the device's push token
 * with the OTT REST service. Each reply surfaces as a ResultHashMap through postNotification.
 * Every request first obtains a session token from OttSessionProviderSingleton, builds its JSON
 * body inside that callback, and enqueues a Retrofit call. The two write calls receive a raw
 * ResponseBody, which RequestItem_DefaultBooleanString wraps and judges; the settings read gets a
 * parsed RequestItem_PushNotification instead. A successful settings update posts nothing itself
 * and re-runs the settings read, so listeners see the new values under the read's noti_code.
 */
package com.kaltura.kcp.mvvm_model;

import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.RequestItem_DefaultBooleanString;
import com.kaltura.kcp.data.itemdata.RequestItem_PushNotification;
import com.kaltura.kcp.utils.FileUtils;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_PushNotification extends BaseModel
{
    /**
     * Reads the two settings flags. On success, noti_code_data is an Object array holding
     * pushNotificationEnabled at index 0 and pushFollowEnabled at index 1, and readers must keep
     * that order.
     */
    public void request_getPushNotification()
    {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response)
            {
                String ks = response.getResult();
                
                // The body carries only the API version and session token; the token alone
                // identifies whose settings are read.
                JsonObject body = new JsonObject();
                body.addProperty("apiVersion", "4.7.2");
                body.addProperty("ks", ks);
    
                Call<RequestItem_PushNotification> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getPushNotification(body);
                call.enqueue(new Callback<RequestItem_PushNotification>()
                {
                    @Override
                    public void onResponse(Call<RequestItem_PushNotification> call, Response<RequestItem_PushNotification> response)
                    {
                        RequestItem_PushNotification request = response.body();
                        ResultHashMap resultHash = new ResultHashMap();
                        // noti_code is set once before branching because both outcomes of
                        // onResponse share 4045. The other handlers set it separately in each
                        // branch.
                        resultHash.put("noti_code", 4045);
                        // A null body from a non-2xx status, or a body with isSuccess() false,
                        // leads to result 3.
                        if(request != null && request.isSuccess() == true)
                        {
                            resultHash.put("noti_code_result", 1);
                            resultHash.put("noti_code_data", new Object[]{request.result.pushNotificationEnabled, request.result.pushFollowEnabled});
                        }
                        else
                        {
                            resultHash.put("noti_code_result", 3);
                            resultHash.put("noti_code_detail", -3030);
                            resultHash.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/notificationsSettings/action/get");
                            resultHash.put("noti_serv_params", body.toString());
    
                            // With a null body, getErrorCode throws and the catch substitutes code
                            // -9999 and the unknown-error message.
                            try
                            {
                                resultHash.put("noti_serv_err_code", request.getErrorCode());
                                resultHash.put("noti_serv_err_msg", request.getErrorMessage());
                            } catch (Exception e)
                            {
                                resultHash.put("noti_serv_err_code", -9999);
                                resultHash.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                        }
    
                        postNotification(resultHash);
                    }
    
                    @Override
                    public void onFailure(Call<RequestItem_PushNotification> call, Throwable t)
                    {
                        ResultHashMap resultHash = new ResultHashMap();
                        resultHash.put("noti_code", 4045);
                        resultHash.put("noti_code_result", 2);
                        resultHash.put("noti_code_detail", -3030);
                        resultHash.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/notificationsSettings/action/get");
                        resultHash.put("noti_serv_params", body.toString());
                        postNotification(resultHash);
                    }
                });
            }
        });
    }
    
    /**
     * Registers the device's push token for the session's user. A success notification under
     * noti_code 4044 carries only the result flag and no data.
     */
    public void request_registrationPushToken(String pushToken)
    {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response)
            {
                String ks = response.getResult();
    
                JsonObject body = new JsonObject();
                body.addProperty("apiVersion", "4.7.2");
                body.addProperty("ks", ks);
                body.addProperty("pushToken", pushToken);
                // The body holds the session and push tokens, so it is kept out of the log
                FileUtils.writeLog(">>> Request registration token");
                Call<ResponseBody> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").registerPushToken(body);
                call.enqueue(new Callback<ResponseBody>()
                {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                    {
                        // The raw ResponseBody is handed to RequestItem_DefaultBooleanString,
                        // which decides success from it. Because request is created here, the
                        // request != null test below always holds, and the outcome rests on
                        // isSuccess() alone.
                        RequestItem_DefaultBooleanString request = new RequestItem_DefaultBooleanString();
                        request.setResponseBody(response.body());
                        // Only the server's reply text is written to the log.
                        FileUtils.writeLog(">>> Response registration token :: "+ request.getResponseString());
                        
                        ResultHashMap resultHash = new ResultHashMap();
                        resultHash.put("noti_code", 4044);
                        if(request != null && request.isSuccess() == true)
                        {
                            resultHash.put("noti_code_result", 1);
                        }
                        else
                        {
                            resultHash.put("noti_code_result", 3);
                            resultHash.put("noti_code_detail", -5005);
                            resultHash.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/notification/action/setDevicePushToken");
                            resultHash.put("noti_serv_params", body.toString());

                            // Since request is never null here, the catch runs only if
                            // getErrorCode or getErrorMessage itself throws. In that case the map
                            // gets -9999 and the unknown-error message.
                            try
                            {
                                resultHash.put("noti_serv_err_code", request.getErrorCode());
                                resultHash.put("noti_serv_err_msg", request.getErrorMessage());
                            } catch (Exception e)
                            {
                                resultHash.put("noti_serv_err_code", -9999);
                                resultHash.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                        }
                        
                        postNotification(resultHash);
                    }
                    
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t)
                    {
                        // Transport failure of the token registration reports result 2 under
                        // noti_code 4044, with detail -5005.
                        ResultHashMap resultHash = new ResultHashMap();
                        resultHash.put("noti_code", 4044);
                        resultHash.put("noti_code_result", 2);
                        resultHash.put("noti_code_detail", -5005);
                        resultHash.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/notification/action/setDevicePushToken");
                        resultHash.put("noti_serv_params", body.toString());
                        postNotification(resultHash);
                    }
                });
            }
        });
    }

    /**
     * Updates both flags in one request. On success it re-reads the settings through
     * request_getPushNotification, so success arrives as noti_code 4045, while failures of the
     * update itself report under 4046.
     */
    public void request_setPushNotification(boolean push, boolean follow)
    {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response)
            {
                String ks = response.getResult();
    
                JsonObject body = new JsonObject();
                body.addProperty("apiVersion", "4.7.2");
                body.addProperty("ks", ks);
                JsonObject setting = new JsonObject();
                setting.addProperty("objectType", "KalturaNotificationsSettings");
                // Boolean.toString sends the flags as the strings "true" and "false" rather than
                // as JSON booleans.
                setting.addProperty("pushNotificationEnabled", Boolean.toString(push));
                setting.addProperty("pushFollowEnabled", Boolean.toString(follow));
                body.add("settings", setting);
                
                Call<ResponseBody> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").setPushNotification(body);
                call.enqueue(new Callback<ResponseBody>()
                {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                    {
                        // As with token registration, the wrapper is always non-null, so success
                        // depends only on what isSuccess() makes of the raw reply.
                        RequestItem_DefaultBooleanString request = new RequestItem_DefaultBooleanString();
                        request.setResponseBody(response.body());
                        if(request != null && request.isSuccess() == true)
                        {
                            // Chains a fresh token fetch and settings read. If that read then
                            // fails, listeners get a 4045 failure even though the update itself
                            // succeeded.
                            request_getPushNotification();
                        }
                        else
                        {
                            ResultHashMap resultHash = new ResultHashMap();
                            resultHash.put("noti_code", 4046);
                            resultHash.put("noti_code_result", 3);
                            resultHash.put("noti_code_detail", -3031);
                            resultHash.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/notificationsSettings/action/update");
                            resultHash.put("noti_serv_params", body.toString());
                            
                            // The catch runs only if one of the error getters throws, and then
                            // falls back to -9999 and the unknown-error message.
                            try
                            {
                                resultHash.put("noti_serv_err_code", request.getErrorCode());
                                resultHash.put("noti_serv_err_msg", request.getErrorMessage());
                            } catch (Exception e)
                            {
                                resultHash.put("noti_serv_err_code", -9999);
                                resultHash.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                            postNotification(resultHash);
                        }
                    }
    
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t)
                    {
                        // Transport failure of the update reports result 2 under noti_code 4046,
                        // and no follow-up read is made.
                        ResultHashMap resultHash = new ResultHashMap();
                        resultHash.put("noti_code", 4046);
                        resultHash.put("noti_code_result", 2);
                        resultHash.put("noti_code_detail", -3031);
                        resultHash.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/notificationsSettings/action/update");
                        resultHash.put("noti_serv_params", body.toString());
                        postNotification(resultHash);
                    }
                });
            }
        });
    }
}
