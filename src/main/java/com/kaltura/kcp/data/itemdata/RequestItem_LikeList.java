/*
 * Maps the reply to a likes list request, where each entry pairs a like id with an asset id, and
 * looks up the like id for a given asset.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestItem_LikeList {
    @SerializedName("result")
    public Result result;

    public boolean isSuccess() {
        return result != null && result.error == null;
    }

    /**
     * Returns the like id of the first entry whose assetId equals the argument, ignoring case, or
     * null when nothing matches or there is no list. It needs result to be non-null and a non-null
     * assetId when the list has entries.
     */
    public String getLikeId(String assetId) {
        if (result.assets != null) {
            for (Result.Asset asset : result.assets) {
                if (assetId.equalsIgnoreCase(asset.assetId))
                    return asset.likeId;
            }
        }
        return null;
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
        public List<Asset> assets;

        @SerializedName("error")
        public Error error;

        public class Asset {
            @SerializedName("id")
            public String likeId;
            @SerializedName("assetId")
            public String assetId;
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
