/*
 * Maps a user-details reply whose fields all sit in result, including an error block and a
 * dynamicData block with gender and birthday. isSuccess treats the reply as good only when no
 * error is present and Common.isNotNullString accepts the id. The profile getters read straight
 * from result, while getBirthday and getGender go two levels deeper, through dynamicData and an
 * ObjectValue each.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;
import com.kaltura.kcp.common.Common;

public class RequestItem_User {
	
	@SerializedName("result")		public Result							result;
	
	public class Result {
		@SerializedName("id")		public String						id;
		@SerializedName("username")		public String						username;
		@SerializedName("firstName")		public String						firstName;
		@SerializedName("lastName")		public String						lastName;
		@SerializedName("email")		public String						email;
		@SerializedName("facebookId")		public String						facebookId;
		@SerializedName("city")		public String						city;
		@SerializedName("zip")		public String						zip;
		@SerializedName("phone")		public String						phone;
		@SerializedName("address")		public String						address;
		@SerializedName("countryId")		public int							countryId;
		@SerializedName("affiliateCode")		public String						affiliateCode;
		@SerializedName("externalId")		public String						externalId;
		/**
		 * Both spellings are mapped to separate fields, so whichever key the reply uses is kept.
		 */
		@SerializedName("suspensionState")		public String						suspensionState;
		@SerializedName("suspentionState")		public String						suspentionState;
		@SerializedName("facebookImage")		public String						facebookImage;
		@SerializedName("householdId")		public int							householdId;
		@SerializedName("dynamicData")		public DynamicData						dynamicData;
		@SerializedName("facebookToken")		public String						facebookToken;
		@SerializedName("userState")			public String						userState;
		@SerializedName("userType")			public UserType							userType;
		@SerializedName("isHouseholdMaster")			public boolean							isHouseholdMaster;
		@SerializedName("error")		public Error						error;
		
		public class DynamicData {
			@SerializedName("gender")		public ObjectValue gender;
			@SerializedName("birthday")		public ObjectValue birthday;
		}
		
		class UserType {
			@SerializedName("description")		public String						description;
		}
		
		public class Error {
			@SerializedName("code")		String						code;
			@SerializedName("message")		String						message;
			@SerializedName("objectType")		String						objectType;
		}
	}
	

	public boolean isSuccess() {
		// result must be non-null; an error-free reply with a missing id still counts as a
		// failure.
		if (result.error != null || Common.isNotNullString(result.id) == false) {
			return false;
		}
		return true;
	}
	
	public String getFirstName() {
		return result.firstName;
	}
	
	public String getLastName() {
		return result.lastName;
	}
	
	
	public String getBirthday() {
		// Needs dynamicData and its birthday entry to be present, and returns the raw text value
		// without parsing it.
		return result.dynamicData.birthday.value;
	}
	
	public String getGender() {
		return result.dynamicData.gender.value;
	}
	
	public String getEmail() {
		return result.email;
	}
	
	public String getPhotoUrl() {
		return result.facebookImage;
	}
	
	public int getHouseholdId() {
		return result.householdId;
	}
	
	public String getFacebookId() {
		return result.facebookId;
	}
	
	public String getErrorCode() {
		// Meaningful only after isSuccess failed because an error was present; when the failure
		// came from a missing id, error is null.
		return result.error.code;
	}
	
	public String getErrorMessage() {
		return result.error.message;
	}
}
