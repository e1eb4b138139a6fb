/*
 * Builds the language-selection page in the same way as the app-settings page: a data-bound
 * layout, a view model that is given the context and the root view, and an observer link made in
 * the constructor. It becomes the second page of the settings pager.
 */
package com.kaltura.kcp.view.menu.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.FragmentLanguageBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.viewmodel.menu.setting.LanguageViewModel;

import java.util.Observable;

public class LanguageFragment extends BaseFragment {
    private LanguageViewModel mLanguageViewModel = new LanguageViewModel();

    /**
     * Registration happens here rather than in onCreateView, so it runs once per instance even if
     * the view is built more than once.
     */
    public LanguageFragment(){ mLanguageViewModel.addObserver(this); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLanguageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__language, container, false);
        binding.setLanguageViewModel(mLanguageViewModel);
        mLanguageViewModel.onCreate(requireContext());

        View view = binding.getRoot();
        init(view);
        return view;
    }

    @Override
    protected void onInitData() {}

    @Override
    protected void onSettingLayout(View settingLayout) {
        // The view model gets the root view so it can work on the layout's own widgets.
        mLanguageViewModel.setView(settingLayout);
    }

    @Override
    protected void update(Observable observable, ResultHashMap hashMap) {
        hashMap.getInt("noti_code");
    }   // end of update
}   // end of Class : LanguageFragment
