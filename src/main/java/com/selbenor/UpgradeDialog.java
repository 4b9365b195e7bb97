/*
 * A version upgrade confirmation dialog with a fixed title and button texts, an optional message,
 * and cancel and confirm buttons whose listeners receive this dialog. onCancel is always the
 * OnCancelNoOp instance, onConfirm comes from the caller, and onDetach runs after window
 * detachment when it is non-null.
 */
package com.selbenor;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.b.bk.BKButton;
import com.selbenor.BaseDialog;
import com.app.ui.dialog.ActionClickListener;
import com.app.ui.dialog.ApplyClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.quateria.k23.R;
import com.calnodor.ext.ClickListenerUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 版本升级对话框（取消 / 升级）
public final class UpgradeDialog extends BaseDialog {
   @NotNull
   public final Function0<Unit> onCancel;
   @NotNull
   public final Function0<Unit> onConfirm;
   @Nullable
   public final Function0<Unit> onDetach;

   public UpgradeDialog(FragmentActivity activity, String message, Function0<Unit> onConfirm) {
      super(activity, 0);
      OnCancelNoOp cancelAction = OnCancelNoOp.INSTANCE;
      String paramName = "onCancel";
      // Kotlin's parameter check; it throws only on null, and INSTANCE is a static final object.
      Intrinsics.checkNotNullParameter(cancelAction, paramName);
      this.onDetach = null;
      this.onCancel = cancelAction;
      this.onConfirm = onConfirm;
      this.setWidthRatio(0.6F);
      this.setContentView(R.layout.dialog_confirm);
      ((TextView)this.findView(R.id.txt_title)).setText("版本升级");
      TextView messageView = (TextView)this.findView(R.id.txt_message);
      // A null or empty message hides the message view (visibility 8) instead of showing a blank
      // line.
      boolean isEmpty = message == null || message.length() == 0;
      if (isEmpty) {
         messageView.setVisibility(8);
      } else {
         messageView.setText(message);
      }

      TextView cancelButton = (BKButton)this.findView(R.id.btn_cancel);
      cancelButton.setText("取消");
      ClickListenerUtil.setClickListener(cancelButton, new ActionClickListener(this));
      TextView confirmButton = (BKButton)this.findView(R.id.btn_confirm);
      confirmButton.setText("去升级");
      ClickListenerUtil.setClickListener(confirmButton, new ApplyClickListener(this));
   }

   @Override
   public final void onDetachedFromWindow() {
      // The superclass handling runs before the optional onDetach callback.
      super.onDetachedFromWindow();
      Function0<Unit> detachAction = this.onDetach;
      if (detachAction != null) {
         detachAction.invoke();
      }

   }
}
