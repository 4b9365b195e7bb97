/*
 * Click handler for a GameTipDialog. It passes the dialog's title and message to onSelect and then
 * dismisses the dialog. The Object invoke bridges to the typed View overload.
 */
package com.app.ui.dialog;

import android.view.View;

import com.selbenor.GameTipDialog;

import org.jetbrains.annotations.NotNull;

public final class SubmitWithArgsClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final GameTipDialog gameTipDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        GameTipDialog dialog = this.gameTipDialog;
        // title and message are read from the dialog at click time and passed in that order; the
        // callback runs before dismiss.
        dialog.onSelect.invoke(dialog.title, dialog.message);
        this.gameTipDialog.dismiss();
    }

    public SubmitWithArgsClickListener(GameTipDialog gameTipDialog) {
        super(1);
        this.gameTipDialog = gameTipDialog;
    }
}
