/*
 * Wraps an OkHttp response body as JSON: setResponseBody reads the body once with org.json,
 * re-parses that text with Gson, and stores the code and message fields for isSuccess and the
 * getters. getString and getBoolean look keys up in the nested object node of the same parsed
 * tree, so setResponseBody must run before any of them.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class RequestItem_ResponseBody {

	private	String 			code;
	private	String 			message;
	private JsonParser 			mParser;
	private JsonElement 		mElement;
	private JsonObject 			mJson;
	private JSONObject      mResponseJson;
	
	public RequestItem_ResponseBody() {
		
	}
	
	public void setResponseBody( ResponseBody body) {
		try {

			// If reading or parsing the body throws, the exception is swallowed and mResponseJson
			// keeps its previous value, null on a fresh instance.
			mResponseJson = new JSONObject(body.string());
		} catch (Exception e) {
		}
		
		mParser = new JsonParser();
		mElement = mParser.parse(getResponseString());
		mJson = mElement.getAsJsonObject();
		code = mJson.get("code").getAsString();
		message = mJson.get("message").getAsString();
	}
	
	public String getResponseString() {
		if (mResponseJson == null) {
			return "";
		}
		return mResponseJson.toString();
	}

	public boolean isSuccess() {
		if (code == null) {
			return false;
		}
		return code.equals("0000");
	}
	
	public String getCode() {
		return code;
	}
	
	public String getMessage() {
		return message;
	}
	
	public String getString(String key) {
		JsonObject obj = mJson.getAsJsonObject("object");
		return obj.get(key).getAsString();
	}
	public boolean getBoolean(String key) {
		JsonObject obj = mJson.getAsJsonObject("object");
		return obj.get(key).getAsBoolean();
	}
}
