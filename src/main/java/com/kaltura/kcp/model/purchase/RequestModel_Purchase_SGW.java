/*
 * Sends a store purchase receipt, with the subscription id, to the gateway to validate it, and
 * reports the outcome as a notification. Success returns the subscriptionId as the data. A
 * rejected reply or a missing body is posted with result 3, and a transport failure with result 2,
 * each with the URL and the request body.
 */
package com.kaltura.kcp.model.purchase;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.data.itemdata.RequestItem_Base_SGW;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.FileUtils;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Purchase_SGW extends BaseModel {
	/**
	 * purchaseJsonString must be valid JSON, because parse throws at once, before any request is
	 * sent. The body becomes {"receipt": <parsed object>, "subscriptionId": ...}, so the receipt
	 * goes as a JSON object, not as a quoted string.
	 */
	public void purchase(final Context context, final String subscriptionId, String purchaseJsonString) {
		// Final so that both callbacks can echo body.toString() in their error notifications.
		final JsonObject body = new JsonObject();

		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(purchaseJsonString);
		body.add("receipt", element);

		CLog.e("subscriptionId", ":: " + subscriptionId);
		body.addProperty("subscriptionId", subscriptionId);

		Call<RequestItem_Base_SGW> responseCall = APICommon.getHttpRequest(
				"https://gateway.example/api/v02/",
				"Authorization",
				new UserInfoItem(context).getToken()
		).setPurchase_SGW(body);

		responseCall.enqueue(new Callback<RequestItem_Base_SGW>() {
			@Override
			public void onResponse(Call<RequestItem_Base_SGW> call, Response<RequestItem_Base_SGW> response) {
				RequestItem_Base_SGW responseResult = response.body();

				ResultHashMap map = new ResultHashMap();
				map.put("noti_code", 4052);
				if (responseResult != null && responseResult.isSuccess()) {
					map.put("noti_code_result", 1);
					map.put("noti_code_data", subscriptionId);
				}
				else {
					map.put("noti_code_result", 3);
					map.put("noti_code_detail", -3125);
					// A null body, for example after an HTTP error status, has no code or message,
					// so the generic unknown-error values are used.
					if (responseResult != null) {
						map.put("noti_serv_err_code", responseResult.getCode());
						map.put("noti_serv_err_msg", responseResult.getMessage());
					}
					else {
						map.put("noti_serv_err_code", "-9998");
						map.put("noti_serv_err_msg", BGString.error_unknown);
					}

					map.put("noti_serv_url", "https://gateway.example/api/v02/subscription/validate/android");
					map.put("noti_serv_params", body.toString());
				}
				postNotification(map);
			}

			@Override
			public void onFailure(Call<RequestItem_Base_SGW> call, Throwable t) {
				FileUtils.writeLog("Backend purchasing fail");
				ResultHashMap map = new ResultHashMap();
				map.put("noti_code", 4052);
				map.put("noti_code_result", 2);
				map.put("noti_code_detail", -3125);
				map.put("noti_serv_url", "https://gateway.example/api/v02/subscription/validate/android");
				map.put("noti_serv_params", body.toString());
				postNotification(map);
			}
		});
	}
}
