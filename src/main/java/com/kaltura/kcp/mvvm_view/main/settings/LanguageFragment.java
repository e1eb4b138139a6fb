/*
 * Shows the language settings screen by binding a LanguageViewModel to its layout and starting
 * that view model with the hosting activity. The fragment never registers itself as an observer,
 * so its update hook, like its other lifecycle hooks here, does nothing.
 */
package com.kaltura.kcp.mvvm_view.main.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.FragmentLanguageBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.LanguageViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class LanguageFragment extends BaseFragment {
	/**
	 * Created when the fragment object is constructed, so a recreated view binds to the same view
	 * model instance.
	 */
	private LanguageViewModel mLanguageViewModel = new LanguageViewModel();

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		FragmentLanguageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__language, container, false);

		binding.setLanguageViewModel(mLanguageViewModel);
		// The view model is bound before onCreate runs, so the layout already holds it when it
		// starts.
		mLanguageViewModel.onCreate(this.getActivity());

		View view = binding.getRoot();
		init(view);

		return view;
	}
	
	@Override 
	protected void onSettingLayout(View view) {
		
	}

	@Override
	protected void onInitData() {

	}

	/**
	 * Nothing is observed here, so no notifications arrive.
	 */
	@Override
	protected void update(Observable observable, ResultHashMap data) {

	}
}
