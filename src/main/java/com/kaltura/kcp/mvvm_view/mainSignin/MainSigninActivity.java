/*
 * Hosts a sign-in flow of four screens (sign in, forgot password, forgot-password wait, sign up),
 * showing one fragment at a time in fragmentLayout. Each fragment gets the shared
 * mFragmentReplaceListener, whose replace(position) calls settingFragment, and
 * mCurrentFragmentPosition and mCurrentFragment track the shown screen so settingFragment can
 * choose a slide direction. The listener is built in onInitData and attached in settingFragment,
 * so if onSettingLayout runs first the first fragment receives a null listener. The decor view's
 * measured size is stored in preferences, and successSignin returns a success result to the
 * caller.
 */
package com.kaltura.kcp.mvvm_view.mainSignin;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewTreeObserver;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.mvvm_view.BaseActivity;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_view.FragmentReplaceListener;
import com.kaltura.kcp.mvvm_view.launch.forgotpassword.ForgotPasswordFragment;
import com.kaltura.kcp.mvvm_view.launch.forgotpassword.WaitFragment;
import com.kaltura.kcp.mvvm_view.launch.signin.SignInFragment;
import com.kaltura.kcp.mvvm_view.launch.signup.SignUpFragment;
import com.kaltura.kcp.mvvm_viewmodel.AnimationViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class MainSigninActivity extends BaseActivity {
    /**
     * Position codes accepted by settingFragment; any other value makes it return without changing
     * the screen.
     */
    public static final int POSITION_SIGN_IN = 1;
    public static final int POSITION_FORGOT_PASSWORD = 2;
    public static final int POSITION_FORGOT_PASSWORD_WAIT = 3;
    public static final int POSITION_SIGN_UP = 4;

    private FragmentReplaceListener mFragmentReplaceListener;
    private AnimationViewModel mAnimationViewModel = new AnimationViewModel();
    private BaseFragment mCurrentFragment = null;
    /**
     * Starts as POSITION_SIGN_IN while mCurrentFragment is null, so the first
     * settingFragment(POSITION_SIGN_IN) matches no animated pair (SIGN_IN to SIGN_IN) and uses the
     * plain replace.
     */
    private int mCurrentFragmentPosition = POSITION_SIGN_IN;

    @Override
    protected void onInitData() {
        mFragmentReplaceListener = new FragmentReplaceListener() {
            @Override
            public void replace(int position) {
                settingFragment(position);
            }
            @Override
            public void finishFragment() {
                finish();
            }
        };

        final View view = getWindow().getDecorView();
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // The listener is never removed, so it runs on every global layout pass and overwrites the
        // stored width and height with the latest measured values.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 전체 레이아웃이 다 그려진 후 실행될 부분 입니다.
                // 뷰의 Width, Height 값을 알 수 있습니다.
                Preferences.set(getApplicationContext(), "pre_screen_width", getWindow().getDecorView().getMeasuredWidth());
                Preferences.set(getApplicationContext(), "pre_screen_height", getWindow().getDecorView().getMeasuredHeight());
            }
        });
    }

    @Override
    protected void onSettingLayout() {
        DataBindingUtil.setContentView(this, R.layout.activity__main_signin);
        setProgressLayout(findViewById(R.id.fragmentLayout), findViewById(R.id.progressLayout));
        settingFragment(POSITION_SIGN_IN);

        // Only on tablets does tapping touchView close the activity; on phones touchView gets no
        // click listener.
        if (Common.isTablet(this)){
            View view = (View) findViewById(R.id.touchView);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected boolean onDeeplinkFinish() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
    }

    @Override
    public void onBackPressed() {
        // Before any fragment is shown the default back behaviour applies; after that, the current
        // fragment handles back presses.
        if (mCurrentFragment == null) {
            super.onBackPressed();
        } else {
            mCurrentFragment.onBackPressed();
        }
    }

    private void settingFragment(int position) {
        BaseFragment nextFragment = null;
        if (position == POSITION_SIGN_IN) {
            nextFragment = new SignInFragment();
            Bundle bundle = new Bundle();
            // Tells SignInFragment it runs inside this activity; the same key is returned as an
            // extra by successSignin.
            bundle.putBoolean("mainSigninFlag", true);
            nextFragment.setArguments(bundle);
        } else if (position == POSITION_FORGOT_PASSWORD) {
            nextFragment = new ForgotPasswordFragment();
        } else if (position == POSITION_FORGOT_PASSWORD_WAIT) {
            nextFragment = new WaitFragment();
        } else if (position == POSITION_SIGN_UP) {
            nextFragment = new SignUpFragment();
        } else {
            return;
        }
        // Every screen shares one listener, so any fragment can ask for any position.
        nextFragment.setFragmentReplaceListener(mFragmentReplaceListener);

        // Leaving sign in for forgot password or sign up slides forward (true), and returning to
        // sign in from the other three screens slides back (false). Any other move, for example
        // forgot password to the wait screen, takes the last branch: a plain replace with no
        // animation and no back-stack entry.
        if (mCurrentFragmentPosition == POSITION_SIGN_IN && position == POSITION_FORGOT_PASSWORD) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            mAnimationViewModel.replaceFragmentSlideEnterAnimation(transaction, mCurrentFragment, nextFragment, true);
        } else if (mCurrentFragmentPosition == POSITION_FORGOT_PASSWORD && position == POSITION_SIGN_IN) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            mAnimationViewModel.replaceFragmentSlideExitAnimation(transaction, mCurrentFragment, nextFragment, false);
        } else if (mCurrentFragmentPosition == POSITION_SIGN_IN && position == POSITION_SIGN_UP) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            mAnimationViewModel.replaceFragmentSlideEnterAnimation(transaction, mCurrentFragment, nextFragment, true);
        } else if (mCurrentFragmentPosition == POSITION_FORGOT_PASSWORD_WAIT && position == POSITION_SIGN_IN) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            mAnimationViewModel.replaceFragmentSlideExitAnimation(transaction, mCurrentFragment, nextFragment, false);
        } else if (mCurrentFragmentPosition == POSITION_SIGN_UP && position == POSITION_SIGN_IN) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            mAnimationViewModel.replaceFragmentSlideExitAnimation(transaction, mCurrentFragment, nextFragment, false);
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, nextFragment).commitAllowingStateLoss();
        }
        
        // Updated after the transaction so the next call compares against the screen just shown.
        mCurrentFragmentPosition = position;
        mCurrentFragment = nextFragment;
    }

    public void successSignin() {
        Intent intent = new Intent();
        intent.putExtra("mainSigninFlag", true);
        // Result code 201, together with the mainSigninFlag extra, is what the calling activity
        // receives in onActivityResult on success.
        setResult(201, intent);
        finish();
    }

    @Override
    protected void update(Observable observable, ResultHashMap resultHashMap) {

    }
}
