/*
 * Runnable that performs a deferred permission request for a host fragment. run passes
 * allPermissions to PermissionRequests.request together with a new PermissionRequestHandler and a
 * FragmentPermissionCallback. That callback later reports pendingPermissions to the fragment under
 * requestCode.
 */
package com.calsato;

import android.app.Activity;

import java.util.ArrayList;

public final class RequestTask implements Runnable {
    public final PermissionRequests.RequestHost requester;
    public final Activity activity;
    public final ArrayList allPermissions;
    public final ArrayList pendingPermissions;
    public final int requestCode;

    @Override
    public final void run() {
        PermissionRequests.RequestHost requestHost = this.requester;
        // The lists swap roles here: pendingPermissions becomes the callback's reported list and
        // allPermissions its lookup list. A new handler and callback are made on each call to run.
        PermissionRequests.request(this.activity, this.allPermissions, new PermissionRequestHandler(), new FragmentPermissionCallback(requestHost, this.pendingPermissions, this.requestCode, this.allPermissions));
    }

    public RequestTask(PermissionRequests.RequestHost requester, Activity activity, ArrayList arrayList, ArrayList arrayList2, int requestCode) {
        this.requester = requester;
        this.activity = activity;
        this.allPermissions = arrayList;
        this.pendingPermissions = arrayList2;
        this.requestCode = requestCode;
    }
}
