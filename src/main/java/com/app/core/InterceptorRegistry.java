/*
 * Keeps a process-wide list of ItemType entries that can be added to and then read back as an
 * array.
 */
package com.app.core;

import com.b.rv.itemtype.ItemHolder;
import com.itemtype.ItemType;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class InterceptorRegistry {

    @NotNull
    public static final ArrayList registered = new ArrayList<>();
    @NotNull
    public static final ArrayList interceptors = new ArrayList<>();


    @NotNull
    @SuppressWarnings("unchecked")
    public static ItemType<Object, ItemHolder>[] getInterceptors() {
        // Returns a new array copied from the list at the moment of the call, so later additions
        // do not appear in an array that was already returned.
        return (ItemType<Object, ItemHolder>[]) interceptors.toArray(new ItemType[0]);
    }


    public static void addInterceptor(@NotNull ItemType interceptor) {
        // The list is raw and does not check for duplicates, so the same entry added twice shows
        // up twice.
        interceptors.add(interceptor);
    }

}
