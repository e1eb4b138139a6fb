/*
 * Maps a reply whose only field is a boolean result, which isSuccess returns; a missing key reads
 * as false.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

public class RequestItem_ResendActiveMail {

    @SerializedName("result")		public boolean                                   result ;

    public boolean isSuccess(){
    	try {
    		return result;
		} catch (Exception e) {
			return false;
		}


    }
}
