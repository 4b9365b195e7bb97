/*
 * Builds a CodeInputDialogBinding from the root view of the held TvCodeDialog. Each invoke calls
 * bind again on whatever rootView holds at that moment, so it must only be called after the dialog
 * has inflated that view.
 */
package com.app.ui.dialog;

import android.view.View;

import com.jalnenor.CodeInputDialogBinding;
import com.selbenor.TvCodeDialog;

import org.jetbrains.annotations.NotNull;

public final class ActionBindingProvider extends kotlin.jvm.internal.Lambda<CodeInputDialogBinding> implements kotlin.jvm.functions.Function0<CodeInputDialogBinding> {
    final TvCodeDialog tvCodeDialog;

    @Override
    @NotNull
    public final CodeInputDialogBinding invoke() {
        View rootView = this.tvCodeDialog.rootView;
        // A null rootView throws here, so bind is never reached with null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(rootView);
        return CodeInputDialogBinding.bind(rootView);
    }

    public ActionBindingProvider(TvCodeDialog tvCodeDialog) {
        super(0);
        this.tvCodeDialog = tvCodeDialog;
    }
}
