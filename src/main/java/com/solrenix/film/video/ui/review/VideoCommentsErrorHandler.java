/*
 * Shows a toast on VideoCommentsActivity for a failed request when a message can be derived from
 * the throwable. It then always hides the activity's loading indicator.
 */
package com.solrenix.film.video.ui.review;

import com.app.http.HttpErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class VideoCommentsErrorHandler extends Lambda implements Function1 {

    /**
     * Activity that shows the toast and owns the loading indicator.
     */
    final VideoCommentsActivity owner;

    public VideoCommentsErrorHandler(VideoCommentsActivity videoCommentsActivity) {
        super(1);
        owner = videoCommentsActivity;
    }

    public final void invoke(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        String errorMessage = HttpErrorHandler.getErrorMessage(throwable);
        if (errorMessage != null) {
            ToastUtils.showActivityToast(owner, errorMessage);
        }
        // Runs whether or not a message was shown. The owner is the activity itself, so no lookup
        // from a view is needed.
        owner.hideLoading(null);
    }

    @Override
    public Object invoke(Object obj) {
        // Function1 bridge: casts to Throwable and returns Unit.INSTANCE.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
