/*
 * Holds one subscription offer as plain Serializable data: content and product ids, a subscription
 * id, a name and description, a price split into an amount string and a currency sign, two image
 * URLs, and whether and when it renews. Each accessor reads or writes one field with no checks, so
 * any unset value stays null, 0 or false.
 */
package com.kaltura.kcp.viewmodel.item;

import java.io.Serializable;

public class SubscriptionItem implements Serializable {

    private int mContentId;
    private String mSubscriptionId;
    private int mProductId;
    private String mName;
    private String mDescription;
    /**
     * The amount is a String, not a number, and the sign is kept apart, so the caller assembles a
     * display such as "$" followed by "9.99".
     */
    private String mPriceAmount;
    private String mPriceCurrencySign;
    private String mImageUrl_2_by_3;
    private String mImageUrl_16_by_9;
    private boolean mIsRenewable;
    /**
     * Renewal time as a long. It is independent of mIsRenewable, which setRenewDate_ms does not
     * update.
     */
    private long mRenewDate_ms;


    public String getName() { return mName; }

    public void setName(String mName) { this.mName = mName; }

    public String getDescription() { return mDescription; }

    public void setDescription(String mDescription) { this.mDescription = mDescription; }

    public long getRenewDate_ms() { return mRenewDate_ms; }

    public void setRenewDate_ms(long mRenewDate_ms) { this.mRenewDate_ms = mRenewDate_ms; }

    public int getContentId() { return mContentId; }

    public void setContentId(int mContentId) { this.mContentId = mContentId; }

    public String getSubscriptionId() { return mSubscriptionId; }

    public void setSubscriptionId(String mSubscriptionId) {
        this.mSubscriptionId = mSubscriptionId;
    }

    public int getProductId() {
        return mProductId;
    }

    public void setProductId(int mProductId) {
        this.mProductId = mProductId;
    }

    public String getPriceAmount() {
        return mPriceAmount;
    }

    public void setPriceAmount(String mPriceAmount) {
        this.mPriceAmount = mPriceAmount;
    }

    public String getPriceCurrencySign() {
        return mPriceCurrencySign;
    }

    public void setPriceCurrencySign(String mPriceCurrencySign) {
        this.mPriceCurrencySign = mPriceCurrencySign;
    }

    public String getImageUrl_2_by_3() {
        return mImageUrl_2_by_3;
    }

    public void setImageUrl_2_by_3(String mImageUrl_2_by_3) {
        this.mImageUrl_2_by_3 = mImageUrl_2_by_3;
    }

    public String getImageUrl_16_by_9() {
        return mImageUrl_16_by_9;
    }

    public void setImageUrl_16_by_9(String mImageUrl_16_by_9) {
        this.mImageUrl_16_by_9 = mImageUrl_16_by_9;
    }

    public boolean isRenewable() {
        return mIsRenewable;
    }

    public void setRenewable(boolean mIsRenewable) {
        this.mIsRenewable = mIsRenewable;
    }
}
