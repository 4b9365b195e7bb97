/*
 * Reacts to permission results for the mine fragment. When the result reports a permanent denial
 * it builds a dialog with the permission tips text, a confirm button that hands the denied list to
 * PermissionConfirmClickListener, and a cancel button; otherwise it shows a fixed toast. The other
 * callback ignores its arguments and calls the fragment's static scan entry point.
 */
package com.callatra.sections;

import androidx.appcompat.app.AlertDialog;

import com.dialog.DialogUtils;
import kotlin.jvm.internal.Intrinsics;
import com.calsato.PermissionResultCallback;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.MineFragment;
import com.app.tips.ToastUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PermissionRequestCallback
        implements PermissionResultCallback {

    public final MineFragment activity;

    public PermissionRequestCallback(MineFragment mineFragment) {
        activity = mineFragment;
    }

    @Override
    public final void onResult(@NotNull ArrayList list, boolean permanentlyDenied) {
        MineFragment fragment = activity;
        // True opens the dialog; false only shows a toast.
        if (permanentlyDenied) {
            // Ask the user to grant the permissions manually from the settings screen.
            String permissionTips = activity.getString(R.string.common_permission_tips);
            Intrinsics.checkNotNullExpressionValue(permissionTips, "getString(R.string.common_permission_tips)");
            String confirmText = activity.getString(R.string.common_btn_confirm);
            Intrinsics.checkNotNullExpressionValue(confirmText, "getString(R.string.common_btn_confirm)");
            String cancelTxt = activity.getString(R.string.common_btn_cancel);
            Intrinsics.checkNotNullExpressionValue(cancelTxt, "getString(R.string.common_btn_cancel)");

            // The dialog is built on the fragment's host context and shown at once.
            AlertDialog.Builder builder = DialogUtils.builder(fragment.getHostContext(), permissionTips);
            builder.setPositiveButton(confirmText, new PermissionConfirmClickListener(activity, list));
            builder.setNegativeButton(cancelTxt, new IgnoreDialogListener());

            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            String msgTxt = "\u6743\u9650\u83b7\u53d6\u5931\u8d25\u8bf7\u91cd\u65b0\u70b9\u51fb\u8bf7\u6c42\u83b7\u53d6";
            ToastUtils.showFragmentToast(fragment, msgTxt);
        }
    }

    @Override
    public final void onDenied(@NotNull ArrayList list, boolean allGranted) {
        // Both arguments are ignored; every call goes straight to the scan entry point.
        MineFragment.scanWithPermission(activity);
    }
}
