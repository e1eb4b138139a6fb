/*
 * Static logging calls by tag and text; every body is empty, so calls have no effect.
 */
package com.kaltura.kcp.common;

public class CLog {
	private static final String TAG = "MYAPP ";
    public static final void e(String tag, String text)
    {
    }
    /**
     * Takes the exception itself instead of a tag and message.
     */
    public static final void err(Exception e)
    {
    }
    public static final void i(String tag, String text)
    {
    }
    public static final void w(String tag, String text)
    {
    }
}
