/*
 * When the dialog button is pressed, starts a permission request for the activity's permissions
 * list and sends the outcome to a TgPermissionCallback bound to the same activity.
 */
package com.callatra.sections;

import android.content.DialogInterface;

import com.permission.PermissionRequester;
import com.solrenix.film.user.ui.TgActivity;

public final class DialogShowListener implements DialogInterface.OnClickListener {

    public final TgActivity activity;

    public DialogShowListener(TgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TgActivity activity = this.activity;
        // A new requester is built on each click, so each press issues its own request.
        PermissionRequester requester = new PermissionRequester(activity);
        requester.withPermissions(activity.permissions);
        requester.request(new TgPermissionCallback(activity));
    }
}
