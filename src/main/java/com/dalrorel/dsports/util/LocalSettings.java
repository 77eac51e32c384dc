/*
 * Stores and reads simple typed values in one private SharedPreferences file named
 * DSPORTS_LOCAL_SETTING. Every method lazily opens the file into the static prefs field the first
 * time it is needed, so once prefs is set, Contexts passed to later calls are ignored. Writes are
 * committed synchronously and report success, and reads return fixed or caller-given defaults when
 * a key is absent.
 */
package com.dalrorel.dsports.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * 可将数据保存到 SharedPreferences，并可从中读取
 */
public class LocalSettings {

    private static final String SETTINGS_NAME = "DSPORTS_LOCAL_SETTING";
    /**
     * Shared by every method; it is set on first use and never reset.
     */
    private static SharedPreferences prefs = null;

    /**
     * 保存数据到缓存
     * @param context 上下文
     * @param key 键
     * @param obj 值（String、Boolean、Float、Integer 或 Long）
     * @return 是否保存成功
     */
    public static boolean putValue(Context context, String key, Object obj) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = prefs.edit();
        // The value's runtime type selects the put method, and commit writes synchronously and
        // returns whether it succeeded; any other type, including null, falls through to return
        // false with nothing written.
        if (obj instanceof String) {
            return editor.putString(key, (String) obj).commit();
        } else if (obj instanceof Boolean) {
            return editor.putBoolean(key, (Boolean) obj).commit();
        } else if (obj instanceof Float) {
            return editor.putFloat(key, (Float) obj).commit();
        } else if (obj instanceof Integer) {
            return editor.putInt(key, (Integer) obj).commit();
        } else if (obj instanceof Long) {
            return editor.putLong(key, (Long) obj).commit();
        } else if (obj instanceof Set) {
            new IllegalArgumentException("Value can not be Set object!");
        }

        return false;
    }

    /**
     * 获取缓存的整数
     * @param context 上下文
     * @param key 键
     * @return 缓存的值，不存在时为 0
     */
    public static int getIntValue(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
        }
        // An absent key gives 0, so a stored 0 looks the same as a missing key;
        // getIntValueWithDefault can tell them apart.
        return prefs.getInt(key, 0);
    }

    /**
     * As with SharedPreferences generally, reading a key stored under another type throws
     * ClassCastException.
     */
    public static long getLongValue(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
        }
        return prefs.getLong(key, 0L);
    }

    public static String getStringValue(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
        }
        // An absent key gives an empty string.
        return prefs.getString(key, "");
    }

    public static boolean getBooleanValue(Context context, String key, Boolean defValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
        }
        // The caller's defValue is returned when the key is absent.
        return prefs.getBoolean(key, defValue);
    }

    public static Float getFloatValue(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
        }
        // The primitive float is boxed into a Float, and an absent key gives 0.
        return prefs.getFloat(key, 0f);
    }

    /**
     * 从缓存获取整数（带默认值）
     *
     * @param context 上下文
     * @param key 键
     * @param defaultValue 默认值
     * @return 缓存的值，不存在时为默认值
     */
    public static int getIntValueWithDefault(Context context, String key, int defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
        }
        return prefs.getInt(key, defaultValue);
    }

}
