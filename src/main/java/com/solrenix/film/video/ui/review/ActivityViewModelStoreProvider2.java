/*
 * Wraps a captured ComponentActivity as a zero-argument Kotlin function that returns that
 * activity's ViewModelStore. VideoCommentDialog passes it to ViewModelLazy as the store producer
 * for its reply-delete state.
 */
package com.solrenix.film.video.ui.review;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ActivityViewModelStoreProvider2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity $this_viewModels;

    public ActivityViewModelStoreProvider2(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The store is read from the activity on each call rather than captured at construction.
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        return viewModelStore;
    }
}
