/*
 * Static typed wrappers over one private SharedPreferences file that every caller in the app
 * shares. Each set opens an editor, writes one key and commits, returning whether the write
 * succeeded. Each get returns the stored value, or the given default when the key is absent. The
 * overload chosen by the argument type decides how a value is stored, so a key must always be
 * written and read with the same type.
 */
package com.kaltura.kcp.database.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Access to the app's shared preferences file.
 */
public class Preferences{

	/** The name of the shared preferences file */
	private static final String PREF_FILE = "KOCOWA_PREF";

	/** String type data set */
	public static final boolean set(Context context, String key, String value) {
		SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		// commit writes synchronously on the calling thread and returns false if the write failed.
		return editor.commit();
	}
	
	/** String type data get */
	public static final String get(Context context, String key, String defaultValue) {
		SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
		// The default is returned only when the key is absent. If the key was stored with another
		// type, getString throws ClassCastException instead.
		return prefs.getString(key, defaultValue);
	}
	
	/** int type data set */
	public static final boolean set(Context context, String key, int value) {
		SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		return editor.commit();
	}
	
	/** int type data get */
	public static final int get(Context context, String key, int defaultValue) {
		SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
		return prefs.getInt(key, defaultValue);
	}
	
	/** long type data set */
	public static final boolean set(Context context, String key, long value) {
		SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(key, value);
		return editor.commit();
	}
	
	/** long type data get */
	public static final long get(Context context, String key, long defaultValue) {
		SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
		// As with the other getters, a key stored with a different type throws instead of
		// returning the default.
		return prefs.getLong(key, defaultValue);
	}
	
	/** boolean type data set */
	public static final boolean set(Context context, String key, boolean value) {
		SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		return editor.commit();
	}
	
	/** boolean type data get */
	public static final boolean get(Context context, String key, boolean defaultValue) {
		SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
		return prefs.getBoolean(key, defaultValue);
	}
		
}
