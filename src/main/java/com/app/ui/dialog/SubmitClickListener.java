/*
 * Click handler for a PowerSaveDialog. It runs the dialog's onConfirm callback and then dismisses
 * the dialog. The Object invoke casts to View and returns Unit.
 */
package com.app.ui.dialog;

import android.view.View;

import com.selbenor.PowerSaveDialog;

import org.jetbrains.annotations.NotNull;

public final class SubmitClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final PowerSaveDialog powerSaveDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // onConfirm runs before dismiss; if the callback throws, the dialog stays open.
        this.powerSaveDialog.onConfirm.invoke();
        this.powerSaveDialog.dismiss();
    }

    public SubmitClickListener(PowerSaveDialog powerSaveDialog) {
        super(1);
        this.powerSaveDialog = powerSaveDialog;
    }
}
