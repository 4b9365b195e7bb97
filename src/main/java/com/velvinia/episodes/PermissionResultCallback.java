/*
 * Handles the outcome of a permission request made from the detail fragment. The results go back
 * to the fragment: a dialog, a toast, or a new camera-and-scan attempt.
 */
package com.velvinia.episodes;

import com.permission.PermissionCallback;
import com.solrenix.film.video.ui.detail.VodDetailFragment;
import com.app.tips.ToastUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PermissionResultCallback implements PermissionCallback {
    /**
     * Holds the fragment, not an activity, despite the field name; both callbacks act on it.
     */
    public final VodDetailFragment activity;

    @Override
    public final void onResult(@NotNull ArrayList arg0, boolean arg1) {
        VodDetailFragment fragment = this.activity;
        // When the flag is true, the fragment shows its permission dialog with the permission
        // list. Otherwise a short message asks the user to tap again.
        if (arg1) {
            VodDetailFragment.showPermissionDialog(fragment, arg0);
        } else {
            ToastUtils.showFragmentToast(fragment, "权限获取失败请重新点击请求获取");
        }
    }

    @Override
    public final void onDenied(@NotNull ArrayList arg0, boolean arg1) {
        // Both arguments are ignored: any denial simply restarts the camera-and-scan request.
        this.activity.requestCameraAndScan();
    }

    public PermissionResultCallback(VodDetailFragment activity) {
        this.activity = activity;
    }

}
