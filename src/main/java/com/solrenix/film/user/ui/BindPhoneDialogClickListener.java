/*
 * Dialog button listener that finishes BindPhoneActivity when clicked.
 */
package com.solrenix.film.user.ui;

import android.content.DialogInterface;

public final class BindPhoneDialogClickListener implements DialogInterface.OnClickListener {
    public final BindPhoneActivity activity;

    public BindPhoneDialogClickListener(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
