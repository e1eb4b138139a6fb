/*
 * Maps the reply to a request that adds a follow: the assetId that was followed, or an error
 * object.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;
import com.kaltura.kcp.common.Common;

public class RequestItem_FollowAdd {
    @SerializedName("result")
    public Result result;

    /**
     * Besides needing a result with no error, success also requires Common.isNotNullString to
     * accept the returned assetId.
     */
    public boolean isSuccess() {
        return result != null && result.error == null && Common.isNotNullString(result.assetId);
    }

    /**
     * Needs a result with an error object; otherwise this throws NullPointerException.
     */
    public String getErrorCode(){
        return result.error.code;
    }

    public String getErrorMessage(){
        return result.error.message;
    }



    public class Result {
        @SerializedName("assetId")
        public String assetId;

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
