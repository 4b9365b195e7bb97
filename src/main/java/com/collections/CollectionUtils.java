/*
 * Two static helpers over collections. One copies every tag that is neither null nor
 * Tag.None.INSTANCE into a new TagList. The other folds a second collection into a first, reusing
 * an input where it can before building a new set.
 */
package com.collections;

import com.list.TagList;
import kotlin.jvm.internal.Intrinsics;
import com.tag.Tag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionUtils {
    /**
     * Filters valid tags from a list of tags.
     */
    public static @NotNull TagList filterValid(@NotNull ArrayList<? extends Tag> tags) {
        TagList valid = new TagList();
        for (Tag tag : tags) {
            if (tag != null && tag != Tag.None.INSTANCE) {
                valid.add(tag);
            }
        }
        return valid;
    }

    /**
     * Merges a collection into another.
     */
    public static <T> @Nullable Collection<T> merge(@Nullable Collection<? extends T> collection, @NotNull Collection<? extends T> collection2) {
        Intrinsics.checkNotNullParameter(collection2, "collection");
        // An empty second collection returns the first one as is, even when it is null.
        if (collection2.isEmpty())
            return (Collection<T>) collection;
        if (collection == null)
            return (Collection<T>) collection2;
        // A LinkedHashSet first argument is changed in place, so anyone holding it sees the added
        // elements. Any other collection is copied into a new LinkedHashSet, which keeps
        // first-seen order and drops duplicates: [a, b, a] merged with [c] gives [a, b, c].
        if (collection instanceof LinkedHashSet<?>) {
            ((LinkedHashSet<T>) collection).addAll(collection2);
            return (Collection<T>) collection;
        }
        Collection<T> newColl = new LinkedHashSet<T>(collection);
        newColl.addAll(collection2);
        return newColl;
    }
}
