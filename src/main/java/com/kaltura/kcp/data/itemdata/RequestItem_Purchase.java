/*
 * Gson model of a purchase reply. isSuccess checks only that result was parsed, while isFail
 * separately checks result.state, so a parsed result can count as both a success and a failure.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;
import com.kaltura.kcp.common.CLog;

public class RequestItem_Purchase
{
    @SerializedName("result")
    public Result result;

    public boolean isSuccess()
    {
        return (result != null);
    }

    public boolean isFail()
    {
        // Defaults to failure. A null result throws NullPointerException, which is logged and
        // leaves true; a null state makes equalsIgnoreCase return false, which also gives true.
        // Only a state of "OK", in any letter case, returns false.
        boolean result = true;

        try
        {
            // this.result names the field, since the local boolean shadows it.
            result = !("OK".equalsIgnoreCase(this.result.state));
        }
        catch (Exception e)
        {
            CLog.err(e);
        }

        return result;
    }

    public int getFailReasonCode()
    {
        return result.failReasonCode;
    }

    public String getErrorCode()
    {
        return result.error.code;
    }

    public String getErrorMessage()
    {
        return result.error.message;
    }

    public class Result
    {
        @SerializedName("id")
        public String id;
        @SerializedName("state")
        public String state;
        @SerializedName("createdAt")
        public long createdAt;
        @SerializedName("paymentGatewayReferenceId")
        public String paymentGatewayReferenceId;
        @SerializedName("failReasonCode")
        public int failReasonCode;
        @SerializedName("paymentGatewayResponseId")
        public String paymentGatewayResponseId;
        @SerializedName("error")
        public Error error;

        public class Error
        {
            @SerializedName("objectType")
            String objectType;
            @SerializedName("code")
            String code;
            @SerializedName("message")
            String message;
        }
    }
}
