/*
 * Error callback for an action request on VideoDetailActivity. It derives a message from the
 * Throwable with HttpErrorHandler, shows it as an activity toast when non-null, and then calls
 * showLineDialog(null) on the activity, which happens even if no message was found.
 */
package com.solrenix.film.video.ui.video;

import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class VideoDetailActionErrorHandler extends Lambda implements Function1 {
    final VideoDetailActivity activity;

    public final void invoke(@NotNull Throwable td) {
        String errorMessage = HttpErrorHandler.getErrorMessage(td);
        if (errorMessage != null) {
            ToastUtils.showToast(this.activity, errorMessage);
        }
        this.activity.showLineDialog(null);
    }

    public VideoDetailActionErrorHandler(VideoDetailActivity videoDetailActivity) {
        super(1);
        this.activity = videoDetailActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
