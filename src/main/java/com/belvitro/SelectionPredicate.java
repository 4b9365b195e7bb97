package com.belvitro;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.Objects;

// Keeps the placeholder item, returned when nothing is under a touch, out of the selection.
public final class SelectionPredicate extends SelectionTracker.SelectionPredicate<String> {

    @Override
    public final boolean canSetStateAtPosition(int i, boolean nextState) {
        // Integer.MAX_VALUE is the placeholder's position, so every real adapter position passes.
        return i != StringIdItemDetails.NO_ITEM.position;
    }

    @Override
    public final boolean canSetStateForKey(String key, boolean nextState) {
        // Compared by key as well, so the placeholder is refused on either path.
        return !Objects.equals(key, StringIdItemDetails.NO_ITEM.stringId);
    }

    @Override
    public final boolean canSelectMultiple() {
        return true;
    }
}
