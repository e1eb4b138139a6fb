/*
 * Inflates the in-stream ad layout and creates its FacebookAdsViewModel with the host context on
 * attach. Because onAttach runs before onCreateView in the fragment lifecycle, the view model
 * exists before the view is built. The data hook and the update hook do nothing.
 */
package com.kaltura.kcp.mvvm_view.facebook;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_viewmodel.facebook.FacebookAdsViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class FacebookAdFragment extends BaseFragment {

	private FacebookAdsViewModel mFacebookAdsViewModel = new FacebookAdsViewModel();
	private Context mContext;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment__facebook_instream_ad, container, false);
		init(view);
		return view;
	}

	// Fragment life cycle start
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
		mFacebookAdsViewModel.onCreate(mContext);
	}

	@Override
	protected void onInitData() {
	}

	@Override
	protected void onSettingLayout(View view) {
		LinearLayout adView = (LinearLayout) view.findViewById(R.id.banner_container);
	}

	/**
	 * Divides by the screen density and truncates, so 300 px at density 2.0 gives 150 and 3 px
	 * gives 1.
	 */
	private int pxToDP(int px) {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		int dp = (int) (px / displayMetrics.density);
		return dp;
	}

	@Override
	protected void update(Observable observable, ResultHashMap resultHashMap) {
	}
}
