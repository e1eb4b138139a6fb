/*
 * Gson model of a login response, with code and message at the top and user, session and
 * subscription data in object. isSuccess gates the rest, since the object accessors read object
 * without a null check. The nested class named Object shadows java.lang.Object inside this class,
 * so Object here means the nested type.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;
import com.kaltura.kcp.common.Common;

import java.util.List;

public class RequestItem_Login_SGW
{
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
    @SerializedName("object")
    public Object object;

    /**
     * object is tested first, so a missing object returns false before code is read; when object
     * is present, code must be non-null or equals throws. Only the exact string "0000" passes.
     */
    public boolean isSuccess()
    {
        return object != null && code.equals("0000");
    }

    public String getCode()
    {
        return code;
    }

    public String getMessage()
    {
        return message;
    }

    public String getUserId()
    {
        return object.userId;
    }

    public String getFirstName()
    {
        return object.firstName;
    }

    public String getLastName()
    {
        return object.lastName;
    }

    public String getToken()
    {
        return object.token;
    }

    public String getKeySession()
    {
        return object.ks;
    }

    public int getHouseholdId()
    {
        return object.householdId;
    }

    public String getGender()
    {
        return object.gender;
    }

    public String getBirthDate()
    {
        return object.birthDate;
    }

    /**
     * False when the key is absent, since the primitive keeps its default.
     */
    public boolean getHasSubscription()
    {
        return object.hasSubscription;
    }

    /**
     * Returns the first subscription whose id Common.isNotNullString accepts, or null if none
     * does; subscriptions must be non-null because the loop iterates it directly.
     */
    public Object.Subscription getSubscription()
    {
        for (Object.Subscription item : object.subscriptions)
        {
            if(Common.isNotNullString(item.subscriptionId))
            {
                return item;
            }
        }
        return null;
    }

    /**
     * Reads the first subscription's gateway. A missing object or a null or empty list throws
     * inside the try and leaves the empty string, while a first entry without a gateway returns
     * null.
     */
    public String getPaymentGateway()
    {
        String value = "";
        try
        {
            value = object.subscriptions.get(0).paymentGateway;
        }catch (Exception e)
        {}

        return value;
    }


    public class Object
    {
        @SerializedName("userId")
        public String userId;
        @SerializedName("firstName")
        public String firstName;
        @SerializedName("lastName")
        public String lastName;
        @SerializedName("token")
        public String token;
        @SerializedName("ks")
        public String ks;
        @SerializedName("hasSubscription")
        boolean hasSubscription;
        @SerializedName("householdId")
        public int householdId;
        @SerializedName("gender")
        public String gender;
        @SerializedName("birthDate")
        public String birthDate;
        @SerializedName("subscriptions")
        public List<Subscription> subscriptions;

        public class Subscription {
            @SerializedName("subscriptionId")
            public String subscriptionId;
            @SerializedName("expiresAt")
            public String expiresAt;
            @SerializedName("status")
            public String status;
            @SerializedName("nextPaymentPrice")
            public String nextPaymentPrice;
            @SerializedName("nextPaymentCurrency")
            public String nextPaymentCurrency;
            @SerializedName("paymentMethod")
            public String paymentMethod;
            @SerializedName("paymentGateway")
            public String paymentGateway;
        }
    }
}
