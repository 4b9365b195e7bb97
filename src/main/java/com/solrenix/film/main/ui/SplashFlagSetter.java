/*
 * When invoked, sets SplashActivity.initDone to true and returns Unit.
 */
package com.solrenix.film.main.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SplashFlagSetter extends Lambda implements Function0 {
    final SplashActivity activity;

    @Override
    public Object invoke() {
        markInitDone();
        return Unit.INSTANCE;
    }

    public final void markInitDone() {
        // Writes the flag directly on the activity. Anything that reads initDone sees the change
        // only after this callback has run.
        this.activity.initDone = true;
    }

    public SplashFlagSetter(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }
}
