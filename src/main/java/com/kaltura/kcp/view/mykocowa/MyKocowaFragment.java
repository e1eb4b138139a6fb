/*
 * Shows the "My" screen: a profile header with a photo and a name, and a detail area that can hold
 * either a watch-history page or a favorites page. A detail page is opened by observer codes or by
 * settingFragment. The id of the last opened page is stored, so onResume opens it again. Back
 * closes an open detail page, and finish() runs only when neither page is open. The inflated view
 * is cached and reused across onCreateView calls. Delete, cancel and SVOD actions are passed on to
 * whichever detail page is open, with favorites taken first.
 */
package com.kaltura.kcp.view.mykocowa;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.databinding.FragmentMyKocowaBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.MainListener;
import com.kaltura.kcp.view.mykocowa.myFavorite.MyFavoriteFragment;
import com.kaltura.kcp.view.mykocowa.myHistory.MyHistoryFragment;
import com.kaltura.kcp.viewmodel.mykocowa.MyKocowaViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Observable;

public class MyKocowaFragment extends BaseFragment {

    public static final String TYPE = "MY_KOCOWA";
    /**
     * Assigned in onCreate, so it points to the most recently created instance.
     */
    public static MyKocowaFragment sMyKocowaFragment;

    private MyKocowaViewModel mMyKocowaViewModel = new MyKocowaViewModel();
    private MainListener mMainListener;
    private MyFavoriteFragment mMyFavoriteFragment;
    private MyHistoryFragment mMyHistoryFragment;

    private View mView = null;

    private CircleImageView mProfileImage;
    private TextView mProfileNameText;
    /**
     * Starts at -1, which matches no case in settingFragment, so the first onResume opens no
     * detail page.
     */
    private int mFragmentId = -1;

    public MyKocowaFragment(){
        mMyKocowaViewModel.addObserver(this);
    }

    public void setOnMainListener(MainListener mainListener) {
        mMainListener = mainListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sMyKocowaFragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates and initialises the layout. Later calls return the cached view
        // and only hide the delete layout of the detail page that is open.
        if( mView == null ){
            FragmentMyKocowaBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__my_kocowa, container, false);
            binding.setMyKocowaViewModel(mMyKocowaViewModel);
            mMyKocowaViewModel.onCreate(requireContext());

            mView = binding.getRoot();
            init(mView);
        } else {
            setButtonDefaultStatus();
        }

