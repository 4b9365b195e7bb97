/*
 * Two static helpers: one joins a value, a suffix and a separator character into one string, and
 * the other returns the ViewModelStore of the fragment's host activity.
 */
package com.callatra.sections;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

public final class FragmentUtils {

    /** Appends suffix and separator to value. */
    public static String concat(String value, String suffix, char separator) {
        // For example, concat("a", "b", ',') yields "ab,".
        return new StringBuilder(value).append(suffix).append(separator).toString();
    }

    public static ViewModelStore beginTransaction(Fragment fragment, String name) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        return store;
    }
}
