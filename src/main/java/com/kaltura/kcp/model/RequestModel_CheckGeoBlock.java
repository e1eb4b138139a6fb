/*
 * Asks a remote API whether a given asset is blocked for the current user and reports the outcome
 * to observers as a ResultHashMap. It first gets a session token asynchronously, then builds a
 * JSON body holding that token and an asset rule filter, and sends it with Retrofit. The response
 * callback and the failure callback each post one notification.
 */
package com.kaltura.kcp.model;

import com.google.gson.JsonObject;
import com.kaltura.kcp.data.itemdata.RequestItem_CheckGeoBlock;
import com.kaltura.kcp.model.data.OttSessionProviderSingleton;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_CheckGeoBlock extends BaseModel {
    public RequestModel_CheckGeoBlock() {
        super();
    }
    public void checkGeoBlock(String assetId) {
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(PrimitiveResult result) {
                // The request is built only inside this token callback, so nothing is sent before
                // a token result arrives; the token becomes the ks property.
                String ksString = result.getResult();

                JsonObject body = new JsonObject();
                body.addProperty("apiVersion", "4.7.2");
                body.addProperty("ks", ksString);

                JsonObject filter = new JsonObject();
                filter.addProperty("objectType", "KalturaUserAssetRuleFilter");
                filter.addProperty("assetIdEqual", assetId);
                filter.addProperty("assetTypeEqual", 1);
                body.add("filter", filter);

                Call<RequestItem_CheckGeoBlock> call = APICommon
                        .getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/")
                    .checkGeoBlock(body);
                // enqueue runs the call asynchronously and delivers its outcome through one of the
                // two callbacks below.
                call.enqueue(new Callback<RequestItem_CheckGeoBlock>() {
                    @Override
                    public void onResponse(Call<RequestItem_CheckGeoBlock> call, Response<RequestItem_CheckGeoBlock> response) {
                        RequestItem_CheckGeoBlock requestItem = response.body();
                        ResultHashMap resultHashMap = new ResultHashMap();

                        resultHashMap.put("noti_code", 4047);
                        // Retrofit gives a null body for non-success HTTP codes, so those are
                        // handled the same way as a reply that reports no success.
                        if (requestItem != null && requestItem.isSuccess()) {
                            resultHashMap.put("noti_code_result", 1);
                            // The data flag is true only when the rule list is empty: a total
                            // count of 0 gives true, and 2 gives false.
                            resultHashMap.put("noti_code_data", requestItem.getTotalCount() == 0);
                        } else {
                            resultHashMap.put("noti_code_result", 3);
                            resultHashMap.put("noti_code_detail", -5004);
                            resultHashMap.put("noti_serv_url",
                                    "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/userAssetRule/action/list");
                            // The request URL and body are included so observers can report what
                            // was sent.
                            resultHashMap.put("noti_serv_params", body.toString());
                        }
                        postNotification(resultHashMap);
                    }

                    @Override
                    public void onFailure(Call<RequestItem_CheckGeoBlock> call, Throwable t) {
                        ResultHashMap resultHashMap = new ResultHashMap();
                        resultHashMap.put("noti_code", 4047);
                        // Transport failures use result code 2, which keeps them apart from the 3
                        // used when a response arrived without success, while the detail code
                        // stays the same.
                        resultHashMap.put("noti_code_result", 2);
                        resultHashMap.put("noti_code_detail", -5004);
                        resultHashMap.put("noti_serv_url",
                                "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/userAssetRule/action/list");
                        resultHashMap.put("noti_serv_params", body.toString());
                        postNotification(resultHashMap);
                    }
                });
            }
        });
    }
}
