/*
 * Supplies CreationExtras on demand as a no-argument Kotlin function, trying the given producer
 * first and falling back to the activity's default extras. No result is kept, so every invoke call
 * repeats the lookup.
 */
package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ActivityCreationExtrasSupplierB extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    @Override
    @NotNull
    public final CreationExtras invoke() {
        var value = extrasProducer;
        // A null producer and a producer returning null both lead to the default; a result of
        // another type throws ClassCastException.
        var runnable = value != null ? (CreationExtras) value.invoke() : null;
        if (runnable != null) {
            return runnable;
        }
        var extras = activity.getDefaultViewModelCreationExtras();
        return extras;
    }

    public ActivityCreationExtrasSupplierB(Function0 producer, ComponentActivity activity) {
        super(0);
        extrasProducer = producer;
        this.activity = activity;
    }
}
