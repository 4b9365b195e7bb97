// Stand-in for MMKV (com.tencent:mmkv), not the real library: its native store can't load on the JVM,
// so each ID keeps its values in memory for the life of the process. Only the members the app calls.
package com.tencent.mmkv;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static final Map<String, MMKV> STORES = new HashMap<>();
    private static String rootDir;

    private final Map<String, Object> values = new HashMap<>();

    private MMKV() {
    }

    public static String initialize(Context context) {
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static synchronized MMKV mmkvWithID(String id) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = STORES.get(id);
        if (kv == null) {
            kv = new MMKV();
            STORES.put(id, kv);
        }
        return kv;
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return true;
    }

    private synchronized Object get(String key, Class<?> type) {
        Object v = values.get(key);
        // A value stored under another type gives the default in this stub, whereas the library
        // keeps no type and decodes the stored bytes as the type asked for.
        return type.isInstance(v) ? v : null;
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key, Boolean.class);
        return v == null ? defaultValue : (Boolean) v;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = get(key, Integer.class);
        return v == null ? defaultValue : (Integer) v;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key, Long.class);
        return v == null ? defaultValue : (Long) v;
    }

    public float decodeFloat(String key, float defaultValue) {
        Object v = get(key, Float.class);
        return v == null ? defaultValue : (Float) v;
    }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key, String.class);
        return v == null ? defaultValue : (String) v;
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = get(key, Set.class);
        return v == null ? defaultValue : new HashSet<>((Set<String>) v);
    }

    public boolean encode(String key, android.os.Parcelable value) {
        return put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T extends android.os.Parcelable> T decodeParcelable(String key, Class<T> type) {
        // Gives back the very object that was encoded in this stub, unlike the library, which
        // writes the Parcelable to bytes and builds a new one through its CREATOR.
        return (T) get(key, type);
    }
}
