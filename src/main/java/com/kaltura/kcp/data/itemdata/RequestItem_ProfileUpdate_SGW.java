/*
 * Gson model of a profile update reply that holds only a code and a message.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

public class RequestItem_ProfileUpdate_SGW
{
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;

    /**
     * Only the code "0000" succeeds, and code must be non-null.
     */
    public boolean isSuccess()
    {
        return code.equals("0000");
    }

    public String getCode()
    {
        return code;
    }

    public String getMessage()
    {
        return message;
    }
}
