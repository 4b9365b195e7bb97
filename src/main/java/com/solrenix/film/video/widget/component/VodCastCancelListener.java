/*
 * Handles the cancel click on the cast view: it hides that view and then runs the cancel action
 * given at construction.
 */
package com.solrenix.film.video.widget.component;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class VodCastCancelListener extends Lambda implements Function1 {
    final Function0<Unit> cancelAction;

    public VodCastCancelListener(XuVodCastView xuVodCastView, Function0<Unit> cancelAction) {
        super(1);
        this.vodCastView = xuVodCastView;
        this.cancelAction = cancelAction;
    }

    final XuVodCastView vodCastView;

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        // Hiding comes first, so the action runs with the cast view already gone from layout; the
        // clicked View itself is not used.
        this.vodCastView.setVisibility(8);
        this.cancelAction.invoke();
    }
}
