/*
 * Gson model of a bookmark list response: result holds the bookmark entries, a total count and an
 * optional error object, and the getters report success or the error.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestItem_Bookmark {

    @SerializedName("result")
    public Result result;

    public RequestItem_Bookmark() {}

    /**
     * True when a result was parsed and carries no error; an empty or absent bookmarks list still
     * counts as success.
     */
    public boolean isSuccess() {
        return this.result != null && this.result.error == null;
    }

    /**
     * Needs both result and result.error to be non-null; a false isSuccess() can also mean that
     * result itself is null.
     */
    public String getErrorCode() {
        return this.result.error.code;
    }

    public String getErrorMessage() {
        return this.result.error.message;
    }

    public class Result {
        @SerializedName("objects")
        public List<Bookmark> bookmarks;
        @SerializedName("totalCount")
        public int totalCount;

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


        public class Bookmark {
            @SerializedName("id")
            public String assetId;
            @SerializedName("position")
            public int position;
            @SerializedName("finishedWatching")
            public boolean isFinished;
        }
    }
}
