/*
 * Click handler for an UpgradeDialog. It runs the dialog's onCancel callback and then dismisses
 * the dialog. The Object invoke casts to View and returns Unit.
 */
package com.app.ui.dialog;

import android.view.View;

import com.selbenor.UpgradeDialog;

import org.jetbrains.annotations.NotNull;

public final class ActionClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final UpgradeDialog upgradeDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // onCancel runs first; if it throws, dismiss is never reached and the dialog stays open.
        this.upgradeDialog.onCancel.invoke();
        this.upgradeDialog.dismiss();
    }

    public ActionClickListener(UpgradeDialog upgradeDialog) {
        super(1);
        this.upgradeDialog = upgradeDialog;
    }
}
