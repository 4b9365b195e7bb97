package com.zalneren.types;

import com.pOe.kCI;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * isEmpty always reports false, whatever list the factory produces.
 */
public final class LazyList extends com.IxV.zf3 {
    public LazyList(@NotNull kCI storageManager, @NotNull kotlin.jvm.functions.Function0<? extends List<? extends com.AYR.bk7>> factory) {
        super(storageManager, factory);
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
    }

    @Override
    // com.IxV.zf3
    public final boolean isEmpty() {
        return false;
    }
}
