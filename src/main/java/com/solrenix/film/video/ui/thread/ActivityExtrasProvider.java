/*
 * Supplies the CreationExtras used when a view model is created for an activity. It asks the
 * optional producer first and falls back to the activity's default extras. Each call of invoke
 * runs the producer again, so nothing is cached here.
 */
package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

public final class ActivityExtrasProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.viewmodel.CreationExtras> implements kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {

    final kotlin.jvm.functions.Function0 extrasProducer;
    final ComponentActivity activity;

    public ActivityExtrasProvider(kotlin.jvm.functions.Function0 producer, ComponentActivity componentActivity) {
        super(0);
        extrasProducer = producer;
        activity = componentActivity;
    }

    @Override
    @NotNull
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        kotlin.jvm.functions.Function0 producer = this.extrasProducer;
        androidx.lifecycle.viewmodel.CreationExtras extras;
        // A null producer and a producer that returns null both lead to the activity's default
        // extras below.
        if (producer != null) {
            extras = (androidx.lifecycle.viewmodel.CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        extras = this.activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}
