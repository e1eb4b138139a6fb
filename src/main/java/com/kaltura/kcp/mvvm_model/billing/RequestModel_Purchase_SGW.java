/*
 * Sends a store purchase receipt, with the chosen subscription id, to a separate subscription
 * gateway for validation. The request is authenticated with the stored user token. The outcome is
 * posted under notification code 4052, the same code the OTT purchase model uses, so listeners
 * receive both through one code. onResponse posts result 1 with the subscription id or result 3
 * with the gateway's code and message, and onFailure posts result 2.
 */
package com.kaltura.kcp.mvvm_model.billing;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.data.itemdata.RequestItem_Purchase_SGW;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.FileUtils;
import com.kaltura.kcp.utils.ResultHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Purchase_SGW extends BaseModel
{
	public void purchase(final Context context, final String subscriptionId, String receiptJson)
	{
		final JsonObject params = new JsonObject(); 
		// receiptJson is parsed and embedded as a nested JSON value rather than a string.
		// Malformed JSON makes Gson throw here, before any request is made.
		params.add("receipt", new JsonParser().parse(receiptJson));
		CLog.e("subscriptionId", ":: "+subscriptionId);
		params.addProperty("subscriptionId", subscriptionId);
		
		UserInfoItem uItem = new UserInfoItem(context);
		
		// The three-argument getHttpRequest is given the header name and the stored user token, so
		// the request is authorised with that token.
		Call<RequestItem_Purchase_SGW> call = APICommon.getHttpRequest("https://prod.sgw.streaming-app.example/api/v01/", "Authorization", uItem.getToken()).setPurchase_SGW(params);
		call.enqueue(new Callback<RequestItem_Purchase_SGW>() 
		{
			@Override
			public void onResponse(Call<RequestItem_Purchase_SGW> call, Response<RequestItem_Purchase_SGW> response)
			{
				RequestItem_Purchase_SGW data = response.body();
				
				ResultHashMap resultData = new ResultHashMap();
				resultData.put("noti_code", 4052);
				if (data.isSuccess())
				{
					resultData.put("noti_code_result", 1);
					// Nothing is read from a successful body; the requested subscriptionId is
					// echoed back as the notification data.
					resultData.put("noti_code_data", subscriptionId);
				}
				else
				{
					resultData.put("noti_code_result", 3);
					// Detail -3125 tags this gateway's validation errors, apart from the -5008
					// used by the OTT purchase path.
					resultData.put("noti_code_detail", -3125);
					resultData.put("noti_serv_err_code", data.getCode());
					resultData.put("noti_serv_err_msg", data.getMessage());
					resultData.put("noti_serv_url", "https://prod.sgw.streaming-app.example/api/v01/subscription/validate/android");
					resultData.put("noti_serv_params", params.toString());
				}
				
				postNotification(resultData);
			}
			
			@Override
			public void onFailure(Call<RequestItem_Purchase_SGW> call, Throwable t)
			{
				FileUtils.writeLog("Kaltura purchasing fail");
				
				ResultHashMap resultData = new ResultHashMap();
				resultData.put("noti_code", 4052);
				resultData.put("noti_code_result", 2);
				// A transport failure posts result 2 with only the detail, URL and params.
				resultData.put("noti_code_detail", -3125);
				resultData.put("noti_serv_url", "https://prod.sgw.streaming-app.example/api/v01/subscription/validate/android");
				resultData.put("noti_serv_params", params.toString());
				
				postNotification(resultData);
			}
		});
	}
}
