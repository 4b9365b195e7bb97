/*
 * Small helpers over strings and parsed VodListItem lists: a case-sensitive substring test, an
 * error logger with one fixed tag, and a search for a Vod8 by id among the direct children of
 * VodSection entries.
 */
package com.synonia;

import android.util.Log;

import kotlin.text.StringsKt;
import com.c.data.VodListItem;
import com.solrenix.film.video.data.Vod8;
import com.solrenix.film.video.data.VodSection;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VodUtilsKt {
    public static final boolean isRedirect(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // ignoreCase is false, so "/a/redirect?x=1" gives true while "Redirect" gives false.
        return StringsKt.contains(str, "redirect", false);
    }

    public static final void logError(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "content");
        // All messages share this tag, so they can be filtered together in logcat.
        Log.e("-xplayer-", str);
    }

    // Returns the first Vod8 with the given id inside any VodSection of the list, or null.
    @Nullable
    public static final Vod8 findVodById(@NotNull String str, @NotNull List<? extends VodListItem> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(str, "id");
        // Only VodSection entries are searched, and only one level deep: a Vod8 at the top level
        // of the list, or inside a section nested in a section, is never found.
        for (VodListItem vodListItem : list) {
            if (vodListItem instanceof VodSection) {
                Iterator<VodListItem> it = ((VodSection) vodListItem).getData().iterator();
                Object obj = null;
                // Scans one section's data in order and stops at the first Vod8 whose getId equals
                // id; if none matches, obj stays null and the outer loop moves on to the next
                // section.
                while (true) {
                    boolean z = false;
                    obj = null;
                    if (it.hasNext()) {
                        Object next = it.next();
                        VodListItem vodListItem2 = (VodListItem) next;
                        if ((vodListItem2 instanceof Vod8) && Intrinsics.areEqual(((Vod8) vodListItem2).getId(), str)) {
                            z = true;
                        }
                        if (z) {
                            obj = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                Object obj2 = (VodListItem) obj;
                if (obj2 != null && (obj2 instanceof Vod8)) {
                    return (Vod8) obj2;
                }
            }
        }
        // Reached for an empty list or when no section holds a matching Vod8.
        return null;
    }
}
