/*
 * Handles the result of LoginCodeActivity's code request. Every result sets the shared failure
 * counter to zero. On success it shows a fixed success toast and finishes the activity. A tip
 * action is shown afterwards when one is present, whether or not the request succeeded.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LoginCodeResultHandler extends Lambda implements Function1 {
  final LoginCodeActivity this$0;

  public LoginCodeResultHandler(LoginCodeActivity activity) {
    super(1);
    this.this$0 = activity;
  }

  public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
    Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
    // num is always 0, so this zeroes the counter on every result.
    Integer num = 0;
    if (num == null) {
      CdnRetryInterceptor.logicFailCount++;
    } else {
      CdnRetryInterceptor.logicFailCount = num;
    }
    if (xuSimpleNullResult.isSuccess()) {
      // Unlike the account-binding handler, this toast is shown even when a tip action is also
      // present.
      ToastUtils.showToast(this.this$0, "操作成功");
      this.this$0.finish();
    }
    TipAction action = xuSimpleNullResult.getAction();
    if (action != null) {
      TipActionsKt.showTip(this.this$0, action);
    }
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
