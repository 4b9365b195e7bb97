/*
 * Handles the outcome of a permission request made from a ScrollFragment and shows the user either
 * the fragment's permission dialog or a toast.
 */
package com.velvinia.episodes;

import com.calsato.PermissionResultCallback;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.ScrollFragment;
import com.app.tips.ToastUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PermissionCallback implements PermissionResultCallback {
    public final ScrollFragment activity;

    public PermissionCallback(ScrollFragment fragment) {
        this.activity = fragment;
    }

    @Override
    public final void onResult(@NotNull ArrayList arrayList, boolean z) {
        ScrollFragment fragment = this.activity;
        // A true flag shows the fragment's permission dialog with the reported permission list. A
        // false flag shows a failure toast and ignores the list.
        if (z) {
            ScrollFragment.showPermissionDialog(fragment, arrayList);
        } else {
            ToastUtils.showResToast(fragment, R.string.user_tg_permission_fail);
        }
    }

    @Override
    public final void onDenied(@NotNull ArrayList arrayList, boolean z) {
        // The denial callback always shows this one resource toast, whatever the list and flag
        // contain.
        ToastUtils.showResToast(this.activity, R.string.user_download_permission_success);
    }
}
