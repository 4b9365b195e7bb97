/*
 * Builds a ConfirmDialogBinding from the held TvTipDialog's root view. A fresh bind happens on
 * each invoke, so the view must already be set when this runs.
 */
package com.app.ui.dialog;

import android.view.View;

import com.jalnenor.ConfirmDialogBinding;
import com.selbenor.TvTipDialog;

import org.jetbrains.annotations.NotNull;

public final class CopyBindingProvider extends kotlin.jvm.internal.Lambda<ConfirmDialogBinding> implements kotlin.jvm.functions.Function0<ConfirmDialogBinding> {
    final TvTipDialog tvTipDialog;

    @Override
    @NotNull
    public final ConfirmDialogBinding invoke() {
        View rootView = this.tvTipDialog.rootView;
        // A null rootView throws here rather than reaching bind.
        kotlin.jvm.internal.Intrinsics.checkNotNull(rootView);
        return ConfirmDialogBinding.bind(rootView);
    }

    public CopyBindingProvider(TvTipDialog tvTipDialog) {
        super(0);
        this.tvTipDialog = tvTipDialog;
    }
}
