/*
 * When a dialog button is clicked, requests the host fragment's storage permissions from its
 * activity and hands the outcome to a PermissionCallback for the same fragment. The button index
 * is ignored.
 */
package com.velvinia.episodes;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.permission.PermissionRequest;
import com.solrenix.film.video.ui.detail.VodDetailFragment;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final VodDetailFragment host;

    public ConfirmClickListener(VodDetailFragment vodDetailFragment) {
        this.host = vodDetailFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        VodDetailFragment vodDetailFragment = this.host;
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        FragmentActivity requireActivity = vodDetailFragment.requireActivity();
        PermissionRequest permissionRequest = new PermissionRequest(requireActivity);
        permissionRequest.setPermissions(vodDetailFragment.storagePermissions);
        permissionRequest.request(new PermissionCallback(vodDetailFragment));
    }
}
