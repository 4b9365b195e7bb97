/*
 * Supplies CreationExtras on demand as a no-argument Kotlin function: the given producer is asked
 * first, and the activity's default extras are the fallback. Nothing is cached, so each invoke
 * call repeats the lookup.
 */
package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ActivityCreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    final Function0 extrasProducer;
    final ComponentActivity activity;

    @Override
    @NotNull
    public final CreationExtras invoke() {
        var value = extrasProducer;
        // A null producer and a producer returning null both fall through to the default; a result
        // that is not CreationExtras throws ClassCastException.
        var runnable = value != null ? (CreationExtras) value.invoke() : null;
        if (runnable != null) {
            return runnable;
        }
        var extras = activity.getDefaultViewModelCreationExtras();
        return extras;
    }

    public ActivityCreationExtrasSupplier(Function0 producer, ComponentActivity activity) {
        super(0);
        extrasProducer = producer;
        this.activity = activity;
    }
}
