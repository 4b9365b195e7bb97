/*
 * Error callback for VodDetailFragment. It ignores the Throwable beyond its null check and calls
 * showDialog with null, so unlike ErrorToaster the failure shows no message to the user.
 */
package com.solrenix.film.video.ui.detail;

import org.jetbrains.annotations.NotNull;

public final class ErrorClearHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final VodDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        this.fragment.showDialog(null);
    }

    public ErrorClearHandler(VodDetailFragment vodDetailFragment) {
        super(1);
        this.fragment = vodDetailFragment;
    }
}
