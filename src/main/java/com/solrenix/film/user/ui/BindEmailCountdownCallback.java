/*
 * Per-tick callback that writes the remaining countdown onto the send button of a
 * BindEmailActivity, so a value of 42 shows as "42s".
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindEmailCountdownCallback extends Lambda implements Function1 {

    final BindEmailActivity host;

    public BindEmailCountdownCallback(BindEmailActivity originalHost) {
        super(1);
        host = originalHost;
    }

    public final void invoke(long originalRemaining) {
        final String seconds = "s";
        host.getBinding().sendButton.setText(originalRemaining + seconds);
    }

    @Override
    public Object invoke(Object o) {
        // Any Number is accepted and widened to long; an argument that is not a Number fails the
        // cast.
        invoke(((Number) o).longValue());
        return Unit.INSTANCE;
    }
}
