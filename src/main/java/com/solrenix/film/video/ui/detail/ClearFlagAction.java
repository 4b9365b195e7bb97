package com.solrenix.film.video.ui.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin style function type that resets the activity's cast active flag.
 */
public final class ClearFlagAction extends Lambda implements Function0 {
    /**
     * Main view itself ([VodDetailActivity]).
     */
    final VodDetailActivity activity;

    public ClearFlagAction(VodDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        clearFlag();
        return Unit.INSTANCE;
    }

    /**
     * Only ever clears castActive, and repeated calls leave the same result.
     */
    public final void clearFlag() {
        activity.castActive = false;
    }
}
