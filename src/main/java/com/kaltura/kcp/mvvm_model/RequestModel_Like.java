/*
 * Sends like-related requests to the OTT REST service and reports each outcome through
 * postNotification, inherited from BaseModel. Each public method first asks
 * OttSessionProviderSingleton for a session token. Inside that callback it builds a JSON body with
 * the API version and token, enqueues a Retrofit call from APICommon, and turns the reply into a
 * ResultHashMap. The maps share one layout: noti_code names the operation, and noti_code_result is
 * 1 on success, 2 when onFailure fires, and 3 when a reply arrives without a successful body.
 * Failure maps also carry the endpoint URL, the request body and, where read, the server's error.
 * This class holds no fields, so nothing is shared between concurrent requests except the session
 * provider.
 */
package com.kaltura.kcp.mvvm_model;

import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.RequestItem_ContentCount;
import com.kaltura.kcp.data.itemdata.RequestItem_LikeAdd;
import com.kaltura.kcp.data.itemdata.RequestItem_LikeDel;
import com.kaltura.kcp.data.itemdata.RequestItem_LikeList;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Like extends BaseModel
{
    /**
     * Checks whether the current user likes one asset by wrapping its id in a one-item list for
     * requestLikeList. The answer is not returned; it arrives later as a noti_code 4034
     * notification.
     */
    public void requestLike_isLike(String assetId)
    {
        ArrayList<String> arrAsset = new ArrayList<>();
        arrAsset.add(assetId);
        requestLikeList(arrAsset);
    }
    
    /**
     * Shared worker for like lookups. It accepts a list of asset ids, but on success it asks
     * getLikeId only for the first id, so one reply describes one asset even if several are
     * passed.
     */
    private void requestLikeList(ArrayList<String> arrAssets)
    {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response)
            {
                // Joins the ids with commas. The separator is added only once isNotNullString
                // reports that strAssetIds already holds text, so a list of "12" and "34" becomes
                // "12,34" with no leading comma.
                String strAssetIds = "";
                for(String assetId : arrAssets)
                {
                    if(Common.isNotNullString(strAssetIds) == true)
                    {
                        strAssetIds += ",";
                    }
                    strAssetIds += assetId;
                }
                
                // The session token travels inside the JSON body, not in a header. The same body
                // object is later echoed into every failure report as noti_serv_params.
                String ks = response.getResult();
    
                JsonObject body = new JsonObject();
                body.addProperty("apiVersion", "4.7.2");
                body.addProperty("ks", ks);
                JsonObject filter = new JsonObject();
                filter.addProperty("requestLikeList", "requestLikeList");
                filter.addProperty("assetIdIn", strAssetIds);
                filter.addProperty("assetTypeEqual", "media");
                body.add("filter", filter);
    
                // Every call in this class uses the same base URL; the endpoint is chosen by the
                // interface method (getLikeList here) on the object APICommon.getHttpRequest
                // returns.
                Call<RequestItem_LikeList> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getLikeList(body);
                call.enqueue(new Callback<RequestItem_LikeList>() {
                    @Override
                    public void onResponse(Call<RequestItem_LikeList> call, Response<RequestItem_LikeList> response)
                    {
                        RequestItem_LikeList request = response.body();
                        ResultHashMap resultHash = new ResultHashMap();
                        
                        // Success needs both a parsed body and isSuccess() true. Retrofit leaves
                        // body() null for non-2xx HTTP statuses, so those replies fall to the
                        // error branch with result 3 rather than to onFailure.
                        if(request != null && request.isSuccess() == true)
                        {
                            resultHash.put("noti_code", 4034);
                            resultHash.put("noti_code_result", 1);
                            // getLikeId is given the first requested asset id, and its result is
                            // what listeners receive as the data for noti_code 4034.
                            resultHash.put("noti_code_data", request.getLikeId(arrAssets.get(0)));
                        }
                        else
                        {
                            resultHash.put("noti_code", 4034);
                            resultHash.put("noti_code_result", 3);
                            resultHash.put("noti_code_detail", -5002);
                            resultHash.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/socialaction/action/list");
                            resultHash.put("noti_serv_params", body.toString());

                            // When request is null, the getErrorCode call throws a
                            // NullPointerException. The catch turns it into code -9999 with the
                            // unknown-error message, and any exception from either getter is
                            // handled the same way.
                            try
                            {
                                resultHash.put("noti_serv_err_code", request.getErrorCode());
                                resultHash.put("noti_serv_err_msg", request.getErrorMessage());
                            } catch (Exception e)
                            {
                                resultHash.put("noti_serv_err_code", -9999);
                                resultHash.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                        }
                        
                        postNotification(resultHash);
                    }
    
                    // Retrofit calls onFailure for transport or conversion errors, when no HTTP
                    // reply could be turned into a result. That is why this map has no server
                    // error fields, only result 2 and the request URL and body.
                    @Override
                    public void onFailure(Call<RequestItem_LikeList> call, Throwable t)
                    {
                        ResultHashMap resultHash = new ResultHashMap();
                        resultHash.put("noti_code", 4034);
                        resultHash.put("noti_code_result", 2);
                        resultHash.put("noti_code_detail", -5002);
                        resultHash.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/socialaction/action/list");
                        resultHash.put("noti_serv_params", body.toString());
                        postNotification(resultHash);
                    }
                });
            }
        });
    }
    
    /**
     * Adds a LIKE social action for one media asset. On success, the noti_code 4032 notification
     * carries the like id the server returned.
     */
    public void request_add(String assetId)
    {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response)
            {
                String ks = response.getResult();
                
                JsonObject body = new JsonObject();
                body.addProperty("apiVersion", "4.7.2");
                body.addProperty("ks", ks);
                // The action is a nested object tagged by objectType, with actionType LIKE. Its
                // assetType of media matches the assetTypeEqual filter used in requestLikeList.
                JsonObject socialAction = new JsonObject();
                socialAction.addProperty("objectType", "KalturaSocialAction");
                socialAction.addProperty("actionType", "LIKE");
                socialAction.addProperty("assetId", assetId);
                socialAction.addProperty("assetType", "media");
                body.add("socialAction", socialAction);
                
                Call<RequestItem_LikeAdd> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").addLike(body);
                call.enqueue(new Callback<RequestItem_LikeAdd>()
                {
                    @Override
                    public void onResponse(Call<RequestItem_LikeAdd> call, Response<RequestItem_LikeAdd> response)
                    {
                        RequestItem_LikeAdd request = response.body();
                        ResultHashMap resultHash = new ResultHashMap();
                        
                        // The same two-part test as the lookup: a missing body or a body with
                        // isSuccess() false both lead to result 3.
                        if(request != null && request.isSuccess() == true)
                        {
                            resultHash.put("noti_code", 4032);
                            resultHash.put("noti_code_result", 1);
                            resultHash.put("noti_code_data", request.getLikeId());
                        }
                        else
                        {
                            resultHash.put("noti_code", 4032);
                            resultHash.put("noti_code_result", 3);
                            resultHash.put("noti_code_detail", -3019);
                            resultHash.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/socialaction/action/add");
                            resultHash.put("noti_serv_params", body.toString());
                            
                            // A null body reaches the catch through a NullPointerException, which
                            // yields code -9999 and the unknown-error message instead of server
                            // values.
                            try
                            {
                                resultHash.put("noti_serv_err_code", request.getErrorCode());
                                resultHash.put("noti_serv_err_msg", request.getErrorMessage());
                            } catch (Exception e)
                            {
                                resultHash.put("noti_serv_err_code", -9999);
                                resultHash.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                        }
                        
                        postNotification(resultHash);
                    }
                    
                    // Transport failure of the add request reports result 2 under noti_code 4032,
                    // with detail -3019 and the request body for diagnosis.
                    @Override
                    public void onFailure(Call<RequestItem_LikeAdd> call, Throwable t)
                    {
                        ResultHashMap resultHash = new ResultHashMap();
                        resultHash.put("noti_code", 4032);
                        resultHash.put("noti_code_result", 2);
                        resultHash.put("noti_code_detail", -3019);
                        resultHash.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/socialaction/action/add");
                        resultHash.put("noti_serv_params", body.toString());
                        postNotification(resultHash);
                    }
                });
            }
        });
    }
    
    /**
     * Deletes a like by its like id, not by asset id. The success notification under noti_code
     * 4033 puts null in noti_code_data, so listeners learn only that the delete went through.
     */
    public void request_del(String likeId)
    {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response)
            {
                String ks = response.getResult();
                
                JsonObject body = new JsonObject();
                body.addProperty("apiVersion", "4.7.2");
                body.addProperty("ks", ks);
                // The id sits at the top level of the body, unlike the nested filter and
                // socialAction objects of the lookup and add calls.
                body.addProperty("id", likeId);
                
                Call<RequestItem_LikeDel> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").delLike(body);
                call.enqueue(new Callback<RequestItem_LikeDel>()
                {
                    @Override
                    public void onResponse(Call<RequestItem_LikeDel> call, Response<RequestItem_LikeDel> response)
                    {
                        RequestItem_LikeDel request = response.body();
                        ResultHashMap resultHash = new ResultHashMap();
                        
                        if(request != null && request.isSuccess() == true)
                        {
                            resultHash.put("noti_code", 4033);
                            resultHash.put("noti_code_result", 1);
                            resultHash.put("noti_code_data", null);
                        }
                        else
                        {
                            resultHash.put("noti_code", 4033);
                            resultHash.put("noti_code_result", 3);
                            resultHash.put("noti_code_detail", -3020);
                            resultHash.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/socialAction/action/delete");
                            resultHash.put("noti_serv_params", body.toString());
                            
                            resultHash.put("noti_serv_err_code", -9999);
                            resultHash.put("noti_serv_err_msg", BGString.error_unknown);
                        }
                        
                        postNotification(resultHash);
                    }
                    
                    @Override
                    public void onFailure(Call<RequestItem_LikeDel> call, Throwable t)
                    {
                        // Transport failure of the delete reports result 2 under noti_code 4033,
                        // with detail -3020.
                        ResultHashMap resultHash = new ResultHashMap();
                        resultHash.put("noti_code", 4033);
                        resultHash.put("noti_code_result", 2);
                        resultHash.put("noti_code_detail", -3020);
                        resultHash.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/socialAction/action/delete");
                        resultHash.put("noti_serv_params", body.toString());
                        postNotification(resultHash);
                    }
                });
            }
        });
    }
    
    /**
     * Queries asset statistics for one asset and reports its like count under noti_code 4035.
     */
    public void requestLike_count(String assetId)
    {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult response)
            {
                String ks = response.getResult();
    
                JsonObject body = new JsonObject();
                body.addProperty("apiVersion", "4.7.2");
                body.addProperty("ks", ks);
                JsonObject query = new JsonObject();
                query.addProperty("objectType", "KalturaAssetStatisticsQuery");
                // Only one asset id is sent, which is why the success branch reads the first entry
                // of contentCountList.
                query.addProperty("assetIdIn", assetId);
                body.add("query", query);
    
                Call<RequestItem_ContentCount> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getContentCount(body);
                call.enqueue(new Callback<RequestItem_ContentCount>() {
                    @Override
                    public void onResponse(Call<RequestItem_ContentCount> call, Response<RequestItem_ContentCount> response)
                    {
                        RequestItem_ContentCount request = response.body();
                        // Here each branch builds and posts its own map rather than sharing one.
                        // Each reply still produces exactly one notification.
                        if(request != null && request.isSuccess() == true)
                        {
                            ResultHashMap resultHash = new ResultHashMap();
                            resultHash.put("noti_code", 4035);
                            resultHash.put("noti_code_result", 1);
                            // The data is the likeCount field of the first statistics entry,
                            // reached directly through the public result and contentCountList
                            // fields.
                            resultHash.put("noti_code_data", request.result.contentCountList.get(0).likeCount);
                            postNotification(resultHash);
                        }
                        else
                        {
                            ResultHashMap resultHash = new ResultHashMap();
                            resultHash.put("noti_code", 4035);
                            resultHash.put("noti_code_result", 3);
                            resultHash.put("noti_code_detail", -5003);
                            resultHash.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/assetstatistics/action/query");
                            resultHash.put("noti_serv_params", body.toString());
                
                            // As in the other handlers, a null body makes getErrorCode throw, and
                            // the catch substitutes -9999 and the unknown-error message.
                            try
                            {
                                resultHash.put("noti_serv_err_code", request.getErrorCode());
                                resultHash.put("noti_serv_err_msg", request.getErrorMessage());
                            } catch (Exception e)
                            {
                                resultHash.put("noti_serv_err_code", -9999);
                                resultHash.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                            postNotification(resultHash);
                        }
                    }
    
                    @Override
                    public void onFailure(Call<RequestItem_ContentCount> call, Throwable t)
                    {
                        // Transport failure of the statistics query reports result 2 under
                        // noti_code 4035, with detail -5003.
                        ResultHashMap resultHash = new ResultHashMap();
                        resultHash.put("noti_code", 4035);
                        resultHash.put("noti_code_result", 2);
                        resultHash.put("noti_code_detail", -5003);
                        resultHash.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/assetstatistics/action/query");
                        resultHash.put("noti_serv_params", body.toString());
                        postNotification(resultHash);
                    }
                });
            }
        });
    }
    
}
