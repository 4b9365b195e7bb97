/*
 * Value object that gives the selection library the adapter position and string key of a touched
 * item.
 */
package com.belvitro;

import androidx.recyclerview.selection.ItemDetailsLookup;

import org.jetbrains.annotations.NotNull;

public final class StringIdItemDetails extends ItemDetailsLookup.ItemDetails<String> {

    // Placeholder returned when no item is under the touch point.
    @NotNull
    public static final StringIdItemDetails NO_ITEM;

    @NotNull
    public final String stringId;
    public final int position;

    static {
        // Integer.MAX_VALUE is never a real adapter position, and SelectionPredicate compares this
        // fixed key by equals, so the placeholder is never selected.
        NO_ITEM = new StringIdItemDetails(Integer.MAX_VALUE, "28ed7d1616657cc971a7919d5da3749d28a81a964b9b8e2804593d8c8d801d91");
    }

    public StringIdItemDetails(int position, @NotNull String stringId) {
        this.position = position;
        this.stringId = stringId;
    }

    // selection key
    @Override
    @NotNull
    public final String getSelectionKey() {
        return stringId;
    }

    // adapter position
    @Override
    public final int getPosition() {
        return position;
    }
}
