/*
 * Cancel-button click handler for a ConfirmDialog. It runs the dialog's onCancel callback and then
 * dismisses the dialog.
 */
package com.solrenix.film.sb.widget.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.brilaria.ConfirmDialog;

import org.jetbrains.annotations.NotNull;

public final class DialogCancelClick extends Lambda implements Function1 {
    final ConfirmDialog owner;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The callback runs first, while the dialog is still showing. If the callback throws,
        // dismiss is never reached.
        this.owner.onCancel.invoke();
        this.owner.dismiss();
    }

    public DialogCancelClick(ConfirmDialog confirmDialog) {
        super(1);
        this.owner = confirmDialog;
    }
}
