package com.app.ui.dialog;

import android.view.View;

import com.selbenor.UpgradeDialog;

import org.jetbrains.annotations.NotNull;

public final class ApplyClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final UpgradeDialog upgradeDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Fires onConfirm, then dismisses; ActionClickListener is the path that fires onCancel for
     * this dialog.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        this.upgradeDialog.onConfirm.invoke();
        this.upgradeDialog.dismiss();
    }

    public ApplyClickListener(UpgradeDialog upgradeDialog) {
        super(1);
        this.upgradeDialog = upgradeDialog;
    }
}
