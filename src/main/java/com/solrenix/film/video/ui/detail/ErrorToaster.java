/*
 * Error callback for VodDetailFragment. It turns a Throwable into a message through
 * HttpErrorHandler, shows that message as a fragment toast, then calls showDialog with null.
 */
package com.solrenix.film.video.ui.detail;

import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ErrorToaster extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final VodDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        String error = HttpErrorHandler.getErrorMessage(th);
        // A null message means no toast is shown, but showDialog(null) still runs on every error.
        if (error != null) {
            ToastUtils.showFragmentToast(this.fragment, error);
        }
        this.fragment.showDialog(null);
    }

    public ErrorToaster(VodDetailFragment vodDetailFragment) {
        super(1);
        this.fragment = vodDetailFragment;
    }
}
