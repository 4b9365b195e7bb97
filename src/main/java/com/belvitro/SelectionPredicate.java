package com.belvitro;

import com.vZQ.A6a;

import java.util.Objects;

// Keeps the placeholder item, returned when nothing is under a touch, out of the selection.
public final class SelectionPredicate extends A6a.bk7<String> {

    @Override
    public final boolean AQA(int i) {
        // Integer.MAX_VALUE is the placeholder's position, so every real adapter position passes.
        return i != StringIdItemDetails.NO_ITEM.position;
    }

    @Override
    public final boolean bk7(Object item) {
        String key = (String) item;
        // Compared by key as well, so the placeholder is refused on either path.
        return !Objects.equals(key, StringIdItemDetails.NO_ITEM.stringId);
    }

    @Override
    public final void zf3() {
    }
}
