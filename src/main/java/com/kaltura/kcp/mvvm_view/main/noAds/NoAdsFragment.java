/*
 * Runs the screen for removing ads and hands the user off to billing to pay for it. The view model
 * is built from the activity, registered as this fragment's observer and given the inflated view.
 * It then asks for the current subscription when the layout is set up. When it reports code 1058
 * with pay-page data, the fragment starts BillingActivity for a result. A successful billing
 * result makes it request the subscription again so the screen reflects the purchase.
 */
package com.kaltura.kcp.mvvm_view.main.noAds;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.expandableLayout.ExpandableLayout;
import com.kaltura.kcp.databinding.FragmentNoAdsBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_view.billing.BillingActivity;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class NoAdsFragment extends BaseFragment {
    /**
     * Private request code that ties the billing result back to this fragment in onActivityResult.
     */
    private static final int REQUEST_CODE_BILLING   = 123;

    private NoadsViewModel mNoadsViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNoAdsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__no_ads, container, false);
        View view = binding.getRoot();

        mNoadsViewModel = new NoadsViewModel(this.getActivity());
        // Registering before onCreate lets this fragment receive notifications the view model may
        // send during its own setup.
        mNoadsViewModel.addObserver(this);
        mNoadsViewModel.onCreate(this.requireContext());
        mNoadsViewModel.setView(view);
        binding.setNoadsViewModel(mNoadsViewModel);

        init(view);

        return view;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The view model's own teardown runs after the fragment's super.onDestroy.
        mNoadsViewModel.onDestroy();
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onSettingLayout(View view) {
        // Asks for the subscription as soon as the layout is set up.
        mNoadsViewModel.requestSubscription();

        // Tapping the expandable section toggles it between open and closed.
        final ExpandableLayout expandableLayout = view.findViewById(R.id.expandableLayout);
        expandableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableLayout.toggle();
            }
        });
    }

    @Override
    protected void update(Observable observable, ResultHashMap data) {
        switch (data.getInt("noti_code")) {
            // show the pay page
            case 1058:
                // Expects a String array of at least four entries in the order contentId, price,
                // priceCurrency, subscriptionId; fewer entries throws
                // ArrayIndexOutOfBoundsException here.
                String arrPayPageInfo[] = (String[])data.get("noti_code_data");

                Intent intent = new Intent();
                intent.setClass(this.requireContext(), BillingActivity.class);
                intent.putExtra("contentId", arrPayPageInfo[0]);
                intent.putExtra("price", arrPayPageInfo[1]);
                intent.putExtra("priceCurrency", arrPayPageInfo[2]);
                intent.putExtra("subscriptionId", arrPayPageInfo[3]);
                startActivityForResult(intent, REQUEST_CODE_BILLING);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            case REQUEST_CODE_BILLING :
                // Cancelled or failed billing leaves the screen unchanged; only RESULT_OK triggers
                // a fresh subscription request.
                if (resultCode == Activity.RESULT_OK)  {
                    mNoadsViewModel.requestSubscription();
                }
                break;
        }
    }
}
