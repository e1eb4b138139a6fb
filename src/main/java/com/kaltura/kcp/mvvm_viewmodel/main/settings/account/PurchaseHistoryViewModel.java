/*
 * Loads and shows the user's purchase history. requestPurchaseHistory shows the progress indicator
 * and asks the SGW history model, which the constructor registers with. A 4043 or 4151 success
 * reveals the history layout, hides progress and turns each returned PurchaseItem into a row view
 * model in the bound list. isShowHistory tells the layout whether there are rows to show.
 */
package com.kaltura.kcp.mvvm_viewmodel.main.settings.account;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.view.View;

import com.kaltura.kcp.R;
import com.kaltura.kcp.data.itemdata.PurchaseItem;
import com.kaltura.kcp.mvvm_model.main.settings.account.RequestModel_PurchageHistory;
import com.kaltura.kcp.mvvm_model.main.settings.account.RequestModel_PurchageHistory_SGW;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.List;

@SuppressWarnings("unused")
public class PurchaseHistoryViewModel extends BaseViewModel
{
    private View                                            mPaymentHistoryLayout;

    private RequestModel_PurchageHistory                    mRequestModel_purchageHistory = new RequestModel_PurchageHistory();
    private RequestModel_PurchageHistory_SGW                mRequestModel_purchageHistory_sgw = new RequestModel_PurchageHistory_SGW();

    // ================================================================================================
    // BINDING : DATA
    // ================================================================================================
    public ObservableField<Boolean>                         isShowHistory                   = new ObservableField<Boolean>();
    /**
     * Rows are only appended. Nothing in this class clears the list, so each success adds its rows
     * after any existing entries.
     */
    public final ObservableArrayList<PurchaseHistoryItemViewModel>
                                                            purchaseHistoryItemViewModels   = new ObservableArrayList<>();

    // ================================================================================================
    // OVERRIDE
    // ================================================================================================
    public PurchaseHistoryViewModel()
    {
        super();

        mRequestModel_purchageHistory.addObserver(this);
        mRequestModel_purchageHistory_sgw.addObserver(this);
    }

    @Override
    protected void onCreateView(View rootView)
    {
        // Must be found before any success callback, since that callback sets this layout visible.
        mPaymentHistoryLayout = rootView.findViewById(R.id.paymentHistoryLayout);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onSuccessRequest(int requestCode, ResultHashMap result)
    {
        int noti_code = result.getInt("noti_code");
        // Both codes are handled the same way. Any other code leaves the screen and the progress
        // indicator as they are.
        if (noti_code == 4043 || noti_code == 4151)
        {
            mPaymentHistoryLayout.setVisibility(View.VISIBLE);
            hideProgress();
            List<PurchaseItem> purchaseItems = (List<PurchaseItem>) result.get("noti_code_data");
            // A null or empty list sets isShowHistory to false and adds no rows, though the layout
            // was already made visible above.
            if(purchaseItems == null || purchaseItems.size() == 0)
            {
                isShowHistory.set(false);
                return;
            }
            isShowHistory.set(true);
            for (PurchaseItem purchaseItem : purchaseItems)
            {
                PurchaseHistoryItemViewModel purchaseHistoryItemViewModel = new PurchaseHistoryItemViewModel(purchaseItem);
                purchaseHistoryItemViewModels.add(purchaseHistoryItemViewModel);
            }
        }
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

    // ================================================================================================
    // PUBLIC
    // ================================================================================================
    public void requestPurchaseHistory()
    {
        // Progress is shown before the request so it covers the wait until a success callback
        // hides it.
        showProgress(true, "");
        mRequestModel_purchageHistory_sgw.requestPurchaseHistory(context);
    }
}
