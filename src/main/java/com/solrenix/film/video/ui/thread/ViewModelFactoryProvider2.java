/*
 * Produces the activity's default ViewModelProvider.Factory on each invoke and keeps no copy of it
 * between calls.
 */
package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactoryProvider2 extends kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {

    final ComponentActivity activity;

    public ViewModelFactoryProvider2(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    @NotNull
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        // Whatever the activity's getDefaultViewModelProviderFactory returns, including a subclass
        // override, is passed through unchanged.
        androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
