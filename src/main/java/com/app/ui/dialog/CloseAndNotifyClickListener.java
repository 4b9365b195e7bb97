package com.app.ui.dialog;

import android.view.View;

import com.selbenor.TvTipDialog;

import org.jetbrains.annotations.NotNull;

public final class CloseAndNotifyClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final TvTipDialog tvTipDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Clears canCancel before onCancel runs and before dismiss, so both observe it as false.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        TvTipDialog dialog = this.tvTipDialog;
        dialog.canCancel = false;
        dialog.onCancel.invoke();
        this.tvTipDialog.dismiss();
    }

    public CloseAndNotifyClickListener(TvTipDialog tvTipDialog) {
        super(1);
        this.tvTipDialog = tvTipDialog;
    }
}
