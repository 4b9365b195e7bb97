package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the activity's ViewModelStore at call time; calling it before the activity is attached
 * to its Application throws IllegalStateException.
 */
public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda<com.LwL.pwW> implements kotlin.jvm.functions.Function0<com.LwL.pwW> {
    final ComponentActivity activity;

    @Override
    @NotNull
    public final com.LwL.pwW invoke() {
        com.LwL.pwW store = this.activity.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
