package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the activity's ViewModelStore at call time; calling it before the activity is attached
 * to its Application throws IllegalStateException.
 */
public final class ViewModelStoreProvider extends com.ycs.NoZ<com.LwL.pwW> implements com.OXK.zf3<com.LwL.pwW> {
    final ComponentActivity activity;

    @Override
    @NotNull
    public final com.LwL.pwW invoke() {
        com.LwL.pwW store = this.activity.getViewModelStore();
        com.ycs.ZIX.mle("viewModelStore", store);
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
