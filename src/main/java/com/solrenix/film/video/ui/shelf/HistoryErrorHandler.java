/*
 * Error callback for HistoryActivity. invoke(Object) casts its argument to Throwable, and the
 * typed invoke ignores the error and calls the activity's showLineDialog with null.
 */
package com.solrenix.film.video.ui.shelf;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class HistoryErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final HistoryActivity owner;

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        this.owner.showLineDialog(null);
    }

    public HistoryErrorHandler(HistoryActivity historyActivity) {
        super(1);
        this.owner = historyActivity;
    }
}
