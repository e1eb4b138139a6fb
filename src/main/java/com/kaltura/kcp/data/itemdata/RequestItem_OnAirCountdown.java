/*
 * Maps the reply to an on-air countdown request, made of a status code, a message and a list of
 * channel objects each with an EPG block. Only the code "0000" counts as a success. The countdown
 * getters read only the first object, so they need a non-empty list and a non-null epg.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestItem_OnAirCountdown {
    @SerializedName("code")
    public String code;

    @SerializedName("message")
    public String message;

    @SerializedName("objects")
    public List<Object> objects;


    public boolean isSuccess() {
        // Comparing on the constant avoids a NullPointerException when code is missing, which then
        // counts as a failure.
        return "0000".equals(code);
    }



    public String getCode(){
        return code;
    }

    public String getMessage(){
        return message;
    }


    public long getCountdown() {
        return objects.get(0).epg.countDown;
    }
    public int getStatus() {
        return objects.get(0).epg.status;
    }
    public long getNextPolling() {
        // Taken from the object itself, while the countdown, status and version come from its epg
        // block.
        return objects.get(0).nextPolling;
    }
    public long getVersion() {
        return objects.get(0).epg.version;
    }






    /**
     * Inside this file Object means this nested type and not java.lang.Object, so objects is a
     * list of these.
     */
    public class Object {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("nextPolling")
        public long nextPolling;

        @SerializedName("epg")
        public Epg epg;
        public class Epg {
            @SerializedName("countDown")
            public long countDown;
            @SerializedName("version")
            public long version;
            @SerializedName("status")
            public int status;
        }
    }
}
