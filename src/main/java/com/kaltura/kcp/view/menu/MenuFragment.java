/*
 * Shows the account menu with a profile header and swaps sub-screens (my info, plan, settings,
 * help center) into a second container that replaces the menu list on screen. The view model's
 * notifications arrive in update, whose code picks a screen or action. settingFragment records
 * each shown screen id on mFragmentStack, sets the toolbar title through setToolbarDepth and posts
 * the fragment transaction. onBackPressed pops that stack. The inflated view is cached in mView
 * and reused across view re-creation.
 */
package com.kaltura.kcp.view.menu;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.databinding.FragmentMenuBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.MainListener;
import com.kaltura.kcp.view.menu.helpcenter.HelpCenterFragment;
import com.kaltura.kcp.view.menu.myinfo.MyInfoFragment;
import com.kaltura.kcp.view.menu.setting.SettingFragment;
import com.kaltura.kcp.viewmodel.menu.MenuViewModel;

import java.util.ArrayList;
import java.util.Observable;

public class MenuFragment extends BaseFragment {
	public static final String TYPE = "MENU";
	/**
	 * Set in onCreate to the most recently created instance.
	 */
	public static MenuFragment sMenuFragment;

	private MenuViewModel mMenuViewModel = new MenuViewModel();
	private LinearLayout mMenuFragmentLayout;
	private FrameLayout mSecondFragmentLayout;
	private AppCompatImageView mUserProfileImageView;
    private TextView mProfileImageTextView;
	private TextView mUserNameTextView;
	private TextView mEmailTextView;
	private RelativeLayout mProfileLayout;
	private TextView mMyInfoTextView;
    private TextView mMyKocowaTextView;
    private TextView mSettingTextView;
    private TextView mHelpCenterTextView;

	private UserInfoItem mUserInfoItem;

    private View mView = null;
    /**
     * Sub-screen built by the latest settingFragment call; the posted transaction reads this field
     * when it runs, not when it was posted.
     */
    private BaseFragment mFragment;
    /**
     * History of screen ids, with the current screen last; onBackPressed and setToolbarDepth both
     * read the last entry, so it must hold at least one id when they run.
     */
    private ArrayList<Integer> mFragmentStack = new ArrayList<>();

	private MainListener mMainListener;
	public void setOnMainListener(MainListener listener) { mMainListener = listener; }

	/**
	 * Supplied from outside through setSignInButton; setToolbarDepth shows or hides it only for
	 * user type 6000.
	 */
	private AppCompatImageView mSignInButton;
	
