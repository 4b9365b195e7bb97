/*
 * Static wrappers that forward hashing and null-tolerant equality to java.util.Objects;
 * Pair2.equals uses equal.
 */
package com.core.util;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import java.util.Objects;

@RequiresApi(19)
public final class ObjectsCompat {
    @DoNotInline
    public static int hash(Object... values) {
        return Objects.hash(values);
    }

    @DoNotInline
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
