/*
 * Click handler for an InviteDialog. It clears canCancel, runs the onInvite callback, and then
 * dismisses the dialog. The Object invoke bridges to the typed View overload.
 */
package com.app.ui.dialog;

import android.view.View;

import com.selbenor.InviteDialog;

import org.jetbrains.annotations.NotNull;

public final class CancelClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final InviteDialog inviteDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        InviteDialog dialog = this.inviteDialog;
        // canCancel is cleared before onInvite and dismiss run, so both already see it as false.
        dialog.canCancel = false;
        dialog.onInvite.invoke();
        this.inviteDialog.dismiss();
    }

    public CancelClickListener(InviteDialog inviteDialog) {
        super(1);
        this.inviteDialog = inviteDialog;
    }
}
