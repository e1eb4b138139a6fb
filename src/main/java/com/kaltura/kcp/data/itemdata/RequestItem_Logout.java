/*
 * Maps a logout reply whose result field is a single boolean, which is false when the field is
 * missing.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

public class RequestItem_Logout {
    @SerializedName("result")
    public boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }
}
