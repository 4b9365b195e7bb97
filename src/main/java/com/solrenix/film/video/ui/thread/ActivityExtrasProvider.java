package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

public final class ActivityExtrasProvider extends kotlin.jvm.internal.Lambda<com.vxn.zf3> implements kotlin.jvm.functions.Function0<com.vxn.zf3> {

    final kotlin.jvm.functions.Function0 extrasProducer;
    final ComponentActivity activity;

    public ActivityExtrasProvider(kotlin.jvm.functions.Function0 producer, ComponentActivity componentActivity) {
        super(0);
        extrasProducer = producer;
        activity = componentActivity;
    }

    @Override
    @NotNull
    public final com.vxn.zf3 invoke() {
        kotlin.jvm.functions.Function0 producer = this.extrasProducer;
        com.vxn.zf3 extras;
        // A missing producer, or one that returns null, falls back to the activity's default
        // creation extras.
        if (producer != null) {
            extras = (com.vxn.zf3) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        extras = this.activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}
