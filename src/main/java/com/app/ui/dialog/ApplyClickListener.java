/*
 * Click handler for an UpgradeDialog. It runs the dialog's onConfirm callback and then dismisses
 * the dialog. The Object invoke casts to View and returns Unit.
 */
package com.app.ui.dialog;

import android.view.View;

import com.selbenor.UpgradeDialog;

import org.jetbrains.annotations.NotNull;

public final class ApplyClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final UpgradeDialog upgradeDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // onConfirm runs before dismiss; if the callback throws, the dialog is not dismissed.
        this.upgradeDialog.onConfirm.invoke();
        this.upgradeDialog.dismiss();
    }

    public ApplyClickListener(UpgradeDialog upgradeDialog) {
        super(1);
        this.upgradeDialog = upgradeDialog;
    }
}
