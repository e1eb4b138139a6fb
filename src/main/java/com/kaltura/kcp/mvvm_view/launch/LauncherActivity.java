/*
 * Runs the sign-in flow as fragments chosen by the POSITION_ constants, then hands over to
 * MainActivity. Every fragment gets the same FragmentReplaceListener, which it uses to ask
 * settingFragment for another position or to close the activity. settingFragment picks a
 * transition from the pair of current and next positions and then records the new position. On
 * start the activity also sets up crash reporting and attribution, stores the screen size, and may
 * show a saved splash image. startMainActivity either forwards the deeplink type to MainActivity
 * or searches the asset and opens MainActivity from update.
 */
package com.kaltura.kcp.mvvm_view.launch;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageView;
import android.util.Base64;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.security.ProviderInstaller;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.database.room.RoomSingleton;
import com.kaltura.kcp.database.room.table.SplashViewTable;
import com.kaltura.kcp.databinding.ActivityLauncherBinding;
import com.kaltura.kcp.mvvm_view.BaseActivity;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_view.FragmentReplaceListener;
import com.kaltura.kcp.mvvm_view.launch.forgotpassword.ForgotPasswordFragment;
import com.kaltura.kcp.mvvm_view.launch.forgotpassword.WaitFragment;
import com.kaltura.kcp.mvvm_view.launch.intro.IntroFragment;
import com.kaltura.kcp.mvvm_view.launch.signin.SignInFragment;
import com.kaltura.kcp.mvvm_view.launch.signup.SignUpFragment;
import com.kaltura.kcp.mvvm_view.main.MainActivity;
import com.kaltura.kcp.mvvm_viewmodel.AnimationViewModel;
import com.kaltura.kcp.mvvm_viewmodel.deeplink.DeeplinkViewModel;
import com.kaltura.kcp.utils.FileUtils;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import io.fabric.sdk.android.Fabric;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;

public class LauncherActivity extends BaseActivity {
    /**
     * These are the positions that settingFragment understands. Any other value, including a bad
     * startFragment extra, returns without a fragment change.
     */
    public static final int POSITION_INTRO = 0;
    public static final int POSITION_SIGN_IN = 1;
    public static final int POSITION_FORGOT_PASSWORD = 2;
    public static final int POSITION_FORGOT_PASSWORD_WAIT = 3;
    public static final int POSITION_SIGN_UP = 4;
    public static final String INTENT_KEY_START_FRAGMENT_POSITION = "startFragment";

    private AnimationViewModel mAnimationViewModel = new AnimationViewModel();
    private DeeplinkViewModel mDeeplinkViewModel = new DeeplinkViewModel();
    private FragmentReplaceListener mFragmentReplaceListener;
    private BaseFragment mCurrentFragment = null;
    /**
     * This is compared with the requested position to choose an animation. onSettingLayout
     * overwrites the initial value before the first fragment is set.
     */
    private int mCurrentFragmentPosition = POSITION_INTRO;


