/*
 * Maps the reply to a device list request: a total count, the list of devices and an optional
 * error. A reply counts as a success when a result was parsed with no error object. Every getter
 * reads result directly, so all of them need result to be non-null, and the error getters also
 * need its error object.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestItem_DeviceList {
    @SerializedName("result")
    public Result result;


    public boolean isSuccess() {
        return result != null && result.error == null;
    }

    /**
     * Returns the parsed list itself; it is null when the reply had no objects array.
     */
    public List<Result.Device> getDeviceList(){
        return result.devices;
    }

    /**
     * Returns the count reported by the server, which is read as is and not taken from the list's
     * size; it is zero when the field is missing.
     */
    public int getCount(){
        return result.totalCount;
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

        @SerializedName("objects")
        public List<Device> devices;

        @SerializedName("error")
        public Error error;

        public class Device {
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

            @SerializedName("deviceFamilyId")
            public int deviceFamilyId;

            @SerializedName("status")
            public String status;

            @SerializedName("state")
            public String state;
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
