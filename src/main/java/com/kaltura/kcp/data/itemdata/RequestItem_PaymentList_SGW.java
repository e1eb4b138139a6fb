/*
 * Holds one payment-details reply mapped by Gson through its serialized names: the nested object
 * carries gateway, method and card fields, and the getters reach into it so callers read flat
 * values. Every getter dereferences object, and the card getters also go through
 * paymentMethodSpecificParams, so both must have been present in the parsed JSON.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

public class RequestItem_PaymentList_SGW extends RequestItem_Base_SGW {

    @SerializedName("object")	public Object									object;

    public class Object {

        @SerializedName("stripeCustomerToken")		public String                       stripeCustomerToken;
        /**
         * Primitive int, so a missing paymentDetailsId parses as 0 rather than null.
         */
        @SerializedName("paymentDetailsId")		    public int                          paymentDetailsId;
        @SerializedName("paymentGateway")		    public String                       paymentGateway;
        /**
         * Card-specific values sit one level deeper under this field; getCardName,
         * getLastCardDigits and getExpirationDate read them from here.
         */
        @SerializedName("paymentMethodSpecificParams")		    public PaymentMethodSpecificParams                       paymentMethodSpecificParams;
        @SerializedName("paymentMethod")		    public String                       paymentMethod;
        public class PaymentMethodSpecificParams {
            @SerializedName("holderName")		    public String                       holderName;
            @SerializedName("variant")		    public String                           variant;
            @SerializedName("lastCardFourDigits")		    public String                   lastCardFourDigits;
            @SerializedName("cardExpirationDate")		    public String                   cardExpirationDate;
        }
    }

    public String getCardName() {return object.paymentMethodSpecificParams.holderName;}

    public String getLastCardDigits() {
        return object.paymentMethodSpecificParams.lastCardFourDigits;
    }

    public String getExpirationDate() {
        return object.paymentMethodSpecificParams.cardExpirationDate;
    }

    public String getPaymentMethod() {
        return object.paymentMethod;
    }

    public String getGateway() {
        return object.paymentGateway;
    }
}
