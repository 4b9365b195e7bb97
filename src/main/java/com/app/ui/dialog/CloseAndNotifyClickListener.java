/*
 * Click handler for a TvTipDialog. It clears canCancel, runs the dialog's onCancel callback, and
 * then dismisses the dialog. The Object invoke bridges to the typed View overload.
 */
package com.app.ui.dialog;

import android.view.View;

import com.selbenor.TvTipDialog;

import org.jetbrains.annotations.NotNull;

public final class CloseAndNotifyClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final TvTipDialog tvTipDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        TvTipDialog dialog = this.tvTipDialog;
        // The flag is cleared first so that onCancel and the dismissal both observe canCancel as
        // false.
        dialog.canCancel = false;
        dialog.onCancel.invoke();
        this.tvTipDialog.dismiss();
    }

    public CloseAndNotifyClickListener(TvTipDialog tvTipDialog) {
        super(1);
        this.tvTipDialog = tvTipDialog;
    }
}
