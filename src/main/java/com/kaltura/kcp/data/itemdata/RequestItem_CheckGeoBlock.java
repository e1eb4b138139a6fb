/*
 * Gson model of a geo-block check response: result carries an optional error, a list of rule
 * objects and a total count.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestItem_CheckGeoBlock {

    @SerializedName("result")
    public Result result;

    public RequestItem_CheckGeoBlock() {}

    /**
     * True when result exists without an error; the objects list and the count are not checked.
     */
    public boolean isSuccess() {
        return this.result != null && this.result.error == null;
    }

    /**
     * Needs result and result.error to be non-null; a false isSuccess() may also mean result is
     * null.
     */
    public String getErrorCode() {
        return this.result.error.code;
    }

    public String getErrorMessage() {
        return this.result.error.message;
    }

    /**
     * Needs a non-null result; a missing totalCount key reads as 0.
     */
    public int getTotalCount() {
        return this.result.totalCount;
    }

    public class Result {

        @SerializedName("error")
        public Error error;
        @SerializedName("objects")
        public List<Object> objects;
        @SerializedName("totalCount")
        public int totalCount;

        public class Error {
            @SerializedName("code")
            String code;
            @SerializedName("message")
            String message;
            @SerializedName("objectType")
            String objectType;
        }

        public class Object {
            @SerializedName("description")
            String description;
            @SerializedName("id")
            String id;
            @SerializedName("name")
            String name;
            @SerializedName("ruleType")
            String ruleType;
        }





    }
}
