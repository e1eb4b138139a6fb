/*
 * Logs the user out in two places: first the Facebook SDK session through LoginManager, then the
 * OTT server session. The server session token is fetched asynchronously from
 * OttSessionProviderSingleton before the logout request is enqueued. The result is posted as a
 * ResultHashMap with noti_code 4037, and noti_code_result is 1 on success, 3 on a missing or
 * failed body and 2 on a failed call.
 */
package com.kaltura.kcp.mvvm_model.main;

import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.RequestItem_Logout;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Logout extends BaseModel {

    /**
     * Returns immediately, because both the token lookup and the request are asynchronous. The
     * notification arrives later, and the local Facebook logout has already happened whatever the
     * server answers.
     */
    public void requestLogout() {

        // Any exception from the Facebook logout is caught and ignored, so the server logout still
        // runs.
        try {
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
        }

        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(final PrimitiveResult response) {

                // The token is whatever result the provider delivers; it is sent as ks without
                // being checked here.
                final String ks = response.getResult();

                JsonObject placeObject_params = new JsonObject();
                placeObject_params.addProperty("apiVersion", "4.7.2");
                placeObject_params.addProperty("ks", ks);

                Call<RequestItem_Logout> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").logout(placeObject_params);
                call.enqueue(new Callback<RequestItem_Logout>() {
                    @Override
                    public void onResponse(Call<RequestItem_Logout> call, Response<RequestItem_Logout> response) {

                        RequestItem_Logout tmpData = response.body();

                        ResultHashMap tmpResult = new ResultHashMap();
                        tmpResult.put("noti_code", 4037);

                        // As in the other failure branches, the response's own error details are
                        // not read, so the code is always -9999 with the generic message.
                        if (tmpData != null && tmpData.isSuccess()) {
                            tmpResult.put("noti_code_result", 1);
                        } else {
                            tmpResult.put("noti_code_result", 3);
                            tmpResult.put("noti_code_detail", -3021);
                            tmpResult.put("noti_serv_err_code", -9999);
                            tmpResult.put("noti_serv_err_msg", BGString.error_unknown);
                            tmpResult.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/logout");
                            tmpResult.put("noti_serv_params", placeObject_params.toString());
                        }
                        postNotification(tmpResult);
                    }

                    @Override
                    public void onFailure(Call<RequestItem_Logout> call, Throwable t) {
                        ResultHashMap tmpResult = new ResultHashMap();
                        tmpResult.put("noti_code", 4037);
                        tmpResult.put("noti_code_result", 2);
                        tmpResult.put("noti_code_detail", -3021);
                        tmpResult.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/logout");
                        tmpResult.put("noti_serv_params", placeObject_params.toString());
                        postNotification(tmpResult);
                    }
                });
            }
        });
    }

}
