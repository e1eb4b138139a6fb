/*
 * Gson model of a per-asset view and like count response, with an optional error in place of the
 * list.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestItem_ContentCount {

    @SerializedName("result")
    public Result result;


    /**
     * Needs a non-null result; success means no error and a present objects list, which may be
     * empty.
     */
    public boolean isSuccess() {
        return (this.result.error == null && this.result.contentCountList != null) ? true : false;
    }

    public String getErrorCode() {
        return this.result.error.code;
    }

    public String getErrorMessage() {
        return this.result.error.message;
    }


    public class Result {
        @SerializedName("objects")
        public List<ContentCount> contentCountList;

        @SerializedName("error")
        public Error error;

        public class Error {
            @SerializedName("code")
            String code;
            @SerializedName("message")
            String message;
            @SerializedName("objectType")
            String objectType;
        }

        /**
         * One entry per asset; the JSON keys "views" and "likes" fill viewCount and likeCount.
         */
        public class ContentCount {
            @SerializedName("assetId")
            public String assetId;
            @SerializedName("views")
            public int viewCount;
            @SerializedName("likes")
            public int likeCount;
        }
    }
}
