/*
 * Supplies a ViewModelProvider.Factory on demand by returning the activity's default ViewModel
 * factory. The lookup waits until invoke is called, not construction.
 */
package com.solrenix.film.video.ui.review;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DefaultFactoryProducerAlt extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory value = activity.getDefaultViewModelProviderFactory();
        // A null factory from the activity throws here with the name
        // defaultViewModelProviderFactory rather than being returned.
        Intrinsics.checkNotNullExpressionValue(value, "defaultViewModelProviderFactory");
        return value;
    }

    public DefaultFactoryProducerAlt(ComponentActivity activity) {
        // Arity 0 declares a function taking no arguments.
        super(0);
        this.activity = activity;
    }
}
