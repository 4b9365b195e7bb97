/*
 * A singleton comparator for ascending natural order. Its reversed() returns the DescComparator
 * singleton, which reverses back to this one, so reversing never allocates.
 */
package com.garmetec;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class AscComparator implements Comparator {
    @NotNull
    public static final AscComparator INSTANCE = new AscComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // A non-Comparable argument throws ClassCastException and a null one fails the Kotlin null
        // check; compare(1, 2) is negative.
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        return comparable.compareTo(comparable2);
    }

    @Override
    @NotNull
    public final Comparator<Comparable<Object>> reversed() {
        return DescComparator.INSTANCE;
    }
}
