/*
 * Error callback for the report request on VideoReportActivity. It logs a fixed message, converts
 * the Throwable to a display message through HttpErrorHandler and toasts it, then calls
 * showLineDialog(null) on the activity. The toast is skipped when no message can be derived, but
 * the dialog call runs on every error.
 */
package com.solrenix.film.video.ui.video;

import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import com.alvanex.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReportErrorHandler extends Lambda implements Function1 {
    final VideoReportActivity activity;

    public final void invoke(@NotNull Throwable td) {
        // Only the fixed text is logged; the Throwable itself is not passed to the logger.
        Logger2.error("report error");
        String errorMessage = HttpErrorHandler.getErrorMessage(td);
        if (errorMessage != null) {
            ToastUtils.showToast(this.activity, errorMessage);
        }
        this.activity.showLineDialog(null);
    }

    public ReportErrorHandler(VideoReportActivity videoReportActivity) {
        super(1);
        this.activity = videoReportActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
