/*
 * Maps a push-notification settings reply and reports success when a result exists and carries no
 * error. The two flags are meaningful only after isSuccess returns true, and the error getters
 * only after it returns false with result present.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

public class RequestItem_PushNotification {

	
	@SerializedName("result")		public Result							result;
	

	
	public class Result {
		
		@SerializedName("error")		public Error						error;
		@SerializedName("pushNotificationEnabled")		public boolean					pushNotificationEnabled;
		@SerializedName("pushFollowEnabled")		public boolean					pushFollowEnabled;
		
		public class Error {
			@SerializedName("code")		String						code;
			@SerializedName("message")		String						message;
			@SerializedName("objectType")		String						objectType;
		}
	}
	

	public boolean isSuccess() {
		if (result == null || result.error != null) {
			return false;
		}
		return true;
	}
	
	public String getErrorCode() {
		return result.error.code;
	}
	
	public String getErrorMessage() {
		return result.error.message;
	}
}
