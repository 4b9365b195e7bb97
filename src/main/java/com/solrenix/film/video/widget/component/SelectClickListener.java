/*
 * Turns a click into a call to a no-argument action; the clicked View is ignored, so one action
 * can back several views.
 */
package com.solrenix.film.video.widget.component;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SelectClickListener extends Lambda implements Function1 {
    final Function0<Unit> selectAction;

    public SelectClickListener(Function0<Unit> selectAction) {
        super(1);
        this.selectAction = selectAction;
    }

    /**
     * Casts the argument to View before running the action, so a non-View argument throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        this.selectAction.invoke();
    }
}
