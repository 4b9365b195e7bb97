/*
 * A stateless two-argument function returning Intrinsics.areEqual of its arguments, so two nulls
 * match and otherwise equals decides; updateAdapter uses its INSTANCE as the identity test.
 */
package com.app.tips;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AreEqualFunction extends Lambda implements Function2 {
    public static final AreEqualFunction INSTANCE = new AreEqualFunction();

    public AreEqualFunction() {
        super(2);
    }

    @Override
    @NotNull
    public final Boolean invoke(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
