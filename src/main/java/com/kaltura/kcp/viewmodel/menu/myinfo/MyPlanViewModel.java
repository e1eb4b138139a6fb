/*
 * Loads and shows the user's plan: the subscription price or the active subscription's details,
 * the payment method, the renewal date and up to three recent purchases. The constructor registers
 * this object as an observer of three request models. onCreateView binds the views and starts
 * requests chosen by the stored subscription state, and onSuccessRequest dispatches each response
 * by its noti_code into views and bindable fields. A credit-card subscription response triggers a
 * follow-up payment-list request, whose reply fills cardInfo. setFinishSubscribed clears the
 * history and repeats the subscribed-user requests.
 */
package com.kaltura.kcp.viewmodel.menu.myinfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.PurchaseItem;
import com.kaltura.kcp.data.itemdata.RequestItem_PaymentList_SGW;
import com.kaltura.kcp.data.itemdata.RequestItem_UserSubscriptionList_SGW;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.payment.RequestModel_payment_SGW;
import com.kaltura.kcp.model.purchase.RequestModel_PurchaseHistory_SGW;
import com.kaltura.kcp.model.subscription.RequestModel_Subscription_SGW;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.item.SubscriptionItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyPlanViewModel extends BaseViewModel {

    private RequestModel_Subscription_SGW mRequestModel_subscription_sgw = new RequestModel_Subscription_SGW();
    private RequestModel_PurchaseHistory_SGW mRequestModel_purchaseHistory_sgw = new RequestModel_PurchaseHistory_SGW();
    private RequestModel_payment_SGW mRequestModel_payment_sgw = new RequestModel_payment_SGW();

    /**
     * Set by the 4042 response; until then onClick_subscription ignores taps from users whose type
     * is not 6000.
     */
    private SubscriptionItem mSubscriptionItem;
    private String mSubscriptionId;

    private AppCompatImageView mSubscriptionImageView;
    private TextView mCurrencyPriceTextView;
    private TextView mRenewalTextView;
    private TextView mSubscriptionDateTextView;
    private AppCompatImageView mPaymentCardImageView;
    private AppCompatButton mStoreButton;
    private AppCompatButton mMoreHistoryButton;


    /**
     * Each 4151 response appends up to three entries, and only setFinishSubscribed clears the
     * list, so a repeated response without clearing would add duplicates.
     */
    public final ObservableArrayList<PurchaseHistoryItemViewModel> purchaseHistoryItemViewModels = new ObservableArrayList();

    public ObservableField<Boolean> isShowHistory = new ObservableField<>();
    public ObservableField<Boolean> isSubscribed = new ObservableField<>();
    /**
     * Becomes true when the 4152 response has no expiry time, and also when setFinishSubscribed
     * runs.
     */
    public ObservableField<Boolean> isFinishSubscribed = new ObservableField<>(false);
    public ObservableField<String> cardInfo = new ObservableField<>();


    /**
     * Registering here routes responses from all three models to this object's success and error
     * callbacks.
     */
    public MyPlanViewModel() {
        mRequestModel_subscription_sgw.addObserver(this);
        mRequestModel_purchaseHistory_sgw.addObserver(this);
        mRequestModel_payment_sgw.addObserver(this);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        UserInfoItem user = new UserInfoItem(context);
        // Both values come from the stored user info and decide which requests onSettingLayout
        // sends.
        isSubscribed.set(user.isSubscribed());
        mSubscriptionId = user.getSubscriptionId();
    }

    @Override
    protected void onCreateView(View v) {
        onSettingLayout(v);
    }

    /**
     * Must run before any response arrives, because the success handler writes to the views looked
     * up here.
     */
    private void onSettingLayout(View v){
        mSubscriptionImageView = v.findViewById(R.id.subscriptionImageView);
        mCurrencyPriceTextView = v.findViewById(R.id.currencyPriceText);
        mRenewalTextView = v.findViewById(R.id.subscriptionRenewalTextView);
        mSubscriptionDateTextView = v.findViewById(R.id.subscriptionDateTextView);
        mPaymentCardImageView = v.findViewById(R.id.paymentCardImageView);
        mStoreButton = v.findViewById(R.id.storeButton);
        mMoreHistoryButton = v.findViewById(R.id.moreHistoryButton);

        // Hidden again by the first response or failure, even when two requests are in flight.
        showProgressFrag(true);

        // A subscribed user with an id asks for their own subscription and purchase history. User
        // type 6001 gets the general subscription info plus history, and any other type gets only
        // the subscription info.
        if(isSubscribed.get() && Common.isNotNullString(mSubscriptionId)){
            mRequestModel_subscription_sgw.request_getUserSubscriptionInfo(context);
            mRequestModel_purchaseHistory_sgw.requestPurchaseHistory(context);
        } else {
            UserInfoItem userInfo = new UserInfoItem(context);
            if(userInfo.getUserType() == 6001) {
                mRequestModel_subscription_sgw.request_getSubscriptionInfo(context);
                mRequestModel_purchaseHistory_sgw.requestPurchaseHistory(context);
            } else {
                mRequestModel_subscription_sgw.request_getSubscriptionInfo(context);
            }
        }
    }

    @Override
    protected void onSuccessRequest(int requestType, ResultHashMap result) {
        hideProgressFrag();
        // Each case reads its payload from noti_code_data; codes not listed here only hide the
        // progress indicator.
        int notiCode = result.getInt("noti_code");
        switch (notiCode){
            case 4042:
                mSubscriptionItem = (SubscriptionItem) result.get("noti_code_data");
                // The general price text is shown only when the user is not a subscriber with an
                // id, which matches the else branch in onSettingLayout.
                if (!isSubscribed.get() || Common.isNullString(mSubscriptionId)) {
                    String message = mSubscriptionItem.getPriceCurrencySign()+" "+ mSubscriptionItem.getPriceAmount();
                    mCurrencyPriceTextView.setText(message);
                }
                break;
            case 4152:
                RequestItem_UserSubscriptionList_SGW subscription_item = (RequestItem_UserSubscriptionList_SGW) result.get("noti_code_data");

                // Only the credit-card path asks for more data; its 4150 reply then sets cardInfo,
                // while the other payment types clear it. If no type matches, the icon and
                // cardInfo keep their earlier values.
                if (subscription_item.isCreditCard()) {
                    mRequestModel_payment_sgw.getPaymentList(context);
                    mPaymentCardImageView.setImageResource(R.mipmap.payment_stripe);
                } else if (subscription_item.isAndroid()) {
                    cardInfo.set("");
                    mPaymentCardImageView.setImageResource(R.mipmap.payment_android);
                    mStoreButton.setVisibility(View.VISIBLE);
                } else if (subscription_item.isApple()) {
                    cardInfo.set("");
                    mPaymentCardImageView.setImageResource(R.mipmap.payment_apple);
                } else if (subscription_item.isBoleto()) {
                    cardInfo.set("");
                    mPaymentCardImageView.setImageResource(R.mipmap.payment_boleto);
                }

                if (subscription_item.isDaily(context)) {
                    mSubscriptionImageView.setImageResource(R.mipmap.subscribe_daily);
                } else if (subscription_item.isMonthly(context)) {
                    mSubscriptionImageView.setImageResource(R.mipmap.subscribe_monthly);
                } else if (subscription_item.isAnnual(context)) {
                    mSubscriptionImageView.setImageResource(R.mipmap.subscribe_annual);
                }
                // A missing expiry marks the plan finished and leaves the renewal label and the
                // date text unchanged.
                if (subscription_item.isNullExpiresAt()) {
                    isFinishSubscribed.set(true);
                } else {
                    isFinishSubscribed.set(false);
                    // Pass offers and cancelled plans share the valid-until label; every other
                    // plan shows the next-payment label.
                    if (subscription_item.isPassOffer()) {
                        mRenewalTextView.setText(BGString.text_valid_until);
                    } else if (subscription_item.isCancelled()) {
                        mRenewalTextView.setText(BGString.text_valid_until);
                    } else {
                        mRenewalTextView.setText(BGString.text_next_payment_date);
                    }

                    mSubscriptionDateTextView.setText(getDateString(subscription_item.getExpiresAt()));
                }
                break;
            case 4151:
                List<PurchaseItem> list = (List<PurchaseItem>) result.get("noti_code_data");
                // A null or empty list hides the history and returns early, leaving the
                // more-history button untouched.
                if(list == null || list.size() == 0){
                    isShowHistory.set(false);
                    return;
                }
                isShowHistory.set(true);

                mMoreHistoryButton.setVisibility(View.VISIBLE);
                // Caps the list at three: a 5-item response adds items 0 to 2, and a 2-item
                // response adds both.
                int size = list.size() > 3 ? 3 : list.size();
                for(int i=0; i<size; i++){
                    PurchaseHistoryItemViewModel historyItemViewModel = new PurchaseHistoryItemViewModel(list.get(i));
                    purchaseHistoryItemViewModels.add(historyItemViewModel);
                }
                break;
            case 4150:
                RequestItem_PaymentList_SGW item = (RequestItem_PaymentList_SGW) result.get("noti_code_data");
                // A null anywhere along the nested chain throws, and the exception is swallowed,
                // so cardInfo keeps its earlier value.
                try {
                    cardInfo.set("**** **** **** "+item.object.paymentMethodSpecificParams.lastCardFourDigits);
                } catch (Exception e){}
                break;
        }
    }

    /**
     * Treats the value as seconds since the epoch: 1700000000 becomes a Date of 1700000000000 ms,
     * formatted with the default pattern in the US locale, and 0 gives an empty string.
     */
    private String getDateString(long date){
        if (date == 0){
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(BGString.format_date_default, Locale.US);
        return sdf.format(new Date(date*1000));
    }

    @Override
    protected boolean onErrorRequest(int requestType, ResultHashMap result) {
        // Failures hide the progress indicator just as successes do.
        hideProgressFrag();
        return true;
    }

    @Override
    protected boolean onNetworkError(int requestType, ResultHashMap result) {
        hideProgressFrag();
        return false;
    }

    public void onClick_subscription(View view){
        UserInfoItem userItem = new UserInfoItem(context);
        // User type 6000 posts 2020 with no data. Other users post 1058 with the content id, price
        // amount, currency sign and subscription id as strings, in that order.
        boolean isAnonymous = (userItem.getUserType() == 6000);

        ResultHashMap resultHashMap = new ResultHashMap();

        if(isAnonymous){
            resultHashMap.put("noti_code",2020);
        } else {
            // Until the 4042 response arrives there is nothing to send, so the tap is ignored.
            if(mSubscriptionItem == null){
                return;
            }
            resultHashMap.put("noti_code",1058);

            String[] strings =  {mSubscriptionItem.getContentId()+"",mSubscriptionItem.getPriceAmount(),mSubscriptionItem.getPriceCurrencySign(), mSubscriptionItem.getSubscriptionId()};
            resultHashMap.put("noti_code_data",strings);
        }
        postNotification(resultHashMap);

    }

    public void onClick_moreHistory(View view){
        // Opens the account page through the static main-activity reference rather than this
        // model's context.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streaming.example/en_us/account"));
        MainActivity.sMainActivity.startActivity(intent);
    }

    public void onClick_store(View view){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
        // Restricting the intent to the Play Store package sends the page to that app, and
        // startActivity throws ActivityNotFoundException if it is not installed.
        intent.setPackage("com.android.vending");
        context.startActivity(intent);
    }

    /**
     * Stores user type 6002, marks the plan as subscribed and finished, and empties the history so
     * the next 4151 response rebuilds it. It then re-sends the subscribed-user requests without
     * showing progress first.
     */
    public void setFinishSubscribed(){
        new UserInfoItem(context).setUserType(6002);
        isFinishSubscribed.set(true);
        isSubscribed.set(true);
        purchaseHistoryItemViewModels.clear();
        mRequestModel_subscription_sgw.request_getUserSubscriptionInfo(context);
        mRequestModel_purchaseHistory_sgw.requestPurchaseHistory(context);
    }
}
