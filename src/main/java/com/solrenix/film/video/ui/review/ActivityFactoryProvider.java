/*
 * Looks up the activity's default ViewModelProvider.Factory only when invoked, as a zero-argument
 * Kotlin function that a view model lookup can hold and call later.
 */
package com.solrenix.film.video.ui.review;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ActivityFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    /**
     * Source of the default factory; read again on each invoke, not cached.
     */
    final ComponentActivity activity;

    public ActivityFactoryProvider(ComponentActivity componentActivity) {
        // Zero arity matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = componentActivity;
    }

    // invoke
    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        ComponentActivity componentActivity = this.activity;
        ViewModelProvider.Factory factory = componentActivity.getDefaultViewModelProviderFactory();
        // Turns a null platform result into a NullPointerException here instead of passing null
        // on.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
