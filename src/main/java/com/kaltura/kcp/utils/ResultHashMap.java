/*
 * Adds typed getters and status checks to a String-keyed result map; the status checks read the
 * integer stored under "noti_code_result".
 */
package com.kaltura.kcp.utils;

import java.util.HashMap;

public class ResultHashMap extends HashMap<String, Object> {
    public int getInt(String key) {
        return (int) get(key);
    }

    public String getString(String key) {
        return (String) get(key);
    }

    public boolean isSuccess() {
        // A missing or non-Integer value makes the cast throw; the exception is swallowed and the
        // check reports false.
        try {
            if((int) get("noti_code_result") == 1)
                return true;
        } catch (Exception e) {}

        return false;
    }

    public boolean isError() {
        try {
            if ((int) get("noti_code_result") == 3) {
                return true;
            }
        } catch (Exception e) {}

        return false;
    }
}
