/*
 * Shows the help center page for a URL passed in the fragment arguments, wiring a
 * HelpCenterViewModel to the inflated data-binding layout. The fragment registers itself as its
 * view model's observer at construction. It reads the URL in onCreate and gives both the root view
 * and that URL to the view model in onSettingLayout. Notifications from the view model arrive in
 * update, where code 2020 starts activity id 1 through BaseFragment.
 */
package com.kaltura.kcp.view.menu.helpcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.FragmentHelpCenterBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.menu.MenuFragment;
import com.kaltura.kcp.viewmodel.menu.setting.HelpCenterViewModel;

import java.util.Observable;

public class HelpCenterFragment extends BaseFragment {
    private HelpCenterViewModel mHelpCenterViewModel = new HelpCenterViewModel();

    /**
     * Stays null until onCreate reads it, and is passed to the view model in onSettingLayout, so
     * onCreate must run first.
     */
    private String mUrl = null;

    public HelpCenterFragment() {
        mHelpCenterViewModel.addObserver(HelpCenterFragment.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // The arguments must be present; Bundle.getString returns null when the "URL" key is
        // absent, leaving mUrl null.
        mUrl = bundle.getString("URL");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentHelpCenterBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__help_center, container, false);
        binding.setHelpCenterViewModel(mHelpCenterViewModel);
        mHelpCenterViewModel.onCreate(requireContext());

        View view = binding.getRoot();
        init(view);
        return view;
    }

    @Override
    public void onBackPressed() {
        // Back presses go to the shared menu fragment instance rather than being handled here.
        MenuFragment.sMenuFragment.onBackPressed();
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onSettingLayout(View view) {
        mHelpCenterViewModel.setView(view);
        mHelpCenterViewModel.setUrl(mUrl);
    }

    @Override
    protected void update(Observable observable, ResultHashMap data) {
        int notiCode = data.getInt("noti_code");
        switch (notiCode) {
            case 2020:
                startActivityId(1);
                break;
        }
    }
}
