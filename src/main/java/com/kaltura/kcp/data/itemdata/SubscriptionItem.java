/*
 * Plain Serializable bean holding one subscription's display data: name, description, price text,
 * renewal date, ids, renewable flag and the 2:3 and 16:9 image URLs. Each setter stores its
 * argument unchanged, and nothing is checked or derived here.
 */
package com.kaltura.kcp.data.itemdata;

import java.io.Serializable;

public class SubscriptionItem implements Serializable {
    private String mName;
    private String mDescription;
    /**
     * Kept as a raw long with no conversion; it reads 0 until setRenewDate_ms is called.
     */
    private long mRenewDate_ms;
    private int mContentId;
    
    private String            mSubscriptionId;
    /**
     * Numeric id kept apart from the string subscription id; until they are set, these read 0 and
     * null.
     */
    private int               mProductId;
    /**
     * The price is kept as text, like the string amounts in the reply classes, so no rounding or
     * currency formatting happens here.
     */
    private String            mPriceAmount;
    private String            mPriceCurrencySign;
    private String            mImageUrl_2_by_3;
    private String            mImageUrl_16_by_9;
    /**
     * Defaults to false; it is written through setRenewable and read through isRenewable.
     */
    private boolean           mIsRenewable;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public long getRenewDate_ms() {
        return mRenewDate_ms;
    }

    public void setRenewDate_ms(long renewDate_ms) {
        this.mRenewDate_ms = renewDate_ms;
    }

    public int getContentId() {
        return mContentId;
    }

    public void setContentId(int contentId) {
        this.mContentId = contentId;
    }

    public String getSubscriptionId() {
        return mSubscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.mSubscriptionId = subscriptionId;
    }

    public int getProductId() {
        return mProductId;
    }

    public void setProductId(int productId) {
        this.mProductId = productId;
    }

    public String getPriceAmount() {
        return mPriceAmount;
    }

    public void setPriceAmount(String priceAmount) {
        this.mPriceAmount = priceAmount;
    }

    public String getPriceCurrencySign() {
        return mPriceCurrencySign;
    }

    public void setPriceCurrencySign(String priceCurrencySign) {
        this.mPriceCurrencySign = priceCurrencySign;
    }

    public String getImageUrl_2_by_3() {
        return mImageUrl_2_by_3;
    }

    public void setImageUrl_2_by_3(String imageUrl_2_by_3) {
        this.mImageUrl_2_by_3 = imageUrl_2_by_3;
    }

    public String getImageUrl_16_by_9() {
        return mImageUrl_16_by_9;
    }

    public void setImageUrl_16_by_9(String imageUrl_16_by_9) {
        this.mImageUrl_16_by_9 = imageUrl_16_by_9;
    }

    public boolean isRenewable() {
        return mIsRenewable;
    }

    public void setRenewable(boolean isRenewable) {
        this.mIsRenewable = isRenewable;
    }
}
