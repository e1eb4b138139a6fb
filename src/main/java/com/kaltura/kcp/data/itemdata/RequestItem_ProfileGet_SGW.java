/*
 * Maps a profile reply whose user fields sit under a nested object, and exposes each of them
 * through a getter that reads straight from that object. All five values stay as strings, birth
 * date included, so any date parsing is left to callers, and object must be non-null before any
 * getter is called.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

public class RequestItem_ProfileGet_SGW extends RequestItem_Base_SGW {

    @SerializedName("object")		public Object                       object;

    public class Object{
        @SerializedName("userId")		    public String                     userId;
        @SerializedName("firstName")		public String                     firstName;
        @SerializedName("lastName")		    public String                     lastName;
        @SerializedName("gender")		    public String                     gender;
        @SerializedName("birthDate")		public String                     birthDate;
    }

    public String getUserId() {
        return object.userId;
    }

    public String getFirstName() {
        return object.firstName;
    }

    public String getLastName() {
        return object.lastName;
    }

    public String getGender() {
        return object.gender;
    }

    public String getBirthDate() {
        return object.birthDate;
    }

}
