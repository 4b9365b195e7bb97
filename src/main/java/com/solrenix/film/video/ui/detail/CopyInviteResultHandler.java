/*
 * Handles the result of an invite-code request for VodShareActivity. On success it stores the code
 * on the activity, copies it to the clipboard, then shows the result's own tip if it has one, or
 * else a fixed success toast. A failed result only resets the shared retry counter.
 */
package com.solrenix.film.video.ui.detail;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.bratania.Clipboard;
import kotlin.Unit;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.R;

import org.jetbrains.annotations.NotNull;

public final class CopyInviteResultHandler extends Lambda implements Function1 {
    final /* synthetic */ VodShareActivity shareActivity;

    public CopyInviteResultHandler(final VodShareActivity shareActivity) {
        super(1);
        this.shareActivity = shareActivity;
    }

    @Override
    public Object invoke(final Object o) {
        // Generic entry point: casts the argument and delegates, so a non-XuSimpleNullResult
        // argument throws ClassCastException.
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull final XuSimpleNullResult<String> it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        final XuSimpleNullResult<String> currentResult = it;
        // Zeroed on every result, success or failure, before the success check.
        CdnRetryInterceptor.logicFailCount = 0;
        if (currentResult.isSuccess()) {
            final Object data = currentResult.getData();
            // A successful result must carry data; null throws here instead of storing a null
            // code.
            Intrinsics.checkNotNull(data);
            this.shareActivity.inviteCode = (String) data;
            // The field is assigned first, so the clipboard receives the newly received code.
            Clipboard.copyToClipboard(this.shareActivity, this.shareActivity.inviteCode);
            final TipAction action = currentResult.getAction();
            // A tip sent with the result takes the place of the default toast; the two are never
            // both shown.
            if (action != null) {
                TipActionsKt.showTip(this.shareActivity, action);
            }
            else {
                ToastUtils.showContextResToast(this.shareActivity, R.string.user_toast_success_copy_invite);
            }
        }
    }
}
