/*
 * Click callback, as a one-argument Kotlin function, that dismisses the CinemaSourceDialog it was
 * built with whenever a view is passed in.
 */
package com.solrenix.film.video.ui.live;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.cinema.live.CinemaSourceDialog;

import org.jetbrains.annotations.NotNull;

public final class DismissClickHandler extends Lambda implements Function1 {
    final CinemaSourceDialog dialog;

    @Override
    public Object invoke(Object value) {
        this.invoke((View) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        // The view is only checked for null and otherwise ignored; a null argument throws before
        // the dialog is dismissed.
        Intrinsics.checkNotNullParameter(view, "it");
        this.dialog.dismiss();
    }

    public DismissClickHandler(CinemaSourceDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
