package com.solrenix.film.main.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;

/**
 * Updates the splash status text each time a countdown value arrives.
 */
public final class SplashCountdownUpdater extends Lambda implements Function1 {
    final SplashActivity activity;

    @Override
    public Object invoke(Object obj) {
        // The value arrives as a boxed Number and is read as a long, so any integral Number type
        // works.
        invoke(((Number) obj).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long j) {
        SplashActivity splashActivity = activity;
        KProperty<Object>[] kPropertyArr = SplashActivity.propertyDelegates;
        // The seconds value comes first and is followed by a fixed label. For example, 3 gives "3"
        // followed by that label.
        splashActivity.getStatusText().setText(j + "秒 点击跳过");
    }

    public SplashCountdownUpdater(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }
}
