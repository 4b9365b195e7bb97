/*
 * Builds a SourceListBinding from the stored dialog's content view. A new binding is made on each
 * invoke.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.prinolix.ui.SourceListBinding;
import com.velvinia.episodes.SourceDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** The source dialog's binding, bound to the dialog's content view (read after setContentView). */
public final class SourceDialogBindingProvider extends Lambda<SourceListBinding> implements Function0<SourceListBinding> {
    final SourceDialog dialog;

    public SourceDialogBindingProvider(SourceDialog sourceDialog) {
        super(0);
        this.dialog = sourceDialog;
    }

    @Override
    public final SourceListBinding invoke() {
        View view = this.dialog.contentView;
        // If contentView is still null, checkNotNull throws, so invoking this before the dialog
        // has a content view fails.
        Intrinsics.checkNotNull(view);
        return SourceListBinding.bind(view);
    }
}
