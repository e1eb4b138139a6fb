/*
 * Maps a sign-up reply with the same user, session and subscription fields as the sign-in reply,
 * plus a top-level action flag. isAlreadySignedUp reads that flag, and the other getters read from
 * the nested object, which must be present. getSubscription returns the first entry whose id
 * Common.isNotNullString accepts, while getPaymentGateway reads only the first entry.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;
import com.kaltura.kcp.common.Common;

import java.util.List;

public class RequestItem_SignUp extends RequestItem_Base_SGW {

    /**
     * Sits at the top level beside object rather than inside it, and its text alone decides
     * isAlreadySignedUp.
     */
    @SerializedName("action")              	public String				action;
    @SerializedName("object")			    public Object				object;

    public class Object {

        @SerializedName("userId")					public String				userId;
        @SerializedName("firstName")		        public String				firstName;
        @SerializedName("lastName")					public String				lastName;
        @SerializedName("userIdentifier")		    public String				userIdentifier;
        @SerializedName("token")					public String						token;
        @SerializedName("ks")						public String						ks;
        @SerializedName("householdId")			    public int                          householdId;
        /**
         * Package-private, so callers outside the package go through getHasSubscription.
         */
        @SerializedName("hasSubscription")			boolean                             hasSubscription;
        @SerializedName("subscriptions")			public List<Subscription> 			subscriptions;
        @SerializedName("gender")		            public String                       gender;
        @SerializedName("birthDate")		        public String                       birthDate;

        public class Subscription {
            @SerializedName("subscriptionId")		public String						subscriptionId;
            @SerializedName("expiresAt")                public String                        expiresAt;
            @SerializedName("nextPaymentPrice")	    public String                        nextPaymentPrice;
            @SerializedName("nextPaymentCurrency")	public String                        nextPaymentCurrency;
            @SerializedName("paymentMethod")	    public String                        paymentMethod;
            @SerializedName("paymentGateway")	    public String                        paymentGateway;
            @SerializedName("status")	            public String                        status;
        }
    }

    public boolean isAlreadySignedUp() {
        // True only when action is the text 1, compared case-insensitively: "1" gives true, while
        // "0" or "2" give false. action must be non-null.
        return action.equalsIgnoreCase("1") ? true : false;
    }

    public String getUserId() {
        return object.userId;
    }

    public String getFirstName() {
        return object.firstName;
    }

    public String getLastName() {
        return object.lastName;
    }

    public String getUserIdentifier() {
        return object.userIdentifier;
    }

    public String getToken() {
        return object.token;
    }

    public String getKeySession() {
        return object.ks;
    }

    public int getHouseholdId() {
        return object.householdId;
    }

    public String getGender() {
        return object.gender;
    }

    public String getBirthDate() {
        return object.birthDate;
    }

    public boolean getHasSubscription() {
        return object.hasSubscription;
    }

    public Object.Subscription getSubscription() {
        // Scans in list order and stops at the first qualifying entry. subscriptions must be
        // non-null, and null is returned when nothing qualifies.
        for (Object.Subscription subscription : object.subscriptions) {
            if (Common.isNotNullString(subscription.subscriptionId)) {
                return subscription;
            }
        }
        return null;
    }

    public String getPaymentGateway() {
        try {
            // Any exception on the way to the first entry, such as a missing object or an empty
            // list, becomes an empty string.
            return object.subscriptions.get(0).paymentGateway;
        } catch (Exception e) {
            return "";
        }
    }

}
