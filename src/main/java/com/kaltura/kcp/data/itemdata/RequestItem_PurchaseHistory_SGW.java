/*
 * Maps a purchase-history reply into a list of items, one per transaction, with no accessor
 * methods, so callers walk object.items directly. Almost every item field stays a String, prices
 * and expiry included, so numeric or date conversion is up to the consumer.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestItem_PurchaseHistory_SGW extends RequestItem_Base_SGW {

    @SerializedName("object")			public Object								object;

    public class Object {

        @SerializedName("items")					public List<Item>			items;

        public class Item {

            @SerializedName("offerId")                  public String                     offerId;
            @SerializedName("transactionExternalData")  public String                     transactionExternalData;
            /**
             * The only numeric field; as a primitive long it reads 0 when the key is absent,
             * unlike the other fields, which stay null.
             */
            @SerializedName("transactionDate")          public long                       transactionDate;
            @SerializedName("transactionId")			public String                     transactionId;
            @SerializedName("offerUrl")			        public String                     offerUrl;
            @SerializedName("transactionCurrency")	    public String                     transactionCurrency;
            @SerializedName("transactionPrice")	        public String                     transactionPrice;
            @SerializedName("expiresAt")	            public String                     expiresAt;
            @SerializedName("invoiceCurrency")	        public String                     invoiceCurrency;
            @SerializedName("invoicePrice")	            public String                     invoicePrice;
            @SerializedName("offerTitle")	            public String                     offerTitle;
            @SerializedName("publisherName")	        public String                     publisherName;
            /**
             * Kept as a String rather than a boolean, so callers compare its text instead of
             * testing it directly.
             */
            @SerializedName("cancelled")               public String                  cancelled;
            @SerializedName("offerType")	            public String                     offerType;

        }
    }
}
