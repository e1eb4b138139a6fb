/*
 * Fetches subscription data from the SGW service asynchronously with Retrofit and reports every
 * outcome only through postNotification, never through a return value. Each request method builds
 * its call and enqueues it. The callback then fills one ResultHashMap in one of three ways. On
 * success it sets noti_code_result 1 with noti_code_data. For a null or unsuccessful body it sets
 * result 3 with server error details. When the call itself fails it sets result 2. Both methods
 * read stored user state through UserInfoItem: one reads the renewal information, the other the
 * auth token.
 */
package com.kaltura.kcp.model.subscription;

import android.content.Context;

import com.kaltura.kcp.data.itemdata.RequestItem_SubscriptionList_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_UserSubscriptionList_SGW;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.item.SubscriptionItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Subscription_SGW extends BaseModel{

    // SGW 에서 Subscription Product 하나 받아오고, 저장된 유저 정보의 갱신일 & 갱신 여부 정보와 merge 한다.
    // https://prod.sgw.media-portal.example/api/v01/subscription/list
    public void request_getSubscriptionInfo(final Context context) {
        // The list type is fixed. It is also copied into noti_serv_params on errors, so the
        // failing query can be reported with the value that was sent.
        final String type = "A";

        // The call is enqueued, so this method returns at once and onResponse or onFailure runs
        // later.
        Call<RequestItem_SubscriptionList_SGW> call = APICommon.getHttpRequest("https://prod.sgw.media-portal.example/api/v01/").getSubscriptionList_SGW(type);
        call.enqueue(new Callback<RequestItem_SubscriptionList_SGW>() {
            @Override
            public void onResponse(Call<RequestItem_SubscriptionList_SGW> call, Response<RequestItem_SubscriptionList_SGW> response) {
                // Retrofit's body() is null for a non-2xx response as well as for a missing body,
                // so both cases take the error branch below.
                RequestItem_SubscriptionList_SGW result = response.body();
                ResultHashMap resultObj = new ResultHashMap();
                resultObj.put("noti_code", 4042);

                if (result == null || result.isSuccess() == false) {
                    resultObj.put("noti_code", 4042);
                    resultObj.put("noti_code_result", 3);
                    resultObj.put("noti_code_detail", -3032);
                    resultObj.put("noti_serv_url", "https://prod.sgw.media-portal.example/api/v01/subscription/list");
                    String params = String.format("type=%s", type);
                    resultObj.put("noti_serv_params", params);

                    // When result is null, result.getCode() throws and the catch records -9999
                    // with the generic unknown-error text. A non-null but unsuccessful body
                    // supplies its own code and message.
                    try {
                        resultObj.put("noti_serv_err_code", result.getCode());
                        resultObj.put("noti_serv_err_msg", result.getMessage());
                    } catch (Exception e) {
                        resultObj.put("noti_serv_err_code", -9999);
                        resultObj.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                } else {
                    // The success item is built from the server's product fields.
                    // settingThumbNameUrl(context) is applied to result before the two image
                    // getters read from it, so keep that order.
                    SubscriptionItem item = new SubscriptionItem();
                    item.setName(result.getName());
                    result.settingThumbNameUrl(context);
                    item.setImageUrl_2_by_3(result.getImageUrl_2_by_3());
                    item.setImageUrl_16_by_9(result.getImageUrl_16_by_9());
                    item.setDescription(result.getDescription());
                    item.setSubscriptionId(result.getId());
                    // The product id is a fixed constant and is not taken from the response.
                    item.setProductId(20843);
                    item.setPriceAmount(result.getPrice());
                    item.setPriceCurrencySign(result.getCurrency());

                    // The renewal date and renewable flag come from locally stored user info, not
                    // from this response, so they reflect whatever was last saved there.
                    UserInfoItem userInfo = new UserInfoItem(context);
                    item.setRenewDate_ms(userInfo.getSubscriptionRenewalDate());
                    item.setRenewable(userInfo.isRenewable());

                    resultObj.put("noti_code_result", 1);
                    resultObj.put("noti_code_data", item);
                }
                // Exactly one notification is posted per response, whichever branch ran.
                postNotification(resultObj);
            }

            // A transport failure reuses the same code and detail as the bad-body case and adds no
            // server error fields, so listeners can tell the two apart only by noti_code_result 2
            // versus 3.
            @Override
            public void onFailure(Call<RequestItem_SubscriptionList_SGW> call, Throwable e) {
                ResultHashMap resultObj = new ResultHashMap();
                resultObj.put("noti_code", 4042);
                resultObj.put("noti_code_result", 2);
                resultObj.put("noti_code_detail", -3032);
                resultObj.put("noti_serv_url", "https://prod.sgw.media-portal.example/api/v01/subscription/list");
                String params = String.format("type=%s", type);
                resultObj.put("noti_serv_params", params);
                postNotification(resultObj);
            }
        });
    }

    // 로그인 유저의 구독 목록 (Authorization: SGW token). 결과는 4152 로 RequestItem_UserSubscriptionList_SGW 를 그대로 전달한다.
    // https://prod.sgw.media-portal.example/api/v01/user/subscription/list
    public void request_getUserSubscriptionInfo(final Context context) {
        // The token is read once, when the request is made, and captured by both callbacks, so the
        // error parameters below report the token that was actually sent.
        final String token = new UserInfoItem(context).getToken();

        // This getHttpRequest overload is given a header name and value, which places the stored
        // token in the Authorization header.
        Call<RequestItem_UserSubscriptionList_SGW> call = APICommon.getHttpRequest("https://prod.sgw.media-portal.example/api/v01/", "Authorization", token).getUserSubscriptionList();
        call.enqueue(new Callback<RequestItem_UserSubscriptionList_SGW>() {
            @Override
            public void onResponse(Call<RequestItem_UserSubscriptionList_SGW> call, Response<RequestItem_UserSubscriptionList_SGW> response) {
                RequestItem_UserSubscriptionList_SGW result = response.body();
                ResultHashMap resultObj = new ResultHashMap();
                resultObj.put("noti_code", 4152);

                // The list answer carries only "objects" (an empty list means no subscription), so
                // a body without a code counts as success. A code other than "0000" is an error.
                if (result == null || (result.getCode() != null && result.isSuccess() == false)) {
                    resultObj.put("noti_code_result", 3);
                    resultObj.put("noti_code_detail", -3036);
                    resultObj.put("noti_serv_url", "https://prod.sgw.media-portal.example/api/v01/user/subscription/list");
                    resultObj.put("noti_serv_params", "Authorization:" + token);

                    // As above, a null body makes getCode throw, and the catch falls back to -9999
                    // and the generic message.
                    try {
                        resultObj.put("noti_serv_err_code", result.getCode());
                        resultObj.put("noti_serv_err_msg", result.getMessage());
                    } catch (Exception e) {
                        resultObj.put("noti_serv_err_code", -9999);
                        resultObj.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                } else {
                    // A success here only means the call worked. Listeners must inspect the list
                    // themselves to learn whether the user holds a subscription.
                    resultObj.put("noti_code_result", 1);
                    resultObj.put("noti_code_data", result);
                }
                postNotification(resultObj);
            }

            @Override
            public void onFailure(Call<RequestItem_UserSubscriptionList_SGW> call, Throwable e) {
                ResultHashMap resultObj = new ResultHashMap();
                resultObj.put("noti_code", 4152);
                resultObj.put("noti_code_result", 2);
                resultObj.put("noti_code_detail", -3036);
                resultObj.put("noti_serv_url", "https://prod.sgw.media-portal.example/api/v01/user/subscription/list");
                resultObj.put("noti_serv_params", "Authorization:" + token);
                postNotification(resultObj);
            }
        });
    }
}
