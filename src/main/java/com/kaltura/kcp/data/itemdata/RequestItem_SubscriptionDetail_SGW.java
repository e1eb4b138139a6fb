/*
 * Holds the SGW reply describing a subscription product, plus thumbnail URLs sized to the device
 * screen. The code, message and objects fields come from the reply. The two URL fields are filled
 * only by settingThumbNameUrl, so their getters return null until it has been called with a
 * Context. The product getters read the first list entry only, and success means the code equals
 * "0000" ignoring case.
 */
package com.kaltura.kcp.data.itemdata;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.kaltura.kcp.database.preferences.Preferences;

import java.util.List;

public class RequestItem_SubscriptionDetail_SGW {

    @SerializedName("objects")
    public List<Subscription> subscriptions;

    @SerializedName("code")
    public String code;

    @SerializedName("message")
    public String message;

    /**
     * Shared by all instances and loaded from Preferences on first use; volatile makes a value
     * written by one thread visible to other threads.
     */
    private static volatile int screenWidth = 0;
    private String mThumbnailUrl_2_by_3 = null;
    private String mThumbnailUrl_16_by_9 = null;
    
    public class Subscription {
        @SerializedName("active")
        public boolean active;
        @SerializedName("currency")
        public String currency;
        @SerializedName("description")
        public String description;
        @SerializedName("freeDays")
        public String freeDays;
        @SerializedName("period")
        public String period;
        @SerializedName("price")
        public String price;
        @SerializedName("subscriptionId")
        public String subscriptionId;
        @SerializedName("title")
        public String title;
    }
    
    public RequestItem_SubscriptionDetail_SGW() {
    }

    // Builds the 2:3 (half screen width) and 16:9 (full screen width) thumbnail URLs.
    public void settingThumbNameUrl(Context context) {
        // The stored width is loaded only while the cached value is still 0, so if the stored
        // preference is also 0 the lookup repeats on every call.
        if (screenWidth == 0)
            screenWidth = Preferences.get(context, "pre_screen_width", 0);
        
        // Integer division rounds down at each step: for a 1080 pixel screen, width is 540 and
        // height is 270 times 3, that is 810, giving a 2:3 image.
        int width = screenWidth / 2;
        int height = (width / 2) * 3;
        mThumbnailUrl_2_by_3 = String.format("http://images.ott.example/Service.svc/GetImage/p/463/entry_id/%s/version/%d/width/%d/height/%d/quality/100", "b20d2a357a2c429ca7dd031d401a4424_2", 0, width, height);

        width = screenWidth;
        // Dividing before multiplying drops the remainder: 1080 gives 67 times 9, that is 603
        // rather than 607.5, so the height can fall a few pixels short of an exact 16:9.
        height = (width / 16) * 9;
        mThumbnailUrl_16_by_9 = String.format("http://images.ott.example/Service.svc/GetImage/p/463/entry_id/%s/version/%d/width/%d/height/%d/quality/100", "9a448859d12f4746ad850bdf6e2c4ad6_1", 1, width, height);
    }

    public String getImageUrl_2_by_3() {
        return mThumbnailUrl_2_by_3;
    }

    public String getImageUrl_16_by_9() {
        return mThumbnailUrl_16_by_9;
    }

    public String getId() {
        // Reads only the first entry; an empty or absent objects list throws.
        return subscriptions.get(0).subscriptionId;
    }

    public String getName() {
        return subscriptions.get(0).title;
    }

    public String getDescription() {
        return subscriptions.get(0).description;
    }

    public String getPrice() {
        return subscriptions.get(0).price;
    }

    public String getCurrency() {
        return subscriptions.get(0).currency;
    }

    public boolean isSuccess() {
        // equalsIgnoreCase returns false for a null code, so this check does not throw when the
        // key is missing.
        return ("0000".equalsIgnoreCase(code)) ? true : false;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
