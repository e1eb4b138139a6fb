/*
 * Maps the reply to a household request, keeping only the household id and any error object.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

public class RequestItem_Household {
    @SerializedName("result")
    public Result result;

    public boolean isSuccess() {
        // An id of zero, which is also what a missing id field gives, counts as a failure even
        // when there is no error object.
        return result != null && result.error == null && result.id != 0;
    }

    public String getErrorCode(){
        return result.error.code;
    }

    public String getErrorMessage(){
        return result.error.message;
    }



    class Result {
        @SerializedName("id")
        public int id;

        @SerializedName("error")
        public Error error;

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
