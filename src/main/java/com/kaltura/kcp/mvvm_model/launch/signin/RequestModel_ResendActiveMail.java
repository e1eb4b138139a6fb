/*
 * Asks the OTT REST service to resend the account activation mail for a given username, and
 * reports the outcome as a notification with noti_code 4055. The request is sent only after the
 * session token callback completes, and the outcome comes back only through postNotification,
 * never as a return value.
 */
package com.kaltura.kcp.mvvm_model.launch.signin;

import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.RequestItem_ResendActiveMail;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_ResendActiveMail extends BaseModel {
    public RequestModel_ResendActiveMail() {
    }


    /**
     * The email is sent as the username field, and the method returns before any request finishes.
     */
    public void resend(final String email) {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult responseObject) {
                responseObject.getResult();

                final JsonObject postData = new JsonObject();

                postData.addProperty("apiVersion", "4.7.2");
                // The request carries a fixed partnerId and the username but no session token
                // field.
                postData.addProperty("partnerId", 463);
                postData.addProperty("username", email);

                APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").resendActiveMail(postData).enqueue(new Callback<RequestItem_ResendActiveMail>() {
                    @Override
                    public void onResponse(Call<RequestItem_ResendActiveMail> call, Response<RequestItem_ResendActiveMail> response) {
                        // The response body is not inspected. A successful HTTP status is
                        // reported as result 1, and an error status or a transport failure
                        // gives 2.
                        ResultHashMap noti_obj = new ResultHashMap();

                        noti_obj.put("noti_code", 4055);
                        // A notification is posted even when the server's response body reports a
                        // failure, because only the HTTP status is checked.
                        noti_obj.put("noti_code_result", response.isSuccessful() ? 1 : 2);

                        noti_obj.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/householddevice/action/add");
                        noti_obj.put("noti_serv_params", postData.toString());

                        postNotification(noti_obj);
                    }

                    // Transport failures carry no noti_code_detail or server error fields, only
                    // the result code and the request data.
                    @Override
                    public void onFailure(Call<RequestItem_ResendActiveMail> call, Throwable t) {
                        ResultHashMap noti_obj = new ResultHashMap();

                        noti_obj.put("noti_code", 4055);
                        noti_obj.put("noti_code_result", 2);

                        noti_obj.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/householddevice/action/add");
                        noti_obj.put("noti_serv_params", postData.toString());

                        postNotification(noti_obj);
                    }
                });
            }
        });

    }
}
