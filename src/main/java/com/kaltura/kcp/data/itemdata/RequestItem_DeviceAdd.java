/*
 * Maps the reply to a request that adds a device, giving the device's identifiers, household,
 * activation time, brand, status and state, or an error object. The error getters expect isSuccess
 * to have returned false while a result was present.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

public class RequestItem_DeviceAdd {
    @SerializedName("result")
    public Result result;


    /**
     * A parsed result without an error object counts as a success; the device fields are not
     * checked.
     */
    public boolean isSuccess() {
        return result != null && result.error == null;
    }

    /**
     * Throws NullPointerException if result or its error is null, and getErrorMessage below
     * behaves the same way.
     */
    public String getErrorCode(){
        return result.error.code;
    }

    public String getErrorMessage(){
        return result.error.message;
    }


    public class Result {
        @SerializedName("udid")
        public String udid;

        @SerializedName("name")
        public String name;

        @SerializedName("householdId")
        public int householdId;

        @SerializedName("activatedOn")
        public long activatedOn;

        @SerializedName("brandId")
        public int brandId;

        @SerializedName("status")
        public String status;

        @SerializedName("state")
        public String state;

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
