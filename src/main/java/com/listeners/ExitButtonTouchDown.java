/*
 * Two-argument touch handler, shared through INSTANCE, that restores the fl_exit container to full
 * opacity when a finger goes down on the floating view. All other touch events leave it unchanged.
 */
package com.listeners;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import com.b.bk.BKLinearLayout;
import com.solrenix.film.sb.R;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExitButtonTouchDown extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ExitButtonTouchDown INSTANCE = new ExitButtonTouchDown();

    public ExitButtonTouchDown() {
        super(2);
    }

    @Override // com.OXK.hiq
    public Object invoke(Object obj, Object obj2) {
        invoke((View) obj, (MotionEvent) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view, @NotNull MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Action 0 is MotionEvent.ACTION_DOWN. Moves, ups and cancels fall through, so the 60%
        // alpha set at drag end stays until the next press.
        if (motionEvent.getAction() == 0) {
            ((BKLinearLayout) view.findViewById(R.id.fl_exit)).setAlpha(1.0f);
        }
    }
}
