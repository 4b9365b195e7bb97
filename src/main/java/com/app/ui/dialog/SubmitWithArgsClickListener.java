package com.app.ui.dialog;

import android.view.View;

import com.selbenor.GameTipDialog;

import org.jetbrains.annotations.NotNull;

public final class SubmitWithArgsClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final GameTipDialog gameTipDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return com.ZGk.FRP.zf3;
    }

    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        GameTipDialog dialog = this.gameTipDialog;
        // Passes the dialog's title and message as they are at click time to onSelect, and does so
        // before the dialog is dismissed.
        dialog.onSelect.invoke(dialog.title, dialog.message);
        this.gameTipDialog.dismiss();
    }

    public SubmitWithArgsClickListener(GameTipDialog gameTipDialog) {
        super(1);
        this.gameTipDialog = gameTipDialog;
    }
}
