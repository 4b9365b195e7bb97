/*
 * Click callback that dismisses the VodDescDialog captured at construction. The clicked view must
 * be non-null but is otherwise unused.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import kotlin.Unit;
import com.velvinia.episodes.VodDescDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DismissClickHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; every click closes this same dialog.
     */
    final /* synthetic */ VodDescDialog dialog;

    public DismissClickHandler(final VodDescDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(final Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull final View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.dialog.dismiss();
    }
}
