package com.solrenix.film.video.ui.review;

import com.app.http.HttpErrorHandler;
import com.app.common.Unit;
import com.functions.Function1;
import com.runtime.Checks;
import com.runtime.Lambda;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Error callback for VideoCommentsActivity; shows the HTTP error text when present.
 */
public final class VideoCommentsErrorHandler extends Lambda implements Function1 {

    final VideoCommentsActivity owner;

    public VideoCommentsErrorHandler(VideoCommentsActivity videoCommentsActivity) {
        super(1);
        owner = videoCommentsActivity;
    }

    public final void invoke(@NotNull Throwable throwable) {
        Checks.checkParameter("it", throwable);
        String errorMessage = HttpErrorHandler.getErrorMessage(throwable);
        if (errorMessage != null) {
            ToastUtils.showActivityToast(owner, errorMessage);
        }
        // Loading is hidden whether or not a message was shown.
        owner.hideLoading(null);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
