/*
 * Error callback for MineFragment requests. It shows the derived error message with the fragment
 * toast helper when one exists, then calls the fragment's showDialog with null.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SecondaryErrorHandler extends Lambda implements Function1 {
  final MineFragment this$0;

  public SecondaryErrorHandler(MineFragment fragment) {
    super(1);
    this.this$0 = fragment;
  }

  @Override
  public Object invoke(Object o) {
    invoke((Throwable) o);
    return Unit.INSTANCE;
  }

  public final void invoke(@NotNull Throwable throwable) {
    Intrinsics.checkNotNullParameter(throwable, "it");
    String errorMessage = HttpErrorHandler.getErrorMessage(throwable);
    // A null message skips only the toast; showDialog is still called.
    if (errorMessage != null) {
      ToastUtils.showFragmentToast(this.this$0, errorMessage);
    }
    this.this$0.showDialog(null);
  }
}
