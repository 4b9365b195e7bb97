package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactoryProvider2 extends kotlin.jvm.internal.Lambda<com.LwL.Amv.AQA> implements kotlin.jvm.functions.Function0<com.LwL.Amv.AQA> {

    final ComponentActivity activity;

    public ViewModelFactoryProvider2(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    @NotNull
    public final com.LwL.Amv.AQA invoke() {
        // The factory is read from the activity when invoked rather than at construction.
        com.LwL.Amv.AQA factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
