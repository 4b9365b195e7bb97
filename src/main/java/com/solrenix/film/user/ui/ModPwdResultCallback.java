/*
 * Handles the answer to ModPwdActivity's request. The shared CdnRetryInterceptor.logicFailCount is
 * reset to 0 on any answer. On success the returned user goes to UserManager, a success toast
 * appears only if no TipAction is attached, and the activity finishes. Then any TipAction is
 * shown.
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
import com.solrenix.film.user.R;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ModPwdResultCallback extends Lambda implements Function1 {

    final ModPwdActivity host;

    public ModPwdResultCallback(ModPwdActivity originalHost) {
        super(1);
        host = originalHost;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Me> originalResult) {
        Intrinsics.checkNotNullParameter(originalResult, "it");

        CdnRetryInterceptor.logicFailCount = 0;

        if (originalResult.isSuccess()) {
            UserManager.updateUser(originalResult.getData());
            if (originalResult.getAction() == null) {
                ToastUtils.showContextResToast(host, R.string.user_toast_success_update);
            }

            // finish() runs before the tip step, so on a success that carries an action, the tip
            // is requested on an activity that is already finishing.
            host.finish();
        }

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
