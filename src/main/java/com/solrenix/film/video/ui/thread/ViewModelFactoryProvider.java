/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function. Each call
 * reads getDefaultViewModelProviderFactory again and checks that the result is not null before
 * returning it.
 */
package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    final ComponentActivity activity;

    @Override
    @NotNull
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
