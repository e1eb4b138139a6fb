/*
 * Sends a profile update (first and last name, birth date, gender) to the SGW API and posts the
 * outcome as a 4149 notification. The call is started inside the session-token callback, but it is
 * authorized by the stored UserInfoItem token in an Authorization header, not by the ks. On
 * success the same argument values are saved to UserInfoItem.
 */
package com.kaltura.kcp.mvvm_model.main.settings.account;

import android.content.Context;

import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.RequestItem_ProfileUpdate_SGW;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Account_SGW extends BaseModel {

    public void editAccount(Context context, String firstName, String lastName, String birthday, String gender) {

        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {

                // Unlike the OTT requests, the body is flat and carries no session token, and the
                // result returned above is never read.
                JsonObject param = new JsonObject();

                param.addProperty("firstName", firstName);
                param.addProperty("lastName", lastName);
                param.addProperty("birthDate", birthday);
                param.addProperty("gender", gender);

                APICommon.getHttpRequest("https://prod.sgw.streaming.example/api/v01/", "Authorization", new UserInfoItem(context).getToken()).profileUpdate_SGW(param).enqueue(new Callback<RequestItem_ProfileUpdate_SGW>() {
                    @Override
                    public void onResponse(Call<RequestItem_ProfileUpdate_SGW> call, Response<RequestItem_ProfileUpdate_SGW> response) {
                        RequestItem_ProfileUpdate_SGW item = response.body();

                        ResultHashMap info = new ResultHashMap();
                        info.put("noti_code", 4149);

                        // The server's code and message are added only when a body was parsed, so
                        // a null body gives a notice without the error fields and without any
                        // fallback values.
                        if (item == null || item.isSuccess() == false) {
                            info.put("noti_code_result", 3);
                            info.put("noti_code_detail", -3124);
                            if (item != null) {
                                info.put("noti_serv_err_code", item.getCode());
                                info.put("noti_serv_err_msg", item.getMessage());
                            }
                            info.put("noti_serv_url", "https://prod.sgw.streaming.example/api/v01/user/profile/update");
                            info.put("noti_serv_params", param.toString());
                        }
                        else {
                            info.put("noti_code_result", 1);

                            // The local record takes the submitted arguments, because the reply is
                            // only checked for success and not read for the new values.
                            UserInfoItem user = new UserInfoItem(context);
                            user.setUserFirstName(firstName);
                            user.setUserLastName(lastName);
                            user.setBirthday(birthday);
                            user.setGender(gender);
                        }

                        postNotification(info);
                    }

                    @Override
                    public void onFailure(Call<RequestItem_ProfileUpdate_SGW> call, Throwable t) {
                        ResultHashMap info = new ResultHashMap();
                        info.put("noti_code", 4149);
                        info.put("noti_code_result", 2);
                        info.put("noti_code_detail", -3124);
                        info.put("noti_serv_url", "https://prod.sgw.streaming.example/api/v01/user/profile/update");
                        info.put("noti_serv_params", param.toString());
                        postNotification(info);
                    }
                });
            }
        });
    }
}
