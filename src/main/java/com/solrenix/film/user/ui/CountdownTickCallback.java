/*
 * Tick callback for LoginMailFragment that writes the remaining count onto its send button with an
 * "s" suffix; for example, 15 becomes "15s".
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountdownTickCallback extends Lambda implements Function1 {

    final LoginMailFragment host;

    public CountdownTickCallback(LoginMailFragment originalHost) {
        super(1);
        host = originalHost;
    }

    public final void invoke(long originalRemaining) {
        host.getBinding().sendButton.setText(originalRemaining + "s");
    }

    @Override
    public Object invoke(Object o) {
        // Any Number is widened to long before the text is set.
        invoke(((Number) o).longValue());
        return Unit.INSTANCE;
    }
}
