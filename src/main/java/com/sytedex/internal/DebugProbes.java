/*
 * captureFrame only rejects a null frame through the Kotlin parameter check; it records nothing
 * and returns nothing.
 */
package com.sytedex.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public final class DebugProbes {
    @SinceKotlin(version = "1.3")
    public static final void captureFrame(@NotNull Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }
}
