/*
 * Holds the parsed reply listing a user's subscriptions, with the list under result.objects and an
 * optional error. isSuccess checks that result exists and carries no error. The lookup methods
 * scan the list in order and stop at the first match: one returns a flag, one returns the entry
 * itself, and one matches a fixed entitlement id. A null or empty list makes each lookup return
 * false or null.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;
import com.kaltura.kcp.common.Common;

import java.util.List;

public class RequestItem_Subscription {
    @SerializedName("result")
    public Result result;

    public class Result {
        @SerializedName("error")
        public Error error;
        @SerializedName("objects")
        public List<Subscription> subscriptions;
        @SerializedName("totalCount")
        public int totalCount;


        /**
         * One entitlement entry; the date fields are longs taken as given from the JSON, with no
         * conversion in this class.
         */
        public class Subscription {
            @SerializedName("currentDate")
            public long currentDate;
            @SerializedName("currentUses")
            public int currentUses;
            @SerializedName("endDate")
            public long endDate;
            @SerializedName("entitlementId")
            public int entitlementId;
            @SerializedName("id")
            public int id;
            @SerializedName("isCancelationWindowEnabled")
            public boolean isCancelationWindowEnabled;
            @SerializedName("isInGracePeriod")
            public boolean isInGracePeriod;
            @SerializedName("isRenewable")
            public boolean isRenewable;
            @SerializedName("isRenewableForPurchase")
            public boolean isRenewableForPurchase;
            @SerializedName("lastViewDate")
            public long lastViewDate;
            @SerializedName("nextRenewalDate")
            public long nextRenewalDate;
            @SerializedName("paymentMethod")
            public String paymentMethod;
            @SerializedName("purchaseDate")
            public long purchaseDate;
            @SerializedName("purchaseId")
            public long purchaseId;
            @SerializedName("type")
            public String type;
         }
        
        public class Error {
            @SerializedName("code")
            public String code;
            @SerializedName("message")
            public String message;
            @SerializedName("objectType")
            public String objectType;
        }
    }

    public boolean isSubscription() {
        // Null and empty lists are both ruled out before the loop, so the loop only runs when
        // there is at least one entry.
        if (result.subscriptions == null) return false;
        if (result.subscriptions.size() == 0) return false;
        for(Result.Subscription index : result.subscriptions) {
            // entitlementId is an int, so it is turned into its decimal text before the string
            // check; a missing key gives 0, which becomes "0".
            if (Common.isNotNullString((index.entitlementId + ""))) return true;
        }
        
        return false;
    }

    public Result.Subscription getSubscription() {
        if (result.subscriptions == null) return null;
        if (result.subscriptions.size() == 0) return null;
        for(Result.Subscription index : result.subscriptions) {
            // Uses the same test as isSubscription, so the entry returned here is the one that
            // made isSubscription return true.
            if (Common.isNotNullString((index.entitlementId + ""))) return index;
        }
        
        return null;
    }

    // Returns the subscription with the Viki entitlement id, if present.
    public Result.Subscription getVikiSubscription() {
        if (result.subscriptions == null) return null;
        if (result.subscriptions.size() == 0) return null;
        for(Result.Subscription index : result.subscriptions) {
            // Compares the decimal text of entitlementId with a fixed value, so an entitlementId
            // of 20855 matches and any other number does not; the first matching entry wins.
            if ("20855".equals((index.entitlementId + ""))) return index;
        }
        
        return null;
    }

    public boolean isSuccess() {
        // Unlike the other methods, this one guards against a null result; the getters below do
        // not, and assume result is set.
        return (result != null && result.error == null) ? true : false;
    }

    public String getErrorCode() {
        // Call only when isSuccess is false and a result is present, because a null error throws
        // NullPointerException.
        return result.error.code;
    }

    public String getErrorMessage() {
        return result.error.message;
    }
}
