/*
 * Sends three asynchronous on-air requests (EPG, countdown, play) through APICommon and turns each
 * outcome into a ResultHashMap broadcast with postNotification. noti_code names the request: 4160
 * EPG, 4161 countdown, 4163 play. noti_code_result is 1 with the body under noti_code_data on
 * success. It is 3 with server error details when the body is missing or unsuccessful, and 2 on
 * transport failure. The methods differ only in endpoint call, response type and codes.
 */
package com.kaltura.kcp.model.live;

import android.content.Context;

import com.kaltura.kcp.data.itemdata.RequestItem_OnAirCountdown;
import com.kaltura.kcp.data.itemdata.RequestItem_OnAirEpg;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Live extends BaseModel
{
	// live
	public void request_epg(Context context) {
		// User type 6000 sends the literal value anonymous as Authorization; every other type
		// sends the stored token.
		UserInfoItem userInfoItem = new UserInfoItem(context);
		int userType = userInfoItem.getUserType();
		Call<RequestItem_OnAirEpg> call = null;
		if(userType == 6000){
			call = APICommon.getHttpRequest("https://prod.sgw.service.example/kls/api/v01/","Authorization","anonymous").getOnAirEpg("android");
		}else {
			call = APICommon.getHttpRequest("https://prod.sgw.service.example/kls/api/v01/","Authorization",userInfoItem.getToken()).getOnAirEpg("android");
		}
		call.enqueue(new Callback<RequestItem_OnAirEpg>()
		{
			@Override
			public void onResponse(Call<RequestItem_OnAirEpg> call, Response<RequestItem_OnAirEpg> response)
			{
				// Retrofit calls onResponse for any HTTP reply; body() is null for an error status
				// or empty body, which lands in the failure branch.
				RequestItem_OnAirEpg responseItem = response.body();

				ResultHashMap resultMap = new ResultHashMap();
				resultMap.put("noti_code", 4160);
				if( responseItem != null && responseItem.isSuccess())
				{
					resultMap.put("noti_code_result", 1);
					resultMap.put("noti_code_data", responseItem);
				}
				else
				{
					resultMap.put("noti_code_result", 3);
					resultMap.put("noti_code_detail", -3170);
					// With no body there is no server code, so a fixed code string and a generic
					// unknown-error message stand in.
					if(responseItem != null) {
						resultMap.put("noti_serv_err_code", responseItem.getCode());
						resultMap.put("noti_serv_err_msg", responseItem.getMessage());
					}else{
						resultMap.put("noti_serv_err_code", "-9998");
						resultMap.put("noti_serv_err_msg", BGString.error_unknown);
					}
					// Only failure maps carry the endpoint URL.
					resultMap.put("noti_serv_url", "https://prod.sgw.service.example/kls/api/v01/live/onair/epg");
				}
				postNotification(resultMap);
			}

			// Network or conversion failure: result 2 with no server error fields, since nothing
			// usable came back.
			@Override
			public void onFailure(Call<RequestItem_OnAirEpg> call, Throwable t)
			{
				ResultHashMap resultMap = new ResultHashMap();
				resultMap.put("noti_code", 4160);
				resultMap.put("noti_code_result", 2);
				resultMap.put("noti_code_detail", -3170);
				resultMap.put("noti_serv_url", "https://prod.sgw.service.example/kls/api/v01/live/onair/epg");
				postNotification(resultMap);
			}
		});
	}
	/**
	 * Same flow as request_epg but tagged 4161 with detail -3171; LiveTimerViewModel handles these
	 * replies and converts their millisecond fields to seconds.
	 */
	public void request_countdown(Context context)
	{
		UserInfoItem userInfoItem = new UserInfoItem(context);
		int userType = userInfoItem.getUserType();
		Call<RequestItem_OnAirCountdown> call = null;
		if(userType == 6000){
			call = APICommon.getHttpRequest("https://prod.sgw.service.example/kls/api/v01/","Authorization","anonymous").getOnAirCountdown();
		}else {
			call = APICommon.getHttpRequest("https://prod.sgw.service.example/kls/api/v01/", "Authorization", userInfoItem.getToken()).getOnAirCountdown();
		}
		call.enqueue(new Callback<RequestItem_OnAirCountdown>()
		{
			@Override
			public void onResponse(Call<RequestItem_OnAirCountdown> call, Response<RequestItem_OnAirCountdown> response)
			{
				RequestItem_OnAirCountdown responseItem = response.body();

				ResultHashMap resultMap = new ResultHashMap();
				resultMap.put("noti_code", 4161);
				// Only a successful body goes under noti_code_data, which LiveTimerViewModel casts
				// to RequestItem_OnAirCountdown.
				if( responseItem != null && responseItem.isSuccess())
				{
					resultMap.put("noti_code_result", 1);
					resultMap.put("noti_code_data", responseItem);
				}
				else
				{
					resultMap.put("noti_code_result", 3);
					resultMap.put("noti_code_detail", -3171);
					// A non-null body that reports no success keeps its own code and message.
					if(responseItem != null) {
						resultMap.put("noti_serv_err_code", responseItem.getCode());
						resultMap.put("noti_serv_err_msg", responseItem.getMessage());
					}else {
						resultMap.put("noti_serv_err_code", "-9998");
						resultMap.put("noti_serv_err_msg", BGString.error_unknown);
					}
					resultMap.put("noti_serv_url", "https://prod.sgw.service.example/kls/api/v01/live/onair/countdown");
				}
				postNotification(resultMap);
			}

			// Transport failure for the countdown request, shaped like the EPG one.
			@Override
			public void onFailure(Call<RequestItem_OnAirCountdown> call, Throwable t)
			{
				ResultHashMap resultMap = new ResultHashMap();
				resultMap.put("noti_code", 4161);
				resultMap.put("noti_code_result", 2);
				resultMap.put("noti_code_detail", -3171);
				resultMap.put("noti_serv_url", "https://prod.sgw.service.example/kls/api/v01/live/onair/countdown");
				postNotification(resultMap);
			}
		});
	}
	/**
	 * Play request reuses the RequestItem_OnAirEpg response type, passes platform android to
	 * getOnAirPlay, and tags results 4163 with detail -3172.
	 */
	public void request_play(Context context) {
		UserInfoItem userInfoItem = new UserInfoItem(context);
		int userType = userInfoItem.getUserType();
		Call<RequestItem_OnAirEpg> call = null;
		if(userType == 6000){
			call = APICommon.getHttpRequest("https://prod.sgw.service.example/kls/api/v01/","Authorization","anonymous").getOnAirPlay("android");
		}else {
			call = APICommon.getHttpRequest("https://prod.sgw.service.example/kls/api/v01/", "Authorization", userInfoItem.getToken()).getOnAirPlay("android");
		}
		call.enqueue(new Callback<RequestItem_OnAirEpg>()
		{
			@Override
			public void onResponse(Call<RequestItem_OnAirEpg> call, Response<RequestItem_OnAirEpg> response)
			{
				RequestItem_OnAirEpg responseItem = response.body();

				ResultHashMap resultMap = new ResultHashMap();
				resultMap.put("noti_code", 4163);
				// Success needs both a body and its own success flag.
				if( responseItem != null && responseItem.isSuccess())
				{
					resultMap.put("noti_code_result", 1);
					resultMap.put("noti_code_data", responseItem);
				}
				else
				{
					resultMap.put("noti_code_result", 3);
					resultMap.put("noti_code_detail", -3172);
					// Server-supplied code and message are forwarded when a body exists.
					if(responseItem != null) {
						resultMap.put("noti_serv_err_code", responseItem.getCode());
						resultMap.put("noti_serv_err_msg", responseItem.getMessage());
					}else{
						resultMap.put("noti_serv_err_code", "-9998");
						resultMap.put("noti_serv_err_msg", BGString.error_unknown);
					}
					resultMap.put("noti_serv_url", "https://prod.sgw.service.example/kls/api/v01/live/onair/play");
				}
				postNotification(resultMap);
			}

			@Override
			public void onFailure(Call<RequestItem_OnAirEpg> call, Throwable t)
			{
				// Transport failure for play, matching the other two methods.
				ResultHashMap resultMap = new ResultHashMap();
				resultMap.put("noti_code", 4163);
				resultMap.put("noti_code_result", 2);
				resultMap.put("noti_code_detail", -3172);
				resultMap.put("noti_serv_url", "https://prod.sgw.service.example/kls/api/v01/live/onair/play");
				postNotification(resultMap);
			}
		});
	}
}
