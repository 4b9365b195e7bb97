package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Countdown tick of the phone login tab's send button (SendCodeResultHandler's countdown): shows the
 * seconds left, e.g. "30s". Written from its caller.
 */
public final class CountdownLabelUpdater extends Lambda implements Function1 {

    final LoginPhoneFragment host;

    public CountdownLabelUpdater(LoginPhoneFragment host) {
        super(1);
        this.host = host;
    }

    public final void invoke(long remaining) {
        host.getBinding().sendButton.setText(remaining + "s");
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Number) o).longValue());
        return Unit.INSTANCE;
    }
}
