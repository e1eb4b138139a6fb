/*
 * Maps the reply to a request that adds a like: the created social action, a list of per-network
 * fail statuses, and an optional error.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestItem_LikeAdd {
    @SerializedName("result")
    public Result result;



    /**
     * Success depends only on a social action being present; an error object or failing statuses
     * do not change it, so check isError as well.
     */
    public boolean isSuccess() {
        return result != null && result.socialAction != null;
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


    /**
     * Needs a social action, so call it only after isSuccess returns true.
     */
    public String getLikeId(){
        return result.socialAction.likeId;
    }

    /**
     * True if any fail status equals "error", ignoring case; a missing list gives false, and a
     * null status in the list throws NullPointerException.
     */
    public boolean isError(){
        if (result.failStatus != null) {
            for (Result.FailStatus fail : result.failStatus) {
                if (fail.status.equalsIgnoreCase("error"))
                    return true;
            }
        }
        return false;
    }


    public class Result {
        @SerializedName("socialAction")
        public SocialAction socialAction;

        @SerializedName("failStatus")
        public List<FailStatus> failStatus;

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

        public class SocialAction {
            @SerializedName("id")
            public String likeId;
            @SerializedName("assetId")
            public String assetId;
        }

        public class FailStatus {
            @SerializedName("objectType")
            public String objectType;
            @SerializedName("status")
            public String status;          //  "status": "error"
            @SerializedName("network")
            public String network;
        }
    }
}
