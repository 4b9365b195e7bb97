package com.app.ui.dialog;

import android.view.View;

import com.selbenor.AgreementDialog;

import org.jetbrains.annotations.NotNull;

public final class ConfirmClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final AgreementDialog agreementDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Runs the dialog's onCancel callback before dismissing, so the callback executes while the
     * dialog is still showing.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        com.OXK.zf3 onCancel = this.agreementDialog.onCancel;
        onCancel.invoke();
        this.agreementDialog.dismiss();
    }

    public ConfirmClickListener(AgreementDialog agreementDialog) {
        super(1);
        this.agreementDialog = agreementDialog;
    }
}
