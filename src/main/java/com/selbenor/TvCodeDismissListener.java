package com.selbenor;

import android.content.DialogInterface;

/**
 * Reports the owning TvCodeDialog's canCancel to its onResult callback on each dismiss, whichever
 * way the dialog was closed.
 */
public final class TvCodeDismissListener implements DialogInterface.OnDismissListener {
    public final TvCodeDialog owner;

    public TvCodeDismissListener(TvCodeDialog tvCodeDialog) {
        this.owner = tvCodeDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.onResult.invoke(Boolean.valueOf(this.owner.canCancel));
    }
}
