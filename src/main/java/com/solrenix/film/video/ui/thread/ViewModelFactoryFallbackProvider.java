package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactoryFallbackProvider extends kotlin.jvm.internal.Lambda<com.LwL.Amv.AQA> implements kotlin.jvm.functions.Function0<com.LwL.Amv.AQA> {

    final ComponentActivity activity;

    public ViewModelFactoryFallbackProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    @NotNull
    public final com.LwL.Amv.AQA invoke() {
        // The activity must be attached to its Application by the time this runs.
        com.LwL.Amv.AQA factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
