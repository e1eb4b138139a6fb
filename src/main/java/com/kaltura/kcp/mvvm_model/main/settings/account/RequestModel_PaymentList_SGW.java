/*
 * Fetches the stored payment card details from the SGW API, authorized by the token kept in
 * UserInfoItem, and posts them as a 4150 notification. It needs no session token and starts the
 * call directly.
 */
package com.kaltura.kcp.mvvm_model.main.settings.account;

import android.content.Context;

import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.data.itemdata.RequestItem_PaymentList_SGW;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_PaymentList_SGW  extends BaseModel {

    public void getPaymentList(Context context) {

        APICommon.getHttpRequest("https://prod.sgw.streaming.example/api/v01/", "Authorization", new UserInfoItem(context).getToken()).paymentList_SGW().enqueue(new Callback<RequestItem_PaymentList_SGW>() {
            @Override
            public void onResponse(Call<RequestItem_PaymentList_SGW> call, Response<RequestItem_PaymentList_SGW> response) {

                RequestItem_PaymentList_SGW item = response.body();
                // A missing body, such as from a non-2xx status, is passed to onFailure with the
                // HTTP code, so callers get the same result-2 notice as for a network failure.
                if (item == null) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }

                String cardType = item.getCardName();
                String cardDigits = item.getLastCardDigits();
                String expiredDate = item.getExpirationDate();

                ResultHashMap info = new ResultHashMap();
                info.put("noti_code", 4150);
                info.put("noti_code_result", 1);
                // noti_code_data is a three-element array in fixed order: card name, last card
                // digits, expiration date. Listeners must index it in that order.
                info.put("noti_code_data", new Object[]{cardType, cardDigits, expiredDate});

                postNotification(info);
            }

            @Override
            public void onFailure(Call<RequestItem_PaymentList_SGW> call, Throwable t) {
                ResultHashMap info = new ResultHashMap();
                info.put("noti_code", 4150);
                info.put("noti_code_result", 2);
                info.put("noti_code_detail", -3124);
                info.put("noti_serv_url", "https://prod.sgw.streaming.example/api/v01/user/profile/update");
                info.put("noti_serv_params", "");
                postNotification(info);
            }
        });
    }
}
