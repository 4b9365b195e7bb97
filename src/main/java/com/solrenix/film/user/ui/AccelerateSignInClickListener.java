/*
 * Click callback that ignores the clicked view and asks the activity to sign in. It passes
 * NoopUnitAction.INSTANCE as the follow-up, where AccelerateClickHandler passes a URL-opening
 * action.
 */
package com.solrenix.film.user.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.callatra.sections.NoopUnitAction;

import org.jetbrains.annotations.NotNull;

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
        // Throws on a null view, even though the view is not used afterwards.
        Intrinsics.checkNotNullParameter(view, "it");
        AccelerateActivity accelerateActivity = this.activity;
        accelerateActivity.signIn(NoopUnitAction.INSTANCE);
    }
}
