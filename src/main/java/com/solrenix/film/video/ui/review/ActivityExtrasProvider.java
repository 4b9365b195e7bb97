/*
 * Produces the CreationExtras used to build a view model. An optional caller-supplied producer is
 * tried first. The activity's default extras are the fallback when there is no producer or when it
 * returns null.
 */
package com.solrenix.film.video.ui.review;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.jetbrains.annotations.NotNull;

public final class ActivityExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final ComponentActivity activity;
    /**
     * Optional producer of custom extras; may be null.
     */
    final Function0 extrasProducer;

    public ActivityExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = function0;
        this.activity = componentActivity;
    }

    // invoke
    @Override
    @NotNull
    public final CreationExtras invoke() {
        CreationExtras  操作;
        Function0 produce = extrasProducer;
        // A null producer and a null result both fall through to the defaults. For example, a
        // producer returning null yields getDefaultViewModelCreationExtras().
        if (produce != null) {
            // The cast throws ClassCastException if the producer returns a value that is not a
            // CreationExtras.
            操作 = (CreationExtras) produce.invoke();
            if (操作 != null) {
                return 操作;
            }
        }
        操作 = this.activity.getDefaultViewModelCreationExtras();
        return 操作;
    }
}
