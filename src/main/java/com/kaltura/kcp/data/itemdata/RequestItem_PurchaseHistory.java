/*
 * Gson model of a purchase history reply, whose result carries totalCount, the purchases listed
 * under the key objects, and an optional error. isSuccess accepts a reply with a result and no
 * error, and the error getters need that error to be present.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestItem_PurchaseHistory
{
    @SerializedName("result")
    public Result result;

    public boolean isSuccess()
    {
        return (this.result != null && this.result.error == null);
    }

    public String getErrorCode()
    {
        return this.result.error.code;
    }

    public String getErrorMessage()
    {
        return this.result.error.message;
    }

    public class Result
    {
        /**
         * Read as sent; nothing compares it with the size of purchases.
         */
        @SerializedName("totalCount")
        public int totalCount;
        /**
         * Stays null when the key objects is missing, so check it before iterating.
         */
        @SerializedName("objects")
        public List<Purchase> purchases;
        @SerializedName("error")
        public Error error;

        public class Error
        {
            @SerializedName("objectType")
            String objectType;
            @SerializedName("code")
            String code;
            @SerializedName("message")
            String message;
        }

        public class Purchase
        {
            @SerializedName("purchaseId")
            public String purchaseId;
            @SerializedName("purchasedItemCode")
            public String purchasedItemCode;
            @SerializedName("purchasedItemName")
            public String purchasedItemName;
            @SerializedName("itemType")
            public String itemType;
            @SerializedName("billingAction")
            public String billingAction;
            /**
             * Field and key both spell recieptCode; changing the annotation value would stop the
             * field being filled.
             */
            @SerializedName("recieptCode")
            public String recieptCode;
            @SerializedName("billingProviderRef")
            public String billingProviderRef;
            @SerializedName("isRecurring")
            public boolean isRecurring;
            /**
             * Dates arrive as long numbers and are stored without conversion; each is 0 when its
             * key is missing.
             */
            @SerializedName("startDate")
            public long startDate;
            @SerializedName("endDate")
            public long endDate;
            @SerializedName("actionDate")
            public long actionDate;
            @SerializedName("price")
            public Price price;

            public class Price
            {
                @SerializedName("currency")
                public String currency;
                @SerializedName("currencySign")
                public String currencySign;
                /**
                 * Amount is kept as a String, so any numeric use must parse it.
                 */
                @SerializedName("amount")
                public String amount;
            }
        }
    }
}
