/*
 * No-argument callback that sets CinemaActivity's isPopupShowing flag to false each time it is
 * invoked; it reads nothing and returns Unit.
 */
package com.solrenix.film.video.ui.live;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetPopupShowingAction extends Lambda implements Function0 {
    final CinemaActivity activity;

    @Override
    public Object invoke() {
        this.reset();
        return Unit.INSTANCE;
    }

    public final void reset() {
        this.activity.isPopupShowing = false;
    }

    public ResetPopupShowingAction(CinemaActivity activity) {
        super(0);
        this.activity = activity;
    }
}