        return mView;
    }   // end of onCreateView

    @Override
    public void onResume() {
        super.onResume();
        // Opens the remembered detail page again each time the fragment resumes. Each call builds
        // a new page fragment and replaces the one already in the detail area.
        settingFragment(this.mFragmentId);
    }   // end of onResume

    @Override
    protected void onSettingLayout(View settingLayout) {
        mMyKocowaViewModel.setView(settingLayout);

        mProfileImage = settingLayout.findViewById(R.id.profileImageView);
        mProfileNameText = settingLayout.findViewById(R.id.profileNameTextView);

        UserInfoItem userInfoItem = new UserInfoItem(requireContext());
        String imageUrl = userInfoItem.getFacebookImageUrl();

        // Loads the photo asynchronously, and sets it on the image view only when the drawable is
        // ready.
        Glide.with(requireContext()).load(imageUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                mProfileImage.setImageDrawable(resource);
            }   // end of onResourceReady
        });

        String userName = userInfoItem.getUserFirstName();
        // Joins the first and last names with a space only when the first name is present, for
        // example "Ana" and "Lee" give "Ana Lee".
        if(Common.isNotNullString(userName)){
            userName += " ";
        }
        userName += userInfoItem.getUserLastName();
        // Falls back to "Guest user" when Common.isNullString reports the combined name as empty.
        if(Common.isNullString(userName)){
            userName = "Guest user";
        }
        mProfileNameText.setText(userName);
    }   // end of onSettingLayout

    @Override
    protected void onInitData() {}

    @Override
    protected void update(Observable observable, ResultHashMap hashMap) {
        int noti_code = hashMap.getInt("noti_code");
        switch (noti_code) {
            // Code 1026 opens the history page and code 1027 opens the favorites page. Any other
            // code is ignored.
            case 1026:
                settingFragment(R.id.renewal_main_my_history);
                break;
            case 1027:
                settingFragment(R.id.renewal_main_my_favorite);
                break;
        }
    }   // end of update

    @Override
    public void onBackPressed() {
        // This id matches no case in settingFragment, so the next onResume opens no detail page
        // again.
        mFragmentId = R.id.renewal_menu_my_kocowa;
        // Favorites is checked first. Its reference is cleared, the detail area is hidden, the
        // title is reset and the delete and cancel buttons are hidden. The same steps follow for
        // history.
        if (mMyFavoriteFragment != null) {
            mMyKocowaViewModel.isDetailShow.set(false);
            mMyFavoriteFragment = null;
            mMainListener.changeTitle(TYPE, "");
            MainActivity.sMainActivity.setDeleteButton(false);
            MainActivity.sMainActivity.setCancelButton(false);
        } else if (mMyHistoryFragment != null) {
            mMyKocowaViewModel.isDetailShow.set(false);
            mMyHistoryFragment = null;
            mMainListener.changeTitle(TYPE, "");
            MainActivity.sMainActivity.setDeleteButton(false);
            MainActivity.sMainActivity.setCancelButton(false);
        } else {
            finish();
        }
    }   // end of onBackPressed

    @Override
    public void onDestroy() {
        if (mView != null) {
            ViewGroup viewGroup = (ViewGroup)mView.getParent();
            if (viewGroup != null) {
                // Empties the parent of the cached root, which removes every child of that parent
                // and not only this view.
                viewGroup.removeAllViews();
            }
        }
        super.onDestroy();
    }   // end of onDestroy

    public void settingFragment(int fragmentId) {
        BaseFragment fragment = null;
        // The id is stored before the switch, so even an id that matches no case replaces the
        // remembered one.
        setFragmentId(fragmentId);
        switch (fragmentId) {
            case R.id.renewal_main_my_history:
                fragment = new MyHistoryFragment();

                // The reference is kept so that back, delete, cancel and SVOD calls can reach this
                // page.
                mMyHistoryFragment = (MyHistoryFragment) fragment;

                // The title changes only when a listener has been set through setOnMainListener.
                if ( mMainListener != null )
                    mMainListener.changeTitle(TYPE, BGString.title_history.toUpperCase());
                break;
            case R.id.renewal_main_my_favorite:
                fragment = new MyFavoriteFragment();

                mMyFavoriteFragment = (MyFavoriteFragment) fragment;

                if ( mMainListener != null )
                    mMainListener.changeTitle(TYPE, BGString.title_favorites.toUpperCase());
                break;
        }

        if (fragment != null) {
            try {
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.replace(R.id.detailFragmentLayout, fragment, null);
                // The transaction goes on the fragment manager's back stack, and the detail area
                // is marked as shown only after the commit.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

                mMyKocowaViewModel.isDetailShow.set(true);
            } catch (Exception e) {
                // When the transaction throws, the error is logged and isDetailShow keeps its
                // earlier value.
                CLog.err(e);
            }
        }
    }

    @Override
    public void onClickMenu_delete() {
        // When both references are set, favorites takes precedence. When neither is set, nothing
        // happens.
        BaseFragment baseFragment = mMyFavoriteFragment != null ? mMyFavoriteFragment : mMyHistoryFragment;
        if (baseFragment != null) {
            baseFragment.onClickMenu_delete();
        }
    }

    @Override
    public void onClickMenu_cancel() {
        BaseFragment baseFragment = mMyFavoriteFragment != null ? mMyFavoriteFragment : mMyHistoryFragment;
        if (baseFragment != null) {
            baseFragment.onClickMenu_cancel();
        }
    }

    private void setButtonDefaultStatus() {
        if (mMyFavoriteFragment != null) {
            mMyFavoriteFragment.hideDeleteLayout();
        } else if (mMyHistoryFragment != null) {
            mMyHistoryFragment.hideDeleteLayout();
        }
    }

    @Override
    public void settingSVOD() {
        // The base class runs first, then the call is passed to the open detail page, favorites
        // first.
        super.settingSVOD();
        if (mMyFavoriteFragment != null) {
            mMyFavoriteFragment.settingSVOD();
        } else if (mMyHistoryFragment != null) {
            mMyHistoryFragment.settingSVOD();
        }
    }

    public void setFragmentId(int mFragmentId) {
        this.mFragmentId = mFragmentId;
    }
}
