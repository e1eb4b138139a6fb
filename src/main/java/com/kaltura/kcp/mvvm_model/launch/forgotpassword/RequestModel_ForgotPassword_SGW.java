/*
 * Asks a separate gateway service to send a password-reset link for an email address, passing the
 * web page the link should lead to. It reports the outcome as a notification map through
 * postNotification. Retrofit converts the body straight into a typed response item, so success is
 * read from that object rather than from raw text. Result values follow the other reset model: 1
 * for success with the server message as data, 3 for an unsuccessful or empty reply, 2 when the
 * call fails outright.
 */
package com.kaltura.kcp.mvvm_model.launch.forgotpassword;

import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.data.itemdata.RequestItem_ResetPassword_SGW;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_ForgotPassword_SGW extends BaseModel {

    public void resetPassword(String email) {
        JsonObject rootObj = new JsonObject();
        rootObj.addProperty("userId",email);
        rootObj.addProperty("resetUrl","https://www.streaming.example/reset-password");

        Call<RequestItem_ResetPassword_SGW> responseCall =
                APICommon.getHttpRequest("https://prod.sgw.streaming.example/api/v01/").resetPassword_SGW(rootObj);
        responseCall.enqueue(new Callback<RequestItem_ResetPassword_SGW>() {
            @Override
            public void onResponse(Call<RequestItem_ResetPassword_SGW> call, Response<RequestItem_ResetPassword_SGW> response) {
                RequestItem_ResetPassword_SGW data_result = response.body();

                ResultHashMap param = new ResultHashMap();
                param.put("noti_code", 4106);

                // A null body, as Retrofit gives for a non-2xx status, counts as failure and falls
                // to the else branch.
                if (data_result != null && data_result.isSuccess()) {
                    param.put("noti_code_result", 1); // 성공
                    param.put("noti_code_data", data_result.getMessage());
                } else {
                    param.put("noti_code_result", 3); // 성공아닌 실패
                    param.put("noti_code_detail", -3101);
                    // When the body is null the first getter throws, so noti_code_data stays unset
                    // and the catch supplies fallback error fields. When a body exists but reports
                    // failure, its code and message are copied.
                    try {
                        param.put("noti_code_data", data_result.getMessage());
                        param.put("noti_serv_err_code", data_result.getCode());
                        param.put("noti_serv_err_msg", data_result.getMessage());
                    } catch (Exception e) {
                        param.put("noti_serv_err_code", -9999);
                        param.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                    // Added after the try so the endpoint and request body appear in both the
                    // server-error case and the null-body case.
                    param.put("noti_serv_url", "https://prod.sgw.streaming.example/api/v01/user/password/reset");
                    param.put("noti_serv_params",rootObj.toString());
                }
                postNotification(param);
            }

            @Override
            public void onFailure(Call<RequestItem_ResetPassword_SGW> call, Throwable t) {
                ResultHashMap param = new ResultHashMap();
                param.put("noti_code",4106);
                param.put("noti_code_result",2); // 성공아닌 실패
                param.put("noti_code_detail",-3101);
                param.put("noti_serv_url","https://prod.sgw.streaming.example/api/v01/user/password/reset");
                param.put("noti_serv_params",rootObj.toString());
                postNotification(param);
            }
        });
    }

}
