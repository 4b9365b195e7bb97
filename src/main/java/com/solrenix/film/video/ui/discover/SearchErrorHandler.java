/*
 * One-argument function object that takes a Throwable for VodSearchActivity, ignores the error's
 * content and calls showLineDialog(null) on the activity through its XuArchActivity type.
 */
package com.solrenix.film.video.ui.discover;

import com.c.ui.arch.XuArchActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SearchErrorHandler
extends Lambda
implements Function1 {
    final VodSearchActivity activity;

    @Override
    public Object invoke(Object object) {
        this.invoke((Throwable)object);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable throwable) {
        // A null argument throws here, before any dialog is shown.
        Intrinsics.checkNotNullParameter(throwable, "it");
        XuArchActivity xuArchActivity = this.activity;
        // The dialog gets null for its argument whatever the error was.
        xuArchActivity.showLineDialog(null);
    }

    public SearchErrorHandler(VodSearchActivity vodSearchActivity) {
        super(1);
        this.activity = vodSearchActivity;
    }
}
