/*
 * A no-argument callback that, when invoked, resets the held fragment's isFavorRequesting flag to
 * false; invoke delegates to clearFlag and returns Unit as Function0 requires.
 */
package com.solrenix.film.video.ui.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearSendingFlagAction extends Lambda implements Function0 {
    final VideoSubFragment fragment;

    public final void clearFlag() {
        this.fragment.isFavorRequesting = false;
    }

    public ClearSendingFlagAction(VideoSubFragment videoSubFragment) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.fragment = videoSubFragment;
    }

    @Override
    public Object invoke() {
        clearFlag();
        return Unit.INSTANCE;
    }
}
