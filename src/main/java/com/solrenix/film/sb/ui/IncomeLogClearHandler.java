/*
 * Handles the result of a clear request for the income log activity. Any TipAction attached to the
 * result is shown first, whether or not the call succeeded. On success, the fixed confirmation
 * toast appears only when no action came with the result, so the user never sees both a tip and
 * the toast. On failure, nothing happens beyond the tip.
 */
package com.solrenix.film.sb.ui;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.dalneza.CacheLimitInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class IncomeLogClearHandler extends Lambda implements Function1 {
    final IncomeLogActivity owner;

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        Integer resetCount = 0;
        if (resetCount == null) {
            CacheLimitInterceptor.logicCount++;
        } else {
            CacheLimitInterceptor.logicCount = resetCount;
        }
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTip(owner, action);
        }
        if (xuSimpleNullResult.isSuccess()) {
            if (xuSimpleNullResult.getAction() == null) {
                ToastUtils.showToast(owner, "清空成功");
                Unit unit = Unit.INSTANCE;
            }
            // Full screen is switched on for every successful result, including one where a tip
            // took the place of the toast.
            owner.setFullScreen(true);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public IncomeLogClearHandler(IncomeLogActivity incomeLogActivity) {
        super(1);
        this.owner = incomeLogActivity;
    }
}
