/*
 * Builds a CodeScanDialogBinding from the held TvSelectDialog's root view. A new bind happens on
 * each invoke, so it may only run after rootView has been set.
 */
package com.app.ui.dialog;

import android.view.View;

import com.jalnenor.CodeScanDialogBinding;
import com.selbenor.TvSelectDialog;

import org.jetbrains.annotations.NotNull;

public final class ScanBindingProvider extends kotlin.jvm.internal.Lambda<CodeScanDialogBinding> implements kotlin.jvm.functions.Function0<CodeScanDialogBinding> {
    final TvSelectDialog tvSelectDialog;

    @Override
    @NotNull
    public final CodeScanDialogBinding invoke() {
        View rootView = this.tvSelectDialog.rootView;
        // A null rootView throws here instead of reaching bind.
        kotlin.jvm.internal.Intrinsics.checkNotNull(rootView);
        return CodeScanDialogBinding.bind(rootView);
    }

    public ScanBindingProvider(TvSelectDialog tvSelectDialog) {
        super(0);
        this.tvSelectDialog = tvSelectDialog;
    }
}
