/*
 * Gson model of a configuration response carrying a boolean force-update flag and an optional
 * error object.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

public class RequestItem_Config_Kaltura {

    @SerializedName("version")
    public Version version;
    @SerializedName("result")
    public Result result;

    /**
     * Needs the version object to be present; here isforceupdate is a JSON boolean, not the 0/1
     * int read by RequestItem_Config_KCP, and a missing key gives false.
     */
    public boolean isForceupdate() {
        return this.version.isForceupdate;
    }

    public String getErrorCode() {
        return this.result.error.code;
    }

    public String getErrorMessage() {
        return this.result.error.message;
    }


    public class Version {
        @SerializedName("isforceupdate")
        public boolean isForceupdate;
    }

    public class Result {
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
}
