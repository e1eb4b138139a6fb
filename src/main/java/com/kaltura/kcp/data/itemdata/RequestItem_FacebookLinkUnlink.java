/*
 * Holds a Gson-parsed response. isSuccess needs a result, no error and a status of exactly
 * "MERGEOK" or "UNMERGEOK", so any other status, including null, is a failure.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

public class RequestItem_FacebookLinkUnlink
{
	@SerializedName("result")
	public Result result;

	public boolean isSuccess()
	{
		return (result != null && result.error == null && ("UNMERGEOK".equals(result.status) || "MERGEOK".equals(result.status)));
	}

	/**
	 * The error getters dereference result.error, so call them only when an error object was
	 * parsed.
	 */
	public String getErrorCode()
	{
		return result.error.code;
	}
	public String getErrorMessage()
	{
		return result.error.message;
	}

	public class Result
	{
		@SerializedName("userId")
		public String userId;
		@SerializedName("status")
		public String status;
		@SerializedName("error")
		public Error error;

		public class Error
		{
			@SerializedName("objectType")
			String objectType;
			@SerializedName("code")
			String code;
			@SerializedName("message")
			String message;
			@SerializedName("pictureUrl")
			String pictureUrl;
		}
	}
}
