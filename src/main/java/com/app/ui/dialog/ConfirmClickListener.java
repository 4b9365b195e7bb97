/*
 * Click handler for an AgreementDialog. It runs the dialog's onCancel callback and then dismisses
 * the dialog. The Object invoke casts to View and returns Unit.
 */
package com.app.ui.dialog;

import android.view.View;

import com.selbenor.AgreementDialog;

import org.jetbrains.annotations.NotNull;

public final class ConfirmClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final AgreementDialog agreementDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        kotlin.jvm.functions.Function0 onCancel = this.agreementDialog.onCancel;
        // The callback is read into a local and run before dismiss; if it throws, the dialog stays
        // open.
        onCancel.invoke();
        this.agreementDialog.dismiss();
    }

    public ConfirmClickListener(AgreementDialog agreementDialog) {
        super(1);
        this.agreementDialog = agreementDialog;
    }
}
