package com.app.tips;

import com.functions.Function2;
import com.runtime.Intrinsics;
import com.runtime.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Two-argument equality check. AdapterDiffUtils.updateAdapter uses it as its default item identity
 * test.
 */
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
