/*
 * Error callback for a load request on VideoDetailActivity. HttpErrorHandler converts the
 * Throwable into a message; a non-null message is toasted on the activity, and
 * showLineDialog(null) is called afterwards regardless of whether a message was produced.
 */
package com.solrenix.film.video.ui.video;

import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class VideoDetailLoadErrorHandler extends Lambda implements Function1 {
    final VideoDetailActivity activity;

    public final void invoke(@NotNull Throwable td) {
        String errorMessage = HttpErrorHandler.getErrorMessage(td);
        if (errorMessage != null) {
            ToastUtils.showToast(this.activity, errorMessage);
        }
        this.activity.showLineDialog(null);
    }

    public VideoDetailLoadErrorHandler(VideoDetailActivity videoDetailActivity) {
        super(1);
        this.activity = videoDetailActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
