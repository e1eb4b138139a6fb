/*
 * Links the account to Facebook. Two view models share this fragment as observer:
 * FacebookViewModel receives the activity results forwarded from onActivityResult, and
 * AccountViewModel performs the link. When the login notification arrives, update reads the stored
 * Facebook token and calls facebookLink. The link success notification then returns to the
 * settings screen. onSettingLayout fills the profile header with the stored Facebook picture and a
 * display name.
 */
package com.kaltura.kcp.mvvm_view.main.settings.account;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.databinding.FragmentAccountLinkBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_viewmodel.facebook.FacebookViewModel;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Observable;

public class Account_LinkFragment extends BaseFragment {

    private AccountViewModel mAccountViewModel = new AccountViewModel();
    private FacebookViewModel mFacebookViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAccountLinkBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__account_link, container, false);

        binding.setAccountViewModel(mAccountViewModel);
        mAccountViewModel.addObserver(this);
        mAccountViewModel.onCreate(requireContext());
        // Built here rather than at the field declaration because its constructor takes this
        // fragment. onActivityResult dereferences this field, so it must be set before any result
        // arrives.
        mFacebookViewModel = new FacebookViewModel(this);
        binding.setFacebookViewModel(mFacebookViewModel);
        mFacebookViewModel.addObserver(this);
        mFacebookViewModel.onCreate(requireContext());
        View view = binding.getRoot();
        // Only the account view model receives the root view; the Facebook view model is given
        // none.
        mAccountViewModel.setView(view);
        init(view);
        return view;
    }

    @Override
    protected void onInitData() {
    }

    @Override
    protected void onSettingLayout(View view) {
        UserInfoItem userInfo = new UserInfoItem(requireContext());

        // Glide loads the picture asynchronously, and the target sets it on profileImageView when
        // it is ready. Until then the view keeps whatever image the layout gives it.
        Glide.with(getActivity())
            .load(userInfo.getFacebookImageUrl())
            .into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    ((CircleImageView)view.findViewById(R.id.profileImageView)).setImageDrawable(resource);
                }
            });

        // The name is the last name, a space, then the first name: last "Kim" and first "Ana" give
        // "Kim Ana". The space is added only when Common.isNotNullString accepts the last name.
        String user_name_temp = userInfo.getUserLastName();
        if(Common.isNotNullString(user_name_temp))
            user_name_temp += " ";

        String user_name = user_name_temp + userInfo.getUserFirstName();
        // Falls back to "Guest user" when Common.isNullString rejects the combined name.
        if(Common.isNullString(user_name))
            user_name = "Guest user";
        ((TextView)view.findViewById(R.id.profileNameTextView)).setText(user_name);
    }

    @Override
    protected void update(Observable observable, ResultHashMap notiResultHash) {
        switch (notiResultHash.getInt("noti_code")){
            // facebook link succeeded
            case 1048: {
                // Unlike the back press, this returns to settings on tablets too.
                replace(R.id.menuDrawerSettings);
            }
            break;
            // facebook login done, link the account
            case 2004:{
                // The token is read from a new UserInfoItem, so the link uses whatever token is
                // stored at the moment this notification arrives.
                mAccountViewModel.facebookLink(requireContext(),new UserInfoItem(getContext()).getFacebookToken());
            }
            break;
            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {
        if(Common.isTablet(getActivity()) == false) replace(R.id.menuDrawerSettings);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on without checking requestCode, so any filtering is left to the
        // Facebook view model.
        mFacebookViewModel.onActivityResult(requestCode, resultCode, data);
    }
}
