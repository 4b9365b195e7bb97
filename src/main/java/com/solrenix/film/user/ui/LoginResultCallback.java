/*
 * Result handler for a login made from CommentReplyDialog. Each answer resets the shared
 * CdnRetryInterceptor.logicFailCount to 0 and shows any TipAction before anything else. On success
 * the returned user is stored, a login event is tracked and the dialog's activity is finished,
 * with a success toast added only when no TipAction came back.
 */
package com.solrenix.film.user.ui;

import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import com.app.core.UserManager;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import com.helper.EventTracker;
import com.helper.StringResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.user.R;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 处理登录结果
 */
public final class LoginResultCallback extends Lambda implements Function1 {

    final CommentReplyDialog host;

    public LoginResultCallback(CommentReplyDialog originalHost) {
        super(1);
        host = originalHost;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Me> originalResult) {
        Intrinsics.checkNotNullParameter(originalResult, "it");

        CdnRetryInterceptor.logicFailCount = 0;
        TipAction action = originalResult.getAction();

        // 弹出提示
        if (action != null) {
            TipActionsKt.showTipFromHost(host, action);
        }

        // A failure leaves the activity open, so the tip shown above is its only report.
        if (originalResult.isSuccess()) {
            // 更新用户信息
            UserManager.updateUser(originalResult.getData());
            // 埋点上报
            EventTracker.trackLogin();

            if (originalResult.getAction() != null) {
                // requireActivity throws IllegalStateException if the dialog is no longer attached
                // to an activity.
                host.requireActivity().finish();
            } else {
                // 正常登录成功
                ToastUtils.showFragmentToast(host, StringResources.getString2(R.string.user_toast_login_success));
                host.requireActivity().finish();
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }
}
