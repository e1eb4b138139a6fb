/*
 * String helpers that treat null or whitespace-only text as empty and swap it for the unset
 * marker.
 */
package com.syletra.plugin.core;

public class STLZUtil {
    static STLZUtil instance = new STLZUtil();

    public static STLZUtil getInstance() {
        return instance;
    }

    public static boolean strEmptyCheck(String str) {
        return str == null || str.trim().equals("");
    }

    /**
     * For example, "  " gives the unset marker while " a " comes back untrimmed.
     */
    public static String strValidator(String str) {
        if (strEmptyCheck(str)) {
            return STLZConstant.DEFAULT_UNSET;
        } else {
            return str;
        }
    }

    public void STLZUtil() {
    }
}
