/*
 * Two-argument function object, shared through INSTANCE, that sets the fl_exit container inside
 * the given view back to full opacity. TouchActionRegistrar installs it as the drag action of the
 * floating window.
 */
package com.listeners;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import com.b.bk.BKLinearLayout;
import com.solrenix.film.sb.R;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExitButtonAlphaRestore extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ExitButtonAlphaRestore INSTANCE = new ExitButtonAlphaRestore();

    public ExitButtonAlphaRestore() {
        super(2);
    }

    @Override // com.OXK.hiq
    public Object invoke(Object obj, Object obj2) {
        // The generic entry casts both arguments and returns Unit, so callers that hold it as a
        // Function2 reach the typed overload. Arguments of other types throw ClassCastException.
        invoke((View) obj, (MotionEvent) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view, @NotNull MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        ((BKLinearLayout) view.findViewById(R.id.fl_exit)).setAlpha(1.0f);
    }
}
