/*
 * Maps the reply to a request that removes a like. The reply is a bare array of per-network
 * statuses rather than a result object.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RequestItem_LikeDel {
    @SerializedName("result")
    public ArrayList<Result> result;


    /**
     * True whenever the array was parsed, even when it is empty or its entries report errors.
     */
    public boolean isSuccess() {
        return result != null;
    }

    /**
     * True if any entry's status equals "error", ignoring case; it needs isSuccess to be true and
     * throws on a null status.
     */
    public boolean isError(){
        for (Result fail : result) {
            if (fail.status.equalsIgnoreCase("error"))
                return true;
        }
        return false;
    }


    public class Result {
        @SerializedName("objectType")
        public String objectType;
        @SerializedName("status")
        public String status;          //  "status": "error"
        @SerializedName("network")
        public String network;


    }
}
