/*
 * Runs the sign-in flow in one activity whose fragment area shows one of four screens, chosen by
 * the POSITION constants. Fragments ask for another screen through the shared FragmentListener,
 * whose replace call lands in settingFragment. That method builds the new fragment and picks a
 * slide or plain transaction from the old and new positions, then records both as the current
 * state. Back presses go to the current fragment, and a finished sign-in returns a result and
 * closes the activity.
 */
package com.kaltura.kcp.view.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.common.KCPAnalytics;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.BaseActivity;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.FragmentListener;
import com.kaltura.kcp.viewmodel.AnimationViewModel;
import com.cytarix.analytics.KCPA;

import java.util.Observable;

public class MainSigninActivity extends BaseActivity
{
	/**
	 * Screen ids passed to settingFragment and FragmentListener.replace; any other value makes
	 * settingFragment return without changing the screen.
	 */
	public static final int POSITION_SIGN_IN = 1;
	public static final int POSITION_SIGN_UP = 2;
	public static final int POSITION_FORGOT_PASSWORD = 3;
	public static final int POSITION_FORGOT_PASSWORD_WAIT = 4;
	
	private AnimationViewModel mAnimationViewModel = new AnimationViewModel();
	private FragmentListener mFragmentListener;
	/**
	 * Null until the first settingFragment call; onBackPressed checks it to decide whether the
	 * fragment or the activity handles back.
	 */
	private BaseFragment mCurrentFragment = null;
	/**
	 * Starts at sign-in, so the first settingFragment(POSITION_SIGN_IN) matches neither slide case
	 * and uses the plain replace.
	 */
	private int mCurrentFragmentPosition = POSITION_SIGN_IN;

	@Override
	protected void onSettingLayout()
	{
		DataBindingUtil.setContentView(this, R.layout.activity__main_signin);
		setFullProgressLayout(findViewById(R.id.fullProgressLayout), findViewById(R.id.fullTransparentProgressLayout));

		// Sign-in to sign-in matches no animated case, so this first screen is added with a plain
		// replace and no outgoing fragment.
		settingFragment(POSITION_SIGN_IN);

		// On tablets a tap on touchView closes the whole activity.
		if (Common.isTablet(this)) {
			View view = findViewById(R.id.touchView);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v)
				{
					finish();
				}
			});
		}
	}

	@Override
	protected void onInitData()
	{
		// Given to every fragment built in settingFragment: replace switches screens,
		// finishFragment closes this activity, and startActivityId does nothing here.
		mFragmentListener = new FragmentListener()
		{
			@Override
			public void replace(int position)
			{
				settingFragment(position);
			}

			@Override
			public void startActivityId(int id)
			{
			}

			@Override
			public void finishFragment()
			{
				MainSigninActivity.this.finish();
			}
		};

		// Stores the measured screen size whenever the layout changes
		getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				// Runs on every global layout pass, so the stored values always hold the latest
				// measured decor view size.
				Preferences.set(getApplicationContext(), "pre_screen_width", getWindow().getDecorView().getMeasuredWidth());
				Preferences.set(getApplicationContext(), "pre_screen_height", getWindow().getDecorView().getMeasuredHeight());
			}

		});
	}

	@Override
	public void finish()
	{
		super.finish();
		overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
		// Cleared on every finish, including the one at the end of successSignin, which reads the
		// flag before calling finish.
		Preferences.set(this, "zendesk_is_anonymous_signin", false);
	}

	@Override
	public void onBackPressed()
	{
		// Default back handling runs only before any fragment is set; after that the fragment
		// decides, for example by returning to sign-in or finishing.
		if(mCurrentFragment == null){
			super.onBackPressed();
		}else{
			mCurrentFragment.onBackPressed();
		}

	}

	@Override
	protected void update(Observable observable, ResultHashMap data) {

	}

	@Override
	protected boolean onDeeplinkFinish() {
		return true;
	}

	/**
	 * Example: sign-in to sign-up slides in with the sign-in fragment as the outgoing one; wait
	 * screen to sign-in slides out; forgot password to wait matches neither case and uses a plain
	 * replace.
	 */
	private void settingFragment(int position)
	{
		BaseFragment fragment = null;

		if(position == POSITION_SIGN_IN) {
			fragment = new SignInFragment();
			Bundle args = new Bundle();
			args.putBoolean(SignInFragment.BUNDLE_KEY_MAIN_SIGNIN, true);
			fragment.setArguments(args);
		}else if(position == POSITION_FORGOT_PASSWORD) {
			fragment = new ResetPasswordFragment();
		}else if(position == POSITION_FORGOT_PASSWORD_WAIT) {
			fragment = new WaitFragment();
		}else if(position == POSITION_SIGN_UP) {
			fragment = new SignUpFragment();
			Bundle args = new Bundle();
			args.putBoolean(SignUpFragment.BUNDLE_KEY_MAIN_SIGNIN, true);
			fragment.setArguments(args);
		}else{
			return;
		}

		fragment.setFragmentReplaceListener(mFragmentListener);

		// Slide in when leaving sign-in, slide out when returning to it
		if ((mCurrentFragmentPosition == POSITION_SIGN_IN && position == POSITION_FORGOT_PASSWORD) ||
			(mCurrentFragmentPosition == POSITION_SIGN_IN && position == POSITION_SIGN_UP)) {
			mAnimationViewModel.replaceFragmentSlideEnterAnimation(getSupportFragmentManager().beginTransaction(), mCurrentFragment, fragment, true);
		} else if ((mCurrentFragmentPosition == POSITION_FORGOT_PASSWORD && position == POSITION_SIGN_IN) ||
				   (mCurrentFragmentPosition == POSITION_FORGOT_PASSWORD_WAIT && position == POSITION_SIGN_IN) ||
				   (mCurrentFragmentPosition == POSITION_SIGN_UP && position == POSITION_SIGN_IN)) {
			mAnimationViewModel.replaceFragmentSlideExitAnimation(getSupportFragmentManager().beginTransaction(), mCurrentFragment, fragment, false);
		} else {
			// commitAllowingStateLoss lets the replace go through even after the activity state
			// has been saved.
			getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, fragment).commitAllowingStateLoss();
		}

		// Updated only after the transaction, because the animation choice above compares against
		// the previous position.
		mCurrentFragmentPosition = position;
		mCurrentFragment = fragment;
	}

	public void successSignin()
	{
		// Must run before finish, which resets the anonymous flag this method reads.
		checkZendeskAnonymousSignin();
		new KCPAnalytics().updateSession(getApplicationContext(), KCPA.SESSION_TYPE.SIGNIN);
		Intent intent = new Intent();
		intent.putExtra(SignInFragment.BUNDLE_KEY_MAIN_SIGNIN, true);
		// Result code 201 and the main-sign-in extra, set to true, go back to whichever activity
		// started this one.
		setResult(201, intent);

		finish();
	}

	private void checkZendeskAnonymousSignin() {
		// Writes the success marker only when the anonymous flag is set; otherwise nothing is
		// stored.
		boolean isAnonymousSignin = Preferences.get(this, "zendesk_is_anonymous_signin", false);
		if (isAnonymousSignin) {
			Preferences.set(this, "zendesk_is_anonymous_signin_success", true);
		}
	}
}
