/*
 * Reports a completed purchase to AppsFlyer as one af_purchase event carrying the product id,
 * price and currency.
 */
package com.kaltura.kcp.mvvm_model.appsFlyer;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.kaltura.kcp.mvvm_model.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerModel extends BaseModel {

    /**
     * AppsFlyer 에 구매 성공한 사실을 알린다.
     * @param context
     * @param purchaseProductId 해당 구매한 product 의 id
     * @param purchasePrice 해당 구매한 product 의 가격
     * @param currencyName 구매 재화 타입
     */
    public void trackingPurchase(Context context, String purchaseProductId, String purchasePrice, String currencyName) {

        // 가격은 af_price 와 af_revenue 양쪽에 넣는다.
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_content_id", purchaseProductId);
        eventValue.put("af_price", purchasePrice);
        eventValue.put("af_revenue", purchasePrice);
        eventValue.put("af_purchase_currency", currencyName);
        // The values are sent as the strings received, with no parsing or currency conversion
        // here, under the af_purchase event name for the given context.
        AppsFlyerLib.getInstance().trackEvent(context, "af_purchase", eventValue);
    }
}
