package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

public final class ActivityExtrasProducer extends kotlin.jvm.internal.Lambda<com.vxn.zf3> implements kotlin.jvm.functions.Function0<com.vxn.zf3> {
    final kotlin.jvm.functions.Function0 extrasProducer;
    final ComponentActivity activity;

    @Override
    @NotNull
    public final com.vxn.zf3 invoke() {
        com.vxn.zf3 extras;
        kotlin.jvm.functions.Function0 factory = this.extrasProducer;
        // Falls back to the activity's default creation extras when no producer was given and also
        // when the producer returns null.
        return (factory == null || (extras = (com.vxn.zf3) factory.invoke()) == null) ? this.activity.getDefaultViewModelCreationExtras() : extras;
    }

    public ActivityExtrasProducer(kotlin.jvm.functions.Function0 factory, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = factory;
        this.activity = componentActivity;
    }
}
