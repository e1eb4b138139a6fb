/*
 * Static helpers that read and write String, int, long and boolean values in one private
 * SharedPreferences file. The overload is picked by the value's type, so set(ctx, key, 5) stores
 * an int and set(ctx, key, 5L) stores a long. Each write commits synchronously and returns whether
 * it reached storage.
 */
package com.kaltura.kcp.data.database.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
	
	/**
	 * Shared by every method here, so all keys live in a single namespace whatever their type.
	 */
	private static final String PREF_FILE = "KOCOWA_PREF";
	
	/**
	 * String 类型的值写入SharedPreference中
	 */
	public final static boolean set(Context context, String key, String value)
	{
		SharedPreferences mPref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(key, value);
        // commit blocks the calling thread until the write finishes, unlike apply, and its boolean
        // becomes the method's result.
        return editor.commit();
	}
	
	/**
	 * 从SharedPreference中获取相应KEY值的String类型值
	 */
	public final static String get(Context context, String key, String defaultValue)
	{
		SharedPreferences mPref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
		// Returns defaultValue when the key is absent. A key stored with another type makes the
		// SharedPreferences getter throw ClassCastException.
		return mPref.getString(key, defaultValue);
	}
	
	
	/**
	 * 将int类型的值写入SharedPreference中
	 */
	public final static boolean set(Context context, String key, int value)
	{
		SharedPreferences mPref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPref.edit();
        editor.putInt(key, value);
        return editor.commit();
	}
	
	/**
	 * Pairs with the int setter; reading through this overload a key that was stored as a long
	 * throws ClassCastException rather than converting it.
	 */
	public final static int get(Context context, String key, int defaultValue)
	{
		SharedPreferences mPref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
		return mPref.getInt(key, defaultValue);
	}
	
	/**
	 * 将long 类型的值写入SharedPreference中
	 */
	public final static boolean set(Context context, String key, long value)
	{
		SharedPreferences mPref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPref.edit();
        editor.putLong(key, value);
        return editor.commit();
	}
	
	/**
	 * 从SharedPreference中获取相应KEY值的long类型值
	 */
	public final static long get(Context context, String key, long defaultValue)
	{
		SharedPreferences mPref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
		return mPref.getLong(key, defaultValue);
	}

	/**
	 * 将boolean类型的值写入SharedPreference中
	 */
	public final static boolean set(Context context, String key, boolean value)
	{
		SharedPreferences mPref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPref.edit();
        editor.putBoolean(key, value);
        return editor.commit();
	}
	
	/**
	 * 从SharedPreference中获取boolean value
	 */
	public final static boolean get(Context context, String key, boolean defaultValue)
	{
		SharedPreferences mPref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
		return mPref.getBoolean(key, defaultValue);
	}

}
