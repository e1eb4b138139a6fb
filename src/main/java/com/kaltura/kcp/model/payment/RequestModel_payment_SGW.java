/*
 * Fetches the payment method list asynchronously with Retrofit and reports the outcome as a
 * ResultHashMap handed to postNotification, always tagged with noti_code 4150. The token comes
 * from UserInfoItem, the call is enqueued so getPaymentList returns at once, and one of the two
 * callbacks later builds the map. noti_code_result is 1 with the response item as data on success,
 * 3 when the server answered without a successful body, and 2 when the call itself failed.
 */
package com.kaltura.kcp.model.payment;

import android.content.Context;

import com.kaltura.kcp.data.itemdata.RequestItem_PaymentList_SGW;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_payment_SGW extends BaseModel
{
    public RequestModel_payment_SGW() { }

    public void getPaymentList(final Context context)
    {
        UserInfoItem userInfoItem = new UserInfoItem(context);
        String token = userInfoItem.getToken();

        // The stored token is passed to APICommon.getHttpRequest paired with the name
        // "Authorization"; getPaymentList does not check the token before the call is built.
        Call<RequestItem_PaymentList_SGW> call = APICommon.getHttpRequest("https://prod.sgw.vodservice.example/api/v02/", "Authorization", token).paymentList_SGW();
        call.enqueue(new Callback<RequestItem_PaymentList_SGW>()
        {
            @Override
            public void onResponse(Call<RequestItem_PaymentList_SGW> call, Response<RequestItem_PaymentList_SGW> response)
            {
                ResultHashMap mapNoti = new ResultHashMap();
                RequestItem_PaymentList_SGW item = response.body();
                mapNoti.put("noti_code", 4150);
                // A null body (Retrofit leaves body() null for non-2xx responses) and a body whose
                // isSuccess() is false both go to the error branch.
                if(item != null && item.isSuccess())
                {
                    mapNoti.put("noti_code_result", 1);
                    mapNoti.put("noti_code_data", item);
                }
                else
                {
                    mapNoti.put("noti_code_result", 3);
                    mapNoti.put("noti_code_detail", -3126);
                    mapNoti.put("noti_serv_url", "https://prod.sgw.vodservice.example/api/v02/payment/method/list");
                    mapNoti.put("noti_serv_params", "");

                    // When item is null, item.getCode() throws, and the catch records "-9998" with
                    // the generic unknown-error text so the notification is still complete.
                    try
                    {
                        mapNoti.put("noti_serv_err_code", item.getCode());
                        mapNoti.put("noti_serv_err_msg", item.getMessage());
                    }
                    catch (Exception e)
                    {
                        mapNoti.put("noti_serv_err_code", "-9998");
                        mapNoti.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                }
                // Posted on every path through onResponse, so each call yields one 4150 result
                // from this callback or from onFailure.
                postNotification(mapNoti);
            }

            @Override
            public void onFailure(Call<RequestItem_PaymentList_SGW> call, Throwable t)
            {
                // Network or conversion failures end here with result 2; there is no server error
                // code, so only the URL and empty params are reported.
                ResultHashMap mapNoti = new ResultHashMap();
                mapNoti.put("noti_code", 4150);
                mapNoti.put("noti_code_result", 2);
                mapNoti.put("noti_code_detail", -3126);
                mapNoti.put("noti_serv_url", "https://prod.sgw.vodservice.example/api/v02/payment/method/list");
                mapNoti.put("noti_serv_params", "");
                postNotification(mapNoti);
            }
        });
    }
}
