/*
 * Fetches the user's watch history from the Kaltura OTT REST API, fills in bookmark positions, and
 * deletes history entries, reporting every outcome through postNotification as a ResultHashMap.
 * Each request first obtains a session token asynchronously, then sends a JSON body through a
 * Retrofit call enqueued in the background. Listing is a two-step chain: requestHistoryList
 * fetches one page of history, then requestBookmark fetches bookmarks for those assets and merges
 * them before posting code 4036. Deletion walks the caller's list from its end, one request per
 * item, posting 4058 for each item and 4055 once the list is emptied.
 */
package com.kaltura.kcp.mvvm_model.main.myKocowa;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.data.itemdata.HistoryItem;
import com.kaltura.kcp.data.itemdata.RequestItem_Bookmark;
import com.kaltura.kcp.data.itemdata.RequestItem_HistoryList;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_History extends BaseModel {

    /**
     * page is passed unchanged as pager.pageIndex with a fixed pageSize of 20. The totalCount in
     * the posted data lets the caller work out how many pages exist, for example 45 entries span
     * three pages.
     */
    public void requestHistoryList(final int page) {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult result) {
                String sessionToken = result.getResult();


                JsonObject paramObject = new JsonObject();
                paramObject.addProperty("apiVersion", "4.7.2");

                JsonObject filter = new JsonObject();
                filter.addProperty("objectType", "KalturaAssetHistoryFilter");
                // Limits the list to assets watched within the last 14 days.
                filter.addProperty("daysLessThanOrEqual", 14);
                paramObject.add("filter", filter);

                // The session token travels inside the JSON body as ks, not as a header.
                paramObject.addProperty("ks", sessionToken);

                JsonObject pager = new JsonObject();
                pager.addProperty("pageSize", 20);
                pager.addProperty("pageIndex", page);
                paramObject.add("pager", pager);

                retrofit2.Call<RequestItem_HistoryList> callHttpPost = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/")
                        .getHistoryList(paramObject);
                callHttpPost.enqueue(new Callback<RequestItem_HistoryList>() {
                    @Override
                    public void onResponse(retrofit2.Call<RequestItem_HistoryList> call, Response<RequestItem_HistoryList> response) {
                        ResultHashMap noti = null;

                        RequestItem_HistoryList requestItem_historyList = response.body();
                        if (requestItem_historyList != null && requestItem_historyList.isSuccess()) {
                            // An empty history skips the bookmark call and posts a null list with
                            // count 0, so receivers must handle a null first element in the data
                            // array.
                            if (requestItem_historyList.result.totalCount == 0) {
                                noti = new ResultHashMap();
                                noti.put("noti_code", 4036);
                                noti.put("noti_code_result", 1);
                                noti.put("noti_code_data", new Object[]{null, requestItem_historyList.result.totalCount});
                                postNotification(noti);
                            } else {
                                // No notification is posted here for a non-empty page; the 4036
                                // success or error comes later from requestBookmark.
                                requestBookmark(convertResponseToHistoryItems(requestItem_historyList), requestItem_historyList.result.totalCount);
                            }
                        } else {
                            // Retrofit returns a null body for a non-2xx status, so both an HTTP
                            // error and a body whose isSuccess is false end here with result 3.
                            noti = new ResultHashMap();
                            noti.put("noti_code", 4036);
                            noti.put("noti_code_result", 3);

                            noti.put("noti_code_detail", -3022);
                            noti.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/assetHistory/action/list");
                            noti.put("noti_serv_params", paramObject.toString());
                            // With a null body the getters throw, and the catch substitutes -9999
                            // and the generic unknown-error message.
                            try{
                                noti.put("noti_serv_err_code", requestItem_historyList.getErrorCode());
                                noti.put("noti_serv_err_msg", requestItem_historyList.getErrorMessage());
                            }catch (Exception e){
                                noti.put("noti_serv_err_code", -9999);
                                noti.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                            postNotification(noti);
                        }
                    }
                    @Override
                    public void onFailure(retrofit2.Call<RequestItem_HistoryList> call, Throwable t) {
                        ResultHashMap noti = new ResultHashMap();
                        noti.put("noti_code", 4036);
                        noti.put("noti_code_result", 2);
                        noti.put("noti_code_detail", -3022);

                        noti.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/assetHistory/action/list");
                        noti.put("noti_serv_params", paramObject.toString());
                        postNotification(noti);
                    }
                });
            }
        });
    }

    /**
     * Receives the converted history page and the server's totalCount. The count is forwarded
     * untouched, so it reflects all matching history rather than only this page.
     */
    private void requestBookmark(final ArrayList<HistoryItem> historyItems, final int totalCount) {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult result) {
                // Builds the assetIdIn value by joining asset ids with commas in history order;
                // Common.isNotNullString on the running text decides whether a separator goes
                // before each id.
                String ids = "";
                for (HistoryItem item : historyItems) {
                    if (Common.isNotNullString(ids)) {
                        ids += ",";
                    }
                    ids += item.getAssetId();
                }

                String sessionToken = result.getResult();
                 JsonObject paramObject = new JsonObject();
                paramObject.addProperty("apiVersion", "4.7.2");
                paramObject.addProperty("ks", sessionToken);

                JsonObject filter = new JsonObject();
                filter.addProperty("objectType", "KalturaBookmarkFilter");
                filter.addProperty("assetIdIn", ids);
                // Only bookmarks of asset type media are requested.
                filter.addProperty("assetTypeEqual", "media");

                paramObject.add("filter", filter);

                retrofit2.Call<RequestItem_Bookmark> callHttpPost = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/")
                        .getBookmark(paramObject);
                callHttpPost.enqueue(new Callback<RequestItem_Bookmark>() {
                    @Override
                    public void onResponse(retrofit2.Call<RequestItem_Bookmark> call, Response<RequestItem_Bookmark> response) {
                        ResultHashMap noti = null;

                        RequestItem_Bookmark requestItem_bookmark = response.body();

                        if (requestItem_bookmark != null && requestItem_bookmark.isSuccess()) {
                            noti = new ResultHashMap();
                            noti.put("noti_code", 4036);
                            noti.put("noti_code_result", 1);
                            // The merge changes and returns the same historyItems list, so the
                            // posted order is the history order, not the bookmark order.
                            noti.put("noti_code_data", new Object[]{mergeHoistoryAndBookmark(historyItems, requestItem_bookmark), totalCount});
                            postNotification(noti);
                        }
                        else{
                            noti = new ResultHashMap();
                            noti.put("noti_code", 4036);
                            noti.put("noti_code_result", 3);

                            // Detail -3023 marks a failure in the bookmark step, while -3022 marks
                            // one in the history step. The null-body fallback below works the same
                            // way as in the history call.
                            noti.put("noti_code_detail", -3023);
                            noti.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/bookmark/action/list");
                            noti.put("noti_serv_params", paramObject.toString());
                            try{
                                noti.put("noti_serv_err_code", requestItem_bookmark.getErrorCode());
                                noti.put("noti_serv_err_msg", requestItem_bookmark.getErrorMessage());
                            }catch (Exception e){
                                noti.put("noti_serv_err_code", -9999);
                                noti.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                            postNotification(noti);
                        }
                    }
                    @Override
                    public void onFailure(retrofit2.Call<RequestItem_Bookmark> call, Throwable t) {
                        ResultHashMap noti = new ResultHashMap();
                        noti.put("noti_code", 4036);
                        noti.put("noti_code_result", 2);
                        noti.put("noti_code_detail", -3023);

                        noti.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/bookmark/action/list");
                        noti.put("noti_serv_params", paramObject.toString());
                        postNotification(noti);
                    }
                });
            }
        });
    }

    /**
     * Deletes the history entry for each element of contentsItems, one request at a time, starting
     * from the last element. The list must be non-empty: with zero items, index is -1 and get
     * throws inside the token callback. The caller's list is modified: each confirmed deletion
     * removes its item, so after a failure the list still holds the items not yet deleted.
     */
    public void requestHistory_del(final ArrayList<ContentsItem> contentsItems){
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult result) {
                String sessionToken = result.getResult();
                // index is fixed for this round, so the same element is both sent in the filter
                // and later reported and removed.
                final int index = contentsItems.size()-1;
                JsonObject paramObject = new JsonObject();
                paramObject.addProperty("apiVersion", "4.7.2");
                paramObject.addProperty("ks", sessionToken);

                JsonObject filter = new JsonObject();
                filter.addProperty("objectType", "KalturaAssetHistoryFilter");
                filter.addProperty("assetIdIn", contentsItems.get(index).getAssetId());
                filter.addProperty("typeIn", 536);
                paramObject.add("filter", filter);

                retrofit2.Call<ResponseBody> callHttpPost = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/")
                        .delHistory(paramObject);
                callHttpPost.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                        ResultHashMap noti = null;

                        // A rejected delete posts result 3 and stops the chain; this item and all
                        // earlier ones stay in the list.
                        if (!isDeleteSuccess(response)) {
                            noti = new ResultHashMap();
                            noti.put("noti_code", 4058);
                            noti.put("noti_code_result", 3);
                            noti.put("noti_code_detail", -3035);

                            noti.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/assetHistory/action/clean");
                            noti.put("noti_serv_params", paramObject.toString());
                            postNotification(noti);
                            return;
                        }

                        noti = new ResultHashMap();
                        noti.put("noti_code", 4058);
                        noti.put("noti_code_result", 1);
                        noti.put("noti_code_detail", -3035);
                        // Each success reports the deleted asset id, so a list of three items
                        // yields three 4058 notices followed by one 4055.
                        noti.put("noti_code_data", contentsItems.get(index).getAssetId());
                        postNotification(noti);

                        // Items are deleted one by one, from the last to the first
                        contentsItems.remove(index);
                        if(contentsItems.size()!=0){
                            // Each further round starts over with a new token request and a new
                            // enqueued call.
                            requestHistory_del(contentsItems);
                        }else{
                            noti = new ResultHashMap();
                            noti.put("noti_code", 4055);
                            noti.put("noti_code_result", 1);
                            postNotification(noti);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                        ResultHashMap noti = new ResultHashMap();
                        noti.put("noti_code", 4058);
                        noti.put("noti_code_result", 2);
                        noti.put("noti_code_detail", -3035);

                        noti.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/assetHistory/action/clean");
                        noti.put("noti_serv_params", paramObject.toString());
                        postNotification(noti);
                    }
                });
            }
        });
    }

    /**
     * True when the delete call answered with a success status and no error object in its result.
     */
    private boolean isDeleteSuccess(Response<ResponseBody> response) {
        // A non-2xx status or a missing body counts as failure without reading anything.
        if (!response.isSuccessful() || response.body() == null) {
            return false;
        }
        try {
            // string() reads and consumes the OkHttp body, so it is read only once here. Text that
            // is not valid JSON throws and lands in the catch as failure.
            JsonElement root = new JsonParser().parse(response.body().string());
            if (root != null && root.isJsonObject()) {
                JsonElement res = root.getAsJsonObject().get("result");
                // Only an object-valued result containing an error key fails. For example,
                // {"result":{"error":{}}} gives false, while {"result":true} or a body with no
                // result gives true.
                if (res != null && res.isJsonObject() && res.getAsJsonObject().has("error")) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Copies the asset id, duration, position and finished flag from each asset in server order.
     * Bookmark data later overwrites position and finished where ids match.
     */
    private ArrayList<HistoryItem> convertResponseToHistoryItems(RequestItem_HistoryList requestItem_historyList){
        ArrayList<HistoryItem> historyItems = new ArrayList<>();
        for(RequestItem_HistoryList.Result.Asset item : requestItem_historyList.result.assets){
            HistoryItem historyItem = new HistoryItem();
            historyItem.setAssetId(item.assetId);
            historyItem.setDuration(item.duration);
            historyItem.setPosition(item.position);
            historyItem.setFinish(item.isFinished);
            historyItems.add(historyItem);
        }
        return historyItems;
    }

    /**
     * For each bookmark, every history item with an equal asset id takes the bookmark's position
     * and finished flag. History items with no matching bookmark keep their history values, and
     * when two bookmarks share an id the later one wins. The work is bookmarks times histories
     * comparisons, for example 20 by 20 gives 400.
     */
    private ArrayList<HistoryItem> mergeHoistoryAndBookmark(ArrayList<HistoryItem> histories, RequestItem_Bookmark requestItem_bookmark){
        for(RequestItem_Bookmark.Result.Bookmark bookmark : requestItem_bookmark.result.bookmarks){
            for(HistoryItem historyItem : histories){
                if(bookmark.assetId.equals(historyItem.getAssetId())){
                    historyItem.setPosition(bookmark.position);
                    historyItem.setFinish(bookmark.isFinished);
                }
            }
        }
        return histories;
    }
}
