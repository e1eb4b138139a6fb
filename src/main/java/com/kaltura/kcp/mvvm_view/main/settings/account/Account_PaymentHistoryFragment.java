/*
 * Shows purchase history in a RecyclerView. onSettingLayout asks PurchaseHistoryViewModel for the
 * history. The layout passes its item list plus this fragment to the static binding adapter, which
 * creates the list adapter on first use and appends the items to it. The fragment keeps a public
 * reference to that adapter so the binding adapter can store it there.
 */
package com.kaltura.kcp.mvvm_view.main.settings.account;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.databinding.FragmentAccountPaymentHistoryBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.account.PurchaseHistoryItemViewModel;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.account.PurchaseHistoryViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.ArrayList;
import java.util.Observable;

public class Account_PaymentHistoryFragment extends BaseFragment {

    /**
     * Set only by setPurchaseHistoryList, so it stays null until the binding first runs that
     * adapter.
     */
    public PurchaseHistoryRecyclerViewAdapter purchaseHistoryRecyclerViewAdapter;

    private PurchaseHistoryViewModel mPurchaseHistoryViewModel = new PurchaseHistoryViewModel();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentAccountPaymentHistoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__account_payment_history, container, false);

        // The fragment itself is a binding variable so the layout can pass it to the "fragment"
        // attribute of setPurchaseHistoryList.
        binding.setFragment(this);
        binding.setPurchaseHistoryViewModel(mPurchaseHistoryViewModel);
        mPurchaseHistoryViewModel.addObserver(this);
        mPurchaseHistoryViewModel.onCreate(requireContext());
        View view = binding.getRoot();
        mPurchaseHistoryViewModel.setView(view);
        init(view);
        return view;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onSettingLayout(View view) {
        mPurchaseHistoryViewModel.requestPurchaseHistory();
    }

    @Override
    protected void update(Observable observable, ResultHashMap notiResultHash) {

    }

    @Override
    public void onBackPressed() {
        if(Common.isTablet(getActivity()) == false) replace(R.id.menuDrawerSettings);
    }

    /**
     * Both attributes must be present on the RecyclerView in the layout for data binding to call
     * this method.
     */
    @BindingAdapter(value = {"items", "fragment"})
    public static void setPurchaseHistoryList(RecyclerView recyclerView, ArrayList<PurchaseHistoryItemViewModel> items, Account_PaymentHistoryFragment fragment){
        // The first call creates the adapter and layout manager. Later rebinds reuse the adapter
        // already attached to the RecyclerView, so existing rows are kept.
        if (recyclerView.getAdapter() == null) {
            fragment.purchaseHistoryRecyclerViewAdapter = new PurchaseHistoryRecyclerViewAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
            recyclerView.setAdapter(fragment.purchaseHistoryRecyclerViewAdapter);
        } else {
            fragment.purchaseHistoryRecyclerViewAdapter = (PurchaseHistoryRecyclerViewAdapter) recyclerView.getAdapter();
        }
        // Appending relies on the adapter's duplicate check: binding [A, B] and then [A, B, C]
        // inserts only C.
        fragment.purchaseHistoryRecyclerViewAdapter.add(items);
    }
}
