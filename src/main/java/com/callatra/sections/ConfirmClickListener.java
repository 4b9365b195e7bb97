package com.callatra.sections;

import android.content.DialogInterface;

import com.permission.PermissionRequester;
import com.solrenix.film.user.ui.TgActivity;

import java.util.ArrayList;
import java.util.List;

/** Passes the listed items back to the permission flow when the dialog is confirmed. */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final TgActivity activity;
    public final List items;

    public ConfirmClickListener(TgActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Fires the same way for every button because which is ignored; the stored list is passed
        // on as given.
        PermissionRequester.handleDenied(this.activity, this.items);
    }
}
