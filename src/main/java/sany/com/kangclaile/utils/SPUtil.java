/*
 * Stores and reads SharedPreferences values in one private file, choosing the typed put or get
 * from the value's runtime type.
 */
package sany.com.kangclaile.utils;

import android.content.Context;
import android.content.SharedPreferences;

import sany.com.kangclaile.App;

/**
 * SharedPreferences 存取，按值的类型保存
 */
public class SPUtil {

    private static final String FILE_NAME = "kangclaile";

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Integer, Float, Boolean and Long keep their types; anything else, including null, is stored
     * as String.valueOf text, so null becomes "null".
     */
    public static void save(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * The default's type picks the getter, so it must match the type used when saving; a String
     * default reads strings, and a null default returns "null" when the key is absent.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, String.valueOf(defaultValue));
    }

    public static void clear() {
        // Removes every key in this file.
        sp().edit().clear().apply();
    }
}
