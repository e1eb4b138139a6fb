/*
 * Runs the launch screen: it shows one of five fragments (intro, sign-in, sign-up, reset password,
 * wait) and hands off to MainActivity once sign-in is reported. Each fragment gets
 * mFragmentListener and calls back through it to switch screens, finish, or start the hand-off.
 * settingFragment chooses the transition animation from the pair of current and requested
 * positions. During layout it may show a stored splash image that falls within its date range, and
 * sign-in hides it two seconds later. For a deeplink to content, the hand-off waits until the
 * observed DeeplinkViewModel reports code 2006 to update.
 */
package com.kaltura.kcp.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.security.ProviderInstaller;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.common.KCPAnalytics;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.data.database.room.RoomSingleton;
import com.kaltura.kcp.data.database.room.table.SplashViewTable;
import com.kaltura.kcp.databinding.ActivityLauncherBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.FileUtils;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.account.ResetPasswordFragment;
import com.kaltura.kcp.view.account.SignInFragment;
import com.kaltura.kcp.view.account.SignUpFragment;
import com.kaltura.kcp.view.account.WaitFragment;
import com.kaltura.kcp.view.intro.IntroFragment;
import com.kaltura.kcp.viewmodel.AnimationViewModel;
import com.kaltura.kcp.viewmodel.deeplink.DeeplinkViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.cytarix.analytics.KCPA;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;

public class LauncherActivity extends BaseActivity {

    /**
     * Intent extra that picks the first fragment. settingFragment maps 0 to 4 to fragments and
     * ignores any other value, and a missing extra gives 0 (intro).
     */
    public static final String INTENT_KEY_START_FRAGMENT_POSITION = "startFragment";
    /**
     * Static handle to the most recently created instance, assigned in onCreate.
     */
    public static LauncherActivity sLauncherActivity = null;
    /**
     * Null until settingFragment first runs. While it is null, onBackPressed finishes the
     * activity.
     */
    private BaseFragment mCurrentFragment = null;

    private AnimationViewModel mAnimationViewModel = new AnimationViewModel();
    private DeeplinkViewModel mDeeplinkViewModel = new DeeplinkViewModel();
    private KCPAnalytics mKCPAnalytics = new KCPAnalytics();
    /**
     * Position of the fragment on screen. settingFragment compares it with the requested position
     * to choose the transition.
     */
    private int mCurrentFragmentPosition = 0;
    /**
     * Set to true when sign-in hands off to MainActivity, so onDestroy skips the exit analytics
     * event.
     */
    public boolean isNotExit = false;

