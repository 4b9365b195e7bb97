/*
 * Handles a failure inside the detail fragment. It toasts the HTTP error message when one can be
 * derived, then opens the fragment's line dialog.
 */
package com.solrenix.film.video.ui.detail;

import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import com.c.ui.arch.LineItemFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PlayerErrorHandler extends Lambda implements Function1 {
    final VodDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String errorMessage = HttpErrorHandler.getErrorMessage(it);
        if (errorMessage != null) {
            // A null message skips only this toast; the dialog below still opens.
            ToastUtils.showFragmentToast(this.fragment, errorMessage);
        }
        // The assignment compiles only because VodDetailFragment is a LineItemFragment, which is
        // where showDialog is called.
        LineItemFragment lineItemFragment = this.fragment;
        lineItemFragment.showDialog(null);
    }

    public PlayerErrorHandler(VodDetailFragment vodDetailFragment) {
        super(1);
        this.fragment = vodDetailFragment;
    }
}
