/*
 * Error callback for a CinemaActivity request: it turns the Throwable into a user message through
 * HttpErrorHandler, toasts it when there is one, then always opens the activity's line dialog with
 * a null argument.
 */
package com.solrenix.film.video.ui.live;

import com.app.http.HttpErrorHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class FetchErrorHandler extends Lambda implements Function1 {
    final CinemaActivity activity;

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        String message = HttpErrorHandler.getErrorMessage(error);
        // A null message skips only the toast; the line dialog below still opens.
        if (message != null) {
            ToastUtils.showToast(this.activity, message);
        }

        this.activity.showLineDialog(null);
    }

    public FetchErrorHandler(CinemaActivity activity) {
        super(1);
        this.activity = activity;
    }
}
