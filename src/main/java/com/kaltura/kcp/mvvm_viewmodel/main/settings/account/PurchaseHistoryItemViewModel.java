/*
 * Holds one purchase-history row. The constructor copies the subscription name, price and purchase
 * date from a PurchaseItem into bound fields. The request callbacks do no work because this row
 * model issues no requests.
 */
package com.kaltura.kcp.mvvm_viewmodel.main.settings.account;

import android.databinding.ObservableField;

import com.kaltura.kcp.data.itemdata.PurchaseItem;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

@SuppressWarnings("unused")
public class PurchaseHistoryItemViewModel extends BaseViewModel
{
    // ================================================================================================
    // BINDING : DATA
    // ================================================================================================
    public ObservableField<String> subscriptionName = new ObservableField<String>();
    public ObservableField<String> price            = new ObservableField<String>();
    public ObservableField<String> actionDate       = new ObservableField<String>();

    // ================================================================================================
    // OVERRIDE
    // ================================================================================================
    public PurchaseHistoryItemViewModel(PurchaseItem item)
    {
        super();

        // Read once at construction; nothing in this class refreshes these fields afterward.
        subscriptionName.set(item.getSubscriptionName());
        price.set(item.getPrice());
        actionDate.set(item.getPurchaseDate());
    }

    /**
     * Left empty because this row model never registers with a request model.
     */
    @Override
    protected void onSuccessRequest(int requestCode, ResultHashMap result)
    {

    }

    @Override
    protected boolean onFailedRequest(int requestCode, ResultHashMap result)
    {
        return true;
    }

    @Override
    protected boolean onErrorRequest(int requestCode, ResultHashMap result)
    {
        return true;
    }
}
