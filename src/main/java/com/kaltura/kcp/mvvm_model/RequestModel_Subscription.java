/*
 * Builds one SubscriptionItem from two chained API calls, both authenticated with a session token
 * obtained first from OttSessionProviderSingleton. request_getSubscriptionInfo fetches the
 * subscription detail for sId. Only if that succeeds does it read the stored renewal date and pass
 * the token, sId, date and detail model to request_subscriptionInfo. That method lists assets and
 * merges the matching one into the item. Each end of the chain, success or failure at either step,
 * posts one ResultHashMap with noti_code 4042, so listeners get a single notification per request
 * whichever step stopped it.
 */
package com.kaltura.kcp.mvvm_model;

import android.content.Context;

import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.RequestItem_SubscriptionDetail;
import com.kaltura.kcp.data.itemdata.RequestItem_SubscriptionInfoList;
import com.kaltura.kcp.data.itemdata.SubscriptionItem;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Subscription extends BaseModel{

    // 현재 유저의 렌딩날 정보 & 가격 정보 & 인앱용 product id 정보
    // subscription detail + subscription info list 의 result를 merge 한다.
    // https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/subscription/action/list // Subscription Detail
    // https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list // Subscription Info List
    public void request_getSubscriptionInfo(Context context, final int sId) {
        // Nothing is requested until the session token arrives; its callback starts the first
        // call. The whole chain is therefore asynchronous and this method returns immediately.
        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
            @Override
            public void onComplete(final PrimitiveResult keySessionResult) {
                // This same token string goes into the ks field here and is also passed to the
                // second request, so both calls use one session.
                final String keySession = keySessionResult.getResult();
                final JsonObject paramObj = new JsonObject();
                paramObj.addProperty("apiVersion", "4.7.2");
                paramObj.addProperty("ks", keySession);

                JsonObject filterObj = new JsonObject();
                // The body sent has the shape {apiVersion:"4.7.2", ks:token, filter:{objectType,
                // subscriptionIdIn:sId}}, so the detail list is limited to the one subscription
                // the caller asked for.
                filterObj.addProperty("objectType", "KalturaSubscriptionFilter");
                filterObj.addProperty("subscriptionIdIn", sId);
                paramObj.add("filter", filterObj);

                Call<RequestItem_SubscriptionDetail> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getSubscriptionDetail(paramObj);
                call.enqueue(new Callback<RequestItem_SubscriptionDetail>() {
                    @Override
                    public void onResponse(Call<RequestItem_SubscriptionDetail> call, Response<RequestItem_SubscriptionDetail> response) {
                        RequestItem_SubscriptionDetail result = response.body();
                        // A null body (non-2xx or empty) or an unsuccessful result ends the chain
                        // here with result 3, and the second request is never made.
                        if (result == null || result.isSuccess() == false) {
                            ResultHashMap resultObj = new ResultHashMap();
                            resultObj.put("noti_code", 4042);
                            resultObj.put("noti_code_result", 3);
                            resultObj.put("noti_code_detail", -3032);
                            resultObj.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/subscription/action/list");
                            resultObj.put("noti_serv_params", paramObj.toString());

                            // On a null body getErrorCode throws, and the catch substitutes -9999
                            // and the generic message.
                            try {
                                resultObj.put("noti_serv_err_code", result.getErrorCode());
                                resultObj.put("noti_serv_err_msg", result.getErrorMessage());
                            } catch (Exception e) {
                                resultObj.put("noti_serv_err_code", -9999);
                                resultObj.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                            postNotification(resultObj);
                        } else {
                            // The renewal date is read from local user info at this moment and
                            // carried into the merge; it is not taken from the detail response.
                            long renewal = new UserInfoItem(context).getSubscriptionRenewalDate();
                            request_subscriptionInfo(context, keySession, sId, renewal, result);
                        }
                    }

                    @Override
                    public void onFailure(Call<RequestItem_SubscriptionDetail> call, Throwable e) {
                        // A transport failure of the first call posts result 2 with the request
                        // parameters but no server error code or message.
                        ResultHashMap resultObj = new ResultHashMap();
                        resultObj.put("noti_code", 4042);
                        resultObj.put("noti_code_result", 2);
                        resultObj.put("noti_code_detail", -3032);
                        resultObj.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/subscription/action/list");
                        resultObj.put("noti_serv_params", paramObj.toString());
                        postNotification(resultObj);
                    }
                });
            }
        });
    }

    /**
     * Second step of the chain. It runs only after a successful detail response, and model
     * supplies the id, price, currency and renewable flag used in the merge.
     */
    private void request_subscriptionInfo(final Context context, final String keySession, final int sId, final long renewalDate, final RequestItem_SubscriptionDetail model) {
        final JsonObject paramObj = new JsonObject();
        paramObj.addProperty("apiVersion", "4.7.2");
        paramObj.addProperty("ks", keySession);

        JsonObject filterObj = new JsonObject();
        // Assets are filtered only by type 538. The entry for this subscription is picked
        // afterwards by id, not by the filter.
        filterObj.addProperty("objectType", "KalturaSearchAssetFilter");
        filterObj.addProperty("typeIn", 538);
        paramObj.add("filter", filterObj);

        Call<RequestItem_SubscriptionInfoList> call = APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getSubscriptionInfo(paramObj);
        call.enqueue(new Callback<RequestItem_SubscriptionInfoList>() {
            @Override
            public void onResponse(Call<RequestItem_SubscriptionInfoList> call, Response<RequestItem_SubscriptionInfoList> response) {
                RequestItem_SubscriptionInfoList result = response.body();
                ResultHashMap resultObj = new ResultHashMap();
                resultObj.put("noti_code", 4042);

                // A failure here is reported exactly as in the first step, except that
                // noti_serv_url names the asset list endpoint.
                if (result == null || result.isSuccess() == false) {
                    resultObj.put("noti_code_result", 3);
                    resultObj.put("noti_code_detail", -3032);
                    resultObj.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                    resultObj.put("noti_serv_params", paramObj.toString());

                    try {
                        resultObj.put("noti_serv_err_code", result.getErrorCode());
                        resultObj.put("noti_serv_err_msg", result.getErrorMessage());
                    } catch (Exception e) {
                        resultObj.put("noti_serv_err_code", -9999);
                        resultObj.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                } else {
                    // The asset list is searched with the detail's id. When the lookup returns
                    // null, the item falls back to the detail's own name and description.
                    RequestItem_SubscriptionInfoList.Result.SubscriptionInfo subInfo = result.getSubscriptionInfo(model.getId());
                    SubscriptionItem SubItem = new SubscriptionItem();
                    // In the fallback, the 2:3 image is set to an empty string and the 16:9 image
                    // is left unset.
                    if (subInfo == null) {
                        SubItem.setName(model.getName());
                        SubItem.setImageUrl_2_by_3("");
                        SubItem.setDescription(model.getDescription());
                    } else {
                        SubItem.setName(subInfo.name);
                        // The thumbnail URLs are requested separately, one per aspect-ratio
                        // string.
                        String url_2_by_3 = subInfo.getThumbNameUrl(context, "2:3");
                        SubItem.setImageUrl_2_by_3(url_2_by_3);
                        String url_16_by_9 = subInfo.getThumbNameUrl(context, "16:9");
                        SubItem.setImageUrl_16_by_9(url_16_by_9);
                        SubItem.setDescription(subInfo.description);
                    }

                    // Whichever branch ran, the content id, price, currency and renewable flag
                    // come from the detail. The product id is the caller's sId and the renewal
                    // date is the locally stored one.
                    SubItem.setContentId(model.getId());
                    SubItem.setProductId(sId);
                    SubItem.setRenewDate_ms(renewalDate);
                    SubItem.setPriceAmount(model.getPriceAmount());
                    SubItem.setPriceCurrencySign(model.getPriceCurrencySign());
                    SubItem.setRenewable(model.isRenewable());

                    resultObj.put("noti_code_result", 1);
                    resultObj.put("noti_code_data", SubItem);
                }
                postNotification(resultObj);
            }

            @Override
            public void onFailure(Call<RequestItem_SubscriptionInfoList> call, Throwable e) {
                // A transport failure of the second call posts result 2, again with no server
                // error fields.
                ResultHashMap resultObj = new ResultHashMap();
                resultObj.put("noti_code", 4042);
                resultObj.put("noti_code_result", 2);
                resultObj.put("noti_code_detail", -3032);
                resultObj.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/asset/action/list");
                resultObj.put("noti_serv_params", paramObj.toString());
                postNotification(resultObj);
            }
        });
    }
}
