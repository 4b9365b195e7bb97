/*
 * Lists two text directions, each with a fixed integer id: 0 for left-to-right and 1 for
 * right-to-left.
 */
package com.belrolin;

import org.jetbrains.annotations.NotNull;

public enum TextDirection {
    LEFT_TO_RIGHT(0),
    RIGHT_TO_LEFT(1);

    @NotNull
    public static final Companion Companion = new Companion();
    public final int stableId;

    TextDirection(int stableId) {
        this.stableId = stableId;
    }

    public static final class Companion {
    }
}
