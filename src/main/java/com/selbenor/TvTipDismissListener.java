package com.selbenor;

import android.content.DialogInterface;

/**
 * Reports the owning TvTipDialog's canCancel to its onResult callback on each dismiss. The value
 * is read at dismissal, so any change made to the field before that is what gets passed.
 */
public final class TvTipDismissListener implements DialogInterface.OnDismissListener {
    public final TvTipDialog owner;

    public TvTipDismissListener(TvTipDialog tvTipDialog) {
        this.owner = tvTipDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.onResult.invoke(Boolean.valueOf(this.owner.canCancel));
    }
}
