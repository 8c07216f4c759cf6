/*
 * Reads and writes one private preference file, opened through the application context on every
 * call. The runtime class of the value or default chooses the typed getter or setter. Reads
 * therefore need a default of the same type the key was stored with, or SharedPreferences throws a
 * ClassCastException.
 */
package com.zalrotia.adcommon.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Typed access to the app's preferences: getParam returns a value of the default's type.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "adcommon_share_data";
    public static final String IS_LOGIN = "isLogin";
    public static final String IS_VIP = "isVip";

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isLogin() {
        return (boolean) getParam(IS_LOGIN, false);
    }

    public static boolean isVip() {
        return (boolean) getParam(IS_VIP, false);
    }

    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Strings and any other object, null included, go through String.valueOf, so null is
            // saved as the text "null".
            editor.putString(key, String.valueOf(object));
        }
        // apply() updates memory at once and writes the file in the background, so a following
        // getParam already sees the value.
        editor.apply();
    }

    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }
}
