/*
 * Wraps a Gson-parsed subscription-list response and answers questions about the user's
 * subscription by reading only the first entry of the "objects" list. The null-or-empty check
 * appears only in isSubscribe and the four payment-gateway checks (isCreditCard, isAndroid,
 * isApple, isBoleto), which return false in that case. Every other getter, and the checks built on
 * them, call objects.get(0) directly and throw on a missing or empty list, so callers should test
 * isSubscribe first. The period checks compare the subscription id, ignoring case, against
 * string-array resources.
 */
package com.kaltura.kcp.data.itemdata;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.kaltura.kcp.R;

import java.util.List;

public class RequestItem_UserSubscriptionList_SGW extends RequestItem_Base_SGW {

    /**
     * Gson leaves this null when the "objects" key is absent, which is why the guarded methods
     * test for null as well as for size.
     */
    @SerializedName("objects")
    public List<Object> objects;

    public boolean isSubscribe() {
        if ( objects != null && objects.size() > 0 ) {
            return true;
        }
        return false;
    }

    public String getTitle() {
        // Throws if objects is null or empty; only entry 0 is ever read, and any later entries are
        // ignored.
        return objects.get(0).title;
    }

    public String getStatus() {
        return objects.get(0).status;
    }

    public String getSubscriptionId() {
        return objects.get(0).subscriptionId;
    }

    public boolean isCreditCard() {
        if ( objects == null || objects.size() == 0 ) {
            return false;
        }
        // Counts as a credit card when the gateway is "stripe" or "adyen" in any case, e.g.
        // "Stripe"; a null gateway gives false, since equalsIgnoreCase(null) returns false.
        return "stripe".equalsIgnoreCase(objects.get(0).paymentGateway) || "adyen".equalsIgnoreCase(objects.get(0).paymentGateway);
    }

    public boolean isAndroid() {
        if ( objects == null || objects.size() == 0 ) {
            return false;
        }
        return "android".equalsIgnoreCase(objects.get(0).paymentGateway);
    }

    public boolean isApple() {
        if ( objects == null || objects.size() == 0 ) {
            return false;
        }
        return "apple".equalsIgnoreCase(objects.get(0).paymentGateway);
    }

    public boolean isBoleto() {
        if ( objects == null || objects.size() == 0 ) {
            return false;
        }
        return "boleto".equalsIgnoreCase(objects.get(0).paymentGateway);
    }

    public boolean isDaily( Context context) {
        // An empty resource array returns false without touching the subscription id.
        String[] daily = context.getResources().getStringArray(R.array.subscription_daily);
        for( String daily_id : daily ) {
            // getSubscriptionId() is re-read for each element; a null id throws
            // NullPointerException here on the first iteration.
            if (getSubscriptionId().equalsIgnoreCase(daily_id)) {
                return true;
            }
        }
        return false;
    }

    public boolean isMonthly( Context context) {
        String[] monthly = context.getResources().getStringArray(R.array.subscription_monthly);
        for( String month_id : monthly ) {
            // Same lookup as isDaily against the monthly array; the three period arrays are
            // checked separately, so an id listed in two of them makes both methods true.
            if (getSubscriptionId().equalsIgnoreCase(month_id)) {
                return true;
            }
        }
        return false;
    }

    public boolean isAnnual( Context context) {
        String[] annual = context.getResources().getStringArray(R.array.subscription_annual);
        for( String annual_id : annual ) {
            if (getSubscriptionId().equalsIgnoreCase(annual_id)) {
                return true;
            }
        }
        return false;
    }

    public boolean isNullExpiresAt() {
        // expiresAt is a primitive long, so a missing "expiresAt" key parses as 0 and is reported
        // here as having no expiry.
        return getExpiresAt() == 0l;
    }
    // Pass offers are identified by a subscription id starting with "p"
    public boolean isPassOffer(){
        // The comparison ignores case, so "P100" matches as well as "p100"; an empty id throws
        // StringIndexOutOfBoundsException from charAt(0).
        return Character.toString( getSubscriptionId().charAt( 0 ) ).equalsIgnoreCase("p");
    }

    public boolean isCancelled () {
        // Lower-cases the status and matches a substring, so "Cancelled" and
        // "CANCELLED_AT_PERIOD_END" both count; a null status throws.
        return getStatus().toLowerCase().contains("cancelled");
    }


    public long getExpiresAt() {
        return objects.get(0).expiresAt;
    }
    public String getPaymentCurrency() {
        return objects.get(0).nextPaymentCurrency;
    }
    public String getPaymentPrice() {
        return objects.get(0).nextPaymentPrice;
    }

    /**
     * Inside this class the name Object refers to this nested type, not java.lang.Object, so the
     * objects field above is a list of these entries.
     */
    public class Object {

        @SerializedName("title")
        public String title;
        @SerializedName("status")
        public String status;
        @SerializedName("subscriptionId")
        public String subscriptionId;
        @SerializedName("description")
        public String description;
        @SerializedName("paymentMethod")
        public String paymentMethod;
        @SerializedName("paymentGateway")
        public String paymentGateway;
        @SerializedName("expiresAt")
        public long expiresAt;
        /**
         * Price and currency are kept as the raw strings from the response; nothing here parses or
         * formats them.
         */
        @SerializedName("nextPaymentPrice")
        public String nextPaymentPrice;
        @SerializedName("nextPaymentCurrency")
        public String nextPaymentCurrency;

    }


}
