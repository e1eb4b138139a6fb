/*
 * Asks the server to resend the account activation token for a username and reports the outcome as
 * a notification with noti_code 4055.
 */
package com.kaltura.kcp.model.launch.signin;

import com.google.gson.JsonObject;
import com.kaltura.kcp.data.itemdata.RequestItem_ResendActiveMail;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.api.APICommon;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_ResendActiveMail extends BaseModel {
	
	/**
	 * Sends the fixed partnerId 463 with the email as username and no session token. Returns at
	 * once; the outcome arrives only through postNotification.
	 */
	public void resend(String email) {
		JsonObject requestParam = new JsonObject();
		requestParam.addProperty("apiVersion", "4.7.2");
		requestParam.addProperty("partnerId", Integer.valueOf(463));
		requestParam.addProperty("username", email);
		
		APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").resendActiveMail(requestParam).enqueue(new Callback<RequestItem_ResendActiveMail>() {
			@Override
			public void onResponse(Call<RequestItem_ResendActiveMail> call, Response<RequestItem_ResendActiveMail> response) {
				// The body is never read. A successful HTTP status is posted as result 1; an error
				// status, like a transport failure in onFailure, posts result 2.
				ResultHashMap result = new ResultHashMap();
				result.put("noti_code", 4055);
				result.put("noti_code_result", response.isSuccessful() ? 1 : 2);
				result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/resendActivationToken");
				result.put("noti_serv_params", requestParam.toString());
				
				postNotification(result);
			}
			
			@Override
			public void onFailure(Call<RequestItem_ResendActiveMail> call, Throwable t) {
				// A transport or parsing failure is posted as result 2 with the same URL and
				// params as an error status, so listeners cannot tell the two apart.
				ResultHashMap result = new ResultHashMap();
				result.put("noti_code", 4055);
				result.put("noti_code_result", 2);
				result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/ottUser/action/resendActivationToken");
				result.put("noti_serv_params", requestParam.toString());
				
				postNotification(result);
			}
		});
	}
}
