/*
 * Click handler for a TvTipDialog that clears its canCancel flag, runs its onConfirm callback and
 * then dismisses it.
 */
package com.app.ui.dialog;

import android.view.View;

import kotlin.Unit;
import com.selbenor.TvTipDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ConfirmClick extends Lambda implements Function1 {
    final TvTipDialog dialog;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TvTipDialog tvTipDialog = dialog;
        // The flag is set to false first, so both the callback and any dismissal handling read the
        // updated value.
        tvTipDialog.canCancel = false;
        tvTipDialog.onConfirm.invoke();
        dialog.dismiss();
    }

    public ConfirmClick(TvTipDialog tvTipDialog) {
        super(1);
        this.dialog = tvTipDialog;
    }
}
