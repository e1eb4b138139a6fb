/*
 * Fetches asset lists for channels, related media, series, episodes, free-text search and id
 * lookups from the OTT REST API with Retrofit, and reports results and errors through
 * postNotification as ResultHashMap entries. Each public entry point first gets a session token
 * (ks) from OttSessionProviderSingleton. It then builds a Gson JsonObject with apiVersion, ks, a
 * filter, an optional language and usually a pager. A successful list is turned into ContentsItem
 * objects, then given like and view counts, then, except for user type 6000, bookmark positions,
 * and posted as {items, totalCount}. All work is asynchronous, so callers see results only through
 * notifications.
 */
package com.kaltura.kcp.mvvm_model;

import android.content.Context;

import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.data.itemdata.RequestItem_Bookmark;
import com.kaltura.kcp.data.itemdata.RequestItem_ContentCount;
import com.kaltura.kcp.data.itemdata.RequestItem_ContentList;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has no fields of its own: each request keeps its inputs in anonymous callbacks, so several
 * requests can run at once and reply in any order. Receivers can tell replies apart only by their
 * content: noti_code 4010 for most replies and 4024 for the path without statistics.
 */
public class RequestModel_Content extends BaseModel {

    /**
     * Channel listing with an explicit sort. An empty orderBy makes the shared builder leave the
     * orderBy field out, as in the overload below.
     */
    public void requestContentList_channel(final Context con, String filterText_channel_Id, String orderBy, int pageIndex) {
        requestContentList(con, "KalturaChannelFilter", orderBy, filterText_channel_Id, pageIndex);
    }

    /**
     * Same channel filter with no sort. orderBy is passed as an empty string, so the filter
     * carries only idEqual and objectType.
     */
    public void requestContentList_channel(final Context con, String filterText_pagTag_Id, int pageIndex) {
        requestContentList(con, "KalturaChannelFilter", "", filterText_pagTag_Id, pageIndex);
    }

    /**
     * Lists assets related to the given media id, always sorted RATINGS_DESC, using the related
     * filter type in the same request shape as the channel lists.
     */
    public void requestContentList_related(final Context con, String filterText_RelatedMedia_Id, int pageIndex) {
        requestContentList(con, "KalturaRelatedFilter", "RATINGS_DESC", filterText_RelatedMedia_Id, pageIndex);
    }

