/*
 * Sends a password-reset request for a username to the REST API and turns the asynchronous reply
 * into one notification map, delivered through postNotification from BaseModel. Every path posts
 * the same notification code, and the result field tells listeners which outcome occurred. It is 1
 * for a successful reply, 3 when the server answered but the reply was unsuccessful or unreadable,
 * and 2 when the call itself failed. Failure maps also carry the endpoint and the JSON request
 * body, so a report can show what was sent.
 */
package com.kaltura.kcp.mvvm_model.launch.forgotpassword;

import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.data.itemdata.RequestItem_DefaultBooleanString;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_ForgotPassword extends BaseModel {

    /**
     * Returns at once; the outcome arrives later through the enqueued callback, so callers must
     * listen for the notification rather than expect a return value.
     */
    public void resetPassword(String id) {
        // The same JSON object is captured by both callbacks and serialized into every failure
        // map, so its contents at reply time are what get reported.
        JsonObject rootObj = new JsonObject();
        rootObj.addProperty("apiVersion", "4.7.2");
        rootObj.addProperty("partnerId", 463);
        rootObj.addProperty("username", id);

        Call<ResponseBody> responseCall = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").resetPassword(rootObj);
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                ResultHashMap param = new ResultHashMap();
                param.put("noti_code",4006);

                // Parsing the raw body can throw, for instance on a null body from a non-2xx
                // reply. The outer catch turns any such exception into the same result 3 shape,
                // with fallback error code and message.
                try {
                    RequestItem_DefaultBooleanString data_result = new RequestItem_DefaultBooleanString();
                    data_result.setResponseBody(response.body());

                    if (data_result.isSuccess()) {
                        param.put("noti_code_result",1); // 성공
                    }else{
                        param.put("noti_code_result",3); // 성공아닌 실패
                        param.put("noti_code_detail",-3001);
                        param.put("noti_serv_url","https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/resetPassword");
                        param.put("noti_serv_params",rootObj.toString());
                        // Reading the server's error details is guarded on its own. A failure
                        // reply whose error fields cannot be read still yields a result 3 map,
                        // with fallback values instead of the server's.
                        try {
                            param.put("noti_serv_err_code",data_result.getErrorCode());
                            param.put("noti_serv_err_msg",data_result.getErrorMessage());
                        } catch (Exception e) {
                            param.put("noti_serv_err_code",-9999);
                            param.put("noti_serv_err_msg", BGString.error_unknown);
                        }
                    }
                } catch (Exception e) {
                    param.put("noti_code_result",3); // 성공아닌 실패
                    param.put("noti_code_detail",-3001);
                    param.put("noti_serv_err_code",-9999);
                    param.put("noti_serv_err_msg", BGString.error_unknown);
                    param.put("noti_serv_url","https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/resetPassword");
                    param.put("noti_serv_params",rootObj.toString());
                }
                postNotification(param);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached when no HTTP reply was obtained, so no server error code or message
                // exists and only the request context is attached.
                ResultHashMap param = new ResultHashMap();
                param.put("noti_code",4006);
                param.put("noti_code_result",2); // 성공아닌 실패
                param.put("noti_code_detail",-3001);
                param.put("noti_serv_url","https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/resetPassword");
                param.put("noti_serv_params",rootObj.toString());
                postNotification(param);
            }
        });
    }

}
