/*
 * A Lifecycle that is always RESUMED and keeps no observer list. addObserver at once drives a
 * DefaultLifecycleObserver through onCreate, onStart and onResume with the shared owner.
 * removeObserver does nothing, so observers never receive pause, stop or destroy.
 */
package com.rentarex;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

import org.jetbrains.annotations.NotNull;

public final class GlobalLifecycle extends Lifecycle {
    @NotNull
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    @NotNull
    public static final GlobalLifecycleOwner observer = new GlobalLifecycleOwner();

    @Override
    public final void addObserver(@NotNull LifecycleObserver lifecycleOwner) {
        if (lifecycleOwner instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) lifecycleOwner;
            defaultLifecycleObserver.onCreate(observer);
            GlobalLifecycleOwner globalLifecycleObserver = observer;
            defaultLifecycleObserver.onStart(globalLifecycleObserver);
            defaultLifecycleObserver.onResume(globalLifecycleObserver);
            return;
        }
        // Only a DefaultLifecycleObserver can be driven by direct calls, so any other observer
        // type gets an IllegalArgumentException.
        throw new IllegalArgumentException(lifecycleOwner + " must implement androidx.lifecycle.DefaultLifecycleObserver.".toString());
    }

    @Override
    @NotNull
    public final Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    @Override
    public final void removeObserver(@NotNull LifecycleObserver lifecycleOwner) {
    }

    @Override
    @NotNull
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
