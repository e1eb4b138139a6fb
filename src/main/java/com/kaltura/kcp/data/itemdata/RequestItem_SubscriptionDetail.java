/*
 * Holds the parsed reply with the details of a subscription product, nested under result.objects.
 * Every getter reads the first list entry only, so callers should confirm isSuccess and a
 * non-empty list first; an empty list makes get(0) throw IndexOutOfBoundsException. The price sits
 * two levels deep, as price.price.amount and price.price.currencySign.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestItem_SubscriptionDetail {
    @SerializedName("result")
    public Result result;

    public class Result {
        @SerializedName("error")
        public Error error;
        @SerializedName("objects")
        public List<Subscription> subscriptions;
        @SerializedName("totalCount")
        public int totalCount;


        public class Subscription {
            @SerializedName("description")
            public String description;
            @SerializedName("id")
            public int id;
            @SerializedName("name")
            public String name;
            @SerializedName("price")
            public Price price;
            @SerializedName("isRenewable")
            public boolean isRenewable;
        
            /**
             * The JSON nests a second price object inside price, which Price_sub maps; amount
             * stays a string exactly as received.
             */
            class Price {
                @SerializedName("price")
                public Price_sub price;
                
                class Price_sub {
                    @SerializedName("amount")
                    public String amount;
                    @SerializedName("currencySign")
                    public String currencySign;
                }
            }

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

    public int getId() {
        // Entries after the first are ignored; a null list throws NullPointerException before
        // get(0) is reached.
        return result.subscriptions.get(0).id;
    }

    public String getName() {
        return result.subscriptions.get(0).name;
    }

    public String getDescription() {
        return result.subscriptions.get(0).description;
    }

    public String getPriceAmount() {
        return result.subscriptions.get(0).price.price.amount;
    }

    public String getPriceCurrencySign() {
        return result.subscriptions.get(0).price.price.currencySign;
    }

    public boolean isRenewable() {
        return result.subscriptions.get(0).isRenewable;
    }

    public boolean isSuccess() {
        // Does not check that subscriptions is non-empty, so a successful reply with no entries
        // still makes the getters above throw.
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
