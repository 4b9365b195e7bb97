package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the activity's default ViewModel factory; it is read on each invoke, not captured at
 * construction.
 */
public final class DefaultViewModelFactoryProvider extends kotlin.jvm.internal.Lambda<com.LwL.Amv.AQA> implements kotlin.jvm.functions.Function0<com.LwL.Amv.AQA> {
    final ComponentActivity activity;

    @Override
    @NotNull
    public final com.LwL.Amv.AQA invoke() {
        com.LwL.Amv.AQA factory = this.activity.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
