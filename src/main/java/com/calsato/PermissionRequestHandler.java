/*
 * Implements the request listener by forwarding the second permission list, the flag and the
 * callback to PermissionDispatcher. The activity and the first list are ignored, and skipping the
 * rationale has no effect.
 */
package com.calsato;

import android.app.Activity;

import java.util.ArrayList;

public final class PermissionRequestHandler implements PermissionRequestListener {
    @Override
    public final void requestPermissions(Activity activity, ArrayList arrayList, ArrayList arrayList2, boolean z, PermissionResultCallback permissionResultCallback) {
        PermissionDispatcher.dispatchRequest(arrayList2, z, permissionResultCallback);
    }

    @Override
    public final void onRationaleSkipped() {
    }

    @Override
    public final void showRationale(Activity activity, ArrayList arrayList, ArrayList arrayList2, boolean z, PermissionResultCallback permissionResultCallback) {
        PermissionDispatcher.dispatchRationale(arrayList2, z, permissionResultCallback);
    }
}
