/*
 * Two asynchronous lookups needed for playback, each reporting through postNotification with a
 * ResultHashMap. request_MediaConfig loads the media entry for an asset with PhoenixMediaProvider
 * and posts a PKMediaConfig carrying the requested start position under code 4011.
 * request_GetPosition first obtains a session token, then lists the bookmark for the asset over
 * Retrofit. It posts the stored position, or 0 when there is none, under code 4048. Result code 1
 * marks success, 3 an unsuccessful response and 2 a transport failure.
 */
package com.kaltura.kcp.mvvm_model.player;

import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.RequestItem_Bookmark;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.connect.response.ResultElement;
import com.kaltura.netkit.utils.OnCompletion;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.PKMediaEntry;
import com.kaltura.playkit.providers.api.phoenix.APIDefines;
import com.kaltura.playkit.providers.base.OnMediaLoadCompletion;
import com.kaltura.playkit.providers.ott.PhoenixMediaProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Media extends BaseModel {

	public RequestModel_Media(){ super();	}

	// get MediaConfig
	public void request_MediaConfig(String assetId, int startPoint, boolean isTrailer){
		// The argument order differs here: makeMediaConfig takes isTrailer before startPoint.
		makeMediaConfig(assetId, isTrailer,startPoint);
	}

	// get Position
	public void request_GetPosition(final String assetId ){
		// The bookmark request is built only after the token arrives, because the body carries it
		// as ks.
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>(){
			@Override
			public void onComplete(PrimitiveResult result)
			{
				String ks = result.getResult();
				final JsonObject sendBodyJson = new JsonObject();
				// The body holds apiVersion and ks at the top level plus a KalturaBookmarkFilter
				// selecting media bookmarks for assetId; sendBodyJson is final so both callbacks
				// can also report it as noti_serv_params.
				sendBodyJson.addProperty("apiVersion", "4.7.2");
				sendBodyJson.addProperty("ks", ks);
				final JsonObject filterJson = new JsonObject();
				filterJson.addProperty("objectType", "KalturaBookmarkFilter");
				filterJson.addProperty("assetIdIn", assetId);
				filterJson.addProperty("assetTypeEqual", "media");
				sendBodyJson.add("filter", filterJson);
				APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/")
						.getBookmark(sendBodyJson)
						.enqueue(new Callback<RequestItem_Bookmark>() {
			                @Override
			                public void onResponse(Call<RequestItem_Bookmark> call, Response<RequestItem_Bookmark> response) {
				                RequestItem_Bookmark item = response.body();
				                ResultHashMap resultHashMap = new ResultHashMap();
				                resultHashMap.put("noti_code", 4048);
				                if(null != item && item.isSuccess())
				                {
					                resultHashMap.put("noti_code_result", 1);
					                // Only the first bookmark's position is used, and an empty
					                // list posts 0.
					                if(item.result.bookmarks.size() != 0 ){
						                resultHashMap.put("noti_code_data", item.result.bookmarks.get(0).position);
					                }else{
						                // 0 : 처음부터 보기
						                resultHashMap.put("noti_code_data", 0);
					                }

				                }
				                else
				                {
					                resultHashMap.put("noti_code_result", 3);
					                resultHashMap.put("noti_code_detail", -3033);
					                resultHashMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/bookmark/action/list");
					                resultHashMap.put("noti_serv_params", sendBodyJson.toString());
					                // A null item makes getErrorCode throw, so the catch supplies
					                // -9999 and the unknown-error text instead.
					                try{
						                resultHashMap.put("noti_serv_err_code", item.getErrorCode());
						                resultHashMap.put("noti_serv_err_msg", item.getErrorMessage());
					                }catch(Exception e){
						                resultHashMap.put("noti_serv_err_code", -9999);
						                resultHashMap.put("noti_serv_err_msg", BGString.error_unknown);
					                }
				                }
				                postNotification(resultHashMap);
			                }

			                @Override
			                public void onFailure(Call<RequestItem_Bookmark> call, Throwable t) {
				                ResultHashMap resultHashMap = new ResultHashMap();
				                resultHashMap.put("noti_code", 4048);
				                resultHashMap.put("noti_code_result", 2);
				                resultHashMap.put("noti_code_detail", -3033);
				                resultHashMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/bookmark/action/list");
				                resultHashMap.put("noti_serv_params", sendBodyJson.toString());

				                postNotification(resultHashMap);
			                }
		                });
			}
		});
	}

	private void makeMediaConfig(final String assetId, boolean isTrailer, final int startPoint){
		PhoenixMediaProvider mediaProvider = new PhoenixMediaProvider();
		// The provider draws its session from the same singleton that request_GetPosition asks for
		// a token.
		mediaProvider.setSessionProvider(OttSessionProviderSingleton.getInstance());
		// isTrailer selects the Trailer playback context instead of Playback for the same asset
		// id.
		mediaProvider.setContextType(isTrailer? APIDefines.PlaybackContextType.Trailer : APIDefines.PlaybackContextType.Playback);
		mediaProvider.setAssetId(assetId);
		mediaProvider.load(new OnMediaLoadCompletion() {
			@Override
			public void onComplete(ResultElement<PKMediaEntry> response) {
				ResultHashMap resultHashMap = new ResultHashMap();
				resultHashMap.put("noti_code", 4011);
				// Success needs both the success flag and a non-null entry; in the other case the
				// error code and message are taken from response.getError().
				if(response.isSuccess() && response.getResponse() != null){
					resultHashMap.put("noti_code_result", 1);
					PKMediaConfig mPKMediaConfig = new PKMediaConfig();
					mPKMediaConfig.setMediaEntry(response.getResponse());
					// startPoint is widened to long for setStartPosition and passed through in
					// whatever unit the caller used.
					mPKMediaConfig.setStartPosition((long) startPoint);
					resultHashMap.put("noti_code_data", mPKMediaConfig);
				}else{
					resultHashMap.put("noti_code_result", 3);
					resultHashMap.put("noti_code_detail", -3034);

					resultHashMap.put("noti_serv_err_code", response.getError().getCode());
					resultHashMap.put("noti_serv_err_msg", response.getError().getMessage());
					// The provider call has no REST url or body to report, so a fixed label and an
					// empty string fill those fields.
					resultHashMap.put("noti_serv_url", "(PhoenixMediaProvider load media)");
					resultHashMap.put("noti_serv_params", "");
				}
				postNotification(resultHashMap);
			}
		});
	}
}
