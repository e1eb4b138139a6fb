/*
 * Maps a bookmark-save reply to its boolean result, which isSuccess returns as is; an absent key
 * reads as false.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

public class RequestItem_SetBookmark {

	@SerializedName("result")		public boolean						result;

	public RequestItem_SetBookmark() {
	}

	public boolean isSuccess() {
		return result;
	}
}
