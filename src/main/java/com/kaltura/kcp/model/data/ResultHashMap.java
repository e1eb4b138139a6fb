/*
 * A HashMap of notification fields with typed getters, and the checks isSuccess and isError that
 * read "noti_code_result" (1 means success, 3 means error).
 */
package com.kaltura.kcp.model.data;

import java.util.HashMap;

public class ResultHashMap extends HashMap<String, Object> {
    public ResultHashMap() {
    }

    /**
     * A missing key unboxes null and throws NullPointerException; a non-Integer value throws
     * ClassCastException.
     */
    public int getInt( String key ) {
        return ( int )get(key);
    }

    public String getString( String key ) {
        return ( String )get( key );
    }

    /**
     * Any failure of the cast, such as an absent key or a String value, is caught and read as not
     * successful, so callers get false instead of an exception.
     */
    public boolean isSuccess(){
        try {
            int result = (int)get("noti_code_result");
            if( result == 1 )
                return true;
            else
                return false;
        } catch( Exception e ){
            return false;
        }
    }

    /**
     * Result 2 (transport failure) is neither success nor error here, so callers that check only
     * these two methods treat it as neither.
     */
    public boolean isError(){
        try {
            int result = (int)get("noti_code_result");
            if( result == 3 )
                return true;
            else
                return false;
        } catch( Exception e ){
            return false;
        }
    }

}
