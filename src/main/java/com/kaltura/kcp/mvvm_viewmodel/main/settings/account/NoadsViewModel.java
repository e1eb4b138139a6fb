/*
 * Drives the no-ads subscription screen. It finds its views, shows a progress indicator and waits
 * for the subscription models it observes to report back. requestSubscription asks the SGW model
 * for subscription info. A 4042 success fills the bound title, description, price button and
 * renewal or end date, and keeps the item for the subscribe button. The subscribe click posts a
 * 1058 notification carrying that item's data unless a migration lock preference is set. The terms
 * and policy clicks open a web view whose page depends on the app language.
 */
package com.kaltura.kcp.mvvm_viewmodel.main.settings.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Paint;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.expandableLayout.ExpandableLayout;
import com.kaltura.kcp.data.itemdata.SubscriptionItem;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.mvvm_model.RequestModel_Subscription;
import com.kaltura.kcp.mvvm_model.RequestModel_Subscription_SGW;
import com.kaltura.kcp.mvvm_view.webview.WebViewActivity;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressWarnings("unused")
public class NoadsViewModel extends BaseViewModel
{
    private AppBarLayout                    mAppBarLayout;
    private CollapsingToolbarLayout         mCollapsingToolbarLayout;

    private View                            mInfoLayout;
    private AppCompatImageView              mSubscriptionImageView;
    private ExpandableLayout                mExpandableLayout;
    private View                            mNoAdsLayout;

    /**
     * Set only by a 4042 success. onClick_subscription reads it, so it must be filled before the
     * subscribe button is used.
     */
    private SubscriptionItem                mSubscriptionItem;
    private RequestModel_Subscription       mRequestModel_subscription = new RequestModel_Subscription();
    private RequestModel_Subscription_SGW   mRequestModel_subscription_sgw = new RequestModel_Subscription_SGW();

    // ================================================================================================
    // BINDING : DATA
    // ================================================================================================
    public ObservableField<Boolean> isSubscribed                        = new ObservableField<>();

    /**
     * These bound texts are set only on a 4042 success, so they stay null until then.
     */
    public ObservableField<String> subscriptionButtonString             = new ObservableField<>();
    public ObservableField<String> subscriptionRenewDate                = new ObservableField<>();
    public ObservableField<String> subscriptionDescription              = new ObservableField<>();

    // ================================================================================================
    // OVERRIDE
    // ================================================================================================
    public NoadsViewModel(Activity activity)
    {
        super();
        // Registering with both models routes their results into the onSuccessRequest,
        // onFailedRequest and onErrorRequest callbacks below.
        mRequestModel_subscription.addObserver(this);
        mRequestModel_subscription_sgw.addObserver(this);
    }

