package com.app.ui.dialog;

import android.view.View;

import com.selbenor.InviteDialog;

import org.jetbrains.annotations.NotNull;

public final class CancelClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final InviteDialog inviteDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Clears canCancel before onInvite runs and before dismiss, so both observe it as false.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        InviteDialog dialog = this.inviteDialog;
        dialog.canCancel = false;
        dialog.onInvite.invoke();
        this.inviteDialog.dismiss();
    }

    public CancelClickListener(InviteDialog inviteDialog) {
        super(1);
        this.inviteDialog = inviteDialog;
    }
}
