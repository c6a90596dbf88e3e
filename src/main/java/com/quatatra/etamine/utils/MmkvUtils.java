/*
 * Thin wrapper over the default MMKV instance, held in a lazily created singleton. encode picks
 * the typed MMKV call from the runtime class of the value, and the decode methods read values back
 * with their own defaults. MMKV must already be initialised when getInstance is first called,
 * since the constructor fetches defaultMMKV then.
 */
package com.quatatra.etamine.utils;

import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * MMKV 键值存储工具（MMKV 由 QBAnalytics.initialize 初始化）
 */
public class MmkvUtils {

    private static volatile MmkvUtils instance;
    private final MMKV mmkv;

    private MmkvUtils() {
        mmkv = MMKV.defaultMMKV();
    }

    public static MmkvUtils getInstance() {
        if (instance == null) {
            synchronized (MmkvUtils.class) {
                if (instance == null) {
                    instance = new MmkvUtils();
                }
            }
        }
        return instance;
    }

    /** 按值的类型保存 String、Boolean、Integer、Long、Float、Double */
    public void encode(String key, Object value) {
        // Example: an Integer 3 goes to the int overload, while a Short or any other object is
        // stored as its toString text, and null is passed on as a null String.
        if (value instanceof String) {
            mmkv.encode(key, (String) value);
        } else if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (Long) value);
        } else if (value instanceof Float) {
            mmkv.encode(key, (Float) value);
        } else if (value instanceof Double) {
            mmkv.encode(key, (Double) value);
        } else {
            mmkv.encode(key, value == null ? null : value.toString());
        }
    }

    public void encodeSet(String key, Set<String> value) {
        mmkv.encode(key, value);
    }

    /** The stored text, or "" when nothing is stored under the key (the callers split it as it is). */
    public String decodeString(String key) {
        String value = mmkv.decodeString(key);
        return value == null ? "" : value;
    }

    public boolean decodeBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public Set<String> decodeStringSet(String key) {
        return mmkv.decodeStringSet(key);
    }

    public void removeKey(String key) {
        mmkv.removeValueForKey(key);
    }
}
