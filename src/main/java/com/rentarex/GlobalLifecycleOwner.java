package com.rentarex;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** The owner GlobalLifecycle hands its observers: its lifecycle is GlobalLifecycle, always resumed. */
public final class GlobalLifecycleOwner implements LifecycleOwner {
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return GlobalLifecycle.INSTANCE;
    }
}
