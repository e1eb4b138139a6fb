/*
 * Fetches content lists from the Kaltura OTT REST API for channels, searches, series, episodes,
 * related assets and explicit asset id lists, turns them into ContentsItem objects and reports
 * outcomes to listeners through postNotification as ResultHashMap payloads. Each public method
 * first asks OttSessionProviderSingleton for a session token. Inside that callback it builds a
 * JSON body with apiVersion, ks, a filter, an optional language and usually a pager, then hands
 * the body to one of the private request methods. Those methods enqueue Retrofit calls and,
 * depending on flags and the user type, may chain a statistics request and a bookmark request that
 * enrich the same item list before the final notification. Nothing is returned to callers, so
 * listeners must tell replies apart by noti_code and the shape of noti_code_data.
 */
package com.kaltura.kcp.model.content;

import android.content.Context;

import com.google.gson.JsonObject;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.data.itemdata.ObjectValue;
import com.kaltura.kcp.data.itemdata.RequestItem_Bookmark;
import com.kaltura.kcp.data.itemdata.RequestItem_ContentCount;
import com.kaltura.kcp.data.itemdata.RequestItem_ContentList;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.OttSessionProviderSingleton;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no fields of its own; all per-request state travels in callback closures, so several
 * requests can be in flight at once and their notifications may arrive in any order relative to
 * the calls that started them.
 */
public class RequestModel_Content extends BaseModel {

    public RequestModel_Content() {
        super();
    }

