/*
 * Links a frame to its caller frame, which is null when there is none.
 */
package com.sytedex.internal;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public interface CallerFrame {
    @Nullable
    CallerFrame getCallerFrame();
}
