/*
 * Supplies CreationExtras for building a ViewModel. It returns whatever the optional
 * extrasProducer gives, and falls back to the activity's default ViewModel creation extras when
 * that producer is null or returns null.
 */
package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

public final class ActivityExtrasProducer extends kotlin.jvm.internal.Lambda<androidx.lifecycle.viewmodel.CreationExtras> implements kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    final kotlin.jvm.functions.Function0 extrasProducer;
    final ComponentActivity activity;

    @Override
    @NotNull
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        androidx.lifecycle.viewmodel.CreationExtras extras;
        kotlin.jvm.functions.Function0 factory = this.extrasProducer;
        // When no producer was passed, factory is null and the short-circuit skips invoke
        // entirely, so the activity defaults are returned.
        return (factory == null || (extras = (androidx.lifecycle.viewmodel.CreationExtras) factory.invoke()) == null) ? this.activity.getDefaultViewModelCreationExtras() : extras;
    }

    public ActivityExtrasProducer(kotlin.jvm.functions.Function0 factory, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = factory;
        this.activity = componentActivity;
    }
}
