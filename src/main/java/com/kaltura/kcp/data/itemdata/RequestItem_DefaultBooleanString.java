/*
 * Parses a raw response body whose result field is either the boolean true on success or an object
 * holding an error code and message, and keeps the parsed JSON. Call setResponseBody before the
 * getters; until then isSuccess is false and both error strings are empty.
 */
package com.kaltura.kcp.data.itemdata;

import com.kaltura.kcp.utils.string.BGString;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class RequestItem_DefaultBooleanString {
    private boolean mIsSuccess;
    private String mErrorCode = "";
    private String mErrorMessage = "";

    private JSONObject mResponseJson;


    public void setResponseBody(ResponseBody responseBody) {
        // Reads the entire body as one string; if parsing fails the JSON stays null, so every
        // later step throws and falls into its catch.
        try { mResponseJson = new JSONObject(responseBody.string());    } catch (Exception e) { mIsSuccess = false; }
        // Assignment and test in one step: a true result returns at once, while a false result, an
        // object result or an unparsed body leaves the flag false and moves on to the error
        // lookup.
        try {   if (mIsSuccess = mResponseJson.getBoolean("result"))        return;  } catch (Exception e) { mIsSuccess = false; }
        try {
            JSONObject jsonError = mResponseJson.getJSONObject("result").getJSONObject("error");
            mErrorCode = jsonError.getString("code");
            mErrorMessage = jsonError.getString("message");
        }
        catch (Exception e) {
            // Fallback used when result is not an object with error code and message, for example
            // when result was the boolean false.
            mErrorCode = "-9999";
            mErrorMessage = BGString.error_unknown;
        }
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    public String getResponseString() {
        if (mResponseJson == null)
            return "";
        else
            return mResponseJson.toString();
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
