/*
 * Fragment that inflates the in-stream ad layout and connects a FacebookAdsViewModel to its host.
 * The view model is created with the fragment and started with the context in onAttach, which
 * Android calls before onCreateView, so it is ready before the view is inflated and passed to
 * init. onInitData and update currently do nothing.
 */
package com.kaltura.kcp.view.facebook;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.viewmodel.facebook.FacebookAdsViewModel;

import java.util.Observable;

public class FacebookAdFragment extends BaseFragment {

    private FacebookAdsViewModel mFacebookAdsViewModel;

    /**
     * Holds the context received in onAttach.
     */
    private Context mContext;

    public FacebookAdFragment() {
        mFacebookAdsViewModel = new FacebookAdsViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__facebook_instream_ad, container, false);

        init(view);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

        mFacebookAdsViewModel.onCreate( context);

    }

    @Override
    protected void onSettingLayout(View view) {
        LinearLayout LinearLayout = (LinearLayout) view.findViewById(R.id.banner_container);
    }

    /**
     * Divides by display density and truncates; for example, 300 px at density 2.0 gives 150.
     */
    private int pxToDP(int px) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (px / scale);
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void update(Observable observable, ResultHashMap resultData) {

    }
}
