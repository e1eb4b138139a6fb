/*
 * Requests the user's transaction history with the current session token and posts it as a 4043
 * notification. On success the server's purchase records are turned into PurchaseItem objects with
 * a display price and a formatted date, and that list travels as noti_code_data. Failures carry
 * the endpoint, the parameters and the server error fields in the same way as the other account
 * models.
 */
package com.kaltura.kcp.mvvm_model.main.settings.account;

import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.PurchaseItem;
import com.kaltura.kcp.data.itemdata.RequestItem_PurchaseHistory;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_PurchageHistory extends BaseModel {

    /**
     * Asynchronous: the method returns at once, and the list arrives only through the posted
     * notice.
     */
    public void requestPurchaseHistory() {

        OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {

            @Override
            public void onComplete(PrimitiveResult response) {

                String ks = response.getResult();
                JsonObject param = new JsonObject();

                param.addProperty("apiVersion", "4.7.2");
                param.addProperty("ks", ks);

                APICommon.getHttpRequest("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/").getPurchaseHistory(param).enqueue(new Callback<RequestItem_PurchaseHistory>() {
                    @Override
                    public void onResponse(Call<RequestItem_PurchaseHistory> call, Response<RequestItem_PurchaseHistory> response) {

                        RequestItem_PurchaseHistory item = response.body();

                        ResultHashMap info = new ResultHashMap();
                        info.put("noti_code", 4043);

                        if (item == null || item.isSuccess() == false) {

                            info.put("noti_code_result", 3);
                            info.put("noti_code_detail", -3029);
                            info.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/transactionhistory/action/list");
                            info.put("noti_serv_params", param.toString());
                            // A null item makes the getters throw, and the catch then records
                            // -9999 with the unknown-error text.
                            try {
                                info.put("noti_serv_err_code", item.getErrorCode());
                                info.put("noti_serv_err_msg", item.getErrorMessage());
                            }
                            catch (Exception e) {
                                info.put("noti_serv_err_code", -9999);
                                info.put("noti_serv_err_msg", BGString.error_unknown);
                            }
                        }
                        else {
                            info.put("noti_code_result", 1);
                            // The conversion runs in the callback before posting, so listeners
                            // receive ready-made PurchaseItem objects rather than raw response
                            // records.
                            info.put("noti_code_data", convertResponseToPurchases(item.result.purchases));
                        }

                        postNotification(info);

                    }

                    @Override
                    public void onFailure(Call<RequestItem_PurchaseHistory> call, Throwable t) {
                        ResultHashMap info = new ResultHashMap();
                        info.put("noti_code", 4043);
                        info.put("noti_code_result", 2);
                        info.put("noti_code_detail", -3029);
                        info.put("noti_serv_url", "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/service/transactionhistory/action/list");
                        info.put("noti_serv_params", param.toString());
                        postNotification(info);
                    }
                });

            }
        });

    }


    /**
     * Maps each purchase one-to-one and keeps the response order, so an empty list gives an empty
     * result.
     */
    private ArrayList<PurchaseItem> convertResponseToPurchases(List<RequestItem_PurchaseHistory.Result.Purchase> purchaseList) {
        ArrayList<PurchaseItem> purchases = new ArrayList<>();

        for(RequestItem_PurchaseHistory.Result.Purchase purchase : purchaseList) {

            PurchaseItem item = new PurchaseItem();
            item.setSubscriptionName(purchase.purchasedItemName);
            // The price is the amount, then a space, then the currency sign. For example, amount
            // 9.99 and sign $ give "9.99 $".
            item.setPrice(String.format("%s %s", purchase.price.amount, purchase.price.currencySign));
            item.setPurchaseDate(getDateString(purchase.actionDate));

            purchases.add(item);
        }

        return purchases;
    }


    // actionDate is in seconds
    private String getDateString(long millis) {

        // A new formatter is built on each call, so no SimpleDateFormat, which is not thread-safe,
        // is shared. Locale.US keeps digits and month names independent of the device locale.
        SimpleDateFormat sdformat = new SimpleDateFormat(BGString.format_date_default, Locale.US);
        // Seconds are scaled to milliseconds for Date. For example, 86400 becomes 86400000, one
        // day after the epoch, before the default date pattern is applied.
        Date d1 = new Date(millis * 1000);
        return sdformat.format(d1);
    }

}
