/*
 * Kotlin one-argument function that the factory applies to the tracker builder before building.
 * Its typed invoke makes no changes, and the bridging invoke casts the argument and returns Unit.
 */
package com.belvitro;

import kotlin.Unit;
import androidx.recyclerview.selection.SelectionTracker;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TrackerConfigurer extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final TrackerConfigurer INSTANCE = new TrackerConfigurer();

    public TrackerConfigurer() {
        super(1);
    }

    // Leaves the builder with its defaults.
    public final void invoke(@NotNull SelectionTracker.Builder<String> builder) {
    }

    @Override
    public Object invoke(Object builder) {
        invoke((SelectionTracker.Builder) builder);
        return Unit.INSTANCE;
    }
}
