package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

public final class ActivityExtrasProducer extends com.ycs.NoZ<com.vxn.zf3> implements com.OXK.zf3<com.vxn.zf3> {
    final com.OXK.zf3 extrasProducer;
    final ComponentActivity activity;

    @Override
    @NotNull
    public final com.vxn.zf3 invoke() {
        com.vxn.zf3 extras;
        com.OXK.zf3 factory = this.extrasProducer;
        // Falls back to the activity's default creation extras when no producer was given and also
        // when the producer returns null.
        return (factory == null || (extras = (com.vxn.zf3) factory.invoke()) == null) ? this.activity.getDefaultViewModelCreationExtras() : extras;
    }

    public ActivityExtrasProducer(com.OXK.zf3 factory, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = factory;
        this.activity = componentActivity;
    }
}
