/*
 * Handles the result of a message operation in MsgActivity. It zeroes the shared failure counter.
 * On success it shows the common success toast and reloads the unread count. On failure it shows
 * the result's tip action if there is one and otherwise stays silent.
 */
package com.solrenix.film.user.ui;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.user.R;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class MsgResultHandler extends Lambda implements Function1 {
    final MsgActivity activity;

    public MsgResultHandler(MsgActivity msgActivity) {
        super(1);
        this.activity = msgActivity;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        // A reply arrived, so the counter is cleared whatever the outcome.
        CdnRetryInterceptor.logicFailCount = 0;
        if (xuSimpleNullResult.isSuccess()) {
            ToastUtils.showContextResToast(this.activity, R.string.common_op_success);
            MsgActivity msgActivity = this.activity;
            // Reloaded after a successful operation, so the count shown reflects the change just
            // made.
            msgActivity.loadUnreadCount();
        } else {
            TipAction action = xuSimpleNullResult.getAction();
            if (action != null) {
                // There is no fallback toast here, unlike in the send-code handlers, so a failure
                // without a tip shows nothing.
                TipActionsKt.showTip(this.activity, action);
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }
}
