/*
 * Maps the reply to a watch history request: a total count and one entry per watched asset, or an
 * error object. A reply counts as a success when a result was parsed with no error object, and the
 * error getters need that error object to be present.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestItem_HistoryList {
    @SerializedName("result")
    public Result result;


    public boolean isSuccess() {
        return result != null && result.error == null;
    }

    public String getErrorCode(){
        return result.error.code;
    }

    public String getErrorMessage(){
        return result.error.message;
    }


    public class Result {
        @SerializedName("totalCount")
        public int totalCount;

        /**
         * Gson leaves this null when the reply has no objects array.
         */
        @SerializedName("objects")
        public List<Asset> assets;

        @SerializedName("error")
        public Error error;

        /**
         * Each entry records how far the asset was watched (position against duration), when it
         * was watched, and whether it was finished, each copied from the reply without conversion.
         */
        public class Asset {
            @SerializedName("assetId")
            public String assetId;

            @SerializedName("duration")
            public int duration;

            @SerializedName("position")
            public int position;

            @SerializedName("watchedDate")
            public long watchedDate;

            @SerializedName("finishedWatching")
            public boolean isFinishedWatching;
        }

        public class Error {
            @SerializedName("objectType")
            String objectType;
            @SerializedName("code")
            String code;
            @SerializedName("message")
            String message;
        }
    }
}