    /**
     * The JSON body is built only once the session token arrives. It then goes to the
     * four-argument requestContentList with isGetContentCount true, so the results also get
     * statistics and bookmarks. Pages hold 20 items, and pageIndex is passed through unchanged.
     */
    private void requestContentList(final Context con, String filterText_Extension, final String orderBy, final String filterText_Id, final int pageIndex) {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult kResponse) {
                String _ks = kResponse.getResult();
                final JsonObject asset_action_list = new JsonObject();
                asset_action_list.addProperty("apiVersion", "4.7.2");
                asset_action_list.addProperty("ks", _ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("idEqual", filterText_Id);
                filter.addProperty("objectType", filterText_Extension);
                if (Common.isNotNullString(orderBy))
                    filter.addProperty("orderBy", orderBy);
                asset_action_list.add("filter", filter);

                // Portuguese is the only language override. When BGString reports the app language
                // as pt, the request asks for por; otherwise no language field is sent.
                if ("pt".equals(BGString.getLanguage(con)))
                    asset_action_list.addProperty("language", "por");

                JsonObject pager = new JsonObject();
                pager.addProperty("pageSize", 20);
                pager.addProperty("pageIndex", pageIndex);
                asset_action_list.add("pager", pager);

                requestContentList(con, _ks, asset_action_list, true);
            }
        });
    }

    /**
     * Channel listing narrowed by a KSQL expression: filterText goes into kSql next to the channel
     * id. Unlike the shared channel builder, this one always adds orderBy, even when it is empty.
     */
    public void requestContentList_refine(final Context con, String filterText_ChannelId, String orderBy, String filterText, int pageIndex) {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult kResponse) {
                String _ks = kResponse.getResult();
                final JsonObject asset_action_list = new JsonObject();
                asset_action_list.addProperty("apiVersion", "4.7.2");
                asset_action_list.addProperty("ks", _ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("kSql", filterText);
                filter.addProperty("idEqual", filterText_ChannelId);
                filter.addProperty("objectType", "KalturaChannelFilter");
                filter.addProperty("orderBy", orderBy);
                asset_action_list.add("filter", filter);

                if ("pt".equals(BGString.getLanguage(con)))
                    asset_action_list.addProperty("language", "por");

                JsonObject pager = new JsonObject();
                pager.addProperty("pageSize", 20);
                pager.addProperty("pageIndex", pageIndex);
                asset_action_list.add("pager", pager);

                requestContentList(con, _ks, asset_action_list, true);
            }
        });
    }

    /**
     * Overload with pageIndex before orderBy. It passes -1 as the episode bound, so the query
     * matches episodes numbered above -1. The call resolves to the String, String, int, int
     * overload because orderBy comes second there.
     */
    public void requestEpisodeList_series(final Context con, String filterText_series_Id, int pageIndex, String orderBy) {
        requestEpisodeList_series(con, filterText_series_Id, orderBy, -1, pageIndex);
    }

    /**
     * Builds a KSQL expression from the series id and a minimum episode number. For example,
     * series 55 and 3 give (and SeriesId='55' Episode number>3), so only later episodes match.
     * isSearch is false, so no typeIn restriction is added; pages hold 20 items.
     */
    public void requestEpisodeList_series(final Context con, String filterText_series_Id, int filterNumber_ovpm, int pageIndex, String orderBy) {
        requestContentList_search(con, String.format("(and SeriesId='%s' Episode number>%s)", filterText_series_Id, filterNumber_ovpm), orderBy, 20, pageIndex, false);
    }

    /**
     * Same query as the overload above with orderBy placed before the integers; both build
     * identical requests.
     */
    public void requestEpisodeList_series(final Context con, String filterText_series_Id, String orderBy, int filterNumber_ovpm, int pageIndex) {
        requestContentList_search(con, String.format("(and SeriesId='%s' Episode number>%s)", filterText_series_Id, filterNumber_ovpm), orderBy, 20, pageIndex, false);
    }


    /**
     * Asks for a single item (pageSize 1, pageIndex 1) sorted START_DATE_ASC among episodes
     * numbered above filterNumber_ovpm. The one result is therefore the earliest-starting later
     * episode, and it still goes through the statistics and bookmark steps.
     */
    public void requestNextEpisode(Context context, String filterText_series_Id, int filterNumber_ovpm) {
        requestContentList_search(context, String.format("(and SeriesId='%s' Episode number>%s)", filterText_series_Id, filterNumber_ovpm), "START_DATE_ASC", 1, 1, false);
    }

    /**
     * Free-text search entry. filterText must already be a KSQL expression because it is sent
     * unchanged in kSql, and isSearch true adds the typeIn restriction of 537.
     */
    public void requestSearch(final Context con, String orderBy, String filterText, int pageIndex) {
        requestContentList_search(con, filterText, orderBy, 20, pageIndex, true);
    }

    /**
     * Fetches specific assets by id and posts them in the order the ids were given.
     */
    public void requestContentList_searchIds(Context con, ArrayList<String> id_list) {
        String ids = "";
        for(String id : id_list) {
            // Each id adds one clause followed by a space, so ids 12 and 34 yield media_id='12'
            // media_id='34' plus a trailing space, which is wrapped below as (or ...).
            ids += String.format("media_id='%s' ", id);
        }

        // pageSize equals the number of ids and pageIndex is 1, so all requested assets fit on one
        // page. An empty list gives pageSize 0 and the expression (or ).
        requestContentList_searchAssetMedia(con, id_list, String.format("(or %s)", ids), id_list.size(), 1);
    }

    //시리즈 id로 아이템 1개 검색 하여 subtitle 획득
    public void requestContent(final Context con, String filterText_seriesId) {
        // Does not use the shared sender: it posts only the subtitle languages of the first
        // returned asset instead of a list of items, and it sends no pager.
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult kResponse) {
                String _ks = kResponse.getResult();
                final JsonObject asset_action_list = new JsonObject();
                asset_action_list.addProperty("apiVersion", "4.7.2");
                asset_action_list.addProperty("ks", _ks);

                JsonObject filter = new JsonObject();
                // Matches every asset of the series. With START_DATE_DESC ordering, the first
                // result, whose subtitle languages are reported, is the one with the latest start
                // date.
                filter.addProperty("kSql", String.format("SeriesId='%s'", filterText_seriesId));
                filter.addProperty("objectType", "KalturaSearchAssetFilter");
                filter.addProperty("orderBy", "START_DATE_DESC");
                filter.addProperty("typeIn", 537);
                asset_action_list.add("filter", filter);

                if ("pt".equals(BGString.getLanguage(con)))
                    asset_action_list.addProperty("language", "por");

                // The call is enqueued, so onResponse and onFailure run later. asset_action_list
                // is final so that both callbacks can echo it in their error reports.
                Call<RequestItem_ContentList> response_asset_action_list = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getContentList(asset_action_list);
                response_asset_action_list.enqueue(new Callback<RequestItem_ContentList>() {
                    @Override
                    public void onResponse(Call<RequestItem_ContentList> call, Response<RequestItem_ContentList> response) {
                        RequestItem_ContentList itemAll = response.body();

                        ResultHashMap map = new ResultHashMap();
                        map.put("noti_code", 4010);
                        if (itemAll != null && itemAll.isSuccess()) {
                            map.put("noti_code_result", 1);
                            // noti_code_data is the value from
                            // Common.convertStringArrayToStringList of the first asset's subtitle
                            // language values. When there are no assets or no subtitle tag it is
                            // an empty String array instead, so the data type differs between the
                            // two cases.
                            if (itemAll.result.contentList != null && !itemAll.result.contentList.isEmpty() && itemAll.result.contentList.get(0).tags.subtitleLanguage != null)
                                map.put("noti_code_data", Common.convertStringArrayToStringList(itemAll.result.contentList.get(0).tags.subtitleLanguage.values));
                            else
                                map.put("noti_code_data", new String[0]);
                        } else {
                            // A response arrived but had no body or was not a success. It is
                            // reported as result 3 with detail -5000, plus the endpoint and the
                            // exact request body.
                            map.put("noti_code_result", 3);
                            map.put("noti_code_detail", -5000);
                            map.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                            map.put("noti_serv_params", asset_action_list.toString());

                            // When the body is null, getErrorCode throws and the catch puts -9999
                            // and BGString.error_unknown instead, so both error keys are set on
                            // either path.
                            try {
                                map.put("noti_serv_err_code", itemAll.getErrorCode());
                                map.put("noti_serv_err_msg", itemAll.getErrorMessage());
                            } catch (Exception e) {
                                map.put("noti_serv_err_code", -9999);
                                map.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                        }
                        postNotification(map);
                    }

                    // Transport failure with no server reply: result 2 instead of 3, and no server
                    // error code or message is added.
                    @Override
                    public void onFailure(Call<RequestItem_ContentList> call, Throwable t) {
                        ResultHashMap map = new ResultHashMap();
                        map.put("noti_code", 4010);
                        map.put("noti_code_result", 2);
                        map.put("noti_code_detail", -5000);
                        map.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                        map.put("noti_serv_params", asset_action_list.toString());

                        postNotification(map);
                    }
                });
            }
        });
    }

    /**
     * Search request used for id lookups. It keeps id_list so the results can be reordered, and it
     * sends no orderBy or typeIn. On success it skips the shared sender and goes straight to the
     * statistics step with the reordered list.
     */
    private void requestContentList_searchAssetMedia(Context con, ArrayList<String> id_list, String filterText, int pageSize, int pageIndex) {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult kResponse) {
                // _ks is final because the nested callback passes it on to
                // getLikeCountAndViewCount.
                final String _ks = kResponse.getResult();
                final JsonObject asset_action_list = new JsonObject();
                asset_action_list.addProperty("apiVersion", "4.7.2");
                asset_action_list.addProperty("ks", _ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("kSql", filterText);
                filter.addProperty("objectType", "KalturaSearchAssetFilter");
                asset_action_list.add("filter", filter);

                if ("pt".equals(BGString.getLanguage(con)))
                    asset_action_list.addProperty("language", "por");

                JsonObject pager = new JsonObject();
                pager.addProperty("pageSize", pageSize);
                pager.addProperty("pageIndex", pageIndex);
                asset_action_list.add("pager", pager);

                // Enqueued here instead of through the shared sender because the success path
                // needs id_list to restore the requested order.
                Call<RequestItem_ContentList> response_asset_action_list = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getContentList(asset_action_list);
                response_asset_action_list.enqueue(new Callback<RequestItem_ContentList>() {
                    @Override
                    public void onResponse(Call<RequestItem_ContentList> call, Response<RequestItem_ContentList> response) {
                        RequestItem_ContentList itemAll = response.body();
                        if (itemAll != null && itemAll.isSuccess()) {
                            final int totalCount = itemAll.result.totalCount;
                            // Zero matches end the chain early with data {null, 0}, so the
                            // receiver gets a null item list instead of an empty one.
                            if (totalCount == 0) {
                                ResultHashMap map = new ResultHashMap();
                                map.put("noti_code", 4010);
                                map.put("noti_code_result", 1);
                                map.put("noti_code_data", new Object[]{null, totalCount});
                                postNotification(map);
                                return;
                            }

                            // keep the order of the requested ids
                            ArrayList<ContentsItem> contentsItemList = convertModelToItem(con, itemAll.result.contentList);
                            ArrayList<ContentsItem> contentsItemList_sort = new ArrayList<>();
                            // For each requested id in turn, the first converted item whose asset
                            // id matches (ignoring case) is kept. Ids the server did not return
                            // are dropped, and a repeated id adds the item twice.
                            for(String id : id_list) {
                                for(ContentsItem item : contentsItemList) {
                                    if(item.getAssetId().equalsIgnoreCase(id)) {
                                        contentsItemList_sort.add(item);
                                        break;
                                    }
                                }
                            }

                            // totalCount is the server's count, not the size of the reordered
                            // list, so the two differ when ids are missing.
                            getLikeCountAndViewCount(con, _ks, contentsItemList_sort, totalCount);
                        }
                        else {
                            ResultHashMap map = new ResultHashMap();
                            map.put("noti_code", 4010);
                            map.put("noti_code_result", 3);
                            map.put("noti_code_detail", -5000);
                            map.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                            map.put("noti_serv_params", asset_action_list.toString());

                            try {
                                map.put("noti_serv_err_code", itemAll.getErrorCode());
                                map.put("noti_serv_err_msg", itemAll.getErrorMessage());
                            } catch (Exception e) {
                                map.put("noti_serv_err_code", -9999);
                                map.put("noti_serv_err_msg", BGString.error_unknown);
                            }

                            postNotification(map);
                        }
                    }

                    // Same transport-failure report as the other list requests, with detail -5000.
                    @Override
                    public void onFailure(Call<RequestItem_ContentList> call, Throwable t) {
                        ResultHashMap map = new ResultHashMap();
                        map.put("noti_code", 4010);
                        map.put("noti_code_result", 2);
                        map.put("noti_code_detail", -5000);
                        map.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                        map.put("noti_serv_params", asset_action_list.toString());

                        postNotification(map);
                    }
                });
            }
        });
    }

    /**
     * Common builder for KSQL searches, used by the episode, next-episode and free-text entry
     * points. The caller picks pageSize (20 or 1), and results always take the statistics path
     * because isGetContentCount is true.
     */
    private void requestContentList_search(final Context con, String filterText, String orderBy, int pageSize, int pageIndex, boolean isSearch) {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult kResponse) {
                String _ks = kResponse.getResult();
                final JsonObject asset_action_list = new JsonObject();
                asset_action_list.addProperty("apiVersion", "4.7.2");
                asset_action_list.addProperty("ks", _ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("kSql", filterText);
                filter.addProperty("objectType", "KalturaSearchAssetFilter");
                // Only free-text search limits typeIn to 537; episode queries pass isSearch false
                // and send no type restriction.
                if (isSearch)
                    filter.addProperty("typeIn", 537);
                if (Common.isNotNullString(orderBy))
                    filter.addProperty("orderBy", orderBy);
                asset_action_list.add("filter", filter);

                if ("pt".equals(BGString.getLanguage(con)))
                    asset_action_list.addProperty("language", "por");

                JsonObject pager = new JsonObject();
                pager.addProperty("pageSize", pageSize);
                pager.addProperty("pageIndex", pageIndex);
                asset_action_list.add("pager", pager);

                requestContentList(con, _ks, asset_action_list, true);
            }
        });
    }

    /**
     * Lists every asset of a series sorted START_DATE_DESC with typeIn 537 and sends no pager
     * object.
     */
    public void requestSeries(final Context con, String filterText_seriesId) {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult kResponse) {
                String _ks = kResponse.getResult();
                final JsonObject asset_action_list = new JsonObject();
                asset_action_list.addProperty("apiVersion", "4.7.2");
                asset_action_list.addProperty("ks", _ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("kSql", String.format("SeriesId='%s'", filterText_seriesId));
                filter.addProperty("objectType", "KalturaSearchAssetFilter");
                filter.addProperty("orderBy", "START_DATE_DESC");
                filter.addProperty("typeIn", 537);
                asset_action_list.add("filter", filter);

                if ("pt".equals(BGString.getLanguage(con)))
                    asset_action_list.addProperty("language", "por");

                // false selects the direct path: items are posted under noti_code 4024 without
                // like counts, view counts or bookmarks.
                requestContentList(con, _ks, asset_action_list, false);
            }
        });
    }

    // without isGetContentCount the converted items are posted directly, without statistics and bookmarks
    private void requestContentList(final Context con, final String ks, final JsonObject asset_action_list, final boolean isGetContentCount) {
        // Shared sender for asset list requests. On success with items, it either posts the
        // converted list at once or starts the statistics request; every failure case posts a 4010
        // error notification.
        Call<RequestItem_ContentList> response_asset_action_list = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getContentList(asset_action_list);
        response_asset_action_list.enqueue(new Callback<RequestItem_ContentList>() {
            @Override
            public void onResponse(Call<RequestItem_ContentList> call, Response<RequestItem_ContentList> response) {
                RequestItem_ContentList itemAll = response.body();
                if (itemAll != null && itemAll.isSuccess()) {
                    int totalCount = itemAll.result.totalCount;
                    // An empty result posts noti_code 4010 with data {null, 0} even when
                    // isGetContentCount is false, so the series path reports an empty result under
                    // 4010, not 4024.
                    if (totalCount == 0) {
                        ResultHashMap map = new ResultHashMap();
                        map.put("noti_code", 4010);
                        map.put("noti_code_result", 1);
                        map.put("noti_code_data", new Object[]{null, totalCount});
                        postNotification(map);
                        return;
                    }

                    if (!isGetContentCount) {
                        ResultHashMap map = new ResultHashMap();
                        map.put("noti_code", 4024);
                        map.put("noti_code_result", 1);
                        map.put("noti_code_data", new Object[]{convertModelToItem(con, itemAll.result.contentList), totalCount});
                        postNotification(map);
                    } else
                        getLikeCountAndViewCount(con, ks, convertModelToItem(con, itemAll.result.contentList), totalCount);
                } else {
                    // Empty or unsuccessful body: result 3 with detail -5000. That detail marks
                    // the list step, while the statistics and bookmark steps use -5001.
                    ResultHashMap map = new ResultHashMap();
                    map.put("noti_code", 4010);
                    map.put("noti_code_result", 3);
                    map.put("noti_code_detail", -5000);
                    map.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                    map.put("noti_serv_params", asset_action_list.toString());

                    try {
                        map.put("noti_serv_err_code", itemAll.getErrorCode());
                        map.put("noti_serv_err_msg", itemAll.getErrorMessage());
                    } catch (Exception e) {
                        map.put("noti_serv_err_code", -9999);
                        map.put("noti_serv_err_msg", BGString.error_unknown);
                    }

                    postNotification(map);
                }
            }

            @Override
            public void onFailure(Call<RequestItem_ContentList> call, Throwable t) {
                ResultHashMap map = new ResultHashMap();
                map.put("noti_code", 4010);
                map.put("noti_code_result", 2);
                map.put("noti_code_detail", -5000);
                map.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                map.put("noti_serv_params", asset_action_list.toString());

                postNotification(map);
            }
        });
    }

    /**
     * Second step of the chain. It queries like and view counts for the given items with the same
     * ks and merges them in place, then either posts or moves on to the bookmark step.
     * contentsItemList is changed in place, and that same instance is what gets posted.
     */
    private void getLikeCountAndViewCount(final Context con, final String ks, final ArrayList<ContentsItem> contentsItemList, final int totalCount) {
        String assetIds ="";
        // Joins asset ids with commas, so 101, 102 and 103 become 101,102,103. A comma is added
        // only once assetIds already holds an id.
        for(ContentsItem item : contentsItemList) {
            if(Common.isNotNullString(assetIds))
                assetIds += ",";
            assetIds += item.getAssetId();
        }

        JsonObject assetstatistics_action_query = new JsonObject();
        assetstatistics_action_query.addProperty("apiVersion", "4.7.2");
        assetstatistics_action_query.addProperty("ks", ks);

        JsonObject query = new JsonObject();
        query.addProperty("objectType", "KalturaAssetStatisticsQuery");
        query.addProperty("assetIdIn", assetIds);
        assetstatistics_action_query.add("query", query);

        Call<RequestItem_ContentCount> response_assetstatistics_action_query = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getContentCount(assetstatistics_action_query);
        response_assetstatistics_action_query.enqueue(new Callback<RequestItem_ContentCount>() {
            @Override
            public void onResponse(Call<RequestItem_ContentCount> call, Response<RequestItem_ContentCount> response) {
                RequestItem_ContentCount itemAll = response.body();
                if (itemAll != null && itemAll.isSuccess()) {
                    // Counts are copied onto the matching items before either branch, so both the
                    // direct post and the bookmark step see them.
                    mergeContentAndCount(contentsItemList, itemAll.result.contentCountList);

                    // A new UserInfoItem is read from the context on each reply. For user type
                    // 6000 the bookmark request is skipped and the items are posted with counts
                    // only.
                    if(new UserInfoItem(con).getUserType() == 6000) {
                        ResultHashMap map = new ResultHashMap();
                        map.put("noti_code", 4010);
                        map.put("noti_code_result", 1);
                        map.put("noti_code_data", new Object[]{contentsItemList, totalCount});
                        postNotification(map);
                    }
                    else
                        requestBookmark(contentsItemList, totalCount);
                }
                else {
                    ResultHashMap map = new ResultHashMap();
                    map.put("noti_code", 4010);
                    map.put("noti_code_result", 3);
                    // Detail -5001 is shared by the statistics and bookmark steps; noti_serv_url
                    // tells the two apart.
                    map.put("noti_code_detail", -5001);
                    map.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/assetstatistics/action/query");
                    map.put("noti_serv_params", assetstatistics_action_query.toString());
                    try {
                        map.put("noti_serv_err_code", itemAll.getErrorCode());
                        map.put("noti_serv_err_msg", itemAll.getErrorMessage());
                    } catch (Exception e) {
                        map.put("noti_serv_err_code", -9999);
                        map.put("noti_serv_err_msg", BGString.error_unknown);
                    }

                    postNotification(map);
                }
            }

            @Override
            public void onFailure(Call<RequestItem_ContentCount> call, Throwable t) {
                ResultHashMap map = new ResultHashMap();
                map.put("noti_code", 4010);
                map.put("noti_code_result", 2);
                map.put("noti_code_detail", -5001);
                map.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/assetstatistics/action/query");
                map.put("noti_serv_params", assetstatistics_action_query.toString());

                postNotification(map);
            }
        });
    }

    /**
     * Last step: fetches bookmarks for the same asset ids and posts the merged items. It asks
     * OttSessionProviderSingleton for the token again instead of reusing the ks from the earlier
     * steps.
     */
    private void requestBookmark(ArrayList<ContentsItem> contentsItemList, int totalCount) {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult kResponse) {
                // Builds the same comma-separated id list as getLikeCountAndViewCount.
                String assetIds ="";
                for(ContentsItem item : contentsItemList) {
                    if(Common.isNotNullString(assetIds))
                        assetIds += ",";
                    assetIds += item.getAssetId();
                }

                String ks = kResponse.getResult();
                JsonObject bookmark_action_list = new JsonObject();
                bookmark_action_list.addProperty("apiVersion", "4.7.2");
                bookmark_action_list.addProperty("ks", ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("objectType", "KalturaBookmarkFilter");
                // Only bookmarks of media assets are requested for the listed ids.
                filter.addProperty("assetIdIn", assetIds);
                filter.addProperty("assetTypeEqual", "media");
                bookmark_action_list.add("filter", filter);

                Call<RequestItem_Bookmark> response_bookmark_action_list = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getBookmark(bookmark_action_list);
                response_bookmark_action_list.enqueue(new Callback<RequestItem_Bookmark>() {
                    @Override
                    public void onResponse(Call<RequestItem_Bookmark> call, Response<RequestItem_Bookmark> response) {
                        RequestItem_Bookmark itemAll = response.body();

                        ResultHashMap map = new ResultHashMap();
                        map.put("noti_code", 4010);
                        // On success the posted data is {items, totalCount} with positions and
                        // finished flags merged in. On failure only the error map is posted, and
                        // the items already enriched with counts are not sent.
                        if (itemAll != null && itemAll.isSuccess()) {
                            map.put("noti_code_result", 1);
                            map.put("noti_code_data", new Object[]{mergeContentAndBookmark(contentsItemList, itemAll), totalCount});
                        } else {
                            map.put("noti_code_result", 3);
                            map.put("noti_code_detail", -5001);
                            map.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/bookmark/action/list");
                            map.put("noti_serv_params", bookmark_action_list.toString());
                            try {
                                map.put("noti_serv_err_code", itemAll.getErrorCode());
                                map.put("noti_serv_err_msg", itemAll.getErrorMessage());
                            } catch (Exception e) {
                                map.put("noti_serv_err_code", -9999);
                                map.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                        }
                        postNotification(map);
                    }

                    @Override
                    public void onFailure(Call<RequestItem_Bookmark> call, Throwable t) {
                        ResultHashMap map = new ResultHashMap();
                        map.put("noti_code", 4010);
                        map.put("noti_code_result", 2);
                        map.put("noti_code_detail", -5001);
                        map.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/bookmark/action/list");
                        map.put("noti_serv_params", bookmark_action_list.toString());

                        postNotification(map);
                    }
                });
            }
        });
    }

    /**
     * Maps each server asset to a ContentsItem, keeping the server's order. Missing metas become
     * empty strings while missing tags become null, so text fields and tag lists have different
     * defaults.
     */
    private ArrayList<ContentsItem> convertModelToItem(Context context, List<RequestItem_ContentList.Result.Content> contentList) {
        ArrayList<ContentsItem> contentslist = new ArrayList<ContentsItem>();
        for (RequestItem_ContentList.Result.Content item : contentList) {
            ContentsItem contentItem = new ContentsItem();
            contentItem.setTitle(item.title);
            contentItem.setDescription(item.description);
            contentItem.setAssetId(item.assetId);
            contentItem.setEntryId(item.entryId);
            contentItem.setMediaType(item.mediaType);

            // A null seriesId meta gives an empty seriesId, which selects the plain 2:3 thumbnail;
            // assets in a series use the cached poster instead.
            String seriesId = item.metas.seriesId == null ? "" : item.metas.seriesId.value;
            if(Common.isNullString(seriesId))
                contentItem.setThumbnailUrl_2_by_3(item.getThumbNameUrl(context, "2:3"));
            else {
                // series posters are cached per series and poster image version
                String key = "pre_content_poster_url" + seriesId + "_" + item.getPosterImageVersion();
                String url = "";
                // A NullPointerException from Preferences leaves url empty, so the thumbnail is
                // computed below.
                try {
                    url = Preferences.get(context, key, "");
                } catch (NullPointerException e) {
                }

                // On a cache miss, the 2:3 thumbnail URL is computed and stored under the key, so
                // later assets with the same series and poster version reuse it. For example,
                // seriesId 77 with poster version 2 uses key pre_content_poster_url77_2.
                try {
                    if (Common.isNullString(url)) {
                        url = item.getThumbNameUrl(context, "2:3");
                        Preferences.set(context, key, url);
                    }
                } catch (NullPointerException e) {
                }

                contentItem.setThumbnailUrl_2_by_3(url);
            }

            // The 16:9 thumbnail is not cached and is computed for every asset.
            contentItem.setThumbnailUrl_16_by_9(item.getThumbNameUrl(context, "16:9"));
            contentItem.setSeriesId(seriesId);
            contentItem.setRuntime(item.metas.runtime == null ? "" : item.metas.runtime.value);
            contentItem.setSeason(item.metas.season == null ? "" : item.metas.season.value);
            contentItem.setYear(item.metas.year == null ? "" : item.metas.year.value);
            contentItem.setEpisode(item.metas.episode == null ? "" : item.metas.episode.value);
            contentItem.setAirTime(item.metas.airTime == null ? "" : item.metas.airTime.value);
            contentItem.setCreateTime(item.createDate == null ? "" : item.createDate);
            contentItem.setStartTime(item.startDate== null ? "" : item.startDate);
            contentItem.setMediaUrl_HLS(item.getMediaUrl_HLS());
            contentItem.setMediaUrl_DASH(item.getMediaUrl_DASH());
            // Each tag list is the server's value array, or null when the tag is absent.
            contentItem.setCategorys(item.tags.categorys == null ? null : item.tags.categorys.values);
            contentItem.setProviders(item.tags.provider == null ? null : item.tags.provider.values);
            contentItem.setPackages(item.tags.packages == null ? null : item.tags.packages.values);
            contentItem.setLifeCycle(item.tags.lifecycle == null ? null : item.tags.lifecycle.values);
            contentItem.setGenres(item.tags.genres == null ? null : item.tags.genres.values);
            contentItem.setCountrys(item.tags.countrys == null ? null : item.tags.countrys.values);
            contentItem.setParentalRating(item.tags.parentalRating == null ? null : item.tags.parentalRating.values);
            contentItem.setMainCasts(item.tags.maincasts == null ? null : item.tags.maincasts.values);
            contentItem.setDirectors(item.tags.directors == null ? null : item.tags.directors.values);
            contentItem.setSeriesName(item.tags.seriesName == null ? null : item.tags.seriesName.values);
            contentItem.setWriters(item.tags.writers == null ? null : item.tags.writers.values);
            contentItem.setSubscriptionLanguage(item.tags.subtitleLanguage == null ? null : item.tags.subtitleLanguage.values);
            // Duration comes from the first media entry only. No media, a null value or
            // non-numeric text all give 0, while "5400" gives 5400.
            try {
                contentItem.setDuration(Integer.parseInt(item.medias.get(0).duration));
            } catch (Exception e) {
                contentItem.setDuration(0);
            }
            // episodeCount follows the meta rule: an absent meta becomes an empty string, not
            // null.
            contentItem.setEpisodeCount(item.metas.episodeCount == null ? "" : item.metas.episodeCount.value);
            contentItem.setSeriesAirDays(item.tags.seriesAirDays == null ? null : item.tags.seriesAirDays.values);
            contentItem.setTrailer(item.isTrailer());
            contentItem.setVikiPackage(item.isVikiPipPackage());
            contentslist.add(contentItem);
        }

        return contentslist;
    }

    /**
     * Compares every item with every count record and never stops early, so when two records share
     * an asset id the later one wins. Items without a record keep whatever like and view values
     * they had.
     */
    private void mergeContentAndCount(ArrayList<ContentsItem> contentslist, List<RequestItem_ContentCount.Result.ContentCount> contentCountList) {
        for(ContentsItem contentItem : contentslist) {
            for(RequestItem_ContentCount.Result.ContentCount contentCount : contentCountList) {
                if(contentItem.getAssetId().equals(contentCount.assetId)) {
                    contentItem.setLikeCount(contentCount.likeCount);
                    contentItem.setViews(contentCount.viewCount);
                }
            }
        }
    }

    /**
     * Loops over bookmarks first, so when several bookmarks share an asset id the last one sets
     * position and finish. The list is updated in place and the same instance is returned.
     */
    private ArrayList<ContentsItem> mergeContentAndBookmark(ArrayList<ContentsItem> contentslist, RequestItem_Bookmark itemAll) {
        List<RequestItem_Bookmark.Result.Bookmark> bookmarks = itemAll.result.bookmarks;
        for(RequestItem_Bookmark.Result.Bookmark bookmark : bookmarks) {
            for(ContentsItem contentItem : contentslist) {
                if(bookmark.assetId.equals(contentItem.getAssetId())) {
                    contentItem.setPosition(bookmark.position);
                    contentItem.setFinish(bookmark.isFinished);
                }
            }
        }

        return contentslist;
    }
}
