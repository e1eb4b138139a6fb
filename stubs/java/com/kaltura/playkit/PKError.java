// Stand-in for Kaltura PlayKit's PKError: what a PlayerEvent.Error carries.
package com.kaltura.playkit;

/**
 * This stub carries only a message, unlike PlayKit's PKError, which also carries an error type, a
 * severity and the exception.
 */
public class PKError {

    public final String message;

    public PKError(String message) {
        this.message = message;
    }
}
