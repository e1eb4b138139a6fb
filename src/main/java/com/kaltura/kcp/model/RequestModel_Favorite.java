/*
 * Sends favorite and series-follow requests to the OTT REST endpoint and turns each answer into
 * one ResultHashMap given to postNotification, so callers learn every result only through
 * notifications, never from a return value. Every public request first asks
 * OttSessionProviderSingleton for a session token and builds its JSON body inside that callback,
 * because the token travels in the body. Typed answers (list, add, follow add) are judged by
 * isSuccess, while raw answers (delete, follow delete) go through readError. Follow calls reuse
 * the same token and start only after a successful add or delete. A multi-delete walks its list
 * one call at a time, each call started from the previous response.
 */
package com.kaltura.kcp.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.data.itemdata.RequestItem_FavoriteAdd;
import com.kaltura.kcp.data.itemdata.RequestItem_FavoriteList;
import com.kaltura.kcp.data.itemdata.RequestItem_FollowAdd;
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

/**
 * Favorite OTT calls (favorite list / add / delete). A series (media type 537) is also followed
 * or unfollowed (followTvSeries), so new episodes can be notified. Each call first gets the ks,
 * then posts its result through postNotification: noti_code_result 1 is success, 3 a server error
 * or unreadable answer, 2 a failed call.
 * 4027 favorite id list, 4028 add, 4029 delete (one per asset), 4030 is favorite, 4055 all deleted.
 */
public class RequestModel_Favorite extends BaseModel {

	/**
	 * Base of every request and the prefix of each noti_serv_url reported on failure, which
	 * appends the service path such as service/favorite/action/list.
	 */
	private static final String OTT_URL = "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/";

	/** 즐겨찾기 id 목록 (4027). noti_code_data is an ArrayList<String> of asset ids, newest first. */
	public void requestFavorite_list() {
		// A null asset id makes requestFavoriteList leave out mediaIdIn, so the filter covers
		// every favorite of the user.
		requestFavoriteList(null, 4027, -3018);
	}

	/** 즐겨찾기 여부 (4030). noti_code_data is a Boolean. */
	public void requestFavorite_isFavorite(final String assetId) {
		// Same list call narrowed to one asset; the Boolean comes from item.isFavorite(assetId) on
		// the answer.
		requestFavoriteList(assetId, 4030, -3013);
	}

