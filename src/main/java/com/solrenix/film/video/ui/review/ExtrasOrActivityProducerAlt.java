/*
 * Resolves CreationExtras by trying the optional producer and falling back to the activity's
 * default creation extras. The fallback applies both when the producer is null and when it returns
 * null.
 */
package com.solrenix.film.video.ui.review;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.jetbrains.annotations.NotNull;

public final class ExtrasOrActivityProducerAlt extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    @Override
    @NotNull
    public final CreationExtras invoke() {
        Function0 extras = extrasProducer;
        CreationExtras value;
        // Short-circuiting means a null producer is never invoked, and a null result from a real
        // producer falls through to the else branch.
        if (extras != null && (value = (CreationExtras) extras.invoke()) != null) {
            // the producer supplied the extras
        } else {
            // The producer is invoked anew on each call; nothing is cached between calls.
            value = activity.getDefaultViewModelCreationExtras();
        }
        return value;
    }

    public ExtrasOrActivityProducerAlt(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }
}
