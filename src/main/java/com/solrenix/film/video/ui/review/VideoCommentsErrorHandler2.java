/*
 * Error callback for requests made by VideoCommentsActivity. It toasts the message derived from
 * the throwable when there is one, then shows the activity's line dialog.
 */
package com.solrenix.film.video.ui.review;

import com.app.http.HttpErrorHandler;
import com.c.ui.arch.XuArchActivity;
import com.app.tips.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class VideoCommentsErrorHandler2 extends Lambda implements Function1 {
    final VideoCommentsActivity $activity;

    public VideoCommentsErrorHandler2(VideoCommentsActivity videoCommentsActivity) {
        super(1);
        this.$activity = videoCommentsActivity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable it) {
        String errorMessage = HttpErrorHandler.getErrorMessage(it);
        if (errorMessage != null) {
            ToastUtils.showToast(this.$activity, errorMessage);
        }
        // The activity is used directly as a XuArchActivity, so the line dialog appears on every
        // error, with or without a message.
        XuArchActivity activity = this.$activity;
        activity.showLineDialog(null);
    }
}
