/*
 * Shows the user's plan and purchase history and runs the subscription purchase flow. The fragment
 * observes MyPlanViewModel. Code 1058 carries purchase details that launch BillingActivity for a
 * result, while code 2041 or a successful billing result calls setSubscribed. setSubscribed
 * updates the view model, empties the history adapter and notifies the MainListener. The static
 * setPurchaseHistoryList attaches the history list and stores its adapter on the fragment, and
 * setSubscribed relies on that having run.
 */
package com.kaltura.kcp.view.menu.myinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.databinding.FragmentPlanBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.MainListener;
import com.kaltura.kcp.view.purchase.BillingActivity;
import com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel;
import com.kaltura.kcp.viewmodel.menu.myinfo.PurchaseHistoryItemViewModel;

import java.util.ArrayList;
import java.util.Observable;

public class MyPlanFragment extends BaseFragment {
    /**
     * Compared in onActivityResult so results from other launched activities are ignored.
     */
    private final static int REQUEST_CODE_BILLING = 123;
    private MyPlanViewModel mMyPlanViewModel = new MyPlanViewModel();

    /**
     * Assigned only by setPurchaseHistoryList; null until then.
     */
    public PurchaseHistoryRecyclerViewAdapter purchaseHistoryRecyclerViewAdapter;
    private MainListener mMainListener;
    public void setMainListener(MainListener listener) {
        mMainListener = listener;
    }

    public MyPlanFragment() {
        mMyPlanViewModel.addObserver(MyPlanFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentPlanBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__plan, container, false);
        // Exposes this fragment to the layout's bindings alongside the view model.
        binding.setMyPlanFragment(this);
        binding.setMyPlanViewModel(mMyPlanViewModel);
        mMyPlanViewModel.onCreate(requireContext());

        View view = binding.getRoot();
        init(view);
        return view;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onSettingLayout(View view)
    {
        mMyPlanViewModel.setView(view);
    }

    @Override
    protected void update(Observable observable, ResultHashMap data) {
        int notiCode = data.getInt("noti_code");

        switch (notiCode) {
            case 2020:
                startActivityId(1);
                break;

            case 1058:
                // Expects at least four strings in this order: content id, price, price currency
                // and subscription id, each copied into the matching extra below.
                String[] infos = (String[]) data.get("noti_code_data");

                Intent intent = new Intent();
                intent.setClass(requireContext(), BillingActivity.class);
                intent.putExtra("contentId", infos[0]);
                intent.putExtra("price", infos[1]);
                intent.putExtra("priceCurrency", infos[2]);
                intent.putExtra("subscriptionId", infos[3]);
                startActivityForResult(intent, REQUEST_CODE_BILLING);
                break;

            case 2041:
                setSubscribed();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A request code other than 123, or any result code other than RESULT_OK and 203, is
        // ignored.
        if(requestCode == REQUEST_CODE_BILLING) {
            switch(resultCode) {
                case Activity.RESULT_OK:
                    setSubscribed();
                    break;
                // billing reported an existing subscription
                case 203:
                    // In this case the subscription is marked only after the user taps the button,
                    // which also closes the dialog.
                    Common.showCustomDialogOneButton(requireContext(), BGString.text_subscription, BGString.dialog_message_error_already_subscribed, BGString.dialog_button_ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setSubscribed();
                            Common.dismissCustomDialog();
                        }
                    });
                    break;
            }
        }
    }

    public static void setPurchaseHistoryList(RecyclerView recyclerView, ArrayList<PurchaseHistoryItemViewModel> purchaseHistoryItems, MyPlanFragment myPlanFragment) {
        // The first call creates the adapter and a vertical LinearLayoutManager. Later calls reuse
        // the adapter already on the RecyclerView and store it back on the fragment, so items
        // build up across calls.
        if( recyclerView.getAdapter() == null ) {
            myPlanFragment.purchaseHistoryRecyclerViewAdapter = new PurchaseHistoryRecyclerViewAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(myPlanFragment.requireContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(myPlanFragment.purchaseHistoryRecyclerViewAdapter);
        }
        else
        {
            myPlanFragment.purchaseHistoryRecyclerViewAdapter = (PurchaseHistoryRecyclerViewAdapter) recyclerView.getAdapter();
        }

        // add skips items already held, so passing the same list again adds nothing.
        myPlanFragment.purchaseHistoryRecyclerViewAdapter.add(purchaseHistoryItems);
    }

    private void setSubscribed() {
        mMyPlanViewModel.setFinishSubscribed();
        // Runs after the view model is told the subscription finished; the history list is emptied
        // so a later setPurchaseHistoryList refills it.
        purchaseHistoryRecyclerViewAdapter.clearItems();
        if( mMainListener != null ) {
            mMainListener.successPurchase();
        }
    }
}
