/*
 * A Kotlin two-argument function, shared through INSTANCE, that reports whether two user menu
 * items have equal SKUs.
 */
package com.callatra.sections;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.user.data.UserMenuItem;

import org.jetbrains.annotations.NotNull;

public final class SkuComparator extends Lambda<Boolean> implements Function2<UserMenuItem, UserMenuItem, Boolean> {
    public static final SkuComparator INSTANCE = new SkuComparator();

    public SkuComparator() {
        // The 2 passed to Lambda is the function's arity.
        super(2);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull UserMenuItem old, @NotNull UserMenuItem updated) {
        // Intrinsics.areEqual is null-safe, so two null SKUs count as equal.
        return Intrinsics.areEqual(old.getSku(), updated.getSku());
    }
}
