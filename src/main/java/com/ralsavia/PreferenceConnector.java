/*
 * Reads and writes ints, strings and booleans by key in one private preferences file, opened again
 * on each call. Each write is committed before the call returns, so a read made right after it
 * sees the new value.
 */
package com.ralsavia;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored values, all in one preferences file. */
public class PreferenceConnector {
	/**
	 * This file is not the default shared preferences that some other classes use, so the same key
	 * names different values in the two.
	 */
	private static final String PREF_NAME = "wallet_preferences";

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	public static void writeInteger(Context context, String key, int value) {
		getPreferences(context).edit().putInt(key, value).commit();
	}

	public static int readInteger(Context context, String key, int defValue) {
		return getPreferences(context).getInt(key, defValue);
	}

	public static void writeString(Context context, String key, String value) {
		getPreferences(context).edit().putString(key, value).commit();
	}

	public static String readString(Context context, String key, String defValue) {
		return getPreferences(context).getString(key, defValue);
	}

	public static void writeBoolean(Context context, String key, boolean value) {
		getPreferences(context).edit().putBoolean(key, value).commit();
	}

	public static boolean readBoolean(Context context, String key, boolean defValue) {
		return getPreferences(context).getBoolean(key, defValue);
	}
}
