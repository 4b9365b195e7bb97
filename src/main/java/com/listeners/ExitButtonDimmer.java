/*
 * Single-argument function object, shared through INSTANCE, that dims the fl_exit container of the
 * given view to 60% opacity. TouchActionRegistrar installs it as the drag-end action, so the
 * button fades after it is moved.
 */
package com.listeners;

import android.view.View;

import kotlin.Unit;
import com.b.bk.BKLinearLayout;
import com.solrenix.film.sb.R;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExitButtonDimmer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ExitButtonDimmer INSTANCE = new ExitButtonDimmer();

    public ExitButtonDimmer() {
        super(1);
    }

    @Override // com.OXK.NoZ
    public Object invoke(Object obj) {
        // Casts the argument and returns Unit so it can be used as a Function1; a non-View
        // argument throws ClassCastException.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ((BKLinearLayout) view.findViewById(R.id.fl_exit)).setAlpha(0.6f);
    }
}
