/*
 * Error callback for CommentReplyDialog requests. It turns the throwable into a message and shows
 * it with the fragment toast helper when there is one. It then increments the shared failure
 * counter and calls the dialog's showDialog with null.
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

public final class ArchErrorHandler extends Lambda implements Function1 {
  final CommentReplyDialog this$0;

  public ArchErrorHandler(CommentReplyDialog dialog) {
    super(1);
    this.this$0 = dialog;
  }

  @Override
  public Object invoke(Object o) {
    invoke((Throwable) o);
    return Unit.INSTANCE;
  }

  public final void invoke(@NotNull Throwable throwable) {
    Intrinsics.checkNotNullParameter(throwable, "it");
    String errorMessage = HttpErrorHandler.getErrorMessage(throwable);
    // A null message skips only the toast; the counter and the dialog step still run.
    if (errorMessage != null) {
      ToastUtils.showFragmentToast(this.this$0, errorMessage);
    }
    CdnRetryInterceptor.logicFailCount++;
    this.this$0.showDialog(null);
  }
}
