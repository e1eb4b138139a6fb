/*
 * Holds the parsed reply to a Facebook-based registration, of which only the error object under
 * result is read; success means that object is absent.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

public class RequestItem_Register_Facebook {
    @SerializedName("result")
    public Result result;

    class Result {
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
    }

    public boolean isSuccess() {
        // Unlike the plain registration reply, no user id is required here; a null result throws.
        return result.error == null ? true : false;
    }

    public String getErrorCode() {
        return result.error.code;
    }

    public String getErrorMessage() {
        return result.error.message;
    }
}
