/*
 * Zero-argument Kotlin function object that, when invoked, calls setFullScreen(false) on the
 * VodListGeneralActivity it was built with and returns Unit; it holds no state besides that
 * activity.
 */
package com.solrenix.film.video.ui.discover;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GeneralLoadingDismisser
extends Lambda
implements Function0 {
    final VodListGeneralActivity activity;

    @Override
    public Object invoke() {
        this.exitFullScreen();
        return Unit.INSTANCE;
    }

    public final void exitFullScreen() {
        this.activity.setFullScreen(false);
    }

    public GeneralLoadingDismisser(VodListGeneralActivity vodListGeneralActivity) {
        super(0);
        this.activity = vodListGeneralActivity;
    }
}
