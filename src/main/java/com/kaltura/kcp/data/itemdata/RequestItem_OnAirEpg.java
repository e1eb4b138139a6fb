/*
 * Maps the reply to an on-air EPG request: a status code, a message, and one object with notices
 * and channels that hold programs and EPG entries. Only the code "0000" counts as a success. The
 * program, EPG and signed URL getters read only the first channel, so they need object to be
 * non-null and channels to be non-empty.
 */
package com.kaltura.kcp.data.itemdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestItem_OnAirEpg {
    @SerializedName("code")
    public String code;

    @SerializedName("message")
    public String message;

    @SerializedName("object")
    public Object object;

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

    /**
     * Returns the parsed list itself, which is null when the reply had no notices.
     */
    public List<Object.Notices> getNotices(){
        return object.notices;
    }

    /**
     * Programs and EPG entries come only from the first channel; any further channels are ignored
     * by these getters.
     */
    public List<Object.Channels.Programs> getPrograms(){
        return object.channels.get(0).programs;
    }

    public List<Object.Channels.Epgs> getEpgs(){
        return object.channels.get(0).epgs;
    }

    /**
     * Throws NullPointerException when the first channel has no programs list, where getPrograms
     * would just return null.
     */
    public int getProgramSize(){
        return object.channels.get(0).programs.size();
    }

    public String getSignedUrl(){
        return object.channels.get(0).signedUrl;
    }

    /**
     * Inside this file Object means this nested type and not java.lang.Object.
     */
    public class Object {
        @SerializedName("notices")
        public List<Notices> notices;

        @SerializedName("channels")
        public List<Channels> channels;

        public class Notices {
            @SerializedName("message")
            public String message;
        }

        public class Channels {
            @SerializedName("id")
            public int id;
            @SerializedName("name")
            public String name;
            @SerializedName("nextPolling")
            public long nextPolling;
            @SerializedName("signedUrl")
            public String signedUrl;
            @SerializedName("programs")
            public List<Programs> programs;
            /**
             * Programs carry a start time and a weekly flag but no end time, unlike Epgs below.
             */
            public class Programs {
                @SerializedName("id")
                public int id;
                @SerializedName("name")
                public String name;
                @SerializedName("mediaId")
                public String mediaId;
                @SerializedName("airStart")
                public long airStart;
                @SerializedName("weekly")
                public boolean weekly;
                @SerializedName("cpName")
                public String cpName;
                @SerializedName("genre")
                public String genre;
                @SerializedName("imgUrl")
                public String imgUrl;
            }

            @SerializedName("epgs")
            public List<Epgs> epgs;
            /**
             * Unlike Programs, each EPG entry has both start and end times, an episode number, a
             * status and its own countdown.
             */
            public class Epgs {
                @SerializedName("name")
                public String name;
                @SerializedName("epNo")
                public int epNo;
                @SerializedName("genre")
                public String genre;
                @SerializedName("imgUrl")
                public String imgUrl;
                @SerializedName("airStart")
                public long airStart;
                @SerializedName("airEnd")
                public long airEnd;
                @SerializedName("cast")
                public String cast;
                @SerializedName("status")
                public int status;
                @SerializedName("countDown")
                public int countDown;
                @SerializedName("description")
                public String description;
            }
        }
    }
}
