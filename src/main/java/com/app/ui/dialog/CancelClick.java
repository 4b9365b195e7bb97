/*
 * Click handler for an AgreementDialog that runs the dialog's onConfirm callback and then
 * dismisses it, so the callback runs before dismiss.
 */
package com.app.ui.dialog;

import android.view.View;

import kotlin.Unit;
import com.selbenor.AgreementDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CancelClick extends Lambda implements Function1 {
    final AgreementDialog dialog;

    /**
     * Generic Function1 entry point: casts the argument to View, calls the typed overload and
     * returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        dialog.onConfirm.invoke();
        dialog.dismiss();
    }

    public CancelClick(AgreementDialog agreementDialog) {
        super(1);
        this.dialog = agreementDialog;
    }
}
