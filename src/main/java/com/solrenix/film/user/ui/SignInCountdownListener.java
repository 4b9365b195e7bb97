/*
 * Shows the sign-in countdown. Each call receives the remaining seconds as a long and writes them
 * into the activity's countdown text, so 5 becomes "5s" followed by a fixed Chinese suffix.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignInCountdownListener extends Lambda implements Function1 {
    final AccelerateActivity activity;

    public SignInCountdownListener(AccelerateActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(long it) {
        AccelerateActivity accelerateActivity = this.activity;
        accelerateActivity.getBinding().countdownText.setText(it + "s后完成签到");
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Number) o).longValue());
        return Unit.INSTANCE;
    }
}