	public MenuFragment() {
		super();
		// Registering here lets view model notifications reach update even before any view exists.
		mMenuViewModel.addObserver(this);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sMenuFragment = this;
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated and bound once; later calls return the cached view and only
		// refresh the toolbar title for the screen on top of the stack.
		if(mView == null) {
			FragmentMenuBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__menu, container, false);
			binding.setMenuViewModel(mMenuViewModel);
			// Needs requireContext, which throws if the fragment is not yet attached, so it runs
			// here rather than in the constructor.
			mMenuViewModel.onCreate(requireContext());

			mView = binding.getRoot();

			init(mView);
		} else {
            setToolbarDepth();
        }
		return mView;
	}

	@Override
	protected void onInitData() { }

	@Override
	protected void onSettingLayout(View v) {
        mMenuViewModel.setView(v);

        mMenuFragmentLayout = v.findViewById(R.id.menuFragmentLayout);
        mSecondFragmentLayout = v.findViewById(R.id.secondFragmentLayout);
		mUserProfileImageView = v.findViewById(R.id.profileImageView);
        mProfileImageTextView = v.findViewById(R.id.profileImageTextView);
		mUserNameTextView = v.findViewById(R.id.profileNameText);
		mEmailTextView =  v.findViewById(R.id.emailText);
		mProfileLayout = v.findViewById(R.id.profileLayout);
        mMyInfoTextView = v.findViewById(R.id.myInfoText);
        mMyKocowaTextView = v.findViewById(R.id.myKocowaText);
        mSettingTextView = v.findViewById(R.id.settingsText);
        mHelpCenterTextView = v.findViewById(R.id.helpCenterText);

		mMyInfoTextView.setText(BGString.title_profile.toUpperCase());
        mMyKocowaTextView.setText(BGString.title_mykocowa.toUpperCase());
        mSettingTextView.setText(BGString.title_settings.toUpperCase());
        mHelpCenterTextView.setText(BGString.title_helpcenter.toUpperCase());

		mUserInfoItem = new UserInfoItem(requireContext());
        // For user type 6000 the profile header is hidden and never filled; any other type loads
        // the picture, name and email.
        if(mUserInfoItem.getUserType() != 6000) {
            settingProfileImage();
            settingUserInfo();
        } else {
            mProfileLayout.setVisibility(View.GONE);
        }

        // When the anonymous sign-in flag is set, it is traded for the recreate flag and the
        // method returns before the menu id is pushed, so the stack stays empty on this pass. On a
        // later pass the recreate flag pushes the menu and then opens the help center.
        if (Preferences.get(requireContext(), "zendesk_is_anonymous_signin_success", false)) {
            Preferences.set(requireContext(), "zendesk_is_anonymous_signin_success", false);
            Preferences.set(requireContext(), "zendesk_is_recreate", true);
            return;
        }

        // The menu id at the bottom of the stack is where onBackPressed finishes instead of
        // popping.
        settingFragment(R.id.renewal_manager_menu);

        if (Preferences.get(requireContext(), "zendesk_is_recreate", false)) {
            Preferences.set(requireContext(), "zendesk_is_recreate", false);
            replace(R.id.renewal_menu_help_center);
        }
	}

	@Override
    protected void update(Observable observable, ResultHashMap map) {
        // Codes not listed below are ignored.
        int code = map.getInt("noti_code");
        switch (code) {
        case 2021:
            requestSignOut();
            break;
        case 2011:
            replace(R.id.renewal_menu_my_info);
            break;
        case 2012:
            replace(R.id.renewal_menu_my_kocowa);
            break;
        case 2014:
            replace(R.id.renewal_menu_setting);
            break;
        case 2015:
            replace(R.id.renewal_menu_help_center);
            break;
        case 2020:
            startActivityId(1);
            break;
        }
	}

    @Override
    public void onBackPressed() {
        int lastStackPosition = mFragmentStack.size() - 1;

        // A menu id on top means no sub-screen is open, so back finishes the host.
        switch (mFragmentStack.get(lastStackPosition)) {
            case R.id.renewal_manager_menu:
                finish();
                break;
            case R.id.renewal_menu_my_info:
                // Leaving my info rebuilds mUserInfoItem so the header shows the values now
                // stored.
                mUserInfoItem = new UserInfoItem(requireContext());
                if (mUserInfoItem.getUserType() != 6000) {
                    settingProfileImage();
                    settingUserInfo();
                }
                // falls through to pop the stack
            default:
                // Example: [menu, setting] pops to [menu]; the menu on top then runs
                // settingFragment, which closes the second container and pushes the menu id again,
                // giving [menu, menu], so the next back finishes.
                mFragmentStack.remove(lastStackPosition);
                lastStackPosition = mFragmentStack.size() - 1;
                switch (mFragmentStack.get(lastStackPosition)) {
                    case R.id.renewal_manager_menu:
                        settingFragment(R.id.renewal_manager_menu);
                        break;
                }
                break;
        }
    }

	@Override
	public void onDestroyView() {
		// removeAllViews on the old parent detaches the cached view, including mView, so it can be
		// returned again from onCreateView; Android refuses to add a view that still has a parent.
		if (mView != null) {
			ViewGroup parent = (ViewGroup) mView.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}
		}

		super.onDestroyView();
	}
	
	private void settingProfileImage() {
		// Reads a fresh UserInfoItem and loads its Facebook image URL through Glide tied to the
		// main activity, setting the drawable only once the load succeeds.
		UserInfoItem userInfoItem = new UserInfoItem(requireContext());
		Glide.with(MainActivity.sMainActivity).load(userInfoItem.getFacebookImageUrl()).into(new SimpleTarget<Drawable>() {
			@Override
			public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
				mUserProfileImageView.setImageDrawable(resource);
			}
		});
	}
	
	public void settingUserInfo() {
		// Builds "first last": first "Ann", last "Lee" gives "Ann Lee"; an empty first name leaves
		// only the last name. If both are empty the email is used, then "Guest user", whose first
		// letter "G" becomes the header initial.
		String profileName = mUserInfoItem.getUserFirstName();

		if ( Common.isNotNullString(profileName) ) {
		    profileName += " ";
        }

		profileName += mUserInfoItem.getUserLastName();

		if ( Common.isNullString(profileName) ) {
            profileName = mUserInfoItem.getEmail();
            if ( !Common.isNotNullString(profileName) ) {
                profileName = "Guest user";
            }
        }

		mUserNameTextView.setText(profileName);
		mEmailTextView.setText(mUserInfoItem.getEmail());
		mProfileImageTextView.setText(Character.toString(profileName.charAt(0)));
	}

	// region sign out
	private void requestSignOut() {
		// Sign-out waits for the second dialog button, which dismisses the dialog, shows progress,
		// disconnects casting and logs out.
		try {
            Common.showCustomDialogTwoButtons(requireContext(),
                    BGString.button_signout,
                    BGString.message_confirm_logout,
                    BGString.cancel,
                    BGString.button_signout,
                    null,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Common.dismissCustomDialog();

                            mMenuViewModel.showProgress();

                            MainActivity.sMainActivity.googleCastViewModel.disconnect();

                            MainActivity.sMainActivity.mainViewModel.logout();
                        }
                    });
		} catch (Exception e) {
			// If the dialog cannot be shown, sign-out proceeds at once without asking.
			CLog.err(e);

            MainActivity.sMainActivity.googleCastViewModel.disconnect();

            MainActivity.sMainActivity.mainViewModel.logout();
		}
	}
	// endregion
	
	public void settingFragment(int id) {
		// Each sub-screen id opens the second container and builds its fragment; the menu id
		// closes the container; any other id returns before touching the stack, title or
		// transaction.
		switch (id) {
            case R.id.renewal_manager_menu :
                closeSecondFragment();
                break;
            case R.id.renewal_menu_my_info :
                openSecondFragment();
                mFragment = new MyInfoFragment();
                ((MyInfoFragment) mFragment).setMainListener(mMainListener);
                break;
            case R.id.renewal_menu_my_plan :
                openSecondFragment();
                // The plan screen reuses MyInfoFragment, with TAB_NUM 1 passed in its arguments.
                mFragment = new MyInfoFragment();

                Bundle typeBundle = new Bundle();
                typeBundle.putInt("TAB_NUM", 1);
                ((MyInfoFragment) mFragment).setArguments(typeBundle);
                ((MyInfoFragment) mFragment).setMainListener(mMainListener);
                break;
            case R.id.renewal_menu_help_center :
                openSecondFragment();
                mFragment = new HelpCenterFragment();

                String helpCenterURL;
                // "pt" and "es" get their own help-center pages; every other language falls back
                // to en-us. The chosen URL goes through APICommon.toServer before being passed as
                // "URL".
                switch (BGString.getLanguage(requireContext())) {
                    case "pt":
                        helpCenterURL = "https://help.streaming.example/hc/pt-br";
                        break;
                    case "es":
                        helpCenterURL = "https://help.streaming.example/hc/es";
                        break;
                    default:
                        helpCenterURL = "https://help.streaming.example/hc/en-us";
                        break;
                }

                Bundle helpCenterBundle = new Bundle();
                helpCenterBundle.putString("URL", APICommon.toServer(helpCenterURL));
                ((HelpCenterFragment) mFragment).setArguments(helpCenterBundle);
                break;
            case R.id.renewal_menu_setting :
                openSecondFragment();
                mFragment = new SettingFragment();
                break;
            default :
                return;
        }

        // Push happens before setToolbarDepth, which reads the new top to pick the title.
        addStack(id);

        setToolbarDepth();

		// For the menu id mFragment keeps whatever sub-screen was built before, so it can still be
		// non-null here.
		if (mFragment != null) {
		    mFragment.setFragmentReplaceListener(MainActivity.sMainActivity);
        }

		// A Handler made with the no-argument constructor uses this thread's looper; the zero
		// delay defers the transaction until the current work finishes, and failures are only
		// printed. addToBackStack records it in the FragmentManager, separately from
		// mFragmentStack.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
                try {
                    // Fragment 변경을 위한 Code
                    FragmentTransaction ft = MainActivity.sMainActivity.getSupportFragmentManager().beginTransaction();
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

                    ft.replace(R.id.secondFragmentLayout, mFragment, null);
                    ft.addToBackStack(null);
                    ft.commit();

                } catch (Exception e) {
                    e.printStackTrace();
                }
			}
		}, 0);
	}

    private void openSecondFragment() {
        // Toggles only when the container is hidden, so repeated calls change nothing.
        if (mSecondFragmentLayout.getVisibility() == View.GONE) {
            mMenuFragmentLayout.setVisibility(View.GONE);
            mSecondFragmentLayout.setVisibility(View.VISIBLE);
        }
    }

    private void closeSecondFragment() {
        // Mirror of openSecondFragment: acts only while the menu list is hidden.
        if (mMenuFragmentLayout.getVisibility() == View.GONE) {
            mSecondFragmentLayout.setVisibility(View.GONE);
            mMenuFragmentLayout.setVisibility(View.VISIBLE);
        }
    }

    private void addStack(int id) {
        // The mykocowa id resets the history to that single entry; any other id is appended, so
        // the same id can appear more than once.
        switch (id) {
            case R.id.renewal_manager_mykocowa :
                mFragmentStack.clear();
                mFragmentStack.add(id);
                return;
            default :
                mFragmentStack.add(id);
                break;
        }
    }

    private void setToolbarDepth() {
        try {
            // Chooses the title from the top id; for user type 6000 the sign-in button is hidden
            // on the menu and shown on settings and help center. Any exception, such as an empty
            // stack or a missing listener or button, is swallowed and the title is left unchanged.
            int lastFragmentNumber = mFragmentStack.size() - 1;

            switch (mFragmentStack.get(lastFragmentNumber)) {
                case R.id.renewal_manager_menu :
                    mMainListener.changeTitle(TYPE, "");
                    if (mUserInfoItem.getUserType() == 6000) {
                        mSignInButton.setVisibility(View.GONE);
                    }
                    break;
                case R.id.renewal_menu_setting :
                    mMainListener.changeTitle(TYPE, BGString.title_settings.toUpperCase());
                    if (mUserInfoItem.getUserType() == 6000) {
                        mSignInButton.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.renewal_menu_my_info :
                case R.id.renewal_menu_my_plan :
                    mMainListener.changeTitle(TYPE, BGString.title_myinfo.toUpperCase());
                    break;
                case R.id.renewal_menu_help_center :
                    mMainListener.changeTitle(TYPE, BGString.title_helpcenter.toUpperCase());
                    if (mUserInfoItem.getUserType() == 6000) {
                        mSignInButton.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        } catch (Exception e) {
            // 예외처리
        }
    }

    public void setSignInButton(AppCompatImageView SignInButton) {
	    this.mSignInButton = SignInButton;
    }
}