    @Override
    protected void onInitData() {
        BGString.init(getApplicationContext());
        Fabric.with(this, new Crashlytics());
        // replace moves the flow to another position. finishFragment closes the activity with the
        // fade transition from finish.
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

        // The listener is not removed here, so each global layout pass stores the decor view's
        // measured pixel size again. This keeps the stored values current after size changes.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Preferences.set(getApplicationContext(),
                        "pre_screen_width",
                        getWindow().getDecorView().getMeasuredWidth());
                Preferences.set(getApplicationContext(),
                        "pre_screen_height",
                        getWindow().getDecorView().getMeasuredHeight());
            }
        });

        ProviderInstaller.installIfNeededAsync(this, new ProviderInstaller.ProviderInstallListener() {
            @Override
            public void onProviderInstalled() {}
            @Override
            public void onProviderInstallFailed(int i, Intent intent) {}
        });

        // The observer is registered here so the result of the lookup started in startMainActivity
        // reaches update.
        mDeeplinkViewModel.addObserver(this);
        mDeeplinkViewModel.onCreate(getApplicationContext());
    }

    @Override
    protected void onSettingLayout() {
        ActivityLauncherBinding activityLauncherBinding = DataBindingUtil.setContentView(this, R.layout.activity__launcher);
        setProgressLayout(findViewById(R.id.fragmentLayout),findViewById(R.id.progressLayout));
        activityLauncherBinding.setAnimationViewModel(mAnimationViewModel);

        // The current position is set to the requested one before the call. The first
        // settingFragment therefore compares equal positions, matches no animated pair and does a
        // plain replace, even when starting at sign-in.
        settingFragment(mCurrentFragmentPosition = getIntent().getIntExtra(INTENT_KEY_START_FRAGMENT_POSITION, POSITION_INTRO));

        initAppsFlyer();
        showLaunchImage();
        FileUtils.requestPermission(this);
    }

    @Override
    protected boolean onDeeplinkFinish() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the fade replaces the default exit animation on every finish,
        // including those from the listener, update and startMainActivity.
        overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
    }

    @Override
    protected void update(Observable observable, ResultHashMap resultHashMap) {
        // Only notification code 2006 is acted on. Its data, when present, is cast to
        // ContentsItem.
        if (resultHashMap.getInt("noti_code") == 2006) {
            Object content = resultHashMap.get("noti_code_data");

            // Without content, a fresh intent opens MainActivity with no extras. With content,
            // this activity's own intent is reused, so its deeplinkType and contentAssetId extras
            // travel along with contentItem.
            Intent intent = null;
            if (content == null)
                intent = new Intent();
            else {
                intent = getIntent();
                intent.putExtra("contentItem", (ContentsItem) resultHashMap.get("noti_code_data"));
            }
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only while no fragment has been set, for example after an
        // unknown start position.
        if (mCurrentFragment == null) {
            super.onBackPressed();
        }
        else {
            mCurrentFragment.onBackPressed();
        }
    }

    private void showLaunchImage() {
        try{
            // The splash is shown only when now lies strictly between its start and expire dates.
            // Both are parsed as midnight in the default time zone, so the splash stops at the
            // start of its expire day.
            SplashViewTable splashViewTable = RoomSingleton.getInstance(getApplicationContext()).splashViewDao().getLastView();

            if(splashViewTable != null && splashViewTable.imageBytes != null){
                long startTime = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(splashViewTable.startDate).getTime();
                long endTime = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(splashViewTable.expireDate).getTime();
                long nowTime = System.currentTimeMillis();
                if(startTime < nowTime && endTime > nowTime){
                    RelativeLayout splashLayout = (RelativeLayout) findViewById(R.id.splashLayout);
                    // margin is in dp and becomes the same padding on all four sides. bg is a hex
                    // colour without its leading "#".
                    int padding = (int) Common.convertDpToPx(getApplicationContext(),splashViewTable.margin);
                    splashLayout.setPadding(padding,padding,padding,padding);
                    splashLayout.setBackgroundColor(Color.parseColor("#"+splashViewTable.bg));
                    AppCompatImageView splashImageView = (AppCompatImageView) findViewById(R.id.splashImageView);
                    byte[] decodedBytes = Base64.decode(splashViewTable.imageBytes, 0);
                    CLog.e("Set Splash Image Size", "Size :: " + decodedBytes.length);
                    splashImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    splashImageView.setImageBitmap(BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length));
                    splashLayout.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            // Any exception, such as an unparsable date, a colour that Color.parseColor rejects or
            // bad Base64 text, is logged and the remaining splash steps are skipped.
            CLog.err(e);
        }
    }

    /**
     * Only the switch to sign-in calls this. A zero delay still queues the hide on this activity's
     * thread, so it runs after the current call returns.
     */
    private void hideLaunchImage() {
        RelativeLayout splashLayout = (RelativeLayout) findViewById(R.id.splashLayout);

        Handler splashHandler = new Handler();
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                splashLayout.setVisibility(View.GONE);
            }
        }, 0);
    }

    /**
     * A new fragment is built on every call. Intro to sign-in animates with the logo as a shared
     * element. Sign-in slides forward to forgot-password or sign-up, and those screens or the wait
     * screen slide back to sign-in. Every other pair, such as forgot-password to wait, uses a
     * plain replace.
     */
    private void settingFragment(int position){
        BaseFragment nextFragment = null;
        if (position == POSITION_INTRO){
            nextFragment = new IntroFragment();
        }
        else if (position == POSITION_SIGN_IN) {
            hideLaunchImage();
            nextFragment = new SignInFragment();
        }
        else if (position == POSITION_FORGOT_PASSWORD)
            nextFragment = new ForgotPasswordFragment();
        else if (position == POSITION_FORGOT_PASSWORD_WAIT)
            nextFragment = new WaitFragment();
        else if (position == POSITION_SIGN_UP)
            nextFragment = new SignUpFragment();
        else
            return;

        nextFragment.setFragmentReplaceListener(mFragmentReplaceListener);
        if (mCurrentFragmentPosition == POSITION_INTRO && position == POSITION_SIGN_IN) {
            mAnimationViewModel.replaceFragmentSharedElementAnimation(getSupportFragmentManager().beginTransaction(),
                    mCurrentFragment, nextFragment, R.id.logoImageView);
        }
        else if ((mCurrentFragmentPosition == POSITION_SIGN_IN && position == POSITION_FORGOT_PASSWORD)
                || (mCurrentFragmentPosition == POSITION_SIGN_IN && position == POSITION_SIGN_UP)) {
            mAnimationViewModel.replaceFragmentSlideEnterAnimation(getSupportFragmentManager().beginTransaction(),
                    mCurrentFragment, nextFragment, true);
        }
        else if ((mCurrentFragmentPosition == POSITION_FORGOT_PASSWORD && position == POSITION_SIGN_IN)
                || (mCurrentFragmentPosition == POSITION_FORGOT_PASSWORD_WAIT && position == POSITION_SIGN_IN)
                || (mCurrentFragmentPosition == POSITION_SIGN_UP && position == POSITION_SIGN_IN)) {
            mAnimationViewModel.replaceFragmentSlideExitAnimation(getSupportFragmentManager().beginTransaction(),
                    mCurrentFragment, nextFragment, false);
        }
        else {
            // commitAllowingStateLoss lets the replace go through even after the activity state
            // was saved, but then this change is not restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, nextFragment).commitAllowingStateLoss();
        }

        // This is recorded after the transaction so the next call compares against the screen now
        // shown.
        mCurrentFragmentPosition = position;
        mCurrentFragment = nextFragment;
    }

    private void initAppsFlyer() {
        // initAppsFlyer
        AppsFlyerLib.getInstance().enableUninstallTracking(getString(R.string.firebase_sender_id));
        // Every conversion callback is empty, so attribution data is not used here. init runs
        // before startTracking.
        AppsFlyerConversionListener appsflyerconversionlistener = new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> map) {
            }

            @Override
            public void onInstallConversionFailure(String s) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
            }

            @Override
            public void onAttributionFailure(String s) {
            }
        };
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_id), appsflyerconversionlistener, getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(getApplication());
    }

    /**
     * If started for content (deeplinkType 6004), the asset is looked up and update() opens
     * MainActivity. A missing type defaults to 6003, which goes straight to MainActivity; so does
     * 6005, handed on for MainActivity to open the favorites.
     */
    public void startMainActivity() {

        if(getIntent().getIntExtra("deeplinkType", 6003) ==  6004) {
            // A missing contentAssetId passes null to the search. The activity stays open until
            // update receives the result.
            mDeeplinkViewModel.requestSearchContent(getIntent().getStringExtra("contentAssetId"));
        }
        else {
            Intent nextIntent = new Intent();
            nextIntent.setClass(this, MainActivity.class);
            nextIntent.putExtra("deeplinkType", getIntent().getIntExtra("deeplinkType", 6003));
            startActivity(nextIntent);
            finish();
        }
    }
}
