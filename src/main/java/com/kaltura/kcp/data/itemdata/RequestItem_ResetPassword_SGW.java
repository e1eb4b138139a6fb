/*
 * Holds the code and message of a password reset reply from the SGW service. Only the exact code
 * "0000" counts as success, and a missing code makes isSuccess throw NullPointerException.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

public class RequestItem_ResetPassword_SGW {
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;

    public RequestItem_ResetPassword_SGW() {
    }
    
    public boolean isSuccess() {
        return code.equals("0000") ? true : false;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
