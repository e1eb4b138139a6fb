/*
 * Manages two push settings, general push and follow push, shown as switches with loading states.
 * requestPushNotification marks both as loading and asks the push model, which the constructor
 * registers with. A 4045 success fills both flags, clears loading and greys out the follow option
 * when general push is off. Each switch click sends a set request with the new pair of values, and
 * failures or errors only clear the loading state.
 */
package com.kaltura.kcp.mvvm_viewmodel.main.settings.account;

import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.kaltura.kcp.R;
import com.kaltura.kcp.mvvm_model.RequestModel_PushNotification;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

@SuppressWarnings("unused")
public class PushNotificationViewModel extends BaseViewModel
{
    private View                                            mPushNotificationLayout;
    private AppCompatTextView                               mFollowTextView;

    private RequestModel_PushNotification                   mRequestModel_pushNotification = new RequestModel_PushNotification();

    // ================================================================================================
    // BINDING : DATA
    // ================================================================================================
    public ObservableField<Boolean>                         isPushNotification              = new ObservableField<Boolean>();
    public ObservableField<Boolean>                         isFollowPushNotification        = new ObservableField<Boolean>();
    /**
     * The loading flags start true, so both switches show loading before the first response.
     */
    public ObservableField<Boolean>                         isPushLoading                   = new ObservableField<Boolean>(true);
    public ObservableField<Boolean>                         isFollowPushLoading             = new ObservableField<Boolean>(true);
    /**
     * Starts true and changes only on a 4045 success, following whether general push is on.
     */
    public ObservableField<Boolean>                         isFollowEnable                  = new ObservableField<Boolean>(true);

    // ================================================================================================
    // OVERRIDE
    // ================================================================================================
    public PushNotificationViewModel()
    {
        super();

        mRequestModel_pushNotification.addObserver(this);
    }

    @Override
    protected void onCreateView(View rootView)
    {
        mPushNotificationLayout = rootView.findViewById(R.id.pushNotificationLayout);
        mFollowTextView = (AppCompatTextView)rootView.findViewById(R.id.followTextView);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onSuccessRequest(int requestCode, ResultHashMap result)
    {
        int noti_code = result.getInt("noti_code");
        if (noti_code == 4045)
        {
            mPushNotificationLayout.setVisibility(View.VISIBLE);

            isPushLoading.set(false);
            isFollowPushLoading.set(false);

            // The payload is an Object[] with general push at index 0 and follow push at index 1,
            // both unboxed to boolean.
            Object[] informations = (Object[]) result.get("noti_code_data");

            isPushNotification.set((boolean) informations[0]);
            isFollowPushNotification.set((boolean) informations[1]);

            // With push off, the follow option is disabled and its label greyed. With push on, it
            // is enabled and its label white.
            if (!isPushNotification.get())
            {
                isFollowEnable.set(false);
                mFollowTextView.setTextColor(ContextCompat.getColor(context, R.color.gray));
            }
            else
            {
                isFollowEnable.set(true);
                mFollowTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }
    }

    @Override
    protected boolean onFailedRequest(int requestCode, ResultHashMap result)
    {
        finishLoading();
        return true;
    }

    @Override
    protected boolean onErrorRequest(int requestCode, ResultHashMap result)
    {
        finishLoading();
        return true;
    }

    private void finishLoading()
    {
        isPushLoading.set(false);
        isFollowPushLoading.set(false);
        // isPushNotification stays null until a 4045 success, so the layout is revealed here only
        // if state was loaded earlier.
        if (isPushNotification.get() != null)
        {
            mPushNotificationLayout.setVisibility(View.VISIBLE);
        }
    }

    // ================================================================================================
    // BINDING : EVENT
    // ================================================================================================
    public void onClick_pushNotification(View v)
    {
        // Ignores clicks until a 4045 success has loaded the current state.
        if (isPushNotification.get() == null)
        {
            return;
        }

        isPushLoading.set(true);
        // Turning push off also turns follow off, and turning push on restores the last known
        // follow value. For example, push off with follow true sends (true, true).
        if ( isPushNotification.get() )
        {
            mRequestModel_pushNotification.request_setPushNotification(false, false);
        }
        else
        {
            mRequestModel_pushNotification.request_setPushNotification(true, isFollowPushNotification.get());
        }
    }

    public void onClick_pushNotificationFollow(View v)
    {
        isFollowPushLoading.set(true);
        // Keeps general push as it is and flips follow. Both flags are unboxed, so they must
        // already have been loaded by a 4045 success.
        mRequestModel_pushNotification.request_setPushNotification(isPushNotification.get(), !isFollowPushNotification.get());
    }

    // ================================================================================================
    // PUBLIC
    // ================================================================================================
    public void requestPushNotification()
    {
        // Both switches stay in the loading state until a 4045 response, a failure or an error clears the flags.
        isPushLoading.set(true);
        isFollowPushLoading.set(true);

        mRequestModel_pushNotification.request_getPushNotification();
    }
}
