/*
 * Handles the answer to a redeem-code request from RedeemCodeActivity. Any answer resets
 * CdnRetryInterceptor.logicFailCount to 0. A success stores the returned user, shows a fixed toast
 * text only when no TipAction came with it, and closes the page. Then any TipAction is shown on
 * the host.
 */
package com.solrenix.film.user.ui;

import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import com.app.core.UserManager;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class RedeemResultCallback extends Lambda implements Function1 {

    final RedeemCodeActivity host;

    public RedeemResultCallback(RedeemCodeActivity originalHost) {
        super(1);
        host = originalHost;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Me> originalResult) {
        Intrinsics.checkNotNullParameter(originalResult, "it");

        CdnRetryInterceptor.logicFailCount = 0;
        if (originalResult.isSuccess()) {
            // 更新最新的用户信息
            UserManager.updateUser(originalResult.getData());
            if (originalResult.getAction() == null) {
                ToastUtils.showToast(host, "兑换成功");
            }

            // 兑换成功后关闭页面
            host.finish();
        }

        // Runs for success and failure alike, so a failed redeem is reported only through this tip
        // and leaves the page open.
        TipAction action = originalResult.getAction();
        if (action != null) {
            TipActionsKt.showTip(host, action);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }
}
