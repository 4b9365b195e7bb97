/*
 * Click handler that only dismisses the held GameTipDialog and fires no callback of its own. The
 * Object invoke casts its argument to View and returns Unit.
 */
package com.app.ui.dialog;

import android.view.View;

import com.selbenor.GameTipDialog;

import org.jetbrains.annotations.NotNull;

public final class BackClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final GameTipDialog gameTipDialog;

    @Override
    public Object invoke(Object o) {
        // A non-View argument fails at this cast before any dismissal.
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        this.gameTipDialog.dismiss();
    }

    public BackClickListener(GameTipDialog gameTipDialog) {
        super(1);
        this.gameTipDialog = gameTipDialog;
    }
}
