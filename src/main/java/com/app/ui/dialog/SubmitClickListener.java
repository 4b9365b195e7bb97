package com.app.ui.dialog;

import android.view.View;

import com.selbenor.PowerSaveDialog;

import org.jetbrains.annotations.NotNull;

public final class SubmitClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final PowerSaveDialog powerSaveDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Runs onConfirm before dismiss, so the confirm callback executes while the power save dialog
     * is still showing.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        this.powerSaveDialog.onConfirm.invoke();
        this.powerSaveDialog.dismiss();
    }

    public SubmitClickListener(PowerSaveDialog powerSaveDialog) {
        super(1);
        this.powerSaveDialog = powerSaveDialog;
    }
}
