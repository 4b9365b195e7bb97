package com.app.ui.dialog;

import android.view.View;

import com.app.common.Unit;
import com.selbenor.AgreementDialog;
import com.functions.Function1;
import com.runtime.Intrinsics;
import com.runtime.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CancelClick extends Lambda implements Function1 {
    final AgreementDialog dialog;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    /**
     * Runs the dialog's onConfirm callback, then dismisses. canCancel is left as it is.
     */
    public final void invoke(@NotNull View it) {
        Intrinsics.goK("it", it);
        dialog.onConfirm.invoke();
        dialog.dismiss();
    }

    public CancelClick(AgreementDialog agreementDialog) {
        super(1);
        this.dialog = agreementDialog;
    }
}
