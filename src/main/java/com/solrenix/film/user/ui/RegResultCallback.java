/*
 * Handles the answer to RegActivity's registration request. Each answer resets the shared
 * CdnRetryInterceptor.logicFailCount to 0 and shows any TipAction first. On success the returned
 * user is stored and the activity finishes, with the registration-success toast added only when no
 * TipAction was present.
 */
package com.solrenix.film.user.ui;

import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import com.app.core.UserManager;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import com.helper.StringResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.user.R;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class RegResultCallback extends Lambda implements Function1 {

    final RegActivity host;

    public RegResultCallback(RegActivity originalHost) {
        super(1);
        host = originalHost;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Me> originalResult) {
        Intrinsics.checkNotNullParameter(originalResult, "it");
        CdnRetryInterceptor.logicFailCount = 0;
        TipAction action = originalResult.getAction();

        // 弹出提示
        if (action != null) {
            TipActionsKt.showTip(host, action);
        }

        if (originalResult.isSuccess()) {
            // 更新用户信息
            UserManager.updateUser(originalResult.getData());

            // Both branches finish the host and differ only in the toast. Example: a success with
            // an action gives the tip and then finish; a success without one gives the toast and
            // then finish; a failure gives at most the tip.
            if (originalResult.getAction() != null) {
                host.finish();
            } else {
                // 正常注册成功
                ToastUtils.showToast(host, StringResources.getString3(host, R.string.user_toast_reg_success));
                host.finish();
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }
}
