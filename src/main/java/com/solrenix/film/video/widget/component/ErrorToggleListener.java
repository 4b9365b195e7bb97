/*
 * Flips the live error view's errorShown flag on each click and reports the new value to a
 * listener given at construction.
 */
package com.solrenix.film.video.widget.component;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ErrorToggleListener extends Lambda implements Function1 {
    final Function1<Boolean, Unit> changeListener;

    public ErrorToggleListener(XuLiveErrorView xuLiveErrorView, Function1<? super Boolean, Unit> changeListener) {
        super(1);
        this.liveErrorView = xuLiveErrorView;
        this.changeListener = (Function1<Boolean, Unit>) changeListener;
    }

    final XuLiveErrorView liveErrorView;

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        // The listener is called before the flag is stored, so during the call errorShown still
        // holds the old value; from false, the listener gets true and the flag then becomes true.
        boolean z = !this.liveErrorView.errorShown;
        this.changeListener.invoke(Boolean.valueOf(z));
        this.liveErrorView.errorShown = z;
    }
}
