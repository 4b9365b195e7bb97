/*
 * Adapts a playback toggle listener to ResultCallback by passing each accepted value directly to
 * its invoke.
 */
package com.velvinia.episodes;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.ui.detail.PlaybackToggleListener;

public final class PopupCallbackWrapper implements ResultCallback {
    public final Function1 action;

    @Override
    public final void accept(Object arg) {
        Function1 action = this.action;
        action.invoke(arg);
    }

    /**
     * The listener is stored as a raw Function1, so accept does no casting before the call.
     */
    public PopupCallbackWrapper(PlaybackToggleListener playbackToggleListener) {
        this.action = playbackToggleListener;
    }

}
