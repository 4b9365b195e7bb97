/*
 * No-argument callback that sets CinemaActivity's isSeekPending flag to false on every invocation;
 * it reads no state and returns Unit.
 */
package com.solrenix.film.video.ui.live;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetSeekPendingAction extends Lambda implements Function0 {
    final CinemaActivity activity;

    @Override
    public Object invoke() {
        this.reset();
        return Unit.INSTANCE;
    }

    public final void reset() {
        this.activity.isSeekPending = false;
    }

    public ResetSeekPendingAction(CinemaActivity activity) {
        super(0);
        this.activity = activity;
    }
}
