/*
 * Wraps one private preferences file behind typed getters and setters. The SharedPreferences
 * handle lives in a static field that each constructor call overwrites, so instance and static
 * methods all read the same store; the static ones throw NullPointerException until getInstance or
 * the constructor has run once. Every write uses apply, which updates memory at once and persists
 * in the background.
 */
package com.zenlavex.hdplayer.allformat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SharedPreferenceUtils {

    public static SharedPreferenceUtils sharedPreferenceUtils;
    private static SharedPreferences preferences;
    private static final String PREFERENCE_NAME = "_SharedPreference";

    public SharedPreferenceUtils(Context context) {
        preferences= context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on the first call; later calls ignore the context argument and return
     * the same object.
     */
    public static SharedPreferenceUtils getInstance(Context context) {
        if (sharedPreferenceUtils == null) {
            sharedPreferenceUtils = new SharedPreferenceUtils(context);
        }
        return sharedPreferenceUtils;
    }

    public void saveToUserDefaults(Context context, String key, String value) {
        // A null context skips the write silently; otherwise the context is not used.
        if (context != null) {
            final SharedPreferences.Editor editor1 = preferences.edit();
            editor1.putString(key, value);
            editor1.apply();
        }
    }

    public String getFromUserDefaults(Context context, String key) {
        // Missing keys yield "en" rather than null.
        return preferences.getString(key, "en");
    }

    public boolean getBoolean(String key, boolean isDefaultTrue) {
        // Reading a key stored with another type, e.g. a string, throws ClassCastException rather
        // than returning the default.
        return preferences.getBoolean(String.valueOf(key), isDefaultTrue);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, Boolean flag) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(String.valueOf(key), flag);
        edit.apply();
    }

    /**
     * The _new, _new2 and _new3 variants share one key space; only their defaults differ, true for
     * _new and false for the others, so the same unset key reads differently per method.
     */
    public static boolean getBoolean_new(String key) {
        return preferences.getBoolean(String.valueOf(key), true);
    }

    public static void putBoolean_new(String key, Boolean flag) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(String.valueOf(key), flag);
        edit.apply();
    }

    public static boolean getBoolean_new2(String key) {
        return preferences.getBoolean(String.valueOf(key), false);
    }

    public static void putBoolean_new2(String key, Boolean flag) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(String.valueOf(key), flag);
        edit.apply();
    }

    public static boolean getBoolean_new3(String key) {
        return preferences.getBoolean(String.valueOf(key), false);
    }

    public static void putBoolean_new3(String key, Boolean flag) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(String.valueOf(key), flag);
        edit.apply();
    }

    public Float getFloat(String key) {
        return preferences.getFloat(key, 0.0f);
    }

    /**
     * Unboxing a null Float, or a null Long or Integer in the other setters, throws
     * NullPointerException before apply is reached.
     */
    public void putFloat(String Key, Float value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putFloat(Key, value);
        edit.apply();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public void putLong(String key, Long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * The int key is turned into its decimal text, so getInt(5) reads the same entry as
     * getInt("5").
     */
    public int getInt(int key) {
        return preferences.getInt(String.valueOf(key), 0);
    }

    public static int getInt(String key) {
        return preferences.getInt(String.valueOf(key), 0);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(String.valueOf(key), defaultValue);
    }

    public void putInt(String key, Integer value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static String getString(String key) {
        return preferences.getString(key, null);
    }

    public static String getString(String key, String defaultString) {
        return preferences.getString(key, defaultString);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns null when the key is absent.
     */
    public Set<String> getStringSet(String key) {
        return preferences.getStringSet(key, null);
    }

    // util method to get double from shared preferences.
    public double getDouble_to_Long(String key, double defaultValue) {
        // Doubles are stored as their raw 64-bit pattern in a long; e.g. 1.0 becomes
        // 0x3FF0000000000000 and converts back exactly. A key written by putLong would be read
        // back as the double with that bit pattern.
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToLongBits(defaultValue)));
    }

    // util method to set double in shared preferences.
    public void putDouble_to_Long(String key, double value) {
        final SharedPreferences.Editor edits = preferences.edit();
        edits.putLong(String.valueOf(key), Double.doubleToLongBits(value));
        edits.apply();
    }

    public void putStringSet(String key, Set<String> values) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, values);
        editor.apply();
    }

}
