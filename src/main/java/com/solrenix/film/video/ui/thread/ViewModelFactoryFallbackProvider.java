/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, asking the
 * activity again on every call instead of keeping the result.
 */
package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactoryFallbackProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {

    final ComponentActivity activity;

    public ViewModelFactoryFallbackProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    @NotNull
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        // No custom factory is substituted here; any customization comes from the activity's own
        // override of getDefaultViewModelProviderFactory.
        androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
