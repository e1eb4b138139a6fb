/*
 * Maps the reply to a favorites list request, a list of asset ids or an error, and answers whether
 * a given asset is among them.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestItem_FavoriteList {
    @SerializedName("result")
    public Result result;

    public boolean isSuccess() {
        return result != null && result.error == null;
    }

    /**
     * Searches the returned asset ids for one equal to id, ignoring case. It gives false when
     * there is no list, needs result to be non-null, and throws NullPointerException if id is null
     * while the list has entries.
     */
    public boolean isFavorite(String id) {
        if (result.assets != null) {
            for (Result.Asset asset : result.assets) {
                if (id.equalsIgnoreCase(asset.id))
                    return true;
            }
        }
        return false;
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

        /**
         * Only the favorited asset's id is mapped from each object.
         */
        public class Asset {
            @SerializedName("assetId")
            public String id;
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
