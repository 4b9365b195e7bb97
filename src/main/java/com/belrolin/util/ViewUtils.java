/*
 * Static view helpers. One copies a ViewGroup's direct children, in index order, into a new list.
 * The other returns the simple class name of any object for use as a tag.
 */
package com.belrolin.util;

import android.view.ViewGroup;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ViewUtils {

    /**
     * Returns a list of the child views of the given [ViewGroup].
     */
    @NotNull
    public static final ArrayList getChildViews(@NotNull ViewGroup receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$views");
        IntRange range = RangesKt.until(0, receiver.getChildCount());
        // The capacity comes from the range size, which is the child count, with 10 used only for
        // non-collection iterables; for three children the range 0 until 3 yields indices 0, 1 and
        // 2.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            destination.add(receiver.getChildAt(iterator.nextInt()));
        }
        return destination;
    }

    @NotNull
    public static final String tagOf(@NotNull Object receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$tag");
        return receiver.getClass().getSimpleName();
    }
}
