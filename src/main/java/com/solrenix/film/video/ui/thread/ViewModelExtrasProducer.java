/*
 * Supplies CreationExtras to a ViewModelLazy. It uses the given producer's result when a producer
 * exists and returns non-null, and otherwise the activity's default view-model creation extras.
 * CommentReplyDialog passes a null producer, so there the activity defaults are always used.
 */
package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.jetbrains.annotations.NotNull;

public final class ViewModelExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public ViewModelExtrasProducer(Function0 factory, ComponentActivity componentActivity) {
        super(0);
        extrasProducer = factory;
        activity = componentActivity;
    }

    @Override
    @NotNull
    public final CreationExtras invoke() {
        Function0 initializer = this.extrasProducer;

        CreationExtras creationExtras;
        // Both cases, a missing producer and a null result, fall through to the default.
        if (initializer != null) {
            creationExtras = (CreationExtras) initializer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // Falls back to the activity's default extras.
        creationExtras = this.activity.getDefaultViewModelCreationExtras();
        return creationExtras;
    }

}
