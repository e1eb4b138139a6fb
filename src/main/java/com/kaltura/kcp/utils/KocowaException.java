/*
 * A checked Exception subclass whose only constructor passes its message to Exception.
 */
package com.kaltura.kcp.utils;

/**
 * Exception the app builds only to report a message to Firebase Crashlytics
 * (KocowaCrashlytics, LiveActivity). It is never thrown.
 */
public class KocowaException extends Exception {

    public KocowaException(String message) {
        super(message);
    }
}
