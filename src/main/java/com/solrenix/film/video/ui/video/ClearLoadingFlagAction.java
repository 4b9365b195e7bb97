/*
 * A no-argument callback that, when invoked, sets the held activity's isFavoriteInFlight flag back
 * to false; invoke delegates to clearFlag and returns Unit to satisfy Function0.
 */
package com.solrenix.film.video.ui.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearLoadingFlagAction extends Lambda implements Function0 {
    final VideoDetailActivity activity;

    public final void clearFlag() {
        this.activity.isFavoriteInFlight = false;
    }

    public ClearLoadingFlagAction(VideoDetailActivity videoDetailActivity) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
        this.activity = videoDetailActivity;
    }

    @Override
    public Object invoke() {
        clearFlag();
        return Unit.INSTANCE;
    }
}
