package com.solrenix.film.video.ui.review;

import androidx.activity.ComponentActivity;

import com.functions.Factory;
import com.lannolin.ViewModelProvider;
import com.runtime.Intrinsics;
import com.runtime.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Gives the activity's default ViewModelProvider.Factory on demand, so view models are built by
 * that factory.
 */
public final class DefaultFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Factory<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory value = activity.getDefaultViewModelProviderFactory();
        // A null from the platform fails here rather than later.
        Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", value);
        return value;
    }

    public DefaultFactoryProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
