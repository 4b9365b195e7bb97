/*
 * Relays each visibility change of the standard player controller to the player activity, passing
 * the boolean through unchanged to setControlsVisible.
 */
package com.velvinia.episodes;

import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.widget.controller.VodStandardController;

public final class PlayerControlCallback implements VodStandardController.VisibilityListener {
    public final VodPlayerActivity activity;

    public PlayerControlCallback(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged4(boolean visible) {
        activity.setControlsVisible(visible);
    }
}
