/*
 * Receives the outcome of a permission request: onResult for a delivered result and onDenied for a
 * denial, each with a permission list and a flag.
 */
package com.calsato;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public interface PermissionResultCallback {
    void onResult(@NonNull ArrayList arrayList, boolean z);

    void onDenied(@NonNull ArrayList arrayList, boolean z);
}
