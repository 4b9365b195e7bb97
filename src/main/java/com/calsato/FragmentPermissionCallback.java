/*
 * Relays the outcome of a permission request to the host fragment's onRequestPermissionsResult,
 * with one int code per entry in permissions. Both callbacks deliver nothing once the fragment is
 * no longer added. onResult codes each entry by whether it appears in requestedPermissions.
 * onDenied reports every entry as 0, and only when its flag is true.
 */
package com.calsato;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;

public final class FragmentPermissionCallback implements PermissionResultCallback {
    public final PermissionRequests.RequestHost host;
    public final ArrayList permissions;
    public final int requestCode;
    /**
     * Lookup list for onResult: an entry of permissions that containsPermission finds here is
     * coded -1, and any other entry is coded 0.
     */
    public final ArrayList requestedPermissions;

    @Override
    public final void onResult(@NonNull ArrayList arrayList, boolean z) {
        PermissionRequests.RequestHost requestHost = this.host;
        // If the fragment is detached, the result is dropped instead of being sent to it.
        if (requestHost.fragment.isAdded()) {
            ArrayList arrayList2 = this.permissions;
            int[] iArr = new int[arrayList2.size()];
            int i = 0;
            while (i < arrayList2.size()) {
                // For example, permissions [A, B] with only A in requestedPermissions gives [-1,
                // 0]. These are the values of PackageManager.PERMISSION_DENIED and
                // PERMISSION_GRANTED.
                iArr[i] = PermissionChecker.containsPermission((String) arrayList2.get(i), this.requestedPermissions) ? -1 : 0;
                i++;
            }
            requestHost.fragment.onRequestPermissionsResult(this.requestCode, (String[]) arrayList2.toArray(new String[0]), iArr);
        }
    }

    @Override
    public final void onDenied(@NonNull ArrayList arrayList, boolean z) {
        // A false flag delivers nothing at all, not even an empty result.
        if (z) {
            PermissionRequests.RequestHost requestHost = this.host;
            if (requestHost.fragment.isAdded()) {
                ArrayList arrayList2 = this.permissions;
                int[] iArr = new int[arrayList2.size()];
                Arrays.fill(iArr, 0);
                requestHost.fragment.onRequestPermissionsResult(this.requestCode, (String[]) arrayList2.toArray(new String[0]), iArr);
            }
        }
    }

    public FragmentPermissionCallback(PermissionRequests.RequestHost requestHost, ArrayList arrayList, int i, ArrayList arrayList2) {
        this.host = requestHost;
        this.permissions = arrayList;
        this.requestCode = i;
        this.requestedPermissions = arrayList2;
    }
}
