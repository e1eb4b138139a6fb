/*
 * Gson holder for a JSON object carrying a single string "value".
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

public class ObjectValue {

	@SerializedName("value")
	public String value;
	
	public ObjectValue() {}
}
