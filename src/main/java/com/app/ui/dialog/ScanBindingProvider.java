package com.app.ui.dialog;

import android.view.View;

import com.jalnenor.CodeScanDialogBinding;
import com.selbenor.TvSelectDialog;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the select dialog's scan binding on demand; rootView is read on each call, not when the
 * provider is constructed.
 */
public final class ScanBindingProvider extends com.ycs.NoZ<CodeScanDialogBinding> implements com.OXK.zf3<CodeScanDialogBinding> {
    final TvSelectDialog tvSelectDialog;

    @Override
    @NotNull
    public final CodeScanDialogBinding invoke() {
        View rootView = this.tvSelectDialog.rootView;
        com.ycs.ZIX.bk7(rootView);
        return CodeScanDialogBinding.bind(rootView);
    }

    public ScanBindingProvider(TvSelectDialog tvSelectDialog) {
        super(0);
        this.tvSelectDialog = tvSelectDialog;
    }
}
