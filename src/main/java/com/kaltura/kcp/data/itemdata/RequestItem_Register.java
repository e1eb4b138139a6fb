/*
 * Holds the parsed JSON reply to a user registration request, with every field nested under a
 * result object whose keys are bound by Gson's SerializedName annotations. Success is judged from
 * the reply itself: there must be no error object and the id must pass Common.isNotNullString. The
 * other methods read single fields straight out of result. Callers should check isSuccess before
 * reading profile fields, and use the error getters only when it is false.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;
import com.kaltura.kcp.common.Common;

public class RequestItem_Register {
    @SerializedName("result")
    public Result result;

    /**
     * Mirrors the JSON result object; keys missing from the reply keep Java defaults, so
     * householdId and countryId read 0 and object fields read null.
     */
    class Result {
        @SerializedName("country")
        public Country country;
        @SerializedName("countryId")
        public int countryId;
        @SerializedName("dynamicData")
        public DynamicData dynamicData;
        @SerializedName("email")
        public String email;
        @SerializedName("error")
        public Error error;
        @SerializedName("firstName")
        public String firstName;
        @SerializedName("householdId")
        public int householdId;        
        @SerializedName("id")
        public String id;
        @SerializedName("isHouseholdMaster")
        public boolean isHouseholdMaster;
        @SerializedName("lastName")
        public String lastName;
        @SerializedName("suspensionState")
        public String suspensionState;
        @SerializedName("suspentionState")
        public String suspentionState;
        @SerializedName("userState")
        public String userState;
        @SerializedName("userType")
        public UserType userType;
        @SerializedName("username")
        public String username;

        class DynamicData {
            @SerializedName("birthday")
            public ObjectValue birthday;
            @SerializedName("gender")
            public ObjectValue gender;
        }
        
        class Country {
            @SerializedName("code")
            public String code;
            @SerializedName("id")
            public int id;
            @SerializedName("name")
            public String name;
        }
        
        class UserType {
            @SerializedName("description")
            public String description;
        }

        public class Error {
            @SerializedName("code")
            String code;
            @SerializedName("message")
            String message;
            @SerializedName("objectType")
            String objectType;
        }
    }
    
    public boolean isSuccess() {
        // Both conditions must hold: a reply that carries an id alongside an error object still
        // counts as a failure.
        return (result.error == null && Common.isNotNullString(result.id)) ? true : false;
    }

    public boolean isHousehold() {
        // A householdId of 0, which is also the value when the key is missing, gives false; any
        // other value, for example 1234, gives true.
        return (result.householdId != 0) ? true : false;
    }

    public String getFirstName() {
        return result.firstName;
    }

    public String getLastName() {
        return result.lastName;
    }

    public String getBirthday() {
        // Reaches through dynamicData and birthday, so a reply without either throws
        // NullPointerException instead of returning null.
        return result.dynamicData.birthday.value;
    }

    public String getGender() {
        return result.dynamicData.gender.value;
    }

    public String getEmail() {
        return result.email;
    }

    public String getErrorCode() {
        // Only meaningful after isSuccess returned false because of an error object; with no error
        // object this throws NullPointerException.
        return result.error.code;
    }

    public String getErrorMessage() {
        return result.error.message;
    }
}
