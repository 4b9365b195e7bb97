package com.solrenix.film.user.ui;

import android.view.View;

import com.app.common.Unit;
import com.functions.Function1;
import com.jvm.Intrinsics;
import com.jvm.Lambda;
import com.callatra.sections.NoopUnitAction;

import org.jetbrains.annotations.NotNull;

/**
 * Click handler that only starts sign-in on AccelerateActivity.
 */
public final class AccelerateSignInClickListener extends Lambda implements Function1 {
    final AccelerateActivity activity;

    public AccelerateSignInClickListener(AccelerateActivity accelerateActivity) {
        super(1);
        this.activity = accelerateActivity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        Intrinsics.checkNotNullParameter("it", view);
        AccelerateActivity accelerateActivity = this.activity;
        int i = AccelerateActivity.UNUSED_ZERO;
        // NoopUnitAction is passed as the follow-up, unlike AccelerateClickHandler, which passes
        // an action that opens a URL.
        accelerateActivity.signIn(NoopUnitAction.INSTANCE);
    }
}
