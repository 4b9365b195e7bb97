/*
 * Zero-argument callback that hands its detail activity to the static
 * VodDetailActivity.restoreControls. It returns Unit so it fits wherever a Kotlin () -> Unit
 * callback is expected.
 */
package com.solrenix.film.video.ui.detail;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ReloadVodAction extends Lambda implements Function0 {
    final VodDetailActivity activity;

    @Override
    public Object invoke() {
        reload();
        return Unit.INSTANCE;
    }

    public final void reload() {
        VodDetailActivity.restoreControls(this.activity);
    }

    public ReloadVodAction(VodDetailActivity vodDetailActivity) {
        super(0);
        this.activity = vodDetailActivity;
    }
}
