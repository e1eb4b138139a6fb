/*
 * Shows the user's own page: it inflates a data-bound layout, registers itself as an observer of
 * its view model, and fills the profile picture and display name from the stored user info. When
 * the view model notifies it, update turns the notification code into a switch to another menu
 * destination. The inflated root view is passed to init, and onSettingLayout looks up the profile
 * views inside the root it is given.
 */
package com.kaltura.kcp.mvvm_view.main.myKocowa;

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
import com.kaltura.kcp.databinding.FragmentMyKocowaBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_viewmodel.main.myKocowa.MyKocowaViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Observable;

public class MyKocowaFragment extends BaseFragment{

    private MyKocowaViewModel mMyKocowaViewModel = new MyKocowaViewModel();

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {


        FragmentMyKocowaBinding myMainFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment__my_kocowa, group, false);
        // Registering before the layout is bound means any notification the view model sends for
        // the bound layout's actions reaches update below.
        mMyKocowaViewModel.addObserver(this);
        myMainFragmentBinding.setMyKocowaViewModel(mMyKocowaViewModel);
        View view = myMainFragmentBinding.getRoot();

        init(view);

        return view;
    }


    @Override
    protected void onInitData() {

    }

    @Override
    protected void onSettingLayout(View rootView) {

        UserInfoItem item = new UserInfoItem(requireContext());

        // Glide loads the image asynchronously, so the image view is looked up only when the
        // drawable arrives; if the load never completes, the layout's own image stays in place.
        Glide.with(requireContext()).load(item.getFacebookImageUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                CircleImageView profileImageView = rootView.findViewById(R.id.profileImageView);
                profileImageView.setImageDrawable(resource);
            }
        });

        String first = item.getUserFirstName();
        // The space is added only after a non-null first name, so "Ana" and "Lee" become "Ana
        // Lee", and a missing first name gets no leading space.
        if (Common.isNotNullString(first)) {
            first += " ";
        }
        String last = item.getUserLastName();

        String fullName = first + last;
        // When Common.isNullString treats the combined name as null, the "Guest user" label is
        // shown instead.
        if (Common.isNullString(fullName)) {
            fullName = "Guest user";
        }

        TextView profileNameTextView = rootView.findViewById(R.id.profileNameTextView);
        profileNameTextView.setText(fullName);
    }

    @Override
    public void onBackPressed() {
        // The back key closes this screen through the inherited finish.
        finish();
    }

    @Override
    protected void update(Observable observable, ResultHashMap result) {
        // Only codes 1026 and 1027 are handled; any other code is ignored, and replace switches to
        // the matching drawer destination id.
        switch (result.getInt("noti_code")) {
            case 1026: {
                // go to my history
                replace(R.id.menuDrawerMyHistory);
                break;
            }

            case 1027: {
                // go to my favorite
                replace(R.id.menuDrawerMyFavorite);
                break;
            }
        }
    }
}
