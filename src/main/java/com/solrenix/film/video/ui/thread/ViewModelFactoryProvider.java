package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the activity's default ViewModel factory, read at each invoke rather than at
 * construction.
 */
public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda<com.LwL.Amv.AQA> implements kotlin.jvm.functions.Function0<com.LwL.Amv.AQA> {
    final ComponentActivity activity;

    @Override
    @NotNull
    public final com.LwL.Amv.AQA invoke() {
        com.LwL.Amv.AQA factory = this.activity.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
