/*
 * Shows the user's current subscription or an empty state. onCreate reads the subscription id and
 * subscribed flag from stored user info. onCreateView, which must run after it, uses them either
 * to request subscription info from the SGW model or to show the empty layout at once. A 4042
 * success fills the bound name and renewal date into the info layout, while a null item, a failure
 * or an error falls back to the empty layout.
 */
package com.kaltura.kcp.mvvm_viewmodel.main.settings.account;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.SubscriptionItem;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.RequestModel_Subscription;
import com.kaltura.kcp.mvvm_model.RequestModel_Subscription_SGW;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressWarnings("unused")
public class SubscriptionsViewModel extends BaseViewModel
{
    private View                                    mEmptyLayout;
    private View                                    mInfoLayout;
    private View                                    mSubscriptionsLayout;
    private AppCompatImageView                      mSubscriptionImageView;

    /**
     * Both are set in onCreate and read once in onCreateView.
     */
    private boolean                                 mIsSubscribed;
    private String                                  mSubscriptionId;

    private RequestModel_Subscription               mRequestModel_subscriptions = new RequestModel_Subscription();
    private RequestModel_Subscription_SGW           mRequestModel_subscription_sgw = new RequestModel_Subscription_SGW();


    // ================================================================================================
    // BINDING : DATA
    // ================================================================================================
    public ObservableField<String> subscriptionName     = new ObservableField<>();
    public ObservableField<String> subscriptionRenewDate  = new ObservableField<>();

    // ================================================================================================
    // OVERRIDE
    // ================================================================================================
    public SubscriptionsViewModel()
    {
        super();

        mRequestModel_subscriptions.addObserver(this);
        mRequestModel_subscription_sgw.addObserver(this);
    }

    @Override
    public void onCreate(Context context)
    {
        super.onCreate(context);

        UserInfoItem userInfoItem = new UserInfoItem(context);
        mSubscriptionId = userInfoItem.getSubscriptionId();
        mIsSubscribed = userInfoItem.isSubscribed();
    }

    @Override
    protected void onCreateView(View rootView)
    {
        mSubscriptionImageView = rootView.findViewById(R.id.subscriptionImageView);

        mEmptyLayout = rootView.findViewById(R.id.emptyLayout);
        mInfoLayout = rootView.findViewById(R.id.infoLayout);
        mSubscriptionsLayout = rootView.findViewById(R.id.subscriptionsLayout);

        // A request is made only when the user is subscribed and the id passes
        // Common.isNotNullString. Otherwise no request is sent and the empty layout shows without
        // any progress indicator.
        if (mIsSubscribed && Common.isNotNullString(mSubscriptionId))
        {
            // Progress is shown only on the request path, and the success, failure and error
            // callbacks hide it.
            showProgress(true ,"");
            mRequestModel_subscription_sgw.request_getSubscriptionInfo(context);
        }
        else
        {
            showLayoutView(mEmptyLayout);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onSuccessRequest(int requestCode, ResultHashMap result)
    {
        int notiCode = result.getInt("noti_code");
        if (notiCode == 4042)
        {
            // Progress is hidden before the null check, so both branches below clear it.
            hideProgress();
            final SubscriptionItem subscriptionItem = (SubscriptionItem) result.get("noti_code_data");
            // A 4042 result with no item counts as having no subscription.
            if(subscriptionItem == null)
            {
                showLayoutView(mEmptyLayout);
                return;
            }

            showLayoutView(mInfoLayout);

            subscriptionName.set(subscriptionItem.getName());
            // The renewal value goes through getDateString, which returns an empty string for
            // zero.
            subscriptionRenewDate.set(getDateString(subscriptionItem.getRenewDate_ms()));

            String url = subscriptionItem.getImageUrl_2_by_3();
        }
    }

    @Override
    protected boolean onFailedRequest(int requestCode, ResultHashMap result)
    {
        // Failures and errors show the empty layout, the same as a null item.
        showLayoutView(mEmptyLayout);
        hideProgress();
        return true;
    }

    @Override
    protected boolean onErrorRequest(int requestCode, ResultHashMap result)
    {
        showLayoutView(mEmptyLayout);
        hideProgress();
        return true;
    }

    // ================================================================================================
    // PUBLIC
    // ================================================================================================
    public void showLayoutView(final View view)
    {
        // The fade-in runs later on the UI thread through the image view's queue, while the
        // visibility changes take effect at once. Animation errors are only logged.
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
        // The outer subscriptions container is made visible along with the chosen inner view.
        mSubscriptionsLayout.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
    }

    // ================================================================================================
    // PRIVATE
    // ================================================================================================
    private String getDateString(long dateLong)
    {
        // The input is treated as seconds and multiplied by 1000 before the Date is built, so 1
        // becomes 1000 ms, one second after the epoch. Zero returns an empty string. Formatting
        // uses the default date pattern with US locale and the default time zone.
        if (dateLong == 0)
            return "";

        SimpleDateFormat sdfDate = new SimpleDateFormat(BGString.format_date_default, Locale.US);
        Date date = new Date((long) dateLong * 1000);
        String strDate = sdfDate.format(date);
        return strDate;
    }
}
