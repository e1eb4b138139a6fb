/*
 * Holds one purchase-history row as observable strings for data binding, copied once from a
 * PurchaseItem. It sends no requests of its own, so its success callback is empty and both error
 * callbacks just return true.
 */
package com.kaltura.kcp.viewmodel.menu.myinfo;

import androidx.databinding.ObservableField;

import com.kaltura.kcp.data.itemdata.PurchaseItem;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.viewmodel.BaseViewModel;

public class PurchaseHistoryItemViewModel extends BaseViewModel {

	public ObservableField<String> subscriptionName = new ObservableField<>();
	public ObservableField<String> price = new ObservableField<>();
	public ObservableField<String> actionDate = new ObservableField<>();
	public ObservableField<String> offerType = new ObservableField<>();

	/**
	 * The item must not be null. Later changes to the item do not reach these fields, because
	 * nothing else here sets them.
	 */
	public PurchaseHistoryItemViewModel(PurchaseItem item) {
		subscriptionName.set(item.getSubscriptionName());
		price.set(item.getPrice());
		actionDate.set(item.getPurchaseDate());
		offerType.set(item.getOfferType());
	}

	@Override
	protected void onSuccessRequest(int requestCode, ResultHashMap result) { }

	@Override
	protected boolean onErrorRequest(int requestCode, ResultHashMap result) {
		return true;
	}

	@Override
	protected boolean onNetworkError(int requestCode, ResultHashMap result) {
		return true;
	}

}