    @Override
    protected void onCreateView(View rootView)
    {
        mSubscriptionImageView = rootView.findViewById(R.id.subscriptionImageView);
        mInfoLayout = rootView.findViewById(R.id.infoLayout);
        mAppBarLayout = rootView.findViewById(R.id.app_bar);
        mCollapsingToolbarLayout = rootView.findViewById(R.id.toolbar_layout);

        mNoAdsLayout = rootView.findViewById(R.id.noAdsLayout);
        mExpandableLayout = rootView.findViewById(R.id.expandableLayout);


        AppCompatButton btnTerm = rootView.findViewById(R.id.termsButton);
        // OR-ing UNDERLINE_TEXT_FLAG into the current flags keeps the button's other paint flags
        // while underlining its text.
        btnTerm.setPaintFlags(btnTerm.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        AppCompatButton btnPolicy = rootView.findViewById(R.id.policyButton);
        btnPolicy.setPaintFlags(btnTerm.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Any success result, as well as the failure and error handlers, hides this progress
        // indicator.
        showProgress(true, "");

        // expand the details once the app bar is fully collapsed
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {
                // verticalOffset is zero when fully expanded and negative while collapsing, so its
                // absolute value equals the total scroll range only at full collapse. With a range
                // of 300 px, an offset of -300 gives 300 - 300 = 0 and the details expand. Nothing
                // here collapses them again.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0)
                {
                    mExpandableLayout.expand();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onSuccessRequest(int requestCode, ResultHashMap result)
    {
        // Only noti_code 4042 is handled here, and its noti_code_data is cast to SubscriptionItem.
        // Other codes only hide the progress indicator.
        int notiCode = result.getInt("noti_code");
        if (notiCode == 4042)
        {
            // The payload is cast and used without a null check, so a 4042 result must carry a
            // SubscriptionItem.
            final SubscriptionItem subscriptionItem = (SubscriptionItem) result.get("noti_code_data");
            // The subscribed flag and the dates come from the stored user info built from context,
            // not from the returned item.
            UserInfoItem userInfoItem = new UserInfoItem(context);

            isSubscribed.set(userInfoItem.isSubscribed());

            showLayoutView(mInfoLayout);

            String name = subscriptionItem.getName();

            // Renewable subscriptions show the auto-renewal label and date, and others show the
            // end date. A zero date becomes an empty string after the label.
            if (userInfoItem.isRenewable())
            {
                subscriptionRenewDate.set(BGString.title_setting_subscriptiona_auto_renewal_date + " " + getDateString(userInfoItem.getSubscriptionRenewalDate()));
            }
            else
            {
                subscriptionRenewDate.set(BGString.title_setting_subscriptiona_end_date + " " + getDateString(userInfoItem.getSubscriptionEndDate()));
            }

            mCollapsingToolbarLayout.setTitle(name);
            // 15 dp is converted to pixels and truncated to int. At a density of 2.0 this gives 30
            // px on each of the four sides of the expanded title.
            int collapsingMargin = (int)Common.convertDpToPx(context, 15);
            mCollapsingToolbarLayout.setExpandedTitleMargin(collapsingMargin,collapsingMargin,collapsingMargin,collapsingMargin);
            mCollapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.DetailTitle_type1);
            mCollapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.DetailTitleBar_type1);
            subscriptionDescription.set(subscriptionItem.getDescription());

            // Fills the format string's placeholders with the currency sign first and the amount
            // second, so BGString.button_subscribe must take them in that order.
            String subscriptionPrice = String.format(BGString.button_subscribe, subscriptionItem.getPriceCurrencySign(),subscriptionItem.getPriceAmount());
            subscriptionButtonString.set(subscriptionPrice);

            // Kept after the bindings are set, for the subscribe click handler.
            mSubscriptionItem = subscriptionItem;

            hideProgress();
        }
        else
        {
            // Any other notification code carries nothing this screen uses, so only the progress
            // indicator is cleared.
            hideProgress();
        }
    }

    @Override
    protected boolean onFailedRequest(int requestCode, ResultHashMap result)
    {
        hideProgress();
        return true;
    }

    @Override
    protected boolean onErrorRequest(int requestCode, ResultHashMap result)
    {
        hideProgress();
        return true;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    // ================================================================================================
    // BINDING : EVENT
    // ================================================================================================
    public void onClick_subscription(View v)
    {
        // When the pre_migration_lock preference is true, only an error dialog is shown and no
        // purchase notification is posted. A missing preference counts as false.
        if (Preferences.get(context, "pre_migration_lock", false))
        {
            Common.showCustomDialogOneButton(context, "", BGString.dialog_error_swg_migration, BGString.dialog_button_ok, null);
        }
        else
        {
            ResultHashMap data = new ResultHashMap();
            data.put("noti_code", 1058);

            // Listeners of 1058 read the array by position: the content id (turned into a string
            // by concatenating ""), then the price amount, the currency sign and the subscription
            // id.
            String[] subscriptionData = new String[]{ mSubscriptionItem.getContentId() + "", mSubscriptionItem.getPriceAmount(), mSubscriptionItem.getPriceCurrencySign(), mSubscriptionItem.getSubscriptionId() };
            data.put("noti_code_data", subscriptionData);
            postNotification(data);
        }
    }

    public void onClick_terms(View v)
    {
        String strLang = BGString.getLanguage(v.getContext());
        // Only a language code of pt, in any letter case, picks the Portuguese help article. Every
        // other value, including null, opens the default terms page.
        String url = "pt".equalsIgnoreCase(strLang) ? "https://help.vendor.example/hc/pt-br/articles/115004165354" : "http://help.vendor-con.example/terms";
        showWebView(BGString.title_setting_terms, url);
    }

    public void onClick_policy(View v)
    {
        String strLang = BGString.getLanguage(v.getContext());
        // Uses the same language rule as onClick_terms, choosing between the Portuguese article
        // and the default privacy page.
        String url = "pt".equalsIgnoreCase(strLang) ? "https://help.vendor.example/hc/pt-br/articles/115004177613" : "http://help.vendor-con.example/privacy";
        showWebView(BGString.title_setting_policy, url);
    }

    // ================================================================================================
    // PUBLIC
    // ================================================================================================
    public void showLayoutView(final View view)
    {
        // Posting to the image view's queue runs the fade-in later on the UI thread, while the
        // visibility changes below take effect at once. A failure to load or start the animation
        // is only logged.
        mSubscriptionImageView.post(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.fade_in_content_list);
                    view.startAnimation(anim);
                }
                catch(Exception e)
                {
                    CLog.err(e);
                }
            }
        });
        // The outer no-ads container is made visible along with whichever inner view is passed in.
        mNoAdsLayout.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
    }

    // ================================================================================================
    // PUBLIC : REQUEST
    // ================================================================================================
    public void requestSubscription()
    {
        // Only the SGW model is asked, and its 4042 result lands in onSuccessRequest. The progress
        // indicator was already shown in onCreateView.
        mRequestModel_subscription_sgw.request_getSubscriptionInfo(context);
    }

    // ================================================================================================
    // PRIVATE
    // ================================================================================================
    private String getDateString(long dateLong)
    {
        // The input is in seconds and is multiplied by 1000 into milliseconds. Zero means no date
        // and yields an empty string. For example, 86400 becomes 86400000 ms, one day after the
        // epoch, formatted with the default date pattern, US locale and the default time zone.
        if (dateLong == 0)
            return "";

        SimpleDateFormat sdfDate = new SimpleDateFormat(BGString.format_date_default, Locale.US);
        Date date = new Date((long) dateLong * 1000);
        String strDate = sdfDate.format(date);
        return strDate;
    }

    private void showWebView(String title, String url)
    {
        // Starts WebViewActivity from context, passing the title and URL as extras named title and
        // url.
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
