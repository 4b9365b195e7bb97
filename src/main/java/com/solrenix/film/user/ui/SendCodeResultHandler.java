/*
 * Handles the result of LoginPhoneFragment's code request. Every result sets the shared failure
 * counter to zero. On success it shows a toast, disables the send button, and calls launchInScope
 * in the fragment's lifecycle scope with the value 60, CountdownLabelUpdater and
 * LoginPhoneEnableButton. On failure it re-enables the send button and shows the tip action
 * through showTipFromHost if present, otherwise a failure toast.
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

public final class SendCodeResultHandler extends Lambda implements Function1 {
  final LoginPhoneFragment this$0;

  public SendCodeResultHandler(LoginPhoneFragment fragment) {
    super(1);
    this.this$0 = fragment;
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
      // The toast uses the fragment variant of the resource toast helper, since the receiver is a
      // fragment rather than an activity.
      ToastUtils.showResToast(this.this$0, R.string.user_toast_code_send);
      LoginPhoneFragment loginPhoneFragment = this.this$0;
      int defaultIndex = LoginPhoneFragment.defaultIndex;
      loginPhoneFragment.getBinding().sendButton.setEnabled(false);
      // The job runs in the fragment's lifecycle scope, so it is cancelled when the fragment is
      // destroyed.
      ScopeLauncherKt.launchInScope(LifecycleOwnerKt.getLifecycleScope(loginPhoneFragment), 60L, new CountdownLabelUpdater(this.this$0), new LoginPhoneEnableButton(this.this$0));
      return;
    }
    LoginPhoneFragment loginPhoneFragment2 = this.this$0;
    int defaultIndex2 = LoginPhoneFragment.defaultIndex;
    loginPhoneFragment2.setSendButtonEnabled(true);
    TipAction action = xuSimpleNullResult.getAction();
    if (action != null) {
      TipActionsKt.showTipFromHost(this.this$0, action);
      // Unit.INSTANCE is never null, so a result with a tip action returns here; the failure toast
      // appears only when there is no tip action.
      Unit unit = Unit.INSTANCE;
      if (unit != null) {
        return;
      }
    }
    ToastUtils.showResToast(this.this$0, R.string.user_toast_code_fail);
  }

  /**
   * Bridge: it casts the argument to XuSimpleNullResult and returns Unit.
   */
  @Override
  public Object invoke(Object o) {
    invoke((XuSimpleNullResult) o);
    return Unit.INSTANCE;
  }
}
