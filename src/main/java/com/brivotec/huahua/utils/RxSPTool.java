/*
 * Every call looks up the private "config" preferences again. Writes go through apply, which
 * updates the in-memory values at once and saves to disk in the background.
 */
package com.brivotec.huahua.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings, kept in one SharedPreferences file.
 */
public class RxSPTool {

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // Missing keys read as an empty string here and as false in getBoolean, so a caller cannot
        // tell an unset key from a stored empty or false value.
        return getPreferences(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }
}
