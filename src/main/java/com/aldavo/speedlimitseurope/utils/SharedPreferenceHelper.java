package com.aldavo.speedlimitseurope.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over one private preferences file, so every key lives in a single namespace
 * whatever its value type.
 */
public class SharedPreferenceHelper {

    /**
     * Reading a key with a different type than it was stored with throws ClassCastException rather
     * than returning the default.
     */
    private static final String PREF_FILE = "PREF";

    /**
     * Store a String value in the app's SharedPreferences file. If another value already exists with the given
     * key, it will be overwritten.
     * @param key A String to identify the value
     * @param value The String value to be stored.
     */
    public static void setSharedPreferenceString(final Context context, final String key, final String value) {
        // apply() updates memory at once and writes to disk in the background. Reads right after
        // see the value, but no write error is reported.
        final SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit();
        // Storing null removes the key, so later reads return their default.
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Retrieve a String value from the app's SharedPreferences file. If no value can be found for the given key,
     * the default value is returned.
     * @param key A String representing the key that identifies the desired value
     * @param defaultValue If the given key does not identify a value in the SharedPreferences, return this value instead.
     * @return String
     */
    public static String getSharedPreferenceString(final Context context, final String key, final String defaultValue) {
        final SharedPreferences preferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        // The default is used only for a missing key, not for an empty string.
        return preferences.getString(key, defaultValue);
    }

    /**
     * Store an integer value in the app's SharedPreferences file. If another value already exists with the given
     * key, it will be overwritten.
     * @param key A String to identify the value
     * @param value An integer value to be stored.
     */
    public static void setSharedPreferenceInt(final Context context, final String key, final int value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit();
        // Same background write as the String setter.
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Retrieve an integer value from the app's SharedPreferences file. If no value can be found for the given key,
     * the default value is returned.
     * @param key A String representing the key that identifies the desired value
     * @param defaultValue If the given key does not identify a value in the SharedPreferences, return this value instead.
     * @return integer
     */
    public static int getSharedPreferenceInt(final Context context, final String key, final int defaultValue) {
        final SharedPreferences preferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return preferences.getInt(key, defaultValue);
    }

    /**
     * Store a boolean value in the app's SharedPreferences file. If another value already exists with the given
     * key, it will be overwritten.
     * @param key A String to identify the value
     * @param value A boolean value to be stored.
     */
    public static void setSharedPreferenceBoolean(final Context context, final String key, final boolean value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit();
        // Same background write as the String setter.
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Retrieve a boolean value from the app's SharedPreferences file. If no value can be found for the given key,
     * the default value is returned.
     * @param key A String representing the key that identifies the desired value
     * @param defaultValue If the given key does not identify a value in the SharedPreferences, return this value instead.
     * @return boolean
     */
    public static boolean getSharedPreferenceBoolean(final Context context, final String key, final boolean defaultValue) {
        final SharedPreferences preferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defaultValue);
    }


}
