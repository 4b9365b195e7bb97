package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Countdown tick of the bind-phone send button: shows the seconds left, e.g. "30s".
 */
public final class BindPhoneCountdownUpdater extends Lambda implements Function1 {

    final BindPhoneActivity host;

    public BindPhoneCountdownUpdater(BindPhoneActivity host) {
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
