/*
 * Supplies the activity's ViewModelStore when invoked, deferring the lookup until invoke is
 * called. It throws with a message naming viewModelStore if the activity returns null.
 */
package com.solrenix.film.video.ui.review;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        ViewModelStore value = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(value, "viewModelStore");
        return value;
    }

    public ViewModelStoreProducer(ComponentActivity activity) {
        // Arity 0 tells Kotlin callers this function takes no arguments.
        super(0);
        this.activity = activity;
    }
}
