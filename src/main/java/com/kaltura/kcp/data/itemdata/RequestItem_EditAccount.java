/*
 * Gson maps an edit-account response into result, and the methods read fields out of it. Every
 * accessor dereferences result without a null check, so result must be present. The error getters
 * also need result.error, and the birthday and gender getters need dynamicData and its entries.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;
import com.kaltura.kcp.common.Common;

public class RequestItem_EditAccount
{
    @SerializedName("result")
    public Result result;

    /**
     * Success needs no error object and an id that Common.isNotNullString accepts; a response with
     * neither an error nor an id counts as a failure.
     */
    public boolean isSuccess()
    {
        return (result.error == null && Common.isNotNullString(result.id));
    }

    /**
     * householdId stays 0 when the key is missing, so a missing key and a zero id both read as not
     * in a household.
     */
    public boolean isHousehold()
    {
        return result.householdId != 0;
    }

    public String getFirstName()
    {
        return result.firstName;
    }

    public String getLastName()
    {
        return result.lastName;
    }

    /**
     * Follows dynamicData and then birthday to the ObjectValue's value; if either link is absent,
     * NullPointerException is thrown.
     */
    public String getBirthday()
    {
        return result.dynamicData.birthday.value;
    }

    public String getGender()
    {
        return result.dynamicData.gender.value;
    }

    public String getEmail()
    {
        return result.email;
    }

    public String getErrorCode()
    {
        return result.error.code;
    }

    public String getErrorMessage()
    {
        return result.error.message;
    }

    class Result
    {
        @SerializedName("id")
        public String id;
        @SerializedName("username")
        public String username;
        @SerializedName("firstName")
        public String firstName;
        @SerializedName("lastName")
        public String lastName;
        @SerializedName("householdId")
        public int householdId;
        @SerializedName("isHouseholdMaster")
        public boolean isHouseholdMaster;
        @SerializedName("email")
        public String email;
        @SerializedName("dynamicData")
        public DynamicData dynamicData;
        @SerializedName("userType")
        public UserType userType;
        @SerializedName("userState")
        public String userState;
        /**
         * Both spellings are mapped to separate fields; whichever key the response carries fills
         * its own field and the other stays null.
         */
        @SerializedName("suspentionState")
        public String suspentionState;
        @SerializedName("suspensionState")
        public String suspensionState;
        @SerializedName("countryId")
        public int countryId;
        @SerializedName("country")
        public Country country;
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
        }
        class Country
        {
            @SerializedName("id")
            public int id;
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
        }
        class UserType
        {
            @SerializedName("description")
            public String description;
        }
        class DynamicData
        {
            @SerializedName("gender")
            public ObjectValue gender;
            @SerializedName("birthday")
            public ObjectValue birthday;
        }
    }
}
