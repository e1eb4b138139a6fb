/*
 * Holds the code and message that Gson maps from the matching JSON keys, with success decided by
 * the code alone.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

public class RequestItem_Base_SGW
{
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;

    public boolean isSuccess()
    {
        // Only "0000" counts as success. A null code gives false instead of throwing.
        return "0000".equals(code);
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
