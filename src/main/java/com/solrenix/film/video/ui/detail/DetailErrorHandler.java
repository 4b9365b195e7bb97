/*
 * Handles a failure on the detail activity. It turns the Throwable into a user message through
 * HttpErrorHandler, toasts that message when there is one, then opens the line dialog.
 */
package com.solrenix.film.video.ui.detail;

import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class DetailErrorHandler extends Lambda implements Function1 {
    final VodDetailActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String errorMessage = HttpErrorHandler.getErrorMessage(it);
        // A null message only skips the toast. The line dialog below still opens, so the user can
        // switch line even for an error with no text.
        if (errorMessage != null) {
            ToastUtils.showToast(this.activity, errorMessage);
        }
        VodDetailActivity vodDetailActivity = this.activity;
        vodDetailActivity.showLineDialog(null);
    }

    public DetailErrorHandler(VodDetailActivity vodDetailActivity) {
        super(1);
        this.activity = vodDetailActivity;
    }
}
