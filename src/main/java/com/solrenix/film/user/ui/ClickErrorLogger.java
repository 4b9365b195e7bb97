/*
 * Error callback for a click request in MsgInteractiveFragment. It logs "click " plus the
 * throwable's message to Logger2 and calls the fragment's showDialog with null. Unlike the other
 * error handlers here, it shows no toast and leaves logicFailCount unchanged.
 */
package com.solrenix.film.user.ui;

import com.c.ui.arch.LineItemFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.log.Logger2;

import org.jetbrains.annotations.NotNull;

public final class ClickErrorLogger extends Lambda implements Function1 {
    final MsgInteractiveFragment fragment;

    public ClickErrorLogger(MsgInteractiveFragment msgInteractiveFragment) {
        super(1);
        this.fragment = msgInteractiveFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        // If getMessage() returns null, string concatenation makes the log line read "click null".
        Logger2.log("click " + th.getMessage());
        LineItemFragment lineItemFragment = this.fragment;
        lineItemFragment.showDialog(null);
    }
}
