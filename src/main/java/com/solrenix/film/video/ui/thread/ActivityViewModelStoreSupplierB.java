/*
 * Hands out the activity's ViewModelStore through a no-argument Kotlin function; each invoke reads
 * it from the activity again, and the only state kept is the activity reference.
 */
package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ActivityViewModelStoreSupplierB extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }

    public ActivityViewModelStoreSupplierB(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
