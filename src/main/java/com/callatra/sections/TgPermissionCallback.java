/*
 * Receives permission results for a TgActivity and reports them with a dialog or with toasts built
 * from the activity's string resources.
 */
package com.callatra.sections;

import androidx.appcompat.app.AlertDialog;

import com.dialog.DialogUtils;
import com.calsato.PermissionResultCallback;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.TgActivity;
import com.app.tips.ToastUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class TgPermissionCallback implements PermissionResultCallback {
   public final TgActivity activity;

   @Override
   public final void onResult(@NotNull ArrayList requestAgain, boolean needDialog) {
      TgActivity activity = this.activity;
      // When needDialog is true, DialogUtils builds a dialog whose confirm button gets a
      // ConfirmClickListener holding requestAgain and whose cancel button gets a
      // NoopDialogClickListener. Otherwise the user_tg_permission_fail toast is shown and
      // requestAgain is not read.
      if (needDialog) {
         String message = activity.getString(R.string.common_permission_tips);
         String confirmText = activity.getString(R.string.common_btn_confirm);
         String cancelText = activity.getString(R.string.common_btn_cancel);
         AlertDialog.Builder builder = DialogUtils.builder(activity, message);
         builder.setPositiveButton(confirmText, new ConfirmClickListener(activity, requestAgain));
         builder.setNegativeButton(cancelText, new NoopDialogClickListener());
         builder.create().show();
      } else {
         ToastUtils.showContextResToast(activity, R.string.user_tg_permission_fail);
      }

   }

   @Override
   public final void onDenied(@NotNull ArrayList deniedPermissions, boolean hasRationale) {
      // Shows the user_tg_permission_success toast on every call; neither the denied list nor
      // hasRationale is read.
      ToastUtils.showContextResToast(this.activity, R.string.user_tg_permission_success);
   }

   public TgPermissionCallback(TgActivity activity) {
      super();
      this.activity = activity;
   }
}