    @Override
    protected boolean onDeeplinkFinish() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sLauncherActivity = this;
    }

    @Override
    protected void onInitData() {
        BGString.init(getApplicationContext());

        // Runs on each global layout pass, so the stored width and height are overwritten with the
        // latest measured decor size each time.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Preferences.set(getApplicationContext(), "pre_screen_width", getWindow().getDecorView().getMeasuredWidth());
                Preferences.set(getApplicationContext(), "pre_screen_height", getWindow().getDecorView().getMeasuredHeight());
            }
        });

        // Asks Google Play services to update the security provider in the background. Both
        // callbacks are empty, so the result is not acted on.
        ProviderInstaller.installIfNeededAsync(this, new ProviderInstaller.ProviderInstallListener() {
            @Override
            public void onProviderInstalled() {

            }

            @Override
            public void onProviderInstallFailed(int i, Intent intent) {

            }
        });

        // Registering before the view model's onCreate means any notification it sends from then
        // on reaches update.
        mDeeplinkViewModel.addObserver(this);
        mDeeplinkViewModel.onCreate(getApplicationContext());
    }

    @Override
    protected void onSettingLayout() {
        ActivityLauncherBinding launcherBinding = DataBindingUtil.setContentView(this, R.layout.activity__launcher);
        launcherBinding.setAnimationViewModel(mAnimationViewModel);

        // Passes the opaque and transparent progress overlays to the base class.
        setFullProgressLayout(findViewById(R.id.fullProgressLayout), findViewById(R.id.fullTransparentProgressLayout));

        Intent intent = getIntent();
        int startFragmentPosition = intent.getIntExtra(INTENT_KEY_START_FRAGMENT_POSITION, 0);

        // The position is stored before switching, so the first fragment is shown without a transition animation
        mCurrentFragmentPosition = startFragmentPosition;
        settingFragment(startFragmentPosition);

        initAppsFlyer();
        showLaunchImage();

        FileUtils.requestPermission(this);
    }

    @Override
    protected void update(Observable o, ResultHashMap resultHashMap) {
        // Only code 2006 leads anywhere. Every other code falls through and does nothing.
        int notiCode = resultHashMap.getInt("noti_code");

        if(notiCode == 2006) {
            Intent intent = null;
            Object deeplinkData = resultHashMap.get("noti_code_data");
            // Without data, a fresh Intent carries no extras. With data, the launcher's own intent
            // is reused, so its existing extras travel to MainActivity along with contentItem.
            if (deeplinkData == null) {
                intent = new Intent();
            } else {
                intent = getIntent();
                intent.putExtra("contentItem", (ContentsItem) resultHashMap.get("noti_code_data"));
            }
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            // Closing the launcher leaves MainActivity as the only screen, and the overridden
            // finish adds the fade.
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish from this activity fades, including the ones from update and from the
        // fragment listener.
        overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
    }

    @Override
    public void onBackPressed() {
        // The fragment decides what back means, usually by calling replace or finishFragment on
        // the listener.
        if (mCurrentFragment != null) {
            mCurrentFragment.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The exit event is recorded only when the activity closes without handing off to
        // MainActivity.
        if (!isNotExit)
            mKCPAnalytics.exitApp(getApplicationContext());
        super.onDestroy();
    }

    /**
     * Handed to each new fragment in settingFragment. This is the only channel the fragments use
     * to drive navigation here.
     */
    private FragmentListener mFragmentListener = new FragmentListener() {

        @Override
        public void replace(int fragIndex) {
            settingFragment(fragIndex);
        }

        @Override
        public void finishFragment() {
            finish();
        }

        @Override
        public void startActivityId(int id) {

            // Only id 0, the successful sign-in, is handled. Any other id is ignored.
            if(id == 0) {
                isNotExit = true;
                // The session is marked as a sign-in before either hand-off path runs.
                mKCPAnalytics.updateSession(getApplicationContext(), KCPA.SESSION_TYPE.SIGNIN);

                // When the extra is absent, the default 6003 takes the direct path to
                // MainActivity, and so does 6005, which MainActivity reads to open the favorites.
                // For 6004, the content is fetched first, and the hand-off happens in update once
                // the view model reports back.
                int deeplinkType = getIntent().getIntExtra("deeplinkType", 6003);
                if(deeplinkType == 6004) {
                    int mediaType = getIntent().getIntExtra("mediaType", 0);
                    String mediaId = getIntent().getStringExtra("contentAssetId");
                    mDeeplinkViewModel.getContent(mediaId, mediaType, "Deeplink");
                } else {

                    Intent intent = new Intent();
                    intent.setClass(LauncherActivity.this, MainActivity.class);
                    intent.putExtra("deeplinkType", deeplinkType);
                    startActivity(intent);
                    finish();
                }
            }
        }
    };

    /**
     * Positions map 0 intro, 1 sign-in, 2 sign-up, 3 reset password, 4 wait. Any other value
     * returns before the listener, the transaction or the stored position change.
     */
    private void settingFragment(int position) {
        BaseFragment nextFragment = null;

        if (position == 0) {
            nextFragment = new IntroFragment();

        } else if (position == 1) {
            // Only the sign-in screen dismisses the splash image, and it does so after a delay
            // rather than at once.
            hideLaunchImage();
            nextFragment = new SignInFragment();

        } else if (position == 2) {
            nextFragment = new SignUpFragment();

        } else if (position == 3) {
            nextFragment = new ResetPasswordFragment();

        } else if (position == 4) {
            nextFragment = new WaitFragment();
        } else {
            return;
        }

        nextFragment.setFragmentReplaceListener(mFragmentListener);

        // Example: from 0 to 1, the logo image slides as a shared element. From 1 to 2 or 3, the
        // new fragment slides in (true). From 2, 3 or 4 back to 1, it slides out (false). Any
        // other pair, such as the first display where both values are equal, takes the plain
        // replace.
        if (mCurrentFragmentPosition == 0 && position == 1) {
            mAnimationViewModel.replaceFragmentSharedElementAnimation(getSupportFragmentManager().beginTransaction(),
                    mCurrentFragment,
                    nextFragment,
                    R.id.logoImageView
            );

        } else if ((mCurrentFragmentPosition == 1 && position == 3)
                || (mCurrentFragmentPosition == 1 && position == 2)) {
            mAnimationViewModel.replaceFragmentSlideEnterAnimation(getSupportFragmentManager().beginTransaction(),
                    mCurrentFragment,
                    nextFragment,
                    true
            );

        } else if ((mCurrentFragmentPosition == 3 && position == 1) || (mCurrentFragmentPosition == 4 && position == 1) || ((mCurrentFragmentPosition == 2 && position == 1))) {
            mAnimationViewModel.replaceFragmentSlideExitAnimation(getSupportFragmentManager().beginTransaction(),
                    mCurrentFragment,
                    nextFragment,
                    false
            );

        } else {
            // Committing while allowing state loss lets the switch happen even after the
            // activity's state was saved, at the cost of that change not being restored.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentLayout, nextFragment)
                    .commitAllowingStateLoss();

        }
        // Updated after the transaction, so the next call picks its animation relative to this
        // fragment.
        mCurrentFragmentPosition = position;
        mCurrentFragment = nextFragment;
    }

    private void showLaunchImage() {
        try {
            // Uses the last stored splash row. It is shown only if the row has image bytes and the
            // current time lies strictly between its start and expire dates.
            SplashViewTable splash = RoomSingleton.getInstance(getApplicationContext()).splashViewDao().getLastView();
            if (splash != null && splash.imageBytes != null) {
                // Dates are parsed as yyyy-MM-dd, which gives midnight in the default time zone.
                // So display stops at the very start of the expire day.
                long startTime = (new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)).parse(splash.startDate).getTime();
                long endTime = (new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)).parse(splash.expireDate).getTime();
                long curTime = System.currentTimeMillis();

                if (startTime < curTime && endTime > curTime) {
                    RelativeLayout splashLayout = (RelativeLayout) findViewById(R.id.splashLayout);
                    // The stored margin is in dp. It is converted to pixels and applied as equal
                    // padding on all four sides.
                    int paddingDp = (int) Common.convertDpToPx(getApplicationContext(), splash.margin);
                    splashLayout.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
                    // The colour is stored without the leading '#', for example "FFFFFF" becomes
                    // "#FFFFFF". parseColor throws on a malformed value, and the catch below
                    // handles it.
                    splashLayout.setBackgroundColor(Color.parseColor("#" + splash.bg));

                    AppCompatImageView splashImageView = (AppCompatImageView) findViewById(R.id.splashImageView);
                    // The image is stored as Base64 text, so it is decoded to raw bytes before it
                    // is turned into a bitmap.
                    byte[] byteArray = Base64.decode(splash.imageBytes, Base64.DEFAULT);
                    splashImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    splashImageView.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));

                    splashLayout.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            // Any failure, whether a null date, a parse error, a bad colour or a bad decode, is
            // logged and stops the method before the splash is made visible.
            CLog.err(e);
        }
    }

    private void hideLaunchImage() {
        final RelativeLayout splashLayout = (RelativeLayout) findViewById(R.id.splashLayout);
        // Handler() binds to the calling thread's looper. The layout is hidden 2000 ms after the
        // sign-in fragment is chosen.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                splashLayout.setVisibility(View.GONE);
            }
        }, 2000);
    }

    /**
     * Starts AppsFlyer attribution tracking. Every conversion and attribution callback is empty,
     * so the returned data is not used here.
     */
    private void initAppsFlyer() {
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(final Map<String, Object> conversionData) {

            }

            @Override
            public void onConversionDataFail(final String errorMessage) {

            }

            @Override
            public void onAppOpenAttribution(final Map<String, String> attributionData) {

            }

            @Override
            public void onAttributionFailure(final String errorMessage) {

            }
        };

        // Initialises with the app id from resources, then starts tracking on the application,
        // with debug logging off.
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_id), conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().start(getApplication());
        AppsFlyerLib.getInstance().setDebugLog(false);
    }
}
