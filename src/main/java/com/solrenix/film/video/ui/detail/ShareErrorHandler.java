/*
 * Failure handler for the share activity. It toasts the HTTP error message when one exists, adds
 * one to CdnRetryInterceptor's static failure counter, then opens the line dialog.
 */
package com.solrenix.film.video.ui.detail;

import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ShareErrorHandler extends Lambda implements Function1 {
    final VodShareActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String errorMessage = HttpErrorHandler.getErrorMessage(it);
        if (errorMessage != null) {
            ToastUtils.showToast(this.activity, errorMessage);
        }
        // logicFailCount is static and so shared across instances. Every failure handled here
        // increments it, whether or not a message was shown, and always before the dialog opens.
        CdnRetryInterceptor.logicFailCount++;
        VodShareActivity vodShareActivity = this.activity;
        vodShareActivity.showLineDialog(null);
    }

    public ShareErrorHandler(VodShareActivity vodShareActivity) {
        super(1);
        this.activity = vodShareActivity;
    }
}
