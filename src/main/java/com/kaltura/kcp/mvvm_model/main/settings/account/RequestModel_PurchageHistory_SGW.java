/*
 * Fetches the signed-in user's purchase history from a REST endpoint through Retrofit and reports
 * the outcome to observers as a ResultHashMap via postNotification, always under notification code
 * 4151. The call sends the stored user token as the Authorization header and runs asynchronously,
 * so requestPurchaseHistory returns before any result exists. On success the response items are
 * mapped into PurchaseItem objects with title, price plus currency, and a formatted date.
 * Otherwise an error map with diagnostic fields is posted, with result code 3 for an unsuccessful
 * body and 2 for a transport failure.
 */
package com.kaltura.kcp.mvvm_model.main.settings.account;

import android.content.Context;

import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.data.itemdata.PurchaseItem;
import com.kaltura.kcp.data.itemdata.RequestItem_PurchaseHistory_SGW;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_PurchageHistory_SGW extends BaseModel{
    public RequestModel_PurchageHistory_SGW() {}

    public void requestPurchaseHistory(final Context mContext)
    {
        final String requestUrl = "https://prod.sgw.streaming.example/api/v01/";
        // The token is read from UserInfoItem at call time, and the Authorization header carries
        // whatever value it holds at that moment.
        Call<RequestItem_PurchaseHistory_SGW> call = APICommon.getHttpRequest(
                requestUrl, "Authorization", new UserInfoItem(mContext).getToken()).getPurchaseHistory_SGW();
        call.enqueue(new Callback<RequestItem_PurchaseHistory_SGW>() {
            @Override
            public void onResponse(Call<RequestItem_PurchaseHistory_SGW> call, Response<RequestItem_PurchaseHistory_SGW> response) {
                RequestItem_PurchaseHistory_SGW item = response.body();
                ResultHashMap resultHashMap = new ResultHashMap();

                resultHashMap.put("noti_code", 4151);

                // A null body, such as Retrofit gives for a non-2xx response, falls into the error
                // branch together with a body whose isSuccess is false.
                if(null != item && item.isSuccess())
                {
                    resultHashMap.put("noti_code_result", 1);
                    ArrayList<PurchaseItem> purchaseList = convertResponseToPurchases(item.object.items);
                    resultHashMap.put("noti_code_data", purchaseList);
                }
                else
                {
                    resultHashMap.put("noti_code_result", 3);
                    resultHashMap.put("noti_code_detail", -3029);
                    resultHashMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/transactionhistory/action/list");
                    resultHashMap.put("noti_serv_params", "Authorization" + ":" + new UserInfoItem(mContext).getToken());
                    // When item is null the getCode call throws, and the catch substitutes -9999
                    // and the generic unknown-error text, so the error map always ends up with
                    // both fields.
                    try{
                        resultHashMap.put("noti_serv_err_code", item.getCode());
                        resultHashMap.put("noti_serv_err_msg", item.getMessage());
                    }catch(Exception e){
                        resultHashMap.put("noti_serv_err_code", -9999);
                        resultHashMap.put("noti_serv_err_msg", BGString.error_unknown);
                    }
                }
                postNotification(resultHashMap);
            }

            @Override
            public void onFailure(Call<RequestItem_PurchaseHistory_SGW> call, Throwable t) {
                ResultHashMap resultHashMap = new ResultHashMap();
                resultHashMap.put("noti_code", 4151);
                resultHashMap.put("noti_code_result", 2);
                resultHashMap.put("noti_code_detail", -3029);
                resultHashMap.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/transactionhistory/action/list");
                resultHashMap.put("noti_serv_params", "Authorization" + ":" + new UserInfoItem(mContext).getToken());
                postNotification(resultHashMap);
            }
        });
    }

    private ArrayList<PurchaseItem> convertResponseToPurchases (List<RequestItem_PurchaseHistory_SGW.Object.Item> list ) {
        ArrayList<PurchaseItem> result = new ArrayList<>();
        for(RequestItem_PurchaseHistory_SGW.Object.Item item: list ) {
            PurchaseItem entity = new PurchaseItem();
            entity.setSubscriptionName(item.offerTitle);
            // Price and currency are joined with one space, e.g. price 4.99 with currency USD
            // becomes "4.99 USD".
            entity.setPrice(item.transactionPrice+" "+item.transactionCurrency);
            entity.setPurchaseDate(getDateString(item.transactionDate));
            result.add(entity);
        }
        return result;
    }

    private String getDateString(long timeStamp)
    {
        SimpleDateFormat formatter = new SimpleDateFormat(BGString.format_date_default, Locale.US);
        // transactionDate is treated as seconds since the epoch and multiplied by 1000 into the
        // milliseconds Date expects, e.g. 1500000000 becomes 1500000000000; Locale.US keeps any
        // text the pattern produces independent of the device locale.
        Date date = new Date(timeStamp * 1000L);
        return formatter.format(date);
    }
}
