/*
 * Sends like-related requests to the OTT REST API and reports each outcome as a ResultHashMap
 * posted through BaseModel's postNotification, under a distinct noti_code per method (4034 list,
 * 4032 add, 4033 delete, 4035 count). Every request first asks OttSessionProviderSingleton for a
 * session token. Inside that completion it builds a JSON body carrying apiVersion and the token as
 * ks, then enqueues a Retrofit call obtained from APICommon. Each reply maps to noti_code_result 1
 * with noti_code_data on success. It maps to 3 when a reply arrives without a successful body, and
 * to 2 when the call itself fails; both error maps echo the endpoint and request body. Results
 * arrive only as notifications, so callers must listen for the matching noti_code.
 */
package com.kaltura.kcp.model;

import com.google.gson.JsonObject;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.RequestItem_ContentCount;
import com.kaltura.kcp.data.itemdata.RequestItem_LikeAdd;
import com.kaltura.kcp.data.itemdata.RequestItem_LikeDel;
import com.kaltura.kcp.data.itemdata.RequestItem_LikeList;
import com.kaltura.kcp.model.data.OttSessionProviderSingleton;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Like extends BaseModel{

	/**
	 * Wraps the single id in a list so the list query can be reused; the success payload later
	 * reads only element 0, which is this id.
	 */
	public void requestLike_isLike(String Id) {
		ArrayList<String> arrId = new ArrayList<String>();

		arrId.add(Id);

		requestLikeList(arrId);
	}
	/**
	 * Queries the social-action list for the given asset ids and posts code 4034. The list must
	 * hold at least one id, because a successful reply is resolved through assetIds.get(0), and an
	 * empty list would throw inside onResponse.
	 */
	private void requestLikeList(final ArrayList<String> assetIds) {
		// The token arrives asynchronously, so the body and the network call are built inside this
		// completion rather than before it.
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
			@Override
			public void onComplete(PrimitiveResult result) {
				String apiVersion = "4.7.2";
				// getResult() supplies the session token sent as ks; it is also part of the body
				// echoed in noti_serv_params when the request fails.
				String ks = result.getResult();

				// comma-separated list of asset ids
				String assetIdIn = "";
				// Ids are appended in list order, and the check on assetIdIn places a comma only
				// between entries, so ids 12 and 34 give 12,34.
				for (String strTmp : assetIds) {
					if (Common.isNotNullString(assetIdIn)) {
						assetIdIn += ",";
					}
					assetIdIn += strTmp;
				}

				JsonObject body = new JsonObject();
				body.addProperty("apiVersion", apiVersion);
				body.addProperty("ks", ks);

				JsonObject filter = new JsonObject();
				filter.addProperty("objectType", "KalturaSocialActionFilter");
				filter.addProperty("assetIdIn", assetIdIn);
				filter.addProperty("assetTypeEqual", "media");
				body.add("filter", filter);

				// body is captured by both callbacks below so the error maps can report exactly
				// what was sent.
				APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/")
						.getLikeList(body)
						.enqueue(new Callback<RequestItem_LikeList>() {
							@Override
							public void onResponse(Call<RequestItem_LikeList> call, Response<RequestItem_LikeList> response) {
								// Retrofit yields a null body for non-2xx replies, so the null
								// check routes HTTP errors into the result-3 branch alongside
								// replies whose isSuccess() is false.
								RequestItem_LikeList resultItem = response.body();
								ResultHashMap result = new ResultHashMap();
								Integer notiCode  = 4034;
								if (resultItem != null && resultItem.isSuccess()) {
									result.put("noti_code", notiCode);
									result.put("noti_code_result", 1);
									// getLikeId looks up the entry for the first requested asset;
									// what it yields when no entry matches is decided inside
									// RequestItem_LikeList.
									result.put("noti_code_data", resultItem.getLikeId(assetIds.get(0)));
								} else {
									result.put("noti_code", notiCode);
									result.put("noti_code_result", 3);
									result.put("noti_code_detail", -5002);
									result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/socialaction/action/list");
									result.put("noti_serv_params", body.toString());

									// When resultItem is null the getters throw, and the catch
									// substitutes the fixed code -9998 with the generic
									// unknown-error text, so the map always carries both error
									// keys.
									try {
										result.put("noti_serv_err_code", resultItem.getErrorCode());
										result.put("noti_serv_err_msg", resultItem.getErrorMessage());
									}catch (Exception e) {
										result.put("noti_serv_err_code", "-9998");
										result.put("noti_serv_err_msg" , BGString.error_unknown);
									}
								}
								RequestModel_Like.this.postNotification(result);
							}

							@Override
							public void onFailure(Call<RequestItem_LikeList> call, Throwable t) {
								ResultHashMap result = new ResultHashMap();

								result.put("noti_code", 4034);
								result.put("noti_code_result", 2);
								result.put("noti_code_detail", -5002);
								result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/socialaction/action/list");
								result.put("noti_serv_params", body.toString());

								RequestModel_Like.this.postNotification(result);
							}
						});
			}
		});
	}

	/**
	 * Adds a LIKE social action for the media asset and posts code 4032; on success noti_code_data
	 * holds the value of getLikeId() from the reply.
	 */
	public void request_add(final String Id) {
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
			@Override
			public void onComplete(PrimitiveResult result) {
				String apiVersion = "4.7.2";
				String ks = result.getResult();
				JsonObject body = new JsonObject();
				body.addProperty("apiVersion", apiVersion);
				body.addProperty("ks", ks);

				JsonObject socialAction = new JsonObject();
				socialAction.addProperty("objectType", "KalturaSocialAction");
				socialAction.addProperty("actionType", "LIKE");
				socialAction.addProperty("assetId", Id);
				socialAction.addProperty("assetType", "media");
				body.add("socialAction", socialAction);

				APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/")
						.addLike(body)
						.enqueue(new Callback<RequestItem_LikeAdd>() {
							@Override
							public void onResponse(Call<RequestItem_LikeAdd> call, Response<RequestItem_LikeAdd> response) {
								RequestItem_LikeAdd resultItem = response.body();
								ResultHashMap result = new ResultHashMap();

								Integer notiCode  = 4032;
								if (resultItem != null && resultItem.isSuccess()) {
									result.put("noti_code", notiCode);
									result.put("noti_code_result", 1);
									result.put("noti_code_data", resultItem.getLikeId());
								}
								else {
									result.put("noti_code", notiCode);
									result.put("noti_code_result", 3);
									result.put("noti_code_detail", -3019);
									result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/socialaction/action/add");
									result.put("noti_serv_params", body.toString());

									try {
										result.put("noti_serv_err_code", resultItem.getErrorCode());
										result.put("noti_serv_err_msg", resultItem.getErrorMessage());
									}catch (Exception e) {
										result.put("noti_serv_err_code", "-9998");
										result.put("noti_serv_err_msg" , BGString.error_unknown);
									}
								}
								RequestModel_Like.this.postNotification(result);
							}

							@Override
							public void onFailure(Call<RequestItem_LikeAdd> call, Throwable t) {
								ResultHashMap result = new ResultHashMap();
								result.put("noti_code", 4032);
								result.put("noti_code_result", 2);
								result.put("noti_code_detail", -3019);
								result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/socialaction/action/add");
								result.put("noti_serv_params", body.toString());
								RequestModel_Like.this.postNotification(result);
							}
						});
			}
		});
	}
	/**
	 * Deletes a social action by the id passed in, sent as a top-level id rather than inside an
	 * object, and posts code 4033 with null data on success.
	 */
	public void request_del(final String idAdd) {
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
			@Override
			public void onComplete(PrimitiveResult result) {
				String apiVersion = "4.7.2";
				String ks = result.getResult();
				JsonObject body = new JsonObject();
				body.addProperty("apiVersion", apiVersion);
				body.addProperty("ks", ks);
				body.addProperty("id", idAdd);

				APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/")
						.delLike(body)
						.enqueue(new Callback<RequestItem_LikeDel>() {
									 @Override
									 public void onResponse(Call<RequestItem_LikeDel> call, Response<RequestItem_LikeDel> response) {
										 RequestItem_LikeDel resultItem = response.body();
										 ResultHashMap result = new ResultHashMap();
										 Integer notiCode  = 4033;
										 if (resultItem != null && resultItem.isSuccess()) {
											 result.put("noti_code", notiCode);
											 result.put("noti_code_result", 1);
											 result.put("noti_code_data", null);
										 }
										 else {
											 result.put("noti_code", notiCode);
											 result.put("noti_code_result", 3);
											 result.put("noti_code_detail", -3020);
											 result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/socialAction/action/delete");
											 result.put("noti_serv_params", body.toString());
											 // This branch does not read the reply's error fields,
											 // so an unsuccessful delete always reports -9998 with
											 // the unknown-error text.
											 result.put("noti_serv_err_code", "-9998");
											 result.put("noti_serv_err_msg" , BGString.error_unknown);
										 }
										 RequestModel_Like.this.postNotification(result);
									 }

									 @Override
									 public void onFailure(Call<RequestItem_LikeDel> call, Throwable t) {
										 ResultHashMap result = new ResultHashMap();
										 result.put("noti_code", 4033);
										 result.put("noti_code_result", 2);
										 result.put("noti_code_detail", -3020);
										 result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/socialAction/action/delete");
										 result.put("noti_serv_params", body.toString());
										 RequestModel_Like.this.postNotification(result);
									 }
								 }
						);
			}
		});
	}
	/**
	 * Asks asset statistics about the one asset id and posts code 4035, whose data is that asset's
	 * like count.
	 */
	public void requestLike_count(final String id) {
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
			@Override
			public void onComplete(PrimitiveResult result) {
				String apiVersion = "4.7.2";
				String ks = result.getResult();
				JsonObject body = new JsonObject();
				body.addProperty("apiVersion", apiVersion);
				body.addProperty("ks", ks);

				JsonObject tmpQueryObj = new JsonObject();
				tmpQueryObj.addProperty("objectType", "KalturaAssetStatisticsQuery");
				tmpQueryObj.addProperty("assetIdIn", id);
				body.add("query", tmpQueryObj);

				APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/")
						.getContentCount(body)
						.enqueue(new Callback<RequestItem_ContentCount>() {
							@Override
							public void onResponse(Call<RequestItem_ContentCount> call, Response<RequestItem_ContentCount> response) {
								RequestItem_ContentCount resultItem = response.body();

								Integer notiCode  = 4035;
								if (resultItem != null && resultItem.isSuccess()) {
									ResultHashMap result = new ResultHashMap();
									result.put("noti_code", notiCode);
									result.put("noti_code_result", 1);
									try {
										// Only the first statistics entry is read because a single
										// id was queried. A missing result, a null list or an
										// empty list all throw here and fall to the catch.
										result.put("noti_code_data", resultItem.result.contentCountList.get(0).likeCount );
									}catch (Exception e) {  // count set to 0 if the result data is missing
										result.put("noti_code_data", 0);
									}
									postNotification(result);
								}
								else {
									ResultHashMap result = new ResultHashMap();
									result.put("noti_code", notiCode);
									result.put("noti_code_result", 3);
									result.put("noti_code_detail", -5003);
									result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/assetstatistics/action/query");
									result.put("noti_serv_params", body.toString());

									try {
										result.put("noti_serv_err_code", resultItem.getErrorCode());
										result.put("noti_serv_err_msg", resultItem.getErrorMessage());
									}catch (Exception e) {
										result.put("noti_serv_err_code", "-9998");
										result.put("noti_serv_err_msg" , BGString.error_unknown);
									}
									postNotification(result);
								}
							}

							@Override
							public void onFailure(Call<RequestItem_ContentCount> call, Throwable t) {

								ResultHashMap result = new ResultHashMap();
								result.put("noti_code", 4035);
								result.put("noti_code_result", 2);
								result.put("noti_code_detail", -5003);
								result.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/assetstatistics/action/query");
								result.put("noti_serv_params", body.toString());

								postNotification(result);
							}
						});
			}
		});
	}

}
