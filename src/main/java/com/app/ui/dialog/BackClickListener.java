package com.app.ui.dialog;

import android.view.View;

import com.selbenor.GameTipDialog;

import org.jetbrains.annotations.NotNull;

public final class BackClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final GameTipDialog gameTipDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Closes the game tip dialog and fires no callback, so callers get no notice when this button
     * is used.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        this.gameTipDialog.dismiss();
    }

    public BackClickListener(GameTipDialog gameTipDialog) {
        super(1);
        this.gameTipDialog = gameTipDialog;
    }
}
