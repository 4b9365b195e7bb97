/*
 * Handles the result of ForgetActivity's verification-code request. Every result sets the shared
 * failure counter to zero. On success it shows a toast, disables the send button, and calls
 * launchInScope in the activity's lifecycle scope with the value 60, ForgetCountdownUpdater and
 * ForgetEnableButton. On failure it re-enables the send button and shows the server's tip action
 * if present, otherwise a generic failure toast.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.app.tips.ScopeLauncherKt;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.user.R;
import androidx.lifecycle.LifecycleOwnerKt;

import org.jetbrains.annotations.NotNull;

public final class ForgetCodeResultHandler extends Lambda implements Function1 {
  final ForgetActivity this$0;

  public ForgetCodeResultHandler(ForgetActivity activity) {
    super(1);
    this.this$0 = activity;
  }

  public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
    Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
    // num is always 0, so the counter is zeroed on both success and failure.
    Integer num = 0;
    if (num == null) {
      CdnRetryInterceptor.logicFailCount++;
    } else {
      CdnRetryInterceptor.logicFailCount = num;
    }
    if (xuSimpleNullResult.isSuccess()) {
      ToastUtils.showContextResToast(this.this$0, R.string.user_toast_code_send);
      ForgetActivity forgetActivity = this.this$0;
      int placeholderValue = ForgetActivity.PLACEHOLDER_VALUE;
      // The button stays disabled here until one of the launched callbacks or a later failure
      // turns it back on.
      forgetActivity.getBinding().btnSend.setEnabled(false);
      // The lifecycle scope ties the launched job to ForgetActivity, so it is cancelled when the
      // activity is destroyed.
      ScopeLauncherKt.launchInScope(LifecycleOwnerKt.getLifecycleScope(forgetActivity), 60L, new ForgetCountdownUpdater(this.this$0), new ForgetEnableButton(this.this$0));
      return;
    }
    ForgetActivity forgetActivity2 = this.this$0;
    int placeholderValue2 = ForgetActivity.PLACEHOLDER_VALUE;
    forgetActivity2.setSendButtonEnabled(true);
    TipAction action = xuSimpleNullResult.getAction();
    if (action != null) {
      TipActionsKt.showTip(this.this$0, action);
      // Unit.INSTANCE is never null, so a result with a tip action always returns here; the
      // failure toast is shown only when there is no tip action.
      Unit unit = Unit.INSTANCE;
      if (unit != null) {
        return;
      }
    }
    ToastUtils.showContextResToast(this.this$0, R.string.user_toast_code_fail);
  }

  @Override
  public Object invoke(Object o) {
    invoke((XuSimpleNullResult) o);
    return Unit.INSTANCE;
  }
}
