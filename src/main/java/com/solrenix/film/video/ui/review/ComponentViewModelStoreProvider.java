package com.solrenix.film.video.ui.review;

import androidx.activity.ComponentActivity;

import com.functions.Function0;
import com.lannolin.ViewModelStore;
import com.runtime.Checks;
import com.runtime.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the activity's ViewModelStore, so ViewModels obtained through it are scoped to that
 * activity.
 */
public final class ComponentViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public ComponentViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    // invoke
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // Checked because invoke is declared @NotNull.
        Checks.checkValue("viewModelStore", viewModelStore);
        return viewModelStore;
    }
}
