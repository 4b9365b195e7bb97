package com.callatra.sections;

import androidx.fragment.app.Fragment;

import com.lannolin.Store;

public final class FragmentUtils {

    /** Appends suffix and separator to value. */
    public static String concat(String value, String suffix, char separator) {
        // A null value throws NullPointerException; for example "a", "b" and ',' give "ab,".
        return new StringBuilder(value).append(suffix).append(separator).toString();
    }

    public static Store beginTransaction(Fragment fragment, String name) {
        Store store = fragment.NU6().G16();
        return store;
    }
}
