// Stand-in for com.xq.android.utils.MMKVUtils, written for this project: thin helpers over MMKV.defaultMMKV().
package com.xq.android.utils;

import com.tencent.mmkv.MMKV;

public class MMKVUtils {

    /** The boolean stored under key, false when none. */
    public static boolean get(String key) {
        return MMKV.defaultMMKV().decodeBool(key, false);
    }

    public static void put(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getString(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }
}
