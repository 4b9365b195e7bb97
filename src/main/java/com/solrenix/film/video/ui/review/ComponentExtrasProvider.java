/*
 * Supplies CreationExtras for view model creation. Extras from an optional producer are preferred.
 * The activity's defaults are used when the producer is absent or yields null.
 */
package com.solrenix.film.video.ui.review;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.jetbrains.annotations.NotNull;

public final class ComponentExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final ComponentActivity activity;
    /**
     * May be null; when present it is invoked on every call.
     */
    final Function0 extrasProducer;

    public ComponentExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = function0;
        this.activity = componentActivity;
    }

    // invoke
    @Override
    @NotNull
    public final CreationExtras invoke() {
        CreationExtras 操作;
        Function0 function0 = extrasProducer;
        // The producer is invoked only when non-null, and its result is assigned and tested in one
        // expression. For example, a producer that returns null falls through to the defaults.
        if (function0 != null && (操作 = (CreationExtras) function0.invoke()) != null) {
            return 操作;
        }
        // Fallback reached for a missing producer or a null result.
        操作 = this.activity.getDefaultViewModelCreationExtras();
        return 操作;
    }
}
