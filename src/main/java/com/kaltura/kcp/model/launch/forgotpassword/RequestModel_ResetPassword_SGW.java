/*
 * Sends a password-reset request for an email address through an asynchronous Retrofit call and
 * reports the outcome as one notification map via postNotification. Every outcome carries the same
 * noti_code. noti_code_result tells success (1), a rejected or unreadable response (3) and a
 * transport failure (2) apart. Error maps also carry the endpoint and the JSON body that was sent,
 * so the listener can report what was requested.
 */
package com.kaltura.kcp.model.launch.forgotpassword;

import com.google.gson.JsonObject;
import com.kaltura.kcp.data.itemdata.RequestItem_Base_SGW;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_ResetPassword_SGW extends BaseModel {

	public void resetPassword(String email)
	{
		// The callbacks below capture this body and echo it back as noti_serv_params in every
		// error map.
		final JsonObject lJsonBody = new JsonObject();
		lJsonBody.addProperty("userId", email);
		lJsonBody.addProperty("resetUrl", "https://www.streaming.example/process/reset");

		APICommon.getHttpRequest("https://prod.sgw.streaming.example/api/v02/").resetPassword_SGW(lJsonBody).enqueue(new Callback<RequestItem_Base_SGW>() {
			@Override
			public void onResponse(Call<RequestItem_Base_SGW> call, Response<RequestItem_Base_SGW> response)
			{
				ResultHashMap lResultHashMap;
				RequestItem_Base_SGW lItem;

				lItem = response.body();
				lResultHashMap = new ResultHashMap();

				lResultHashMap.put("noti_code", 4115);
				// A null body falls into the error branch; Retrofit leaves body() null for non-2xx
				// responses.
				if(lItem != null && lItem.isSuccess())
				{
					lResultHashMap.put("noti_code_result", 1);
					lResultHashMap.put("noti_code_data", lItem.getMessage());
				}
				else
				{
					lResultHashMap.put("noti_code_result", 3);
					lResultHashMap.put("noti_code_detail", -3101);
					// If lItem is null here, the first getMessage call throws, so the catch
					// records the generic -9999 code and unknown-error text instead.
					try {
						lResultHashMap.put("noti_code_data", lItem.getMessage());
						lResultHashMap.put("noti_serv_err_code", lItem.getCode());
						lResultHashMap.put("noti_serv_err_msg", lItem.getMessage());
					}catch (Exception e){
						lResultHashMap.put("noti_serv_err_code", "-9999");
						lResultHashMap.put("noti_serv_err_msg", BGString.error_unknown);
					}
					lResultHashMap.put("noti_serv_url", "https://prod.sgw.streaming.example/api/v02/user/password/reset");
					lResultHashMap.put("noti_serv_params", lJsonBody.toString());
				}

				postNotification(lResultHashMap);
			}

			// Retrofit calls this on network errors or when building or parsing the call fails, so
			// no server code is available and only request details are attached.
			@Override
			public void onFailure(Call<RequestItem_Base_SGW> call, Throwable t) {

				ResultHashMap lResultHashMap;
				lResultHashMap = new ResultHashMap();

				lResultHashMap.put("noti_code", 4115);
				lResultHashMap.put("noti_code_result", 2);
				lResultHashMap.put("noti_code_detail", -3101);
				lResultHashMap.put("noti_serv_url", "https://prod.sgw.streaming.example/api/v02/user/password/reset");
				lResultHashMap.put("noti_serv_params", lJsonBody.toString());

				postNotification(lResultHashMap);
			}
		});
	}
}
