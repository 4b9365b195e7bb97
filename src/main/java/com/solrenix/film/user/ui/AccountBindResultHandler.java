/*
 * Handles the result of AccountActivity's account-binding request. Every result first sets the
 * shared CdnRetryInterceptor.logicFailCount to zero. On success the returned user is stored, a
 * toast is shown only when the result has no tip action, and the activity is finished. Whatever
 * the outcome, a tip action is then shown if present.
 */
package com.solrenix.film.user.ui;

import com.app.core.UserManager;
import kotlin.Unit;
import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AccountBindResultHandler extends Lambda implements Function1 {
  final AccountActivity this$0;

  public AccountBindResultHandler(AccountActivity activity) {
    super(1);
    this.this$0 = activity;
  }

  public final void invoke(@NotNull XuSimpleNullResult<Me> xuSimpleNullResult) {
    Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
    // num is always 0 here, so this sets the failure counter to zero on every result.
    Integer num = 0;
    if (num == null) {
      CdnRetryInterceptor.logicFailCount++;
    } else {
      CdnRetryInterceptor.logicFailCount = num;
    }
    // On success finish() is called first; the tip step below still runs against the same activity
    // afterwards.
    if (xuSimpleNullResult.isSuccess()) {
      UserManager.updateUser((Me) xuSimpleNullResult.getData());
      if (xuSimpleNullResult.getAction() == null) {
        ToastUtils.showToast(this.this$0, "账号绑定成功");
      }
      this.this$0.finish();
    }
    TipAction action = xuSimpleNullResult.getAction();
    if (action != null) {
      TipActionsKt.showTip(this.this$0, action);
    }
  }

  /**
   * Function1 bridge: it casts the argument and returns Unit, so an argument that is not an
   * XuSimpleNullResult throws ClassCastException.
   */
  @Override
  public Object invoke(Object o) {
    invoke((XuSimpleNullResult) o);
    return Unit.INSTANCE;
  }
}
