// Stand-in for Kaltura netkit's ErrorElement: an error with a server or local code and a message
// (callers read getCode() as a String, e.g. "1003" for the device limit).
package com.kaltura.netkit.utils;

public class ErrorElement {

    public static final ErrorElement LoadError = new ErrorElement("Failed to load data from source", "LoadError");
    public static final ErrorElement ConnectionError = new ErrorElement("Failed to connect to source", "ConnectionError");
    public static final ErrorElement SessionError = new ErrorElement("Failed to obtain session", "SessionError");
    public static final ErrorElement BadRequestError = new ErrorElement("Invalid input", "BadRequestError");

    private final String message;
    private final String code;

    public ErrorElement(String message, String code) {
        this.message = message;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The same kind of error with another message, e.g. LoadError.message("no sources"). */
    public ErrorElement message(String message) {
        return new ErrorElement(message, code);
    }

    @Override
    public String toString() {
        return "ErrorElement{code=" + code + ", message=" + message + "}";
    }
}
