/*
 * Dialog button listener that finishes BindEmailActivity when clicked.
 */
package com.solrenix.film.user.ui;

import android.content.DialogInterface;

public final class BindEmailDialogClickListener implements DialogInterface.OnClickListener {
    public final BindEmailActivity activity;

    public BindEmailDialogClickListener(BindEmailActivity bindEmailActivity) {
        this.activity = bindEmailActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