    /**
     * Requests one page of 20 assets from channel channel_id in the server's default order. pg_idx
     * goes unchanged into pageIndex, so the caller decides how pages are numbered. With isSeries
     * true, or when the user type is 6000, the converted items are posted at once; otherwise
     * requestContentList fetches bookmark positions first, because isProcessToRatings is passed as
     * false.
     */
    public void getChannelContentList(final Context context, final String channel_id, final int pg_idx, final boolean isSeries){
        // The body is built inside the token callback so ks holds the token just obtained; no
        // request is sent until getSessionToken completes.
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {
                String s_ks = response.getResult();

                JsonObject params = new JsonObject();
                // apiVersion 4.7.2 matches the v4_7_2 segment of the base URL that every call in
                // this class uses.
                params.addProperty("apiVersion", "4.7.2");
                params.addProperty("ks", s_ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("idEqual", channel_id);
                filter.addProperty("objectType", "KalturaChannelFilter");
                params.add("filter", filter);

                // Only a 'pt' language from BGString.getLanguage adds language 'por'; for any
                // other language the body carries no language key at all.
                if ("pt".equals(BGString.getLanguage(context)))
                    params.addProperty("language", "por");

                JsonObject pager = new JsonObject();
                // Pages hold 20 items; with pg_idx 3 the server is asked for page 3 at 20 items
                // per page.
                pager.addProperty("pageSize", 20);
                pager.addProperty("pageIndex", pg_idx);
                params.add("pager", pager);

                // false for isProcessToRatings means that on the non-series path for user types
                // other than 6000 only bookmarks are fetched, never like and view counts.
                requestContentList(context, s_ks, params, false, isSeries);
            }
        });
    }


    /**
     * @param: Context context
     * @param: String channel_id
     * @param: String sortBy
     * @param: int pg_idx
     * @param: boolean isSeries
     */
    // 특정 Channel Content 획득
    public void getChannelContentList(final Context context, final String channel_id, final String sortBy, final int pg_idx, final boolean isSeries){
        // Same request as the overload above, except that sortBy is copied into the filter's
        // orderBy when Common.isNotNullString accepts it; otherwise the filter carries no orderBy
        // key.
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {
                String s_ks = response.getResult();

                JsonObject params = new JsonObject();
                params.addProperty("apiVersion", "4.7.2");
                params.addProperty("ks", s_ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("idEqual", channel_id);
                filter.addProperty("objectType", "KalturaChannelFilter");

                // orderBy sits inside the filter object, so it must be added before the filter is
                // attached to params.
                if (Common.isNotNullString(sortBy))
                    filter.addProperty("orderBy", sortBy);
                params.add("filter", filter);

                if ("pt".equals(BGString.getLanguage(context)))
                    params.addProperty("language", "por");

                JsonObject pager = new JsonObject();
                pager.addProperty("pageSize", 20);
                pager.addProperty("pageIndex", pg_idx);
                params.add("pager", pager);

                requestContentList(context, s_ks, params, false, isSeries);
            }
        });
    }


    /**
     * @param: Context context
     * @param: String sortBy
     * @param: String query
     * @param: int pageIndex
     * @param: 검색결과 넘버
     * @description : search
     */
    public void search(final Context context, final String sortBy, final String query, final int pageIndex, final int searchNum){
        // Runs a KSQL search with query as given, restricted to typeIn 537, 20 results per page.
        // It uses the four-argument requestContentList, which never fetches statistics or
        // bookmarks and echoes searchNum back as the third element of noti_code_data.
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {
                String s_ks = response.getResult();

                JsonObject params = new JsonObject();
                params.addProperty("apiVersion", "4.7.2");
                params.addProperty("ks", s_ks);

                JsonObject filter = new JsonObject();
                // query is placed into kSql verbatim, so the caller must already supply complete
                // KSQL with its own quoting.
                filter.addProperty("kSql", query);
                filter.addProperty("objectType", "KalturaSearchAssetFilter");
                filter.addProperty("typeIn", 537);

                if (Common.isNotNullString(sortBy))
                    filter.addProperty("orderBy", sortBy);
                params.add("filter", filter);

                if ("pt".equals(BGString.getLanguage(context)))
                    params.addProperty("language", "por");

                JsonObject pager = new JsonObject();
                pager.addProperty("pageSize", 20);
                pager.addProperty("pageIndex", pageIndex);
                params.add("pager", pager);

                // searchNum is not sent to the server; it only travels through the callback into
                // the success payload.
                requestContentList(context, s_ks, params, searchNum);
            }
        });
    }

    /**
     * @param: Context context
     * @param: String seriesId 메타데이터에서 Series id
     * @param: int pageIndex
     * @param: String sortBy
     */

    public void getEpisodeList(final Context context, final String seriesId, final int pageIndex, final String sortBy){

        // Lists typeIn 536 assets of series seriesId, 20 per page, optionally sorted. With
        // seriesId 'S1' the KSQL becomes (and SeriesId='S1'), the id inserted verbatim between
        // single quotes. Results go through requestContentList with isProcessToRatings true and
        // isSeries false: items get like and view counts and then bookmarks, except for user type
        // 6000, whose items are posted right after conversion.
        final String query = String.format("(and SeriesId='%s')", seriesId);
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {
                String s_ks = response.getResult();

                JsonObject params = new JsonObject();
                params.addProperty("apiVersion", "4.7.2");
                params.addProperty("ks", s_ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("kSql", query);
                filter.addProperty("objectType", "KalturaSearchAssetFilter");
                if (Common.isNotNullString(sortBy))
                    filter.addProperty("orderBy", sortBy);
                // typeIn takes the number as given; episode lists use 536 while search and the
                // getSeries methods use 537.
                filter.addProperty("typeIn", 536);
                params.add("filter", filter);

                if ("pt".equals(BGString.getLanguage(context)))
                    params.addProperty("language", "por");

                JsonObject pager = new JsonObject();
                pager.addProperty("pageSize", 20);
                pager.addProperty("pageIndex", pageIndex);
                params.add("pager", pager);

                requestContentList(context, s_ks, params, true, false);
            }
        });
    }


    /**
     * 시리즈에서 다음 에피소드 요청
     * @param context
     * @param seriesId
     * @param episodeNumber
     * @param pageIndex
     * @param sortBy
     */
    public void getEpisodeList(final Context context, final String seriesId, final int episodeNumber, final int pageIndex, final String sortBy){

        // Same as the overload above but limited by episode number. With seriesId 'S1' and
        // episodeNumber 4 the KSQL is (and SeriesId='S1' Episode number>4), so episode 4 itself is
        // excluded and only later numbers can match.
        final String query = String.format("(and SeriesId='%s' Episode number>%s)", seriesId, episodeNumber);
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {
                String s_ks = response.getResult();

                JsonObject params = new JsonObject();
                params.addProperty("apiVersion", "4.7.2");
                params.addProperty("ks", s_ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("kSql", query);
                filter.addProperty("objectType", "KalturaSearchAssetFilter");
                if (Common.isNotNullString(sortBy))
                    filter.addProperty("orderBy", sortBy);
                filter.addProperty("typeIn", 536);
                params.add("filter", filter);

                if ("pt".equals(BGString.getLanguage(context)))
                    params.addProperty("language", "por");

                JsonObject pager = new JsonObject();
                pager.addProperty("pageSize", 20);
                pager.addProperty("pageIndex", pageIndex);
                params.add("pager", pager);

                requestContentList(context, s_ks, params, true, false);
            }
        });
    }


    /**
     * @param: Context context
     * @param: String channel_id
     * @param: String sortBy (orderBy)
     * @param: String genreQuery
     * @param: int pg_idx
     * @param: boolean isSeries
     * @description : search > refine
     */
    public void getRefineContentList(final Context context, final String channel_id, final String sortBy, final String genreQuery, final int pg_idx, final boolean isSeries){
        // Narrows a channel with the genreQuery KSQL expression and always writes sortBy as
        // orderBy, 20 items per page. Results take the same route as getChannelContentList: direct
        // posting for series or user type 6000, bookmarks otherwise.
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {
                String s_ks = response.getResult();
                JsonObject params = new JsonObject();
                params.addProperty("apiVersion", "4.7.2");
                params.addProperty("ks", s_ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("kSql", genreQuery);
                filter.addProperty("idEqual", channel_id);
                filter.addProperty("objectType", "KalturaChannelFilter");
                filter.addProperty("orderBy", sortBy);
                params.add("filter", filter);

                if ("pt".equals(BGString.getLanguage(context)))
                    params.addProperty("language", "por");

                JsonObject pager = new JsonObject();
                pager.addProperty("pageSize", 20);
                pager.addProperty("pageIndex", pg_idx);
                params.add("pager", pager);

                requestContentList(context, s_ks, params, false, isSeries);
            }
        });
    }


    /**
     * seriesId 에 해당하는 자산 가져오기
     * @param: Context context
     * @param: String seriesId 해당 시리즈 아이디
     */
    public void getSeries(final Context context, final String seriesId){
        // Fetches the typeIn 537 assets tagged with seriesId, newest start date first. No pager is
        // added, so the page size is left to the server. Results go through
        // requestRelatedContentList with isSimilar false, so a non-empty result is posted under
        // noti_code 4024, while an empty or failed result is still posted under 4010.
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {
                String s_ks = response.getResult();

                JsonObject params = new JsonObject();
                params.addProperty("apiVersion", "4.7.2");
                params.addProperty("ks", s_ks);

                JsonObject filter = new JsonObject();
                // With seriesId 'S1' the KSQL is SeriesId='S1', without the (and ...) wrapper used
                // by the episode queries.
                filter.addProperty("kSql", String.format("SeriesId='%s'", seriesId));
                filter.addProperty("objectType", "KalturaSearchAssetFilter");
                filter.addProperty("orderBy", "START_DATE_DESC");
                filter.addProperty("typeIn", 537);
                params.add("filter", filter);

                if ("pt".equals(BGString.getLanguage(context)))
                    params.addProperty("language", "por");

                requestRelatedContentList(context, s_ks, params, false);
            }
        });
    }

    /**
     * Looks up the typeIn 537 assets whose media_id appears in assetIdList and posts them in the
     * order of assetIdList with listFlag false, so no statistics or bookmarks are added.
     */
    public void getSeries(final Context context, final ArrayList<String> assetIdList){
        String queryOR = "";
        // The id list is read here on the calling thread and read again in the callback for
        // pageSize and ordering, so changes made to assetIdList in between reach only those later
        // reads.
        for (String assetId : assetIdList){
            queryOR += String.format("media_id='%s' ", assetId);
        }
        // For ids 12 and 34 the loop builds media_id='12' media_id='34' with a trailing space, and
        // the wrapper turns it into (or media_id='12' media_id='34' ).
        final String query = String.format("(or %s)", queryOR);
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {
                String s_ks = response.getResult();

                JsonObject params = new JsonObject();
                params.addProperty("apiVersion", "4.7.2");
                params.addProperty("ks", s_ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("kSql", query);
                filter.addProperty("objectType", "KalturaSearchAssetFilter");
                filter.addProperty("typeIn", 537);
                params.add("filter", filter);

                if ("pt".equals(BGString.getLanguage(context)))
                    params.addProperty("language", "por");

                JsonObject pager = new JsonObject();
                // pageSize equals the number of ids so that every match fits on page 1; an empty
                // assetIdList gives pageSize 0 and the KSQL (or ).
                pager.addProperty("pageSize", assetIdList.size());
                pager.addProperty("pageIndex", 1);
                params.add("pager", pager);

                getContentList(context, s_ks, params, assetIdList, false);
            }
        });
    }

    /**
     * @param: Context context
     * @param: String seriesAssetId 해당 시리즈 아이디
     * @param: int pageIndex
     */
    public void getRelatedContentList(final Context context, final String seriesAssetId, final int pageIndex){

        // Asks for assets related to seriesAssetId through KalturaRelatedFilter, highest ratings
        // first, 20 per page. isSimilar true routes a non-empty result through like and view
        // counts and then, for user types other than 6000, through bookmarks before the 4010
        // notification.
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {
                String s_ks = response.getResult();
                JsonObject params = new JsonObject();
                params.addProperty("apiVersion", "4.7.2");
                params.addProperty("ks", s_ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("idEqual", seriesAssetId);
                filter.addProperty("objectType", "KalturaRelatedFilter");
                filter.addProperty("orderBy", "RATINGS_DESC");
                params.add("filter", filter);

                if ("pt".equals(BGString.getLanguage(context)))
                    params.addProperty("language", "por");

                JsonObject pager = new JsonObject();
                pager.addProperty("pageSize", 20);
                pager.addProperty("pageIndex", pageIndex);
                params.add("pager", pager);

                requestRelatedContentList(context, s_ks, params, true);
            }
        });
    }


    /**
     * Finds the next episode: with pageSize 1 and START_DATE_ASC only the earliest-starting asset
     * of the series whose episode number exceeds episode is returned. No typeIn is set here,
     * unlike getEpisodeList. The single item then follows the ratings route of requestContentList,
     * or is posted directly for user type 6000.
     */
    public void getNextEpisode(final Context context, final String seriesId, final int episode){
        // With seriesId 'S1' and episode 7 the KSQL is (and SeriesId='S1' Episode number>7).
        final String query = String.format("(and SeriesId='%s' Episode number>%s)", seriesId, episode);
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {
                String s_ks = response.getResult();

                JsonObject params = new JsonObject();
                params.addProperty("apiVersion", "4.7.2");
                params.addProperty("ks", s_ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("kSql", query);
                filter.addProperty("objectType", "KalturaSearchAssetFilter");

                String sortBy = "START_DATE_ASC";
                if (Common.isNotNullString(sortBy))
                    filter.addProperty("orderBy", sortBy);

                params.add("filter", filter);

                if ("pt".equals(BGString.getLanguage(context)))
                    params.addProperty("language", "por");

                JsonObject pager = new JsonObject();
                // A page size of 1 on page 1 means totalCount can exceed the one item that is
                // returned.
                pager.addProperty("pageSize", 1);
                pager.addProperty("pageIndex", 1);
                params.add("pager", pager);

                requestContentList(context, s_ks, params, true, false);
            }
        });
    }


    /**
     * request asset list from asset ids
     * @param context
     * @param assetIdList
     */
    public void getContentListByAssetIds(final Context context, final ArrayList<String> assetIdList){
        // Like the list overload of getSeries but without a typeIn restriction and with listFlag
        // true, so the reordered items also receive like and view counts and, for user types other
        // than 6000, bookmark data before posting.
        String queryOR = "";
        for (String assetId : assetIdList){
            queryOR += String.format("media_id='%s' ", assetId);
        }
        final String query = String.format("(or %s)", queryOR);
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {
                String s_ks = response.getResult();

                JsonObject params = new JsonObject();
                params.addProperty("apiVersion", "4.7.2");
                params.addProperty("ks", s_ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("kSql", query);
                filter.addProperty("objectType", "KalturaSearchAssetFilter");
                params.add("filter", filter);

                if ("pt".equals(BGString.getLanguage(context)))
                    params.addProperty("language", "por");

                JsonObject pager = new JsonObject();
                pager.addProperty("pageSize", assetIdList.size());
                pager.addProperty("pageIndex", 1);
                params.add("pager", pager);

                getContentList(context, s_ks, params, assetIdList, true);
            }
        });
    }

    /**
     * Sends a prepared asset list body and reorders the reply to follow assetIdList. listFlag true
     * passes the ordered list to requestLikeCountAndViewCount, which checks the user type itself;
     * false posts it immediately under 4010. keySession is used only by the statistics request.
     */
    public void getContentList(final Context context, final String keySession, JsonObject params, final ArrayList<String> assetIdList, final boolean listFlag){
        // APICommon.getHttpRequest supplies the Retrofit service for the v4_7_2 api_v3 base URL,
        // and its getContentList call carries params.
        Call<RequestItem_ContentList> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getContentList(params);
        call.enqueue(new Callback<RequestItem_ContentList>() {
            @Override
            public void onResponse(Call<RequestItem_ContentList> call, Response<RequestItem_ContentList> response) {
                // Retrofit gives a null body for a non-2xx reply, and the null check sends that
                // case to the error branch together with replies the server marks as unsuccessful.
                RequestItem_ContentList rsp = response.body();
                if(rsp != null && rsp.isSuccess()) {
                    int totalCount = rsp.result.totalCount;
                    
                    // A zero total posts success with a null list and count 0, so listeners must
                    // accept a null first element in noti_code_data.
                    if(totalCount == 0){
                        ResultHashMap resultMap = new ResultHashMap();
                        resultMap.put("noti_code", 4010);
                        resultMap.put("noti_code_result", 1);
                        resultMap.put("noti_code_data", new Object[]{null, totalCount});
                        postNotification(resultMap);
                    }else{
                        // convertModelToItem keeps the server order; the loop below rebuilds it in
                        // request order.
                        ArrayList<ContentsItem> requestContentList = convertModelToItem(context, rsp.result.contentList);

                        // keep the order of the requested asset ids
                        ArrayList<ContentsItem> sortedContentList = new ArrayList<>();
                        // Nested match: for assetIdList [34, 12] and a reply ordered 12, 34, the
                        // result is 34 then 12. Matching ignores case, ids with no returned asset
                        // are dropped, and a repeated id adds the same item object again.
                        // totalCount stays the server's count, so it can differ from the size of
                        // the sorted list.
                        for (String id : assetIdList){
                            for (ContentsItem contItem : requestContentList){
                                if (contItem.getAssetId().equalsIgnoreCase(id)){
                                    sortedContentList.add(contItem);
                                    break;
                                }
                            }
                        }

                        if (listFlag) {
                            requestLikeCountAndViewCount(context, keySession, sortedContentList, totalCount);
                        } else {
                            ResultHashMap resultMap = new ResultHashMap();
                            resultMap.put("noti_code", 4010);
                            resultMap.put("noti_code_result", 1);
                            resultMap.put("noti_code_data", new Object[]{sortedContentList, totalCount});
                            postNotification(resultMap);
                        }
                    }
                }else{
                    // Server-reported failure or unreadable body: result 3 with detail -5000, the
                    // asset list endpoint and the request body. When rsp is null, getErrorCode
                    // throws and the catch stores -9998 and BGString.error_unknown instead.
                    ResultHashMap resultMap = new ResultHashMap();
                    resultMap.put("noti_code", 4010);
                    resultMap.put("noti_code_result", 3);
                    resultMap.put("noti_code_detail", -5000);
                    resultMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                    resultMap.put("noti_serv_params", params.toString());
                    try{
                        resultMap.put("noti_serv_err_code", rsp.getErrorCode());
                        resultMap.put("noti_serv_err_msg", rsp.getErrorMessage());
                    }catch (Exception ex){
                        resultMap.put("noti_serv_err_code", "-9998");
                        resultMap.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                    postNotification(resultMap);
                }
            }

            @Override
            public void onFailure(Call<RequestItem_ContentList> call, Throwable t) {
                ResultHashMap resultMap = new ResultHashMap();
                resultMap.put("noti_code", 4010);
                resultMap.put("noti_code_result", 2);
                resultMap.put("noti_code_detail", -5000);
                resultMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                resultMap.put("noti_serv_params", params.toString());
                postNotification(resultMap);
            }
        });
    }


    /**
     * @param: Context context
     * @param: String series_id 해당 시리즈 아이디
     * @description : Series 에 해당하는 자막 언어셋
     */
    public void getSeries_subtitle(final Context context, final String series_id){

        // Fetches the newest typeIn 537 asset of series series_id and posts its subtitle language
        // values as a string list under noti_code 4010. No pager is sent, and only the first
        // returned asset is read. If contentList is empty or the subtitle tag is missing, the read
        // throws inside the try and the callback returns without posting any notification.
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {
                String s_ks = response.getResult();
                JsonObject params = new JsonObject();
                params.addProperty("apiVersion", "4.7.2");
                params.addProperty("ks", s_ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("kSql", String.format("SeriesId='%s'", series_id));
                filter.addProperty("objectType", "KalturaSearchAssetFilter");
                filter.addProperty("orderBy", "START_DATE_DESC");
                filter.addProperty("typeIn", 537);
                params.add("filter", filter);

                if ("pt".equals(BGString.getLanguage(context)))
                    params.addProperty("language", "por");

                // The reply is handled inline rather than through requestContentList: only one
                // field of the first asset is read and no ContentsItem conversion takes place.
                Call<RequestItem_ContentList> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getContentList(params);
                call.enqueue(new Callback<RequestItem_ContentList>() {
                    @Override
                    public void onResponse(Call<RequestItem_ContentList> call, Response<RequestItem_ContentList> response) {
                        RequestItem_ContentList rsp = response.body();

                        // resultMap is created before branching so both branches share noti_code
                        // 4010 and the single postNotification at the end.
                        ResultHashMap resultMap = new ResultHashMap();
                        resultMap.put("noti_code", 4010);
                        if(rsp != null && rsp.isSuccess()) {
                            resultMap.put("noti_code_result", 1);
                            try {
                                List<ObjectValue> ovItem = rsp.result.contentList.get(0).tags.subtitleLanguage.values;
                                resultMap.put("noti_code_data", Common.convertObjectValueListToStringList(ovItem));
                            }catch (Exception e){
                                return;
                            }
                        }else{
                            resultMap.put("noti_code_result", 3);
                            resultMap.put("noti_code_detail", -5000);
                            resultMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                            resultMap.put("noti_serv_params", params.toString());
                            try{
                                resultMap.put("noti_serv_err_code", rsp.getErrorCode());
                                resultMap.put("noti_serv_err_msg", rsp.getErrorMessage());
                            }catch (Exception ex){
                                resultMap.put("noti_serv_err_code", "-9998");
                                resultMap.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                        }
                        postNotification(resultMap);
                    }

                    @Override
                    public void onFailure(Call<RequestItem_ContentList> call, Throwable t) {
                        ResultHashMap resultMap = new ResultHashMap();
                        resultMap.put("noti_code", 4010);
                        resultMap.put("noti_code_result", 2);
                        resultMap.put("noti_code_detail", -5000);
                        resultMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                        resultMap.put("noti_serv_params", params.toString());
                        postNotification(resultMap);
                    }
                });
            }
        });
    }


    /**
     * Used by the channel, refine, episode and next-episode methods. On a non-empty reply there
     * are three routes: isSeries or user type 6000 posts the converted items at once; otherwise
     * isProcessToRatings true fetches like and view counts and then bookmarks; otherwise only
     * bookmarks are fetched. Each route ends in one 4010 notification from its last step, so a
     * listener sees at most one reply per completed chain.
     */
    private void requestContentList(final Context context, final String keySession, JsonObject params, final boolean isProcessToRatings, final boolean isSeries){
        // The user type is read from UserInfoItem when this method runs; a change of user type
        // while the request is in flight does not affect how this reply is routed.
        boolean is_guest = new UserInfoItem(context).getUserType() == 6000;

        Call<RequestItem_ContentList> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getContentList(params);
        call.enqueue(new Callback<RequestItem_ContentList>() {
            @Override
            public void onResponse(Call<RequestItem_ContentList> call, Response<RequestItem_ContentList> response) {
                RequestItem_ContentList rsp = response.body();
                if(rsp != null && rsp.isSuccess()) {
                    int totalCount = rsp.result.totalCount;

                    if(totalCount == 0){
                        ResultHashMap resultMap = new ResultHashMap();
                        resultMap.put("noti_code", 4010);
                        resultMap.put("noti_code_result", 1);
                        resultMap.put("noti_code_data", new Object[]{null, totalCount});
                        postNotification(resultMap);
                    }else{
                        // isSeries is checked before isProcessToRatings, so a series list is
                        // posted without statistics or bookmarks even if ratings were requested.
                        if (isSeries || is_guest) {
                            ResultHashMap resultMap = new ResultHashMap();
                            resultMap.put("noti_code", 4010);
                            resultMap.put("noti_code_result", 1);
                            resultMap.put("noti_code_data", new Object[]{convertModelToItem(context, rsp.result.contentList), totalCount});
                            postNotification(resultMap);
                        } else if (isProcessToRatings) {    // requesting like count and view count
                            requestLikeCountAndViewCount(context, keySession, convertModelToItem(context, rsp.result.contentList), totalCount);
                        }else{  // requesting bookmark
                            requestBookmark(convertModelToItem(context, rsp.result.contentList), totalCount);
                        }
                    }
                }else{
                    ResultHashMap resultMap = new ResultHashMap();
                    resultMap.put("noti_code", 4010);
                    resultMap.put("noti_code_result", 3);
                    resultMap.put("noti_code_detail", -5000);
                    resultMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                    resultMap.put("noti_serv_params", params.toString());
                    try{
                        resultMap.put("noti_serv_err_code", rsp.getErrorCode());
                        resultMap.put("noti_serv_err_msg", rsp.getErrorMessage());
                    }catch (Exception ex){
                        resultMap.put("noti_serv_err_code", "-9998");
                        resultMap.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                    postNotification(resultMap);
                }
            }

            @Override
            public void onFailure(Call<RequestItem_ContentList> call, Throwable t) {
                ResultHashMap resultMap = new ResultHashMap();
                resultMap.put("noti_code", 4010);
                resultMap.put("noti_code_result", 2);
                resultMap.put("noti_code_detail", -5000);
                resultMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                resultMap.put("noti_serv_params", params.toString());
                postNotification(resultMap);
            }
        });
    }


    /**
     * Search variant: a non-empty reply is always posted directly with searchResultCount as the
     * third element of noti_code_data, and no statistics or bookmarks are fetched.
     */
    private void requestContentList(final Context context, final String keySession, JsonObject params, final int searchResultCount){

        Call<RequestItem_ContentList> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getContentList(params);
        call.enqueue(new Callback<RequestItem_ContentList>() {
            @Override
            public void onResponse(Call<RequestItem_ContentList> call, Response<RequestItem_ContentList> response) {
                RequestItem_ContentList rsp = response.body();
                if(rsp != null && rsp.isSuccess()) {
                    int totalCount = rsp.result.totalCount;

                    if(totalCount == 0){
                        ResultHashMap resultMap = new ResultHashMap();
                        resultMap.put("noti_code", 4010);
                        resultMap.put("noti_code_result", 1);
                        // A zero total posts only {null, 0} without searchResultCount, so
                        // listeners cannot rely on a third element being present.
                        resultMap.put("noti_code_data", new Object[]{null, totalCount});
                        postNotification(resultMap);
                    }else{
                        ResultHashMap resultMap = new ResultHashMap();
                        resultMap.put("noti_code", 4010);
                        resultMap.put("noti_code_result", 1);
                        resultMap.put("noti_code_data", new Object[]{convertModelToItem(context, rsp.result.contentList), totalCount, searchResultCount});
                        postNotification(resultMap);
                    }
                }else{
                    ResultHashMap resultMap = new ResultHashMap();
                    resultMap.put("noti_code", 4010);
                    resultMap.put("noti_code_result", 3);
                    resultMap.put("noti_code_detail", -5000);
                    resultMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                    resultMap.put("noti_serv_params", params.toString());
                    try{
                        resultMap.put("noti_serv_err_code", rsp.getErrorCode());
                        resultMap.put("noti_serv_err_msg", rsp.getErrorMessage());
                    }catch (Exception ex){
                        resultMap.put("noti_serv_err_code", "-9998");
                        resultMap.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                    postNotification(resultMap);
                }
            }

            @Override
            public void onFailure(Call<RequestItem_ContentList> call, Throwable t) {
                ResultHashMap resultMap = new ResultHashMap();
                resultMap.put("noti_code", 4010);
                resultMap.put("noti_code_result", 2);
                resultMap.put("noti_code_detail", -5000);
                resultMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                resultMap.put("noti_serv_params", params.toString());
                postNotification(resultMap);
            }
        });
    }


    /**
     * isSimilar true sends a non-empty reply through like and view counts and then, for user types
     * other than 6000, bookmarks, ending under noti_code 4010; isSimilar false posts the converted
     * items under 4024. Empty and failed replies are posted under 4010 in both modes, so empty or
     * failed getSeries(seriesId) replies reach 4010 listeners rather than 4024 ones.
     */
    private void requestRelatedContentList(final Context context, final String keySession, JsonObject params, final boolean isSimilar){

        Call<RequestItem_ContentList> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getContentList(params);
        call.enqueue(new Callback<RequestItem_ContentList>() {
            @Override
            public void onResponse(Call<RequestItem_ContentList> call, Response<RequestItem_ContentList> response) {
                RequestItem_ContentList rsp = response.body();
                if(rsp != null && rsp.isSuccess()) {
                    int totalCount = rsp.result.totalCount;

                    if(totalCount == 0){
                        ResultHashMap resultMap = new ResultHashMap();
                        resultMap.put("noti_code", 4010);
                        resultMap.put("noti_code_result", 1);
                        resultMap.put("noti_code_data", new Object[]{null, totalCount});
                        postNotification(resultMap);
                    }else{
                        if(isSimilar) {
                            requestLikeCountAndViewCount(context, keySession, convertModelToItem(context, rsp.result.contentList), totalCount);
                        }else{
                            ResultHashMap resultMap = new ResultHashMap();
                            resultMap.put("noti_code", 4024);
                            resultMap.put("noti_code_result", 1);
                            resultMap.put("noti_code_data", new Object[]{convertModelToItem(context, rsp.result.contentList), totalCount});
                            postNotification(resultMap);
                        }
                    }
                }else{
                    ResultHashMap resultMap = new ResultHashMap();
                    resultMap.put("noti_code", 4010);
                    resultMap.put("noti_code_result", 3);
                    resultMap.put("noti_code_detail", -5000);
                    resultMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                    resultMap.put("noti_serv_params", params.toString());
                    try{
                        resultMap.put("noti_serv_err_code", rsp.getErrorCode());
                        resultMap.put("noti_serv_err_msg", rsp.getErrorMessage());
                    }catch (Exception ex){
                        resultMap.put("noti_serv_err_code", "-9998");
                        resultMap.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                    postNotification(resultMap);
                }
            }

            @Override
            public void onFailure(Call<RequestItem_ContentList> call, Throwable t) {
                ResultHashMap resultMap = new ResultHashMap();
                resultMap.put("noti_code", 4010);
                resultMap.put("noti_code_result", 2);
                resultMap.put("noti_code_detail", -5000);
                resultMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                resultMap.put("noti_serv_params", params.toString());
                postNotification(resultMap);
            }
        });
    }


    /**
     * Queries asset statistics for every item of requestedList in one call and writes like and
     * view counts into those same ContentsItem objects. It reuses the keySession of the list
     * request instead of fetching a new token. Afterwards the list is either posted (user type
     * 6000) or handed to requestBookmark, so the objects in the final payload are the ones passed
     * in.
     */
    private void requestLikeCountAndViewCount(final Context context, final String keySession, final ArrayList<ContentsItem> requestedList, final int totalCount){

        // This user type is read when the list reply arrives and this method is called, not when
        // the list was requested.
        boolean is_guest = new UserInfoItem(context).getUserType() == 6000;
        // mediaid
        String idList = "";
        // Comma join: ids 12, 34 and 56 give 12,34,56, because a comma is added before each id
        // once idList is no longer empty.
        for(ContentsItem item: requestedList){
            if(Common.isNotNullString(idList))
                idList += ",";
            idList += item.getAssetId();
        }

        JsonObject params = new JsonObject();
        params.addProperty("apiVersion", "4.7.2");
        params.addProperty("ks", keySession);

        JsonObject query = new JsonObject();
        query.addProperty("objectType", "KalturaAssetStatisticsQuery");
        query.addProperty("assetIdIn", idList);
        params.add("query", query);

        // Failures of this statistics call report detail -5001 and the assetstatistics endpoint,
        // which keeps them apart from list failures with detail -5000.
        Call<RequestItem_ContentCount> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getContentCount(params);
        call.enqueue(new Callback<RequestItem_ContentCount>() {
            @Override
            public void onResponse(Call<RequestItem_ContentCount> call, Response<RequestItem_ContentCount> response) {
                RequestItem_ContentCount rsp = response.body();
                ResultHashMap resultMap = new ResultHashMap();
                if(rsp != null && rsp.isSuccess()) {
                    // Counts are merged before the user type check so both routes carry them.
                    mergeContentAndCount(requestedList, rsp.result.contentCountList);

                    if (is_guest) {
                        resultMap.put("noti_code", 4010);
                        resultMap.put("noti_code_result", 1);
                        resultMap.put("noti_code_data", new Object[]{requestedList, totalCount});
                        postNotification(resultMap);
                    } else {
                        requestBookmark(requestedList, totalCount);
                    }
                }else{
                    resultMap.put("noti_code", 4010);
                    resultMap.put("noti_code_result", 3);
                    resultMap.put("noti_code_detail", -5001);
                    resultMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/assetstatistics/action/query");
                    resultMap.put("noti_serv_params", params.toString());
                    try{
                        resultMap.put("noti_serv_err_code", rsp.getErrorCode());
                        resultMap.put("noti_serv_err_msg", rsp.getErrorMessage());
                    }catch (Exception ex){
                        resultMap.put("noti_serv_err_code", "-9998");
                        resultMap.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                    postNotification(resultMap);
                }
            }

            @Override
            public void onFailure(Call<RequestItem_ContentCount> call, Throwable t) {
                ResultHashMap resultMap = new ResultHashMap();
                resultMap.put("noti_code", 4010);
                resultMap.put("noti_code_result", 2);
                resultMap.put("noti_code_detail", -5001);
                resultMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/assetstatistics/action/query");
                resultMap.put("noti_serv_params", params.toString());
                postNotification(resultMap);
            }
        });
    }

    /**
     * Fetches a fresh session token, requests bookmarks of type media for every item in
     * requestedList, and writes position and finished flag into the items before posting them with
     * totalCount. As the last step of a chain it posts the chain's only success notification.
     */
    private void requestBookmark(final ArrayList<ContentsItem> requestedList, final int totalCount){

        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response) {
                // The id string is built inside the token callback, so requestedList is read after
                // the token arrives; with items 12 and 34 assetIdIn becomes 12,34.
                String idList = "";
                for(ContentsItem item: requestedList){
                    if(Common.isNotNullString(idList))
                        idList += ",";
                    idList += item.getAssetId();
                }
                String s_ks = response.getResult();

                JsonObject params = new JsonObject();
                params.addProperty("apiVersion", "4.7.2");
                params.addProperty("ks", s_ks);

                JsonObject filter = new JsonObject();
                filter.addProperty("objectType", "KalturaBookmarkFilter");
                filter.addProperty("assetIdIn", idList);
                filter.addProperty("assetTypeEqual", "media");
                params.add("filter", filter);

                Call<RequestItem_Bookmark> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getBookmark(params);
                call.enqueue(new Callback<RequestItem_Bookmark>() {
                    @Override
                    public void onResponse(Call<RequestItem_Bookmark> call, Response<RequestItem_Bookmark> response) {
                        RequestItem_Bookmark rsp = response.body();

                        ResultHashMap resultMap = new ResultHashMap();
                        resultMap.put("noti_code", 4010);

                        // When the bookmark call fails, the items gathered so far, including any
                        // like and view counts, are not posted; listeners receive only the error
                        // map.
                        if(rsp != null && rsp.isSuccess()) {
                            resultMap.put("noti_code_result", 1);
                            // mergeContentAndBookmark returns requestedList itself, now holding
                            // the bookmark data.
                            resultMap.put("noti_code_data", new Object[]{mergeContentAndBookmark(requestedList, rsp), totalCount});
                        }else{
                            resultMap.put("noti_code_result", 3);
                            resultMap.put("noti_code_detail", -5001);
                            resultMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/bookmark/action/list");
                            resultMap.put("noti_serv_params", params.toString());
                            try{
                                resultMap.put("noti_serv_err_code", rsp.getErrorCode());
                                resultMap.put("noti_serv_err_msg", rsp.getErrorMessage());
                            }catch (Exception ex){
                                resultMap.put("noti_serv_err_code", "-9998");
                                resultMap.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                        }
                        postNotification(resultMap);
                    }

                    @Override
                    public void onFailure(Call<RequestItem_Bookmark> call, Throwable t) {
                        ResultHashMap resultMap = new ResultHashMap();
                        resultMap.put("noti_code", 4010);
                        resultMap.put("noti_code_result", 2);
                        resultMap.put("noti_code_detail", -5001);
                        resultMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/bookmark/action/list");
                        resultMap.put("noti_serv_params", params.toString());
                        postNotification(resultMap);
                    }
                });
            }
        });
    }

    /**
     * Maps each server asset to a new ContentsItem in the same order; a null contentList yields an
     * empty list. Missing metas become empty strings, while missing tag lists become null, so
     * consumers must treat '' and null per field. metas, tags and medias are read directly, so
     * each asset is expected to carry them.
     */
    private ArrayList<ContentsItem> convertModelToItem(final Context context, final List<RequestItem_ContentList.Result.Content> contentList){
        ArrayList<ContentsItem> resultList = new ArrayList<>();
        if(contentList != null){
            for(RequestItem_ContentList.Result.Content c: contentList){
                ContentsItem item = new ContentsItem();
                item.title.set(c.title);
                item.description.set(c.description);
                item.setAssetId(c.assetId);
                item.setEntryId(c.entryId);
                item.setMediaType(c.mediaType);

                // A missing seriesId meta yields '', which both selects the plain poster branch
                // below and is stored as the item's series id.
                String series_id = c.metas.seriesId == null? "" : c.metas.seriesId.value;
                if(Common.isNullString(series_id)){
                    item.setThumbnailUrl_2_by_3(c.getThumbNameUrl(context, "2:3"));
                }else{
                    // series posters are cached per series id and poster version
                    String is_the_poster = "pre_content_poster_url"+series_id+"_"+c.getPosterImageVersion();
                    // For series 'S1' and poster version 5 the key is pre_content_poster_urlS1_5.
                    // A stored non-empty url takes precedence over this asset's own 2:3 thumbnail,
                    // so every asset of a series shares the first poster saved for that version.
                    String url = "";
                    // A NullPointerException from Preferences.get leaves url empty, which leads
                    // into the fetch-and-store step.
                    try {
                        url = Preferences.get(context, is_the_poster, "");
                    }catch (NullPointerException e){
                    }
                    try {
                        // The 2:3 thumbnail is saved only when nothing was stored; a
                        // NullPointerException while building or saving it is swallowed and the
                        // item keeps whatever url holds at that point.
                        if(Common.isNullString(url)) {
                            url = c.getThumbNameUrl(context, "2:3");
                            Preferences.set(context, is_the_poster, url);
                        }
                    }catch (NullPointerException e){
                    }

                    item.setThumbnailUrl_2_by_3(url);
                }
                item.setThumbnailUrl_16_by_9(c.getThumbNameUrl(context, "16:9"));
                item.setSeriesId(series_id);
                // Runtime '45' becomes '45 ' followed by BGString.text_min and ' · ' with a middle
                // dot; a missing runtime meta gives ''.
                String runTime = c.metas.runtime == null? "" : c.metas.runtime.value+' '+ BGString.text_min+" \u00B7 ";
                item.runtime.set(runTime);
                item.setSeason(c.metas.season == null? "" : c.metas.season.value);
                item.year.set(c.metas.year == null? "" : c.metas.year.value);
                item.setEpisode(c.metas.episode == null? "" : c.metas.episode.value);
                item.setAirTime(c.metas.airTime == null? "" : c.metas.airTime.value);
                // createDate and startDate are stored as received, with '' when absent.
                item.setCreateTime(c.createDate == null? "" : c.createDate);
                item.setStartTime(c.startDate == null? "" : c.startDate);

                item.setMediaUrl_HLS(c.getMediaUrl_HLS());
                item.setMediaUrl_DASH(c.getMediaUrl_DASH());
                // Tag value lists are passed as raw lists, or null when absent, whereas genres,
                // countries, casts, directors and writers are flattened to one string each by
                // Common.convertObjectValueListToString.
                item.setCategorys(c.tags.categorys == null? null : c.tags.categorys.values );
                item.setProviders(c.tags.provider == null? null : c.tags.provider.values);
                item.setPackages(c.tags.packages == null? null : c.tags.packages.values);
                item.setLifeCycle(c.tags.lifecycle == null? null : c.tags.lifecycle.values);
                item.genres.set(c.tags.genres == null? null : Common.convertObjectValueListToString(c.tags.genres.values));
                item.countries.set(c.tags.countrys == null? null : Common.convertObjectValueListToString(c.tags.countrys.values));
                item.setParentalRating(c.tags.parentalRating == null? null : c.tags.parentalRating.values);
                item.mainCasts.set(c.tags.maincasts == null? null : Common.convertObjectValueListToString(c.tags.maincasts.values));
                item.directors.set(c.tags.directors == null? null : Common.convertObjectValueListToString(c.tags.directors.values));
                // Only the first seriesName value is kept, so a present seriesName tag must hold
                // at least one value.
                item.seriesName.set(c.tags.seriesName == null? null : c.tags.seriesName.values.get(0).value);
                item.writers.set(c.tags.writers == null? null : Common.convertObjectValueListToString(c.tags.writers.values));
                item.setSubscriptionLanguage(c.tags.subtitleLanguage == null? null: c.tags.subtitleLanguage.values);

                // Duration comes from the first media file; a missing media list, an empty one or
                // a non-numeric duration all fall back to 0.
                try {
                    item.setDuration(Integer.parseInt(c.medias.get(0).duration));
                }catch (Exception ex){
                    item.setDuration(0);
                }

                item.setEpisodeCount(c.metas.episodeCount == null? "" : c.metas.episodeCount.value);
                item.setSeriesAirDays(c.tags.seriesAirDays == null? null : c.tags.seriesAirDays.values);

                item.setTrailer(c.isTrailer());
                item.setVikiPackage(c.isVikiPipPackage());

                // prefer the Chromecast DASH stream, fall back to the web DASH stream
                int streamId = 0;
                // Stream choice: the first media typed Chromecast_DASH_Web, ignoring case, else
                // the first DASH_Web, else 0. Example: medias typed HLS, DASH_Web and
                // Chromecast_DASH_Web pick the third id. A matching media whose id is 0 looks the
                // same as no match and triggers the fallback scan.
                for(int i_media=0; i_media<c.medias.size(); i_media++){
                    if(c.medias.get(i_media).type.equalsIgnoreCase("Chromecast_DASH_Web")) {
                        streamId = c.medias.get(i_media).id;
                        break;
                    }
                }
                if(streamId == 0){
                    for(int i_media=0; i_media<c.medias.size(); i_media++) {
                        if (c.medias.get(i_media).type.equalsIgnoreCase("DASH_Web")) {
                            streamId = c.medias.get(i_media).id;
                            break;
                        }
                    }
                }
                item.setMediaFileId(streamId);

                resultList.add(item);
            }
        }
        return resultList;
    }



    /**
     * Copies like and view counts onto items with equal asset ids; this comparison is
     * case-sensitive, unlike the reordering in getContentList. Items without a count entry keep
     * their current values, and if several entries share an id the last one wins. Work grows with
     * items times entries.
     */
    private void mergeContentAndCount(final ArrayList<ContentsItem> requestedList, final List<RequestItem_ContentCount.Result.ContentCount> counts){
        for(ContentsItem item: requestedList){
            for(RequestItem_ContentCount.Result.ContentCount c: counts){
                if(item.getAssetId().equals(c.assetId)){
                    item.setLikeCount(c.likeCount);
                    item.setViews(c.viewCount);
                }
            }
        }
    }


    /**
     * Writes bookmark position and finished flag onto matching items in place and returns the same
     * list object. A bookmark updates every item with its id, so repeated items from
     * getContentList all receive it; items without a bookmark keep their current values.
     * bookmark.result.bookmarks must be non-null.
     */
    private ArrayList<ContentsItem> mergeContentAndBookmark(final ArrayList<ContentsItem> requestedList, final RequestItem_Bookmark bookmark){
        for(RequestItem_Bookmark.Result.Bookmark b: bookmark.result.bookmarks){
            for(ContentsItem item: requestedList){
                if(b.assetId.equals(item.getAssetId())){
                    item.setPosition(b.position);
                    item.setFinish(b.isFinished);
                }
            }
        }
        return requestedList;
    }

}
