/*
 * Fetches the user's purchase history from the gateway, sending the stored token as the
 * Authorization header. A successful reply is turned into a list of PurchaseItem with a formatted
 * price and date, then posted as the notification data. A reply that is unsuccessful, or has no
 * body, is posted with result 3, and a transport failure with result 2. Both error notifications
 * include the service URL and the token parameters.
 */
package com.kaltura.kcp.model.purchase;

import android.content.Context;

import com.kaltura.kcp.data.itemdata.PurchaseItem;
import com.kaltura.kcp.data.itemdata.RequestItem_PurchaseHistory_SGW;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_PurchaseHistory_SGW extends BaseModel {

	/**
	 * The call is asynchronous and returns nothing, so callers get the list or the error only from
	 * the posted notification.
	 */
	public void requestPurchaseHistory(final Context context) {
		Call<RequestItem_PurchaseHistory_SGW> responseCall =
				APICommon.getHttpRequest(
						"https://gateway.example/api/v02/",
						"Authorization",
						new UserInfoItem(context).getToken()
				).getPurchaseHistory_SGW();
		responseCall.enqueue(new Callback<RequestItem_PurchaseHistory_SGW>() {
			@Override
			public void onResponse(Call<RequestItem_PurchaseHistory_SGW> call,
			                       Response<RequestItem_PurchaseHistory_SGW> response) {
				RequestItem_PurchaseHistory_SGW responseResult = response.body();

				ResultHashMap map = new ResultHashMap();
				map.put("noti_code", 4151);

				// Retrofit gives a null body for HTTP error statuses, so those and a body with
				// isSuccess false both take the error branch.
				if (responseResult != null && responseResult.isSuccess()) {
					map.put("noti_code_result", 1);

					map.put("noti_code_data", convertResponseToPurchases(responseResult.object.items));
				}
				else {
					map.put("noti_code_result", 3);
					map.put("noti_code_detail", -3029);
					map.put("noti_serv_url", "https://ott.example/v4_7_2/api_v3/user/transaction/list");
					map.put("noti_serv_params","Authorization:" + new UserInfoItem(context).getToken());

					if (responseResult != null) {
						// If reading the code or message throws, the notification falls back to
						// the generic code and the unknown-error text.
						try {
							map.put("noti_serv_err_code", responseResult.getCode());
							map.put("noti_serv_err_msg", responseResult.getMessage());
						} catch (Exception e) {
							map.put("noti_serv_err_code", "-9998");
							map.put("noti_serv_err_msg", BGString.error_unknown);
						}
					} else {
						map.put("noti_serv_err_code", "-9998");
						map.put("noti_serv_err_msg", BGString.error_unknown);
					}
				}
				postNotification(map);
			}

			@Override
			public void onFailure(Call<RequestItem_PurchaseHistory_SGW> call, Throwable t) {
				ResultHashMap map = new ResultHashMap();
				map.put("noti_code", 4151);
				map.put("noti_code_result", 2);
				map.put("noti_code_detail", -3029);
				map.put("noti_serv_url", "https://ott.example/v4_7_2/api_v3/user/transaction/list");
				map.put("noti_serv_params","Authorization:" + new UserInfoItem(context).getToken());
				postNotification(map);
			}
		});
	}

	/**
	 * The output keeps the input order, and an empty list gives an empty result. A price such as
	 * "9.9" in currency "USD" becomes "USD 9.90", and "1234.5" gets the default locale's grouping,
	 * such as "1,234.50". A price that is not numeric throws NumberFormatException inside the
	 * response callback.
	 */
	private ArrayList<PurchaseItem> convertResponseToPurchases(List<RequestItem_PurchaseHistory_SGW.Object.Item> items) {
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMinimumFractionDigits(2);
		ArrayList<PurchaseItem> purchases = new ArrayList<>();
		for (RequestItem_PurchaseHistory_SGW.Object.Item item : items) {
			PurchaseItem purchaseItem = new PurchaseItem();

			purchaseItem.setSubscriptionName(item.offerTitle);

			String price = nf.format(Double.parseDouble(item.transactionPrice));
			purchaseItem.setPrice(item.transactionCurrency + " " + price);

			purchaseItem.setPurchaseDate(getDateString(item.transactionDate));

			purchaseItem.setOfferType(item.offerType);

			purchases.add(purchaseItem);
		}
		return purchases;
	}

	/**
	 * The timestamp is taken as seconds and multiplied by 1000 to give the milliseconds that Date
	 * expects. It is formatted with the default pattern in the US locale and the device's default
	 * time zone.
	 */
	private String getDateString(long timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat(BGString.format_date_default, Locale.US);
		return sdf.format(new Date(timestamp * 1000));
	}
}
