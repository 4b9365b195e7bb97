package com.solrenix.film.video.ui.review;

import androidx.activity.ComponentActivity;

import com.functions.Factory;
import com.runtime.Lambda;
import com.viewmodel.CreationExtras;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies view-model creation extras on demand, taking them from the optional producer first.
 */
public final class ExtrasOrActivityProducerAlt extends Lambda<CreationExtras> implements Factory<CreationExtras> {
    final Factory extrasProducer;
    final ComponentActivity activity;

    @Override
    @NotNull
    public final CreationExtras invoke() {
        Factory extras = extrasProducer;
        CreationExtras value;
        // No producer, or a producer that returns null, falls back to the activity's default
        // extras, so invoke never returns that null.
        if (extras != null && (value = (CreationExtras) extras.invoke()) != null) {
            // the producer supplied the extras
        } else {
            value = activity.getDefaultViewModelCreationExtras();
        }
        return value;
    }

    public ExtrasOrActivityProducerAlt(Factory extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }
}
