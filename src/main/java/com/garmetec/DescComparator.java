/*
 * A singleton comparator for descending natural order, paired with AscComparator so that each
 * one's reversed() returns the other.
 */
package com.garmetec;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class DescComparator implements Comparator {
    @NotNull
    public static final DescComparator INSTANCE = new DescComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        // Swapping the operands flips the order: compare(1, 2) calls 2.compareTo(1), which is
        // positive, so larger values sort first.
        return comparable2.compareTo(comparable);
    }

    @Override
    @NotNull
    public final Comparator<Comparable<Object>> reversed() {
        return AscComparator.INSTANCE;
    }
}
