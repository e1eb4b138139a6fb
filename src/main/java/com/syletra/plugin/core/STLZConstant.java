/*
 * Shared constants: one-letter boolean and gender codes, the unset marker, share destination names
 * and observer type codes; as a subclass of PropertyKey it also exposes that class's static
 * members.
 */
package com.syletra.plugin.core;

import com.syletra.plugin.PropertyKey;

public class STLZConstant extends PropertyKey {
    /**
     * Booleans are stored as one-letter strings; STLZProperty's live flag defaults to the false
     * one.
     */
    public static final String DEFAULT_BOOLEAN_TRUE = "t";
    public static final String DEFAULT_BOOLEAN_FALSE = "f";
    public static final String DEFAULT_UNSET = "Unset";

    public static final String GENDER_MALE = "m";
    /**
     * Same string as DEFAULT_BOOLEAN_FALSE, so a stored value alone doesn't tell the two apart.
     */
    public static final String GENDER_FEMALE = "f";

    public static final String DESTNATION_FACEBOOK = "facebook";
    public static final String DESTNATION_TWITTER = "twitter";
    public static final String DESTNATION_PINTEREST = "pinterest";
    public static final String DESTNATION_CYWORLD = "cyworld";
    public static final String DESTNATION_TUMBLR = "tumblr";
    public static final String DESTNATION_KAKAO_STORY = "kakaostory";
    public static final String DESTNATION_GOOGLE_PLUS = "googleplus";
    public static final String DESTNATION_REDDIT = "reddit";
    public static final String DESTNATION_AMEBA = "ameba";
    public static final String DESTNATION_BLOGGER = "blogger";
    public static final String DESTNATION_LIVE_JOURNAL = "livejournal";

    /**
     * -1 marks no type, below the 0-based codes.
     */
    public static final int OBS_TYPE_NONE = -1;
    public static final int OBS_TYPE_PLAYBACK_EVENT = 0;
    public static final int OBS_TYPE_USER_DEFINED_EVENT = 1;
    public static final int OBS_TYPE_REFERRER_EVENT = 2;
    public static final int OBS_TYPE_SHARED_CONTENTS_EVENT = 3;
}
