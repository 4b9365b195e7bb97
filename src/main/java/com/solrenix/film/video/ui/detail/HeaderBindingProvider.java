/*
 * Supplies a SourceListBinding for a SourceDialog when invoked. It binds to the view in the
 * dialog's even field, and each call binds again without caching.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.prinolix.ui.SourceListBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.velvinia.episodes.SourceDialog;

import org.jetbrains.annotations.NotNull;

public final class HeaderBindingProvider extends Lambda<SourceListBinding> implements Function0<SourceListBinding> {
    final SourceDialog dialog;

    @Override
    @NotNull
    public final SourceListBinding invoke() {
        View view = this.dialog.even;
        // The dialog's view has to exist before invoke. A null view throws here rather than inside
        // bind.
        Intrinsics.checkNotNull(view);
        return SourceListBinding.bind(view);
    }

    public HeaderBindingProvider(SourceDialog sourceDialog) {
        super(0);
        this.dialog = sourceDialog;
    }
}
