/*
 * Adapts a screen-scale change handler to ResultCallback: accept passes each value, unchanged and
 * uncast, to the handler's invoke.
 */
package com.velvinia.episodes;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.ui.detail.ScreenScaleChangeHandler;

public final class ActivityCallbackWrapper implements ResultCallback {
    public final Function1 action;

    @Override
    public final void accept(Object arg) {
        Function1 action = this.action;
        action.invoke(arg);
    }

    /**
     * The handler is stored as a raw Function1, so its own invoke decides what argument types it
     * accepts.
     */
    public ActivityCallbackWrapper(ScreenScaleChangeHandler screenScaleChangeHandler) {
        this.action = screenScaleChangeHandler;
    }

}
