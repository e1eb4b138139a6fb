/*
 * Gson response model whose "object" key holds the name and ks strings read by the two getters.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

public class RequestItem_Anonymous_SGW extends RequestItem_Base_SGW {

	@SerializedName("object")
	public Object object;
	
	public RequestItem_Anonymous_SGW() {}
	
	/**
	 * Both getters need the "object" key to have been present in the JSON.
	 */
	public String getName() {
		return this.object.name;
	}
	
	public String getKeySession() {
		return this.object.ks;
	}
	
	public class Object {
		@SerializedName("name")
		public String name;
		@SerializedName("ks")
		public String ks;
	}
}