	/**
	 * assetId null asks for the whole list (4027), otherwise only for that asset (4030).
	 */
	private void requestFavoriteList(final String assetId, final int notiCode, final int detailCode) {
		// Nothing is sent or posted until the token arrives, since ks goes inside the body.
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
			@Override
			public void onComplete(PrimitiveResult result) {
				// Final so both response callbacks can echo it as noti_serv_params when reporting
				// a failure.
				final JsonObject body = new JsonObject();
				body.addProperty("apiVersion", "4.7.2");
				body.addProperty("ks", result.getResult());

				JsonObject filter = new JsonObject();
				filter.addProperty("objectType", "KalturaFavoriteFilter");
				// Only when an asset id is given is the filter narrowed; otherwise the request
				// asks for the whole list.
				if (assetId != null) {
					filter.addProperty("mediaIdIn", assetId);
				}
				// This server-side order is what the loop below keeps, giving the newest-first id
				// list of 4027.
				filter.addProperty("orderBy", "CREATE_DATE_DESC");
				body.add("filter", filter);

				APICommon.getHttpRequest(OTT_URL)
						.getFavoriteList(body)
						.enqueue(new Callback<RequestItem_FavoriteList>() {
							@Override
							public void onResponse(Call<RequestItem_FavoriteList> call, Response<RequestItem_FavoriteList> response) {
								RequestItem_FavoriteList item = response.body();
								ResultHashMap resultMap = new ResultHashMap();
								resultMap.put("noti_code", notiCode);

								// A body that could not be turned into an item is null here and
								// takes the same result-3 path as a server error.
								if (item != null && item.isSuccess()) {
									resultMap.put("noti_code_result", 1);
									if (assetId != null) {
										resultMap.put("noti_code_data", item.isFavorite(assetId));
									} else {
										ArrayList<String> assetIds = new ArrayList<>();
										// A missing or empty assets array still posts success with
										// an empty list, so a size of 0 means no favorites, not a
										// failure.
										if (item.result.assets != null) {
											for (RequestItem_FavoriteList.Result.Asset asset : item.result.assets) {
												assetIds.add(asset.id);
											}
										}
										resultMap.put("noti_code_data", assetIds);
									}
								} else {
									resultMap.put("noti_code_result", 3);
									resultMap.put("noti_code_detail", detailCode);
									resultMap.put("noti_serv_url", OTT_URL + "service/favorite/action/list");
									resultMap.put("noti_serv_params", body.toString());
									// A null body or result makes the getters throw: generic code then.
									try {
										resultMap.put("noti_serv_err_code", item.getErrorCode());
										resultMap.put("noti_serv_err_msg", item.getErrorMessage());
									} catch (Exception e) {
										resultMap.put("noti_serv_err_code", "-9998");
										resultMap.put("noti_serv_err_msg", BGString.error_unknown);
									}
								}
								postNotification(resultMap);
							}

							// Network or conversion failure: result 2 with no noti_serv_err_code
							// or noti_serv_err_msg, unlike the server-error branch.
							@Override
							public void onFailure(Call<RequestItem_FavoriteList> call, Throwable t) {
								ResultHashMap resultMap = new ResultHashMap();
								resultMap.put("noti_code", notiCode);
								resultMap.put("noti_code_result", 2);
								resultMap.put("noti_code_detail", detailCode);
								resultMap.put("noti_serv_url", OTT_URL + "service/favorite/action/list");
								resultMap.put("noti_serv_params", body.toString());
								postNotification(resultMap);
							}
						});
			}
		});
	}

	/**
	 * 즐겨찾기 추가 (4028, noti_code_data = asset id). isSeries also follows the series; that
	 * answer is only logged and does not change the 4028 result.
	 */
	public void requestFavorite_add(final String assetId, final boolean isSeries) {
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
			@Override
			public void onComplete(PrimitiveResult result) {
				// Kept in a local so the follow request after a successful add reuses this token
				// instead of asking again.
				final String ks = result.getResult();

				final JsonObject body = new JsonObject();
				body.addProperty("apiVersion", "4.7.2");
				body.addProperty("ks", ks);
				JsonObject favorite = new JsonObject();
				favorite.addProperty("objectType", "KalturaFavorite");
				favorite.addProperty("assetId", assetId);
				body.add("favorite", favorite);

				APICommon.getHttpRequest(OTT_URL)
						.addFavorite(body)
						.enqueue(new Callback<RequestItem_FavoriteAdd>() {
							@Override
							public void onResponse(Call<RequestItem_FavoriteAdd> call, Response<RequestItem_FavoriteAdd> response) {
								RequestItem_FavoriteAdd item = response.body();
								ResultHashMap resultMap = new ResultHashMap();
								resultMap.put("noti_code", 4028);

								if (item != null && item.isSuccess()) {
									resultMap.put("noti_code_result", 1);
									resultMap.put("noti_code_data", assetId);

									// The follow call is only enqueued here, and the 4028 success
									// is posted right after without waiting for it.
									if (isSeries) {
										requestFollow_add(ks, assetId);
									}
								} else {
									resultMap.put("noti_code_result", 3);
									resultMap.put("noti_code_detail", -3014);
									resultMap.put("noti_serv_url", OTT_URL + "service/favorite/action/add");
									resultMap.put("noti_serv_params", body.toString());
									try {
										// When item is null this throws a NullPointerException,
										// which the catch turns into code -9998.
										resultMap.put("noti_serv_err_code", item.getErrorCode());
										resultMap.put("noti_serv_err_msg", item.getErrorMessage());
									} catch (Exception e) {
										resultMap.put("noti_serv_err_code", "-9998");
										resultMap.put("noti_serv_err_msg", BGString.error_unknown);
									}
								}
								postNotification(resultMap);
							}

							@Override
							public void onFailure(Call<RequestItem_FavoriteAdd> call, Throwable t) {
								ResultHashMap resultMap = new ResultHashMap();
								resultMap.put("noti_code", 4028);
								resultMap.put("noti_code_result", 2);
								resultMap.put("noti_code_detail", -3014);
								resultMap.put("noti_serv_url", OTT_URL + "service/favorite/action/add");
								resultMap.put("noti_serv_params", body.toString());
								postNotification(resultMap);
							}
						});
			}
		});
	}

	/** 즐겨찾기 삭제 (4029, noti_code_data = asset id). A series is also unfollowed. */
	public void requestFavorite_del(final ContentsItem item) {
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
			@Override
			public void onComplete(PrimitiveResult result) {
				// A null list tells deleteFavorite not to chain further deletes and not to post
				// 4055.
				deleteFavorite(result.getResult(), item, null);
			}
		});
	}

	/**
	 * 즐겨찾기 여러 개 삭제. One request per asset, from the end of the list: each deleted asset
	 * posts 4029 with its id and is removed from items; when items is empty 4055 is posted. A
	 * failure posts 4029 with result 2 or 3 and stops, leaving the rest in items.
	 */
	public void requestFavorite_del(final ArrayList<ContentsItem> items) {
		// An empty or null list returns at once with no notification at all, not even 4055.
		if (items == null || items.size() == 0) return;

		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
			@Override
			public void onComplete(PrimitiveResult result) {
				// Starts with the last item; each success removes it and the next call takes the
				// new last. Example: [A, B, C] deletes C, then B, then A, then posts 4055.
				deleteFavorite(result.getResult(), items.get(items.size() - 1), items);
			}
		});
	}

	/**
	 * Deletes one favorite. items is the list being deleted by requestFavorite_del(list), or null
	 * for a single delete.
	 */
	private void deleteFavorite(final String ks, final ContentsItem item, final ArrayList<ContentsItem> items) {
		// The same id is sent as the delete body's "id" and, for a series, to the unfollow call.
		final String assetId = item.getAssetId();

		final JsonObject body = new JsonObject();
		body.addProperty("apiVersion", "4.7.2");
		body.addProperty("ks", ks);
		body.addProperty("id", assetId);

		APICommon.getHttpRequest(OTT_URL)
				.delFavorite(body)
				.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						ResultHashMap resultMap = new ResultHashMap();
						resultMap.put("noti_code", 4029);

						// The answer is {"result":true}, or {"result":{"error":{code,message}}}
						// with HTTP 200.
						String[] error = readError(response);
						if (error == null) {
							// Only a successful delete unfollows; the unfollow only logs, so it
							// cannot change this 4029 result.
							if (item.getMediaType() == 537) {
								requestFollow_del(ks, assetId);
							}

							resultMap.put("noti_code_result", 1);
							resultMap.put("noti_code_data", assetId);
							// Each asset's 4029 is posted before the next delete starts, so
							// listeners see progress item by item.
							postNotification(resultMap);

							if (items != null) {
								// The caller's list is changed in place; remove(Object) matches
								// with equals and removes the first equal entry.
								items.remove(item);
								if (items.size() != 0) {
									// Started from inside the response callback, so deletes run
									// strictly one after another, all with the same ks.
									deleteFavorite(ks, items.get(items.size() - 1), items);
								} else {
									// 모두 삭제 되었다.
									ResultHashMap endMap = new ResultHashMap();
									endMap.put("noti_code", 4055);
									endMap.put("noti_code_result", 1);
									postNotification(endMap);
								}
							}
						} else {
							// Ends the chain with no 4055: the failed item and every item before
							// it in the list stay in items.
							resultMap.put("noti_code_result", 3);
							resultMap.put("noti_code_detail", -3016);
							resultMap.put("noti_serv_url", OTT_URL + "service/favorite/action/delete");
							resultMap.put("noti_serv_params", body.toString());
							resultMap.put("noti_serv_err_code", error[0]);
							resultMap.put("noti_serv_err_msg", error[1]);
							postNotification(resultMap);
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable t) {
						// A failed call also ends the chain with no 4055 and leaves items as it
						// is.
						ResultHashMap resultMap = new ResultHashMap();
						resultMap.put("noti_code", 4029);
						resultMap.put("noti_code_result", 2);
						resultMap.put("noti_code_detail", -3016);
						resultMap.put("noti_serv_url", OTT_URL + "service/favorite/action/delete");
						resultMap.put("noti_serv_params", body.toString());
						postNotification(resultMap);
					}
				});
	}

	/** 시리즈 팔로우. Only logged: the favorite result is already posted. */
	private void requestFollow_add(String ks, final String assetId) {
		// The follow object is wrapped under followTvSeries, the same way the add body wraps its
		// favorite.
		final JsonObject body = new JsonObject();
		body.addProperty("apiVersion", "4.7.2");
		body.addProperty("ks", ks);
		JsonObject follow = new JsonObject();
		follow.addProperty("objectType", "KalturaFollowTvSeries");
		follow.addProperty("assetId", assetId);
		body.add("followTvSeries", follow);

		APICommon.getHttpRequest(OTT_URL)
				.addFollow(body)
				.enqueue(new Callback<RequestItem_FollowAdd>() {
					@Override
					public void onResponse(Call<RequestItem_FollowAdd> call, Response<RequestItem_FollowAdd> response) {
						RequestItem_FollowAdd item = response.body();
						// A null body makes getErrorCode throw inside the empty catch, so code
						// stays -9998.
						if (item == null || !item.isSuccess()) {
							String code = "-9998";
							try { code = item.getErrorCode(); } catch (Exception e) { }
							CLog.e("RequestModel_Favorite", "follow add fail (-3015) :: " + assetId + " code " + code);
						}
					}

					@Override
					public void onFailure(Call<RequestItem_FollowAdd> call, Throwable t) {
						CLog.e("RequestModel_Favorite", "follow add fail (-3015) :: " + assetId + " " + t);
					}
				});
	}

	/** 시리즈 팔로우 해제. Only logged, like requestFollow_add. */
	private void requestFollow_del(String ks, final String assetId) {
		final JsonObject body = new JsonObject();
		body.addProperty("apiVersion", "4.7.2");
		body.addProperty("ks", ks);
		// Unlike the follow add, the asset id sits at the top level of the body, with no wrapping
		// object.
		body.addProperty("assetId", assetId);

		APICommon.getHttpRequest(OTT_URL)
				.delFollow(body)
				.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						// readError also closes the body, so nothing is left open even when the
						// answer is only logged.
						String[] error = readError(response);
						if (error != null) {
							CLog.e("RequestModel_Favorite", "follow delete fail (-3017) :: " + assetId + " code " + error[0]);
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable t) {
						CLog.e("RequestModel_Favorite", "follow delete fail (-3017) :: " + assetId + " " + t);
					}
				});
	}

	/**
	 * Reads (and closes) a raw OTT answer. Returns null on success, else {code, message}: the OTT
	 * error of the body, or -9998 with the generic text for an HTTP error or an unreadable body.
	 */
	public static String[] readError(Response<ResponseBody> response) {
		ResponseBody responseBody = response.body();
		// A non-2xx answer or a missing body ends here; both bodies are closed here because the
		// finally below only covers the parse path.
		if (!response.isSuccessful() || responseBody == null) {
			if (responseBody != null) responseBody.close();
			if (response.errorBody() != null) response.errorBody().close();
			return new String[] { "-9998", BGString.error_unknown };
		}

		try {
			// string() reads the whole body at once; the finally closes it afterwards.
			JsonElement json = new JsonParser().parse(responseBody.string());
			// A top-level array or primitive yields no result element and is taken as success.
			JsonElement result = json.isJsonObject() ? json.getAsJsonObject().get("result") : null;
			// Example: {"result":true} has a primitive result and returns null;
			// {"result":{"error":{"code":1,"message":"m"}}} returns {"1", "m"}.
			if (result != null && result.isJsonObject() && result.getAsJsonObject().has("error")) {
				JsonObject error = result.getAsJsonObject().getAsJsonObject("error");
				// Code and message fall back separately, so an error with only a message still
				// keeps that message.
				String code = error.has("code") ? error.get("code").getAsString() : "-9998";
				String message = error.has("message") ? error.get("message").getAsString() : BGString.error_unknown;
				return new String[] { code, message };
			}
			return null;
		} catch (Exception e) {
			CLog.err(e);
			return new String[] { "-9998", BGString.error_unknown };
		} finally {
			// Runs after the returns above as well, so the body is closed on every path that
			// reached the parse.
			responseBody.close();
		}
	}
}
