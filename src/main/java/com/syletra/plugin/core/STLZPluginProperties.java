/*
 * Global plugin settings: version and agent strings, time intervals in milliseconds, filter
 * patterns and a dev-mode switch.
 */
package com.syletra.plugin.core;

public class STLZPluginProperties {
    private final static int TIME_UNIT_SECOND = 1000;
    private final static int TIME_UNIT_MINUTE = TIME_UNIT_SECOND * 60;

    public static boolean devMode = false;
    public static boolean checkImage = true;

    public static final String pluginVersion = "0.9.7.0.9.7";
    public static final String pluginPlatformName = "android";
    public static final String pluginRevisionVersion = "0.9.7";
    public static final String messageSpecVersion = "0.9.7";
    public static final String userAgent = "Syletra " + pluginPlatformName + " plug-in" + pluginVersion;

    public static final String tag_name = "szr_plugin";
    public static final String DefaultKey = "";
    /**
     * 5000 ms: the slice length of STLZBufferingHandler.
     */
    public static final int timeIntervalOfBuffering = 5 * TIME_UNIT_SECOND;
    /**
     * 420000 ms; buffering totals at or above this are posted as long buffering.
     */
    public static final int timeIntervalOfLongBuffering = 7 * TIME_UNIT_MINUTE;
    /**
     * 59800 ms, 200 ms short of a minute.
     */
    public static final int timeIntervalOfViewhour = 59 * TIME_UNIT_SECOND + 800;
    public static final long ErrorCorrectionTime = 10 * TIME_UNIT_SECOND;
    public static final int timeIntervalforChecking = 200; //millie second
    public static final int timeIntervalOfUpdateImage = 5 * TIME_UNIT_MINUTE;


    public static final String stringFilteringRuleForEventGroup = "[^0-9a-zA-Z\\s]"; //공백문자까지 포함.
    /**
     * Matches every character but ASCII letters and digits, so unlike the rule above it also
     * strips whitespace.
     */
    public static final String stringFilteringRuleForUserDefinedKey = "[^0-9a-zA-Z]";

    public static final Double decimalPointModifier = 10000.0;

    /**
     * 1800000 ms, 30 minutes.
     */
    public static final long SESSION_TIME_OUT = 30 * TIME_UNIT_MINUTE;

    /**
     * Sets the log level to 2 whatever b is, so passing false also changes it.
     */
    public static void setDevMode(boolean b) {
        devMode = b;
        STLZLog.globalLevel = 2;
    }
}
