/*
 * Wraps one private preferences file and reads or writes values by the runtime type of the given
 * default or value. Integer, Boolean, Float and Long map to their typed accessors, and every other
 * type is handled as a string.
 */
package com.example.xinlive.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的本地存储（一个 SharedPreferences 文件）
 */
public class SharedPreferencesHelper {

    private static final String FILE_NAME = "xinlive_data";
    private final SharedPreferences mSharedPreferences;

    public SharedPreferencesHelper(Context context) {
        // The application context is used, so the helper does not keep the caller's context, and
        // every instance shares the same file.
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按默认值的类型读取
     */
    public Object getSharedPreference(String key, Object defValue) {
        // The default's type picks the getter. A null default, a String or any other type, such as
        // Double, reads a string. Reading a key that was stored with a different type throws
        // ClassCastException.
        if (defValue instanceof Integer) {
            return mSharedPreferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return mSharedPreferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return mSharedPreferences.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return mSharedPreferences.getLong(key, (Long) defValue);
        }
        // A non-string default is passed as its toString; for example, a Double 1.5 default
        // returns "1.5" when the key is absent.
        return mSharedPreferences.getString(key, defValue == null ? null : defValue.toString());
    }

    /**
     * 按值的类型保存（同步提交）
     */
    public void putCommit(String key, Object value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // The branch order mirrors getSharedPreference, so a value reads back when the default has
        // the same type.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }

    public void removeCommit(String key) {
        mSharedPreferences.edit().remove(key).commit();
    }

    public void removeApply(String key) {
        // apply updates memory at once and writes to disk in the background.
        mSharedPreferences.edit().remove(key).apply();
    }

    public void clearApply() {
        // Removes every key in the file, including the "user" entry that BaseFragment.isLogin
        // checks.
        mSharedPreferences.edit().clear().apply();
    }
}
