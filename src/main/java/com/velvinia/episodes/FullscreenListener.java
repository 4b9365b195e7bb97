/*
 * Passes each visibility change from the player controller straight to the activity's
 * setControlsVisible, unchanged.
 */
package com.velvinia.episodes;

import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.controller.VodStandardController;

public final class FullscreenListener implements VodStandardController.VisibilityListener {
    public final VodDetailActivity activity;

    public FullscreenListener(VodDetailActivity vodDetailActivity) {
        this.activity = vodDetailActivity;
    }

    @Override // com.solrenix.film.video.widget.controller.VodStandardController.VisibilityListener
    public final void onVisibilityChanged4(boolean z) {
        this.activity.setControlsVisible(z);
    }
}
