package com.solrenix.film.video.ui.detail;

import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Kotlin style function type to handle the exception thrown when getting video content.
 */
public final class ErrorToastHandler extends Lambda implements Function1 {
    /**
     * Current activity ([VodDetailActivity]).
     */
    final VodDetailActivity activity;

    public ErrorToastHandler(VodDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable it) {
        // Show the error message, if any.
        final String message = HttpErrorHandler.getErrorMessage(it);
        // A null message shows no toast, but showLineDialog still runs for every error.
        if (message != null) ToastUtils.showToast(activity, message);
        activity.showLineDialog(null);
    }
}
