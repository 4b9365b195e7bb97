/*
 * Error callback for AvatarActivity requests. It turns the throwable into a message, shows it as a
 * toast when one exists, increments the shared CdnRetryInterceptor failure counter, and calls
 * showLineDialog with null.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.c.ui.arch.XuArchActivity;
import com.app.tips.ToastUtils;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AvatarErrorHandler extends Lambda implements Function1 {
  final AvatarActivity this$0;

  public AvatarErrorHandler(AvatarActivity activity) {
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
    String errorMessage = HttpErrorHandler.getErrorMessage(throwable);
    // Without a derivable message no toast is shown, but the counter and dialog steps still run.
    if (errorMessage != null) {
      ToastUtils.showToast(this.this$0, errorMessage);
    }
    CdnRetryInterceptor.logicFailCount++;
    // showLineDialog is called through the XuArchActivity type that AvatarActivity is assigned to.
    XuArchActivity activity = this.this$0;
    activity.showLineDialog(null);
  }
}
