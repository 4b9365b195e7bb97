/*
 * Handles the answer to ModPwdPhoneActivity's send-code request, and any answer resets
 * CdnRetryInterceptor.logicFailCount to 0. On success it shows a toast that the code was sent,
 * disables the send button, and starts a 60-second countdown in the activity's lifecycle scope. On
 * failure it re-enables the button and shows the TipAction, or a generic failure toast when there
 * is none.
 */
package com.solrenix.film.user.ui;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwnerKt;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.user.R;
import com.app.tips.ScopeLauncherKt;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class SendCodeResultCallback extends Lambda implements Function1 {

    final ModPwdPhoneActivity host;

    public SendCodeResultCallback(ModPwdPhoneActivity originalHost) {
        super(1);
        host = originalHost;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> originalResult) {
        Intrinsics.checkNotNullParameter(originalResult, "it");

        CdnRetryInterceptor.logicFailCount = 0;

        if (originalResult.isSuccess()) {
            ToastUtils.showContextResToast(host, R.string.user_toast_code_send);
            // The button is disabled here; ResetSendButtonAction, handed to the launcher below, is
            // the piece that enables it again.
            host.getBinding().sendButton.setEnabled(false);

            // 倒计时
            final long countdownSeconds = 60L;
            // lifecycleScope ties the launched work to the activity, so the work is cancelled when
            // the activity is destroyed.
            ScopeLauncherKt.launchInScope(
                    LifecycleOwnerKt.getLifecycleScope(host),
                    countdownSeconds,
                    new PhoneCountdownUpdater(host),
                    new ResetSendButtonAction(host)
            );
        } else {
            host.setSendButtonEnabled(true);
            TipAction action = originalResult.getAction();
            if (action == null) {
                ToastUtils.showContextResToast(host, R.string.user_toast_code_fail);
            } else {
                TipActionsKt.showTip(host, action);
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }
}
