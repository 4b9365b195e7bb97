/*
 * Handles the result of requesting an email verification code. On success it shows a toast,
 * disables the send button and hands the activity's lifecycle scope, 60,
 * BindEmailCountdownCallback and BindEmailEnableButton to launchInScope; BindEmailEnableButton
 * later restores the button. On failure it re-enables sending and shows the result's tip action,
 * or a generic failure toast if there is none.
 */
package com.solrenix.film.user.ui;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import com.solrenix.film.user.R;
import com.app.tips.ScopeLauncherKt;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class BindEmailSendCodeHandler extends Lambda implements Function1 {
    final BindEmailActivity activity;

    public BindEmailSendCodeHandler(BindEmailActivity bindEmailActivity) {
        super(1);
        this.activity = bindEmailActivity;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        Unit unit;
        Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        // Zeroed before the success check, so a failed result also clears the shared counter.
        CdnRetryInterceptor.logicFailCount = 0;
        if (xuSimpleNullResult.isSuccess()) {
            ToastUtils.showContextResToast(this.activity, R.string.user_toast_code_send);
            BindEmailActivity bindEmailActivity = this.activity;
            bindEmailActivity.getBinding().btnSend.setEnabled(false);
            // A lifecycle scope is cancelled when the activity is destroyed, so this work does not
            // outlive the screen whose button it updates.
            ScopeLauncherKt.launchInScope(LifecycleOwnerKt.getLifecycleScope(bindEmailActivity), 60L, new BindEmailCountdownCallback(this.activity), new BindEmailEnableButton(this.activity));
            return;
        }
        BindEmailActivity bindEmailActivity2 = this.activity;
        bindEmailActivity2.setSendButtonEnabled(true);
        TipAction action = xuSimpleNullResult.getAction();
        // unit records whether a tip was shown: it is Unit after showTip and null otherwise.
        // Exactly one of the tip or the fallback toast appears.
        if (action != null) {
            TipActionsKt.showTip(this.activity, action);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            ToastUtils.showContextResToast(this.activity, R.string.user_toast_code_fail);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }
}
