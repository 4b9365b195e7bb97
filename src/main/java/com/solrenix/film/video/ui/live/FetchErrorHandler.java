package com.solrenix.film.video.ui.live;

import com.app.http.HttpErrorHandler;
import com.functions.Function1;
import com.internal.Intrinsics;
import com.internal.Lambda;
import com.app.common.Unit;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Error callback that toasts the mapped HTTP error text when getErrorMessage returns one. It
 * always opens the line dialog with null, even when there is no toast.
 */
public final class FetchErrorHandler extends Lambda implements Function1 {
    final CinemaActivity activity;

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable error) {
        Intrinsics.checkNotNullParameter("it", error);
        String message = HttpErrorHandler.getErrorMessage(error);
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
