/*
 * Fetches a user's watch history from the OTT REST service, fills in saved playback positions from
 * bookmarks, deletes history entries, and stores a playback position, reporting each outcome
 * through postNotification as a ResultHashMap. Every request first gets a session token
 * asynchronously from OttSessionProviderSingleton, sends it as "ks" in a JSON body, and then
 * enqueues a Retrofit call. requestHistoryList hands a non-empty page to requestBookmark, so a
 * listing ends in a single 4036 notification whose data pairs the merged items with the total
 * count. requestHistory_del calls itself from its success callback, shrinking the caller's list
 * from the end until it is empty.
 */
package com.kaltura.kcp.model.myKocowa;

import com.google.gson.JsonObject;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.RequestItem_Bookmark;
import com.kaltura.kcp.data.itemdata.RequestItem_HistoryList;
import com.kaltura.kcp.data.itemdata.RequestItem_SetBookmark;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.RequestModel_Favorite;
import com.kaltura.kcp.model.data.OttSessionProviderSingleton;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_History extends BaseModel
{
	public RequestModel_History()
	{
	}

	/** 시청 정보 목록 */
	public void requestHistoryList(int pageIndex)
	{
		// Requests one page of at most 20 history entries from the last 182 days. The same
		// notification code is used for every outcome, including those posted later by
		// requestBookmark. In these callbacks noti_code_result is 1 on success, 2 when the call
		// itself fails, and 3 when the server answers with an error.
		Integer NotiCode = 4036;
		
		// The token arrives in a callback, so this method returns before any request is sent and
		// all results come back only as notifications.
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>()
		{
			@Override
			public void onComplete(PrimitiveResult response)
			{
				String ks = response.getResult();
				String url = "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/assetHistory/action/list";
				JsonObject body2 = new JsonObject();

				body2.addProperty("apiVersion", "4.7.2");

				JsonObject filter = new JsonObject();
				filter.addProperty("objectType", "KalturaAssetHistoryFilter");
				filter.addProperty("daysLessThanOrEqual", 182);
				body2.add("filter", filter);

				body2.addProperty("ks", ks);

				JsonObject pager = new JsonObject();
				// The page size is fixed here, while the totalCount reported with the results is
				// the server's full count, which lets the receiver tell whether more pages exist.
				pager.addProperty("pageSize", 20);
				pager.addProperty("pageIndex", pageIndex);
				body2.add("pager", pager);
				
				APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/")
					.getHistoryList(body2)
					.enqueue(new Callback<RequestItem_HistoryList>()
					{
						@Override
						public void onResponse(Call<RequestItem_HistoryList> call, Response<RequestItem_HistoryList> response)
						{
							RequestItem_HistoryList item = response.body();
							if(item!=null && item.isSuccess())
							{
								// An empty history is reported as success with a null item list
								// and a count of 0, and no bookmark request is made.
								if(item.result.totalCount == 0)	// 고객님의 시청 기록이 없습니다.
								{
									ResultHashMap resultMap = new ResultHashMap();
									resultMap.put("noti_code", NotiCode);
									resultMap.put("noti_code_result", 1);
									
									// The data array has the same [items, totalCount] shape as the
									// success notification from requestBookmark, so one receiver
									// can handle both.
									resultMap.put("noti_code_data", new Object[]{null, item.result.totalCount});
									postNotification(resultMap);
								}
								else // 시청기록 있음
								{
									ArrayList<ContentsItem> historyItems = convertResponseToHistoryItems(item);
									// Nothing is posted here. The notification comes from
									// requestBookmark, so a bookmark failure is reported under
									// 4036 with detail -3023 instead of -3022.
									requestBookmark(historyItems, item.result.totalCount);
								}
							}
							else	// 에러
							{
								ResultHashMap resultMap = new ResultHashMap();
								resultMap.put("noti_code", NotiCode);
								resultMap.put("noti_code_result", 3);
								resultMap.put("noti_code_detail", -3022);
								resultMap.put("noti_serv_url", url);
								resultMap.put("noti_serv_params", body2.toString());

								// When the body is null, item.getErrorCode() throws. The catch
								// then substitutes "-9998" and the generic unknown-error message.
								try
								{
									resultMap.put("noti_serv_err_code", item.getErrorCode());
									resultMap.put("noti_serv_err_msg", item.getErrorMessage());
								}
								catch(Exception e)
								{
									resultMap.put("noti_serv_err_code", "-9998");
									resultMap.put("noti_serv_err_msg", BGString.error_unknown);
								}
								postNotification(resultMap);
							}
						}

						@Override
						public void onFailure(Call<RequestItem_HistoryList> call, Throwable t)
						{
							ResultHashMap resultMap = new ResultHashMap();
							resultMap.put("noti_code", NotiCode);
							resultMap.put("noti_code_result", 2);
							resultMap.put("noti_code_detail", -3022);
							resultMap.put("noti_serv_url", url);
							resultMap.put("noti_serv_params", body2.toString());
							postNotification(resultMap);
						}
					});
			}
		});
	}
	
	/** 북마크 목록 요청 */
	public void requestBookmark(final ArrayList<ContentsItem> historyItems, final int totalCount)
	{
		// Shares the history code, so the caller of requestHistoryList receives exactly one
		// notification per listing.
		Integer NotiCode = 4036;
		
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>()
		{
			@Override
			public void onComplete(PrimitiveResult response)
			{
				// Joins the asset ids with commas, adding a separator before each id once assetIds
				// passes Common.isNotNullString. For example, 101, 205 and 330 give "101,205,330".
				String assetIds = "";
				for(ContentsItem content : historyItems)
				{
					if(Common.isNotNullString(assetIds))
						assetIds += ",";
						
					assetIds += content.getAssetId();
				}
				
				String ks = response.getResult();
				final String url = "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/bookmark/action/list";
				JsonObject body = new JsonObject();
				body.addProperty("apiVersion", "4.7.2");
				body.addProperty("ks", ks);

				JsonObject filter = new JsonObject();
				filter.addProperty("objectType", "KalturaBookmarkFilter");
				filter.addProperty("assetIdIn", assetIds);
				// Only media bookmarks are requested, so history items of other types keep the
				// position and state copied from the history response.
				filter.addProperty("assetTypeEqual", "media");
				body.add("filter", filter);
				
				APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/")
					.getBookmark(body)
					.enqueue(new Callback<RequestItem_Bookmark>()
					{
						@Override
						public void onResponse(Call<RequestItem_Bookmark> call, Response<RequestItem_Bookmark> response)
						{
							RequestItem_Bookmark item = response.body();
							
							// Gives the anonymous callback a direct handle on the enclosing model
							// so it can call the private merge method, which updates historyItems
							// in place.
							RequestModel_History model = RequestModel_History.this;
							
							if(item!=null && item.isSuccess())
							{
								ResultHashMap resultMap = new ResultHashMap();
								resultMap.put("noti_code", NotiCode);
								resultMap.put("noti_code_result", 1);
								resultMap.put("noti_code_data", new Object[]{model.mergeHistoryAndBookmark(historyItems, item), totalCount});
								postNotification(resultMap);
							}
							else	// 에러
							{
								ResultHashMap resultMap = new ResultHashMap();
								resultMap.put("noti_code", NotiCode);
								resultMap.put("noti_code_result", 3);
								resultMap.put("noti_code_detail", -3023);
								resultMap.put("noti_serv_url", url);
								resultMap.put("noti_serv_params", body.toString());

								try
								{
									// Same fallback as the history call: a null body makes the
									// getters throw, and the codes become "-9998" and the
									// unknown-error message.
									resultMap.put("noti_serv_err_code", item.getErrorCode());
									resultMap.put("noti_serv_err_msg", item.getErrorMessage());
								}
								catch(Exception e)
								{
									resultMap.put("noti_serv_err_code", "-9998");
									resultMap.put("noti_serv_err_msg", BGString.error_unknown);
								}
								postNotification(resultMap);
							}
						}

						@Override
						public void onFailure(Call<RequestItem_Bookmark> call, Throwable t)
						{
							ResultHashMap resultMap = new ResultHashMap();
							resultMap.put("noti_code", NotiCode);
							resultMap.put("noti_code_result", 2);
							resultMap.put("noti_code_detail", -3023);
							resultMap.put("noti_serv_url", url);
							resultMap.put("noti_serv_params", body.toString());
							postNotification(resultMap);
						}
					});
			}
		});
	}
	
	/** 시청기록 삭제 */
	public void requestHistory_del(final ArrayList<ContentsItem> items)
	{
		// Deletes only the last item per request, then continues with the rest. For example, [A,
		// B, C] is cleaned as C, then B, then A, posting three 4058 notifications and a final
		// 4055.
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>()
		{
			@Override
			public void onComplete(PrimitiveResult response)
			{
				String ks = response.getResult();
				
				final String url = "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/assetHistory/action/clean";
				
				// The index is fixed before the request is sent, so the filter and the callback
				// refer to the same item even though the list is changed later.
				final int nLast = items.size() - 1;
				JsonObject body = new JsonObject();
				body.addProperty("apiVersion", "4.7.2");
				body.addProperty("ks", ks);
				JsonObject filter = new JsonObject();
				filter.addProperty("objectType", "KalturaAssetHistoryFilter");
				filter.addProperty("assetIdIn", items.get(nLast).getAssetId());
				filter.addProperty("typeIn", 536);
				filter.addProperty("daysLessThanOrEqual", 182);
				
				body.add("filter", filter);

				APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/")
					.delHistory(body)
					.enqueue(new Callback<ResponseBody>()
					{
						@Override
						public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
						{
							// An HTTP error or an OTT error in the body stops the chain as a
							// server error; any other answer is result 1 and the chain moves on.
							if (RequestModel_Favorite.readError(response) != null) {
								ResultHashMap errorMap = new ResultHashMap();
								errorMap.put("noti_code", 4058);
								errorMap.put("noti_code_result", 3);
								errorMap.put("noti_code_detail", -3035);
								errorMap.put("noti_serv_url", url);
								errorMap.put("noti_serv_params", body.toString());
								postNotification(errorMap);
								return;
							}
							ResultHashMap resultMap = new ResultHashMap();
							resultMap.put("noti_code", 4058);
							resultMap.put("noti_code_result", 1);
							resultMap.put("noti_code_detail", -3035);
							// Each successful deletion reports the removed asset id, so the caller
							// can drop entries one by one as they go.
							resultMap.put("noti_code_data", items.get(nLast).getAssetId());
							postNotification(resultMap);
							
							// This changes the list the caller passed in. If the chain stops on an
							// error or failure, the list still holds the failed item and every
							// item before it.
							items.remove(nLast);
							if(items.size() != 0)
							{
								// A recursive call fetches a fresh token and builds a new request
								// for the new last item.
								requestHistory_del(items);
							}
							else
							{
								// 모두 삭제 되었다.
								ResultHashMap resultMap1 = new ResultHashMap();
								resultMap1.put("noti_code", 4055);
								resultMap1.put("noti_code_result", 1);
								postNotification(resultMap1);
							}
						}

						
						@Override
						public void onFailure(Call<ResponseBody> call, Throwable t)
						{
							// A transport failure also stops the chain without posting 4055.
							ResultHashMap resultMap = new ResultHashMap();
							resultMap.put("noti_code", 4058);
							resultMap.put("noti_code_result", 2);
							resultMap.put("noti_code_detail", -3035);
							resultMap.put("noti_serv_url", url);
							resultMap.put("noti_serv_params", body.toString());
							postNotification(resultMap);
						}
					});
			}
		});
	}
	
	/**
	 * 시청기록 만들기...
	 * @param item 
	 * @return
	 */
	private ArrayList<ContentsItem> convertResponseToHistoryItems(RequestItem_HistoryList item)
	{
		// Copies id, duration, position and the finished flag from each history asset, keeping
		// server order. Position and finish may later be overwritten by mergeHistoryAndBookmark.
		ArrayList<ContentsItem> nRetItems = new ArrayList<ContentsItem>();

		for(RequestItem_HistoryList.Result.Asset video : item.result.assets)
		{
			ContentsItem content = new ContentsItem();
			content.setAssetId(video.assetId);
			content.setDuration(video.duration);
			content.setPosition(video.position);
			content.setFinishedWatching(video.isFinishedWatching);

			nRetItems.add(content);
		}
		
		return nRetItems;
	}
	
	/**
	 * 시청기록에 북마크의 재생 위치와 시청 완료 여부를 반영
	 * @param historyItems
	 * @param item
	 * @return
	 */
	private ArrayList<ContentsItem> mergeHistoryAndBookmark(ArrayList<ContentsItem> historyItems, RequestItem_Bookmark item)
	{
		// Compares every bookmark against every history item, so every item whose id matches is
		// updated, including duplicates. Items without a bookmark keep their history values, and
		// the same list object is returned.
		for(RequestItem_Bookmark.Result.Bookmark bookmark : item.result.bookmarks)
		{
			for(ContentsItem content : historyItems)
			{
				if(bookmark.assetId.equals(content.getAssetId()))
				{
					content.setPosition(bookmark.position);
					content.setFinish(bookmark.isFinished);
				}
			}
		}
		
		return historyItems;
	}
	
	/** 재생 위치 저장 */
	public void setBookmark(final int nAssetId, final int nAssetFileId, final int nPosition)
	{
		// Saves nPosition for the asset as a media bookmark with a PLAY action on file
		// nAssetFileId, reporting the outcome under 4059.
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>()
		{
			@Override
			public void onComplete(PrimitiveResult response)
			{
				String ks = response.getResult();
				final String url = "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/bookmark/action/add";
				JsonObject body = new JsonObject();
				body.addProperty("apiVersion", "4.7.2");
				body.addProperty("ks", ks);
				JsonObject bookmark = new JsonObject();
				bookmark.addProperty("objectType", "KalturaBookmark");
				bookmark.addProperty("id", nAssetId);
				bookmark.addProperty("type", "media");
				bookmark.addProperty("position", nPosition);
				JsonObject playerData = new JsonObject();
				playerData.addProperty("objectType", "KalturaBookmarkPlayerData");
				playerData.addProperty("action", "PLAY");
				playerData.addProperty("fileId", nAssetFileId);
				bookmark.add("playerData", playerData);
				body.add("bookmark", bookmark);
				
				APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/")
					.setBookmark(body)
					.enqueue(new Callback<RequestItem_SetBookmark>()
					{
						@Override
						public void onResponse(Call<RequestItem_SetBookmark> call, Response<RequestItem_SetBookmark> response)
						{
							RequestItem_SetBookmark item = response.body();
							// Unlike the list calls, the error branch never reads the server's
							// error fields; it always reports "-9998" and the generic message.
							if(item!=null && item.isSuccess())
							{
								ResultHashMap resultMap = new ResultHashMap();
								resultMap.put("noti_code", 4059);
								resultMap.put("noti_code_result", 1);
								postNotification(resultMap);
							}
							else	// 에러
							{
								ResultHashMap resultMap = new ResultHashMap();
								resultMap.put("noti_code", 4059);
								resultMap.put("noti_code_result", 3);
								resultMap.put("noti_code_detail", -3023);
								resultMap.put("noti_serv_url", url);
								resultMap.put("noti_serv_params", body.toString());
								resultMap.put("noti_serv_err_code", "-9998");
								resultMap.put("noti_serv_err_msg", BGString.error_unknown);
								postNotification(resultMap);
							}
						}

						@Override
						public void onFailure(Call<RequestItem_SetBookmark> call, Throwable t)
						{
							// Only transport failures reach this branch, posting result 2 with the
							// request's URL and body for diagnosis.
							ResultHashMap resultMap = new ResultHashMap();
							resultMap.put("noti_code", 4059);
							resultMap.put("noti_code_result", 2);
							resultMap.put("noti_code_detail", -3037);
							resultMap.put("noti_serv_url", url);
							resultMap.put("noti_serv_params", body.toString());
							postNotification(resultMap);
						}
					});
			}
		});
	}
}
