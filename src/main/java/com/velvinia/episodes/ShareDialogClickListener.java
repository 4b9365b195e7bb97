/*
 * Dialog button listener that starts a storage permission request for the share screen. The result
 * is routed to VodSharePermissionCallback.
 */
package com.velvinia.episodes;

import android.content.DialogInterface;

import com.permission.PermissionRequest;
import com.solrenix.film.video.ui.detail.VodShareActivity;

public final class ShareDialogClickListener implements DialogInterface.OnClickListener {
    public final VodShareActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so any button wired to this listener starts the request.
        VodShareActivity activity = this.activity;
        PermissionRequest captureRequest = new PermissionRequest(activity);
        // The permission list comes from the activity's storagePermissions and must be set before
        // request is called.
        captureRequest.permissions(activity.storagePermissions);
        captureRequest.request(new VodSharePermissionCallback(activity));
    }

    public ShareDialogClickListener(VodShareActivity activity) {
        this.activity = activity;
    }

}
