/*
 * Error callback for ModPwdPhoneActivity's send request. It re-enables the send button, shows a
 * toast of the error message when one can be derived, increments the shared CdnRetryInterceptor
 * failure counter, and calls showLineDialog with null.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ModPwdPhoneErrorHandler extends Lambda implements Function1 {
  final ModPwdPhoneActivity this$0;

  public ModPwdPhoneErrorHandler(ModPwdPhoneActivity activity) {
    super(1);
    this.this$0 = activity;
  }

  @Override
  public Object invoke(Object o) {
    invoke((Throwable) o);
    return Unit.INSTANCE;
  }

  public final void invoke(@NotNull Throwable throwable) {
    Intrinsics.checkNotNullParameter(throwable, "it");
    ModPwdPhoneActivity modPwdPhoneActivity = this.this$0;
    // The button is re-enabled before the message step, so it is restored even when
    // getErrorMessage returns null.
    modPwdPhoneActivity.setSendButtonEnabled(true);
    String errorMessage = HttpErrorHandler.getErrorMessage(throwable);
    if (errorMessage != null) {
      ToastUtils.showToast(this.this$0, errorMessage);
    }
    CdnRetryInterceptor.logicFailCount++;
    this.this$0.showLineDialog(null);
  }
}
