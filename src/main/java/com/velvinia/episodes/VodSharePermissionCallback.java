/*
 * Handles the outcome of a permission request for VodShareActivity. A denial shows either a
 * confirm and cancel dialog or a failure toast, depending on the flag passed in. A granted result
 * shows a success toast.
 */
package com.velvinia.episodes;

import androidx.appcompat.app.AlertDialog;

import com.dialog.DialogUtils;
import com.calsato.PermissionResultCallback;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.app.tips.ToastUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class VodSharePermissionCallback implements PermissionResultCallback {
    public final VodShareActivity activity;

    public VodSharePermissionCallback(VodShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(@NotNull ArrayList permissions, boolean requestPermissionStatus) {
        VodShareActivity tActivity = this.activity;
        // When the flag is true, confirming hands the activity and the permission list to
        // ShareDialogClickListener2, and cancelling does nothing.
        if (requestPermissionStatus) {
            String tips = tActivity.getString(R.string.common_permission_tips);
            String confirm = tActivity.getString(R.string.common_btn_confirm);
            String cancel = tActivity.getString(R.string.common_btn_cancel);
            AlertDialog.Builder dialog = DialogUtils.builder(tActivity, tips);
            dialog.setPositiveButton(confirm, new ShareDialogClickListener2(tActivity, permissions));
            dialog.setNegativeButton(cancel, new NoOpClickListener());
            dialog.create().show();
        } else {
            ToastUtils.showContextResToast(tActivity, R.string.user_tg_permission_fail);
        }

    }

    @Override
    public final void onResult(@NotNull ArrayList permissions, boolean requestPermissionStatus) {
        // The toast appears whatever permissions or flag are passed.
        ToastUtils.showContextResToast(this.activity, R.string.user_tg_permission_success);
    }
}
