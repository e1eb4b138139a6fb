/*
 * Sends a store purchase receipt to the OTT backend for validation and reports the outcome as one
 * ResultHashMap posted through postNotification under code 4052. A session token is fetched from
 * the shared session provider first. Only in that callback is the JSON body built, holding the
 * token and an external-receipt object. The request is then enqueued. onResponse sets result 1 on
 * success and 3 for a failed or unusable body, and onFailure sets result 2. Each of these
 * callbacks posts one notification.
 */
package com.kaltura.kcp.mvvm_model.billing;

import android.content.Context;

import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.RequestItem_Purchase;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.FileUtils;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Purchase extends BaseModel
{
		
	public void purchase(final Context context, final String productId, final String receiptId)
	{
		FileUtils.writeLog("Kaltura purchasing start !!");
		
		// Nothing is built or sent until the token callback fires, so the request always carries
		// the token that was current at that moment.
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>()
		{
			@Override
			public void onComplete(PrimitiveResult ksresult)
			{
				String ks = ksresult.getResult();
				JsonObject params = new JsonObject();
				// The apiVersion value mirrors the versioned segment of the base URL used below,
				// so a version change touches both.
				params.addProperty("apiVersion", "4.7.2");
				params.addProperty("ks", ks);
				
				// productType is fixed, so every receipt sent from here is declared a
				// subscription; productId and receiptId are passed through unchanged.
				JsonObject externalReceipt = new JsonObject();
				externalReceipt.addProperty("objectType", "KalturaExternalReceipt");
				externalReceipt.addProperty("productId", productId);
				externalReceipt.addProperty("productType", "Subscription");
				externalReceipt.addProperty("receiptId", receiptId);
				externalReceipt.addProperty("paymentGatewayName", "Google");
				params.add("externalReceipt", externalReceipt);
								
				// enqueue returns at once and delivers onResponse or onFailure later, so purchase
				// gives no result to its caller.
				Call<RequestItem_Purchase> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").setPurchase(params);
				call.enqueue(new Callback<RequestItem_Purchase>() 
				{
					@Override
					public void onResponse(Call<RequestItem_Purchase> call, Response<RequestItem_Purchase> response)
					{
						// Retrofit leaves body() null for a non-2xx HTTP response or an empty
						// body, and that case falls to the last branch.
						RequestItem_Purchase data = response.body();
												
						ResultHashMap resultData = new ResultHashMap();
						// A body that reports failure yields result 3 with the server's fail
						// reason code, and the message slot is set to an empty string.
						if (data != null && data.isFail())//fail
						{
							FileUtils.writeLog("Kaltura purchasing fail :: " + data.result.failReasonCode);
							
							resultData.put("noti_code", 4052);
							resultData.put("noti_code_result", 3);
							resultData.put("noti_serv_err_code", data.result.failReasonCode);
							resultData.put("noti_serv_err_msg", "");
						}
						else if (data != null && data.isSuccess())
						{
							FileUtils.writeLog("Kaltura purchasing success");
							
							// On success the id from the returned result becomes noti_code_data.
							resultData.put("noti_code", 4052);
							resultData.put("noti_code_result", 1);
							resultData.put("noti_code_data", data.result.id);
						}
						else
						{
							// Reached when the body is null or reports neither fail nor success;
							// detail -5008 marks it, and the request URL and params are attached
							// for diagnosis.
							resultData.put("noti_code", 4052);
							resultData.put("noti_code_result", 3);
							resultData.put("noti_code_detail", -5008);
							
							try
							{
								// With a null body, data.getErrorCode() throws a
								// NullPointerException. Control then jumps to the outer catch,
								// which records -9999, the generic unknown-error text, the URL and
								// the params.
								FileUtils.writeLog("Kaltura purchasing error :: " + data.getErrorCode() + " / " + data.getErrorMessage());
								resultData.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/transaction/action/validateReceipt");
								resultData.put("noti_serv_params", params.toString());
								
								// The inner try guards only the two error getters once logging has
								// passed, and it falls back to the same -9999 values.
								try
								{
									resultData.put("noti_serv_err_code", data.getErrorCode());
									resultData.put("noti_serv_err_msg", data.getErrorMessage());
								}
								catch (Exception e)
								{
									resultData.put("noti_serv_err_code", -9999);
									resultData.put("noti_serv_err_msg", BGString.error_unknown);
								}
							}
							catch (Exception e)
							{
								FileUtils.writeLog("Kaltura purchasing error");
								resultData.put("noti_serv_err_code", -9999);
								resultData.put("noti_serv_err_msg", BGString.error_unknown);
								resultData.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/transaction/action/validateReceipt");
								resultData.put("noti_serv_params", params.toString());
							}
						}
						
						postNotification(resultData);
					}
					
					@Override
					public void onFailure(Call<RequestItem_Purchase> call, Throwable t)
					{
						FileUtils.writeLog("Kaltura purchasing fail");
						
						// A transport failure has no server error to report, so result 2 carries
						// only the detail code, URL and params.
						ResultHashMap resultData = new ResultHashMap();
						resultData.put("noti_code", 4052);
						resultData.put("noti_code_result", 2);
						resultData.put("noti_code_detail", -5008);
						resultData.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/transaction/action/validateReceipt");
						resultData.put("noti_serv_params", params.toString());
						
						postNotification(resultData);
					}
				});
			}
		});
	}
}
