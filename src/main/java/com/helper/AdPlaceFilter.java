/*
 * Drops ad entries whose place has not been registered in AdPlaceManager, and passes every other
 * entry through unchanged and in its original order. The check reads AdPlaceManager.places
 * directly, using the ad item's data string as the key. The result therefore depends on what was
 * put into that map before the call.
 */
package com.helper;

import com.ixretra.AdPlaceManager;
import com.c.data.VodListItem;
import com.c.data.VodMkItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AdPlaceFilter {

    /**
     * Returns a new list with the elements of [items] in order, skipping
     * {@link VodMkItem}s whose ad place has no registered place info.
     *
     * @param items 原始视频列表
     * @return 经过广告位信息过滤的视频列表
     */
    @NotNull
    public static final ArrayList filterVisibleItems(@NotNull List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        Iterable source = items;
        Collection destination = (Collection) (new ArrayList());

        Iterable iterable2 = source;
        Iterator iterator = iterable2.iterator();

        boolean predicate;

        while (true) {
            if (!iterator.hasNext()) {
            break;
            }
            Object element = iterator.next();
            // Each element must be a VodListItem; anything else raises ClassCastException.
            VodListItem it = (VodListItem) element;

            boolean constructorMarker;
            if (!((it instanceof VodMkItem))) {
                // Items that are not VodMkItem are always kept.
                constructorMarker = true;
            }else {
                String str = ((VodMkItem) it).getData();
                AdPlaceManager instance = AdPlaceManager.instance;
                instance.getClass();
                // A VodMkItem with null data makes this check throw instead of being dropped.
                Intrinsics.checkNotNullParameter(str, "placeName");

                constructorMarker = AdPlaceManager.places.get(str) != null;
            }

            predicate = constructorMarker;

            if (predicate) {
                destination.add(element);
            }
        }

        return (ArrayList) destination;
    }
}
