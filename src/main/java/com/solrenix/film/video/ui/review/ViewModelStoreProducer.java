package com.solrenix.film.video.ui.review;

import androidx.activity.ComponentActivity;

import com.functions.Factory;
import com.lannolin.ViewModelStore;
import com.runtime.Intrinsics;
import com.runtime.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Hands out the activity's ViewModelStore on demand, so view models are kept in that activity's
 * store.
 */
public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Factory<ViewModelStore> {
    final ComponentActivity activity;

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        ViewModelStore value = activity.getViewModelStore();
        // A null from the platform fails here instead of being passed on.
        Intrinsics.checkNotNullExpressionValue("viewModelStore", value);
        return value;
    }

    public ViewModelStoreProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
