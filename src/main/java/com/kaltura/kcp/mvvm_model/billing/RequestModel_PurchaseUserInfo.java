/*
 * Loads the user's subscription entitlement from the OTT backend, writes the resulting state into
 * UserInfoItem, and posts the outcome under notification code 4053. The one-argument
 * getSubscription fetches a session token from the shared provider and hands it to the
 * two-argument form. Callers that already hold a token can call that form directly. The response
 * callback either updates the user info and posts result 1, or posts result 3, or result 2 on
 * transport failure, with the request URL, params and any server error details.
 */
package com.kaltura.kcp.mvvm_model.billing;

import android.content.Context;

import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.RequestItem_Subscription;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_PurchaseUserInfo extends BaseModel
{
	// 사용자 구독 정보 조회
	public void getSubscription(final Context context)
	{
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>()
		{
			@Override
			public void onComplete(PrimitiveResult ksresult)
			{
				String ks = ksresult.getResult();
				getSubscription(context, ks);
			}
		});
	}

	/**
	 * Builds an entitlement list request filtered to subscription entitlements and enqueues it.
	 * params is read again in both callbacks for the diagnostic payload.
	 */
	public void getSubscription(final Context context, String ks)
	{
		JsonObject params = new JsonObject();
		params.addProperty("apiVersion", "4.7.2");
		params.addProperty("ks", ks);
		
		JsonObject filter = new JsonObject();
		filter.addProperty("objectType", "KalturaEntitlementFilter");
		filter.addProperty("entitlementTypeEqual", "subscription");
		params.add("filter", filter);
				
		Call<RequestItem_Subscription> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getSubscription(params);
		call.enqueue(new Callback<RequestItem_Subscription>()
		{
			@Override
			public void onResponse(Call<RequestItem_Subscription> call, Response<RequestItem_Subscription> response)
			{
				RequestItem_Subscription data = response.body();
				
				ResultHashMap resultData = new ResultHashMap();
				resultData.put("noti_code", 4053);
				if (data != null && data.isSuccess())//성공
				{
					// The user type is chosen from isSubscription: 6002 when subscribed and 6001
					// otherwise.
					UserInfoItem oUserInfo = new UserInfoItem(context);
					RequestItem_Subscription.Result.Subscription eu = data.getSubscription();
					boolean bSub = data.isSubscription();
					oUserInfo.setUserType(bSub ? 6002 : 6001);
					// eu is dereferenced only when bSub is true. The other branch resets the id,
					// renewal flag and both dates to "", false and 0L, so values from an earlier
					// subscription are overwritten.
					if( bSub )
					{
						oUserInfo.setSuscriptionId(""+eu.entitlementId);
						oUserInfo.setIsRenewable(eu.isRenewable);
						oUserInfo.setSubscriptionRenewalDate(eu.nextRenewalDate);
						oUserInfo.setSubscriptionEndDate(eu.endDate);
					}
					else
					{
						oUserInfo.setSuscriptionId("");
						oUserInfo.setIsRenewable(false);
						oUserInfo.setSubscriptionRenewalDate(0L);
						oUserInfo.setSubscriptionEndDate(0L);
					}
					
					// Result 1 carries no data, so listeners read the updated state from
					// UserInfoItem.
					resultData.put("noti_code_result", 1);
				}
				else
				{
					// Reached on a null body or a non-success body. With a null body, getErrorCode
					// throws and the catch substitutes -9999 and the generic unknown-error text.
					resultData.put("noti_code_result", 3);
					resultData.put("noti_code_detail", -3032);
					
					resultData.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/entitlement/action/list");
					resultData.put("noti_serv_params", params.toString());
					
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
				
				postNotification(resultData);
			}
			
			@Override
			public void onFailure(Call<RequestItem_Subscription> call, Throwable t)
			{
				// A transport failure posts result 2 with the same detail, URL and params, but no
				// server error code.
				ResultHashMap resultData = new ResultHashMap();
				resultData.put("noti_code", 4053);
				resultData.put("noti_code_result", 2);
				resultData.put("noti_code_detail", -3032);
				resultData.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/entitlement/action/list");
				resultData.put("noti_serv_params", params.toString());

				postNotification(resultData);
			}
		});
	}
}
