/*
 * Maps a list of purchasable subscription offers and exposes the first offer's fields through flat
 * getters, so subscriptions must hold at least one entry. The two image URLs are not parsed from
 * the reply: settingThumbNameUrl builds them from fixed entry ids and a screen width read from
 * preferences. It must run before getImageUrl_2_by_3 or getImageUrl_16_by_9 can return anything
 * but null.
 */
package com.kaltura.kcp.data.itemdata;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.utils.api.APICommon;

import java.util.List;

public class RequestItem_SubscriptionList_SGW extends RequestItem_Base_SGW {

    @SerializedName("objects")			public List<Subscription>	subscriptions;

    /**
     * Shared by all instances, and read from preferences only while it is still 0.
     */
    private volatile static int screenWidth = 0;
    private String 								mThumbnailUrl_2_by_3 = null;
    private String 								mThumbnailUrl_16_by_9 = null;

    public void settingThumbNameUrl(Context context) {
        if (screenWidth == 0) {
            screenWidth = Preferences.get(context, "pre_screen_width", 0);
        }
        int width = screenWidth/2;
        // With a screen width of 1080, the 2:3 image is 540 wide and (540/2)*3 = 810 high.
        int height = (width/2)*3;
        mThumbnailUrl_2_by_3 = APICommon.toServer(String.format("http://images.ott-media.example/Service.svc/GetImage/p/463/entry_id/%s/version/%d/width/%d/height/%d/quality/80", "b20d2a357a2c429ca7dd031d401a4424_2", 0, width, height));


        width = screenWidth;
        // The 16:9 image uses the full width: 1080 gives (1080/16)*9 = 603 after integer
        // truncation.
        height = (width/16)*9;
        mThumbnailUrl_16_by_9 = APICommon.toServer(String.format("http://images.ott-media.example/Service.svc/GetImage/p/463/entry_id/%s/version/%d/width/%d/height/%d/quality/80", "9a448859d12f4746ad850bdf6e2c4ad6_1", 1, width, height));

    }

    public String getImageUrl_2_by_3() {
        return mThumbnailUrl_2_by_3;
    }

    public String getImageUrl_16_by_9() {
        return mThumbnailUrl_16_by_9;
    }

    public String getId() {
        // Every offer getter reads index 0 only; further entries are reachable only through the
        // subscriptions field.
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

    public class Subscription {

        @SerializedName("description")			public String						description;
        @SerializedName("freeDays")		        public String				        freeDays;
        @SerializedName("subscriptionId")		public String						subscriptionId;
        @SerializedName("title")                public String                        title;
        @SerializedName("period")		        public String				        period;
        @SerializedName("price")              	public String				        price;
        @SerializedName("currency")			    public String				        currency;
        @SerializedName("active")             	public boolean				        active;

    }
}
