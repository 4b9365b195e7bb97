/*
 * Deferred initializer, as a no-argument Kotlin function, that binds a SourceListBinding to the
 * root view held by its CinemaSourceDialog.
 */
package com.solrenix.film.video.ui.live;

import android.view.View;

import com.prinolix.ui.SourceListBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cinema.live.CinemaSourceDialog;

import org.jetbrains.annotations.NotNull;

public final class LazyBindingInitializer extends Lambda<SourceListBinding> implements Function0<SourceListBinding> {
    final CinemaSourceDialog dialog;

    @Override
    @NotNull
    public final SourceListBinding invoke() {
        View rootView = this.dialog.rootView;
        // rootView must be set before the first call; if it is still null, checkNotNull throws
        // NullPointerException instead of binding.
        Intrinsics.checkNotNull(rootView);
        return SourceListBinding.bind(rootView);
    }

    public LazyBindingInitializer(CinemaSourceDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
